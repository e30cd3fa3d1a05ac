package app.dalnenor.theme

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Tints a drawable with a colour resource of the current theme.
 */
object ThemeUtils {
    @JvmStatic
    fun tint(drawable: Drawable, @ColorRes colorRes: Int, resources: Resources) {
        DrawableCompat.setTint(drawable, ResourcesCompat.getColor(resources, colorRes, null))
    }
}
