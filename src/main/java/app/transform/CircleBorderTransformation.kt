/*
 * A Glide transformation that center-crops the input to the requested size and paints it into a
 * rounded rectangle with cornerRadius. It then strokes a borderWidth border in borderColor along
 * the same outline. equals and updateDiskCacheKey use all three constructor values, so only
 * instances with matching values share cached results.
 */
package app.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.ColorInt
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

internal class CircleBorderTransformation(
        private val borderWidth: Float,
        @ColorInt private val borderColor: Int,
        private val cornerRadius: Float) : CustomBitmapTransformation() {

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)

        val width = source.width
        val height = source.height

        // The result is always ARGB_8888, whatever the source config, so the cut-off corners can
        // be transparent.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)

        bitmap.setHasAlpha(true)

        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        // CLAMP is enough here because the source already matches the canvas size exactly, so the
        // shader never has to tile.
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()),
                cornerRadius, cornerRadius, paint)

        val border = Paint()
        border.color = borderColor
        // A stroke is centered on the outline, so only half of borderWidth falls inside the
        // bitmap. For example, a borderWidth of 8 leaves a 4-pixel visible border.
        border.style = Paint.Style.STROKE
        border.strokeWidth = borderWidth
        border.isAntiAlias = true

        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()),
                cornerRadius, cornerRadius, border)

        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return (other is CircleBorderTransformation
                && (other.borderWidth == borderWidth && other.borderColor == borderColor
                && other.cornerRadius == cornerRadius))

    }

    override fun hashCode(): Int {
        // cornerRadius does not enter the hash. Instances that differ only in radius hash alike,
        // and equals still tells them apart.
        return (882652245 + borderWidth * 100 + borderColor + 10).toInt()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is a fixed prefix followed by the three values. Changing the prefix or the order
        // of the values changes the key, which makes results already on disk unreachable.
        messageDigest.update(("jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation.1" + borderWidth + borderColor + cornerRadius).toByteArray(Key.CHARSET))
    }

    companion object
}
