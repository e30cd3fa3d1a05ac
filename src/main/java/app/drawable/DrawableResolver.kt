/*
 * Resolves a DrawableSource to a Drawable, which may be null; isSupported tests whether a source
 * can be handled.
 */
package app.drawable

import android.graphics.drawable.Drawable
import drawable.DrawableSource

interface DrawableResolver {
    fun getDrawable(source: DrawableSource): Drawable?

    fun isSupported(source: DrawableSource): Boolean
}
