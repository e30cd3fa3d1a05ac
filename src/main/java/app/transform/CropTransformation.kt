/*
 * A Glide transformation that scales the input, keeping its aspect ratio, until it covers outWidth
 * × outHeight. It centers the image horizontally, places it vertically according to cropType, and
 * draws it into a pooled bitmap so the overflow is cut off. equals, hashCode and the disk cache
 * key depend on cropType plus the constant ID.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import app.crop.CropTypes

class CropTransformation(private val cropType: CropTypes.CropType = CropTypes.CropType.CENTER) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // getConfig can return null for some bitmaps. In that case ARGB_8888 is used.
        val config = if (toTransform.getConfig() != null) {
            toTransform.getConfig()
        } else {
            Bitmap.Config.ARGB_8888
        }
        val result = pool.get(outWidth, outHeight, config)
        result.setHasAlpha(true)
        val scaleX = outWidth / toTransform.width.toFloat()
        val scaleY = outHeight / toTransform.height.toFloat()
        // Taking the larger scale makes the image cover the output. For example, a 200×100 source
        // into 100×100 gives scaleX 0.5 and scaleY 1. The scale is then 1, the scaled size is
        // 200×100, and left is -50, so 50 pixels are cut from each side.
        val scale = Math.max(scaleX, scaleY)

        val scaledWidth = scale * toTransform.width
        val scaledHeight = scale * toTransform.height
        val left = (outWidth - scaledWidth) / 2
        val top = computeOffset(scaledHeight, outHeight.toFloat())
        val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
        val canvas = Canvas(result)
        // A null source rect draws the whole bitmap scaled into targetRect. Whatever falls outside
        // the canvas is clipped.
        canvas.drawBitmap(toTransform, null, targetRect, null)
        return result
    }

    private fun computeOffset(height: Float, maxHeight: Float): Float {
        // The offset is negative or zero when the scaled height exceeds the output. For BOTTOM it
        // is maxHeight - height, which shifts the image up so its bottom edge aligns.
        return when (cropType) {
            CropTypes.CropType.CENTER -> (maxHeight - height) / 2
            CropTypes.CropType.TOP -> 0f
            CropTypes.CropType.BOTTOM -> maxHeight - height
            else -> 0f
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is CropTransformation && other.cropType == cropType
    }

    override fun hashCode(): Int {
        return ID.hashCode() + cropType.ordinal * 10
    }

    override fun toString(): String {
        return "CropTransformation(cropType=$cropType)"
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + cropType).toByteArray(Key.CHARSET))
    }

    companion object {
        /**
         * The class name plus a suffix. It prefixes the disk cache key, so changing it makes
         * previously cached results unreachable.
         */
        private val ID = CropTransformation::class.java.canonicalName?.plus("1")
    }
}
