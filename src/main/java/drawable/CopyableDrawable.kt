package drawable

import android.graphics.drawable.Drawable

/**
 * A DrawableSource that can hand out a new copy of its drawable.
 */
interface CopyableDrawable : DrawableSource {
    /**
     * Null means no copy is available.
     */
    fun copyDrawable(): Drawable?
}
