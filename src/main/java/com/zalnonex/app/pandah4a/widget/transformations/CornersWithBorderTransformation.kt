/*
 * A Glide bitmap transformation that center-crops the image to the target size. It paints the
 * image as a rounded rectangle and then strokes a coloured border along the same outline. The
 * equals, hashCode and cache key cover the border settings, so differently styled results are
 * cached separately.
 */
package com.zalnonex.app.pandah4a.widget.transformations

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import app.transform.CustomBitmapTransformation
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class CornersWithBorderTransformation(
    private val borderWidth: Float,
    private val borderColor: Int,
    private val cornerSize: Float = 0f
) :
    CustomBitmapTransformation() {

    override fun transform(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The image is cropped first, so the shader below maps the source one-to-one onto the
        // output rectangle.
        val bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)

        val width = bitmap.width
        val height = bitmap.height

        // The result uses ARGB_8888 with alpha, so pixels outside the rounded corners stay
        // transparent.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)


        val canvas = Canvas(result)

        val paint = Paint()
        paint.isAntiAlias = true
        // The shader is the same size as the canvas, so CLAMP never actually stretches edge pixels
        // here.
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerSize, cornerSize, paint);

        val borderPaint = Paint()
        borderPaint.color = borderColor
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
        borderPaint.isAntiAlias = true
        // An Android stroke is centred on the outline, so half of borderWidth falls outside the
        // bitmap and is clipped. For example, a width of 4 shows about 2 pixels of border.
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerSize, cornerSize, borderPaint)

        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // All three constructor values go into the key. Changing any one of them produces a new
        // disk cache entry.
        messageDigest.update((ID + borderWidth + borderColor + cornerSize).toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return other is CornersWithBorderTransformation
                && other.borderWidth == borderWidth
                && other.borderColor == borderColor
                && other.cornerSize == cornerSize
    }

    override fun hashCode(): Int {
        // cornerSize is left out of the hash. That is still consistent with equals, because equal
        // instances share borderWidth and borderColor. Example: borderWidth 2f adds 200 before the
        // sum is truncated to an Int.
        return (ID.hashCode() + borderWidth * 100 + borderColor + 10).toInt()
    }

    companion object {
        /**
         * VERSION is appended to ID, so raising it changes every cache key this class produces.
         */
        private const val VERSION = 1
        private const val ID = "jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation.$VERSION"
    }
}
