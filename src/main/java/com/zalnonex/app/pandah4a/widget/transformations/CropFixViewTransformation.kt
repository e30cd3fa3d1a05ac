/*
 * A Glide transformation that scales the source to cover the output size completely, preserving
 * the aspect ratio. It centres the image horizontally and places it vertically by the chosen
 * CropType, then draws it so that the canvas clips the overflow. The equals, hashCode and cache
 * key depend only on cropType.
 */
package com.zalnonex.app.pandah4a.widget.transformations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import app.crop.CropTypes as CropTransformation
import java.security.MessageDigest
import kotlin.math.max

class CropFixViewTransformation(
    private val cropType: CropTransformation.CropType = CropTransformation.CropType.CENTER
) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int
    ): Bitmap {
        // A source with no reported config falls back to ARGB_8888.
        val config = toTransform.config ?: Bitmap.Config.ARGB_8888
        val result = pool.get(outWidth, outHeight, config)
        result.setHasAlpha(true)

        // Taking the larger ratio makes the scaled image at least as big as the output in both
        // dimensions. Example: a 200x100 source into 100x100 gives scale max(0.5, 1) = 1.
        val scale = max(
            outWidth.toFloat() / toTransform.width.toFloat(),
            outHeight.toFloat() / toTransform.height.toFloat()
        )
        val scaledWidth = scale * toTransform.width
        val scaledHeight = scale * toTransform.height
        // The horizontal offset is always centred and ignores cropType. For the 200x100 example,
        // left = (100 - 200) / 2 = -50.
        val left = (outWidth - scaledWidth) / 2
        val top = getTop(scaledHeight, outHeight.toFloat())
        val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
        val canvas = Canvas(result)
        // With a null source rect the whole bitmap is scaled into targetRect. Parts with negative
        // or oversized coordinates fall outside the canvas and are not drawn.
        canvas.drawBitmap(toTransform, null, targetRect, null)
        return result
    }

    private fun getTop(scaledHeight: Float, outHeight: Float): Float {
        // Example: a 100x400 source into 100x100 has a scaled height of 400. TOP gives 0, CENTER
        // gives -150 and BOTTOM gives -300.
        return when (cropType) {
            CropTransformation.CropType.TOP -> 0f
            CropTransformation.CropType.CENTER -> (outHeight - scaledHeight) / 2
            CropTransformation.CropType.BOTTOM -> outHeight - scaledHeight
        }
    }

    override fun toString(): String {
        return "CropTransformation(cropType=$cropType)"
    }

    override fun equals(other: Any?): Boolean {
        return other is CropFixViewTransformation && other.cropType == cropType
    }

    override fun hashCode(): Int {
        // ID can be null when the class has no canonical name. In that case only the cropType
        // ordinal contributes to the hash.
        return (ID?.hashCode() ?: 0) + cropType.ordinal * 10
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key combines ID with the cropType's name.
        messageDigest.update((ID + cropType).toByteArray(BitmapTransformation.CHARSET))
    }

    companion object {
        private const val VERSION = 1
        /**
         * ID is the canonical class name with VERSION appended.
         */
        private val ID = CropFixViewTransformation::class.java.canonicalName?.let { it + VERSION }
    }
}
