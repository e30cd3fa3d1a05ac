package drawable

import com.facebook.imagepipeline.image.BaseCloseableImage

/**
 * Base of the closeable images of this package: Fresco's BaseCloseableImage (full quality, no
 * state, extras kept), whose size in bytes is what the subclass allocates.
 */
abstract class CloseableImage : BaseCloseableImage() {

    /**
     * Bytes held by this image.
     */
    abstract fun allocationSize(): Int

    override fun getSizeInBytes(): Int = allocationSize()
}
