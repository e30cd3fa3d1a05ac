/*
 * The image size comes from the drawable's intrinsic dimensions; after close, sizes read 0 and no
 * copies are made.
 */
package drawable

import android.graphics.drawable.Drawable

/**
 * Wraps a Drawable as a closeable image; closing drops the reference to it.
 */
class DrawableWrapper(private var drawable: Drawable?) : CloseableImage(), CopyableDrawable {
    private var closed = false

    override fun copyDrawable(): Drawable? {
        val state = drawable?.constantState
        return state?.newDrawable()
    }

    override fun close() {
        drawable = null
        closed = true
    }

    override fun getHeight(): Int {
        // A negative intrinsic size, as for drawables without one, counts as 0.
        return drawable?.intrinsicHeight?.takeIf { it >= 0 } ?: 0
    }

    override fun getWidth(): Int {
        return drawable?.intrinsicWidth?.takeIf { it >= 0 } ?: 0
    }

    override fun isClosed() = closed
    override fun allocationSize(): Int {
        // Four bytes per pixel, e.g. 10 by 20 gives 800.
        return getWidth() * getHeight() * 4
    }
}
