package transform

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that scales an image down so that it is at most [size] pixels wide,
 * keeping its aspect ratio. An image that is already narrower comes back as it is.
 */
class ResizeTransformation(private val size: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        if (size <= 0 || width <= size) {
            return toTransform
        }
        val height = maxOf(1, (toTransform.height.toLong() * size / width).toInt())
        return Bitmap.createScaledBitmap(toTransform, size, height, true)
    }

    override fun equals(other: Any?): Boolean = other is ResizeTransformation && other.size == size

    override fun hashCode(): Int = ID.hashCode() * 31 + size

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$size".toByteArray(Key.CHARSET))
    }

    private companion object {
        const val ID = "transform.ResizeTransformation.1"
    }
}
