/*
 * Decodes an image file into a bitmap scaled down to fit given bounds, can re-encode it as JPEG at
 * a chosen quality, and rotates it upright from its EXIF orientation. decodeSampledBitmap drives
 * the pipeline and calls compressBitmap, readExifRotation and rotateBitmap in turn. compressBitmap
 * recycles its non-null input after decoding, while rotateBitmap may hand back the very same
 * instance, so callers compare identity before freeing with recycleBitmaps.
 */
package com.ixrotix.panda.android.lib.tool

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.math.roundToInt

/** 获取一个原始缩放的 Bitmap.
 * 注意：需要适当的回收已生成的 Bitmap.
 */
fun decodeSampledBitmap(
    filePath: String?,
    bitmapConfig: Bitmap.Config,
    maxWidth: Int,
    maxHeight: Int,
    @IntRange(from = 0, to = 100) quality: Int
): Bitmap? {
    // A missing path or a non-positive bound yields null before any decoding.
    if (filePath == null || filePath.isEmpty() || maxHeight <= 0 || maxWidth <= 0) {
        return null
    }
    // 第一次解析将 inJustDecodeBounds 设置为 ture, 来获取图片大小.
    val options = BitmapFactory.Options()
    options.inPreferredConfig = bitmapConfig
    options.inJustDecodeBounds = true
    // With inJustDecodeBounds set, this pass only fills outWidth and outHeight and allocates no
    // pixels.
    BitmapFactory.decodeFile(filePath, options)
    options.inJustDecodeBounds = false
    // 计算 inSampleSize 值.
    val scaleWidth = (options.outWidth / maxWidth).toFloat()
    val scaleHeight = (options.outHeight / maxHeight).toFloat()
    options.inSampleSize = 1
    if (scaleHeight > 1.0F || scaleWidth > 1.0F) {
        var masters: Float = scaleHeight
        if (scaleWidth > scaleHeight) {
            masters = scaleWidth
        }
        // The larger ratio plus 0.9 is rounded, so 4.0 becomes 5 and 2.0 becomes 3; if both ratios
        // are 1.0 or less, inSampleSize stays 1.
        val scale = (masters + 0.9F).roundToInt()
        options.inSampleSize = scale
    }
    // 使用获取到的 inSampleSize 值再次解析图片.
    var bitmap: Bitmap? = BitmapFactory.decodeFile(filePath, options)
    // 压缩 Bitmap.
    if (quality != 100) {
        bitmap = compressBitmap(bitmap, bitmapConfig, quality)
    }
    // 照片角度修正
    val exifRotation = readExifRotation(filePath)
    if (exifRotation == 0) {
        return bitmap
    }
    // The unrotated bitmap is recycled when a separate rotated copy was made.
    val rotated = rotateBitmap(exifRotation.toFloat(), bitmap)
    if (rotated !== bitmap) recycleBitmaps(bitmap)
    return rotated
}

/** 压缩 Bitmap */
fun compressBitmap(
    bitmap: Bitmap?,
    bitmapConfig: Bitmap.Config,
    @IntRange(from = 0, to = 100) quality: Int
): Bitmap? {
    if (bitmap == null) {
        return null
    }
    val baos = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = false
    options.inSampleSize = 1
    options.inPreferredConfig = bitmapConfig
    // The JPEG bytes are decoded back into a new bitmap, and the input is recycled afterwards, so
    // callers must not use it again.
    return BitmapFactory.decodeByteArray(
        baos.toByteArray(), 0, baos.toByteArray().size, options
    )
        .also { recycleBitmaps(bitmap) } // 完了之后将原始提供的 Bitmap 回收.
}

/** 读取一个 exif Rotation */
fun readExifRotation(filePath: String?): Int {
    if (filePath == null || filePath.isEmpty()) {
        return 0
    }
    // 照片角度修正
    var rotation = 0
    try {
        // 读取图像属性
        val exif = ExifInterface(filePath)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
        )
        // Only the three plain rotation orientations map to degrees; any other value, including a
        // missing tag, stays 0.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            rotation = 90
        }
        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            rotation = 180
        }
        if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            rotation = 270
        }
    } catch (e: IOException) {
        // A file that cannot be read for EXIF data is logged and treated as unrotated.
        e.printStackTrace()
    }
    return rotation
}

/** 回收 Bitmap */
fun recycleBitmaps(vararg bitmaps: Bitmap?) {
    for (bitmap in bitmaps) {
        if (bitmap != null && bitmap.isRecycled.not()) {
            bitmap.recycle()
        }
    }
}

/** 旋转 Bitmap */
fun rotateBitmap(
    @FloatRange(from = 0.0, to = 360.0) rotation: Float, bitmap: Bitmap?
): Bitmap? {
    if (bitmap == null) {
        return null
    }
    // A zero or negative angle returns the same instance without copying.
    if (rotation <= 0.0F) {
        return bitmap
    }
    val matrix = Matrix()
    matrix.postRotate(rotation)
    return try {
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    } catch (e: OutOfMemoryError) {
        // Running out of memory while copying leaves the original, unrotated instance as the
        // result.
        e.printStackTrace()
        bitmap
    }
}
