package com.ixrotix.panda.android.lib.zxing.tool

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer

/**
 * Reads codes from images with zxing: the image file is loaded scaled down so that its longer
 * side is at most MAX_SIDE pixels, then decoded with the hybrid binarizer and, when that finds
 * nothing, with the global histogram one. A file that can't be read or holds no code gives null.
 */
object ToolDecodeBarcode {

    private const val MAX_SIDE = 1024

    fun parseCodeResult(filePath: String): Result? {
        val bitmap = loadBitmap(filePath) ?: return null
        return try {
            parseCodeResult(bitmap)
        } finally {
            bitmap.recycle()
        }
    }

    fun parseCodeResult(bitmap: Bitmap): Result? {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val source = RGBLuminanceSource(width, height, pixels)
        return decode(source, false) ?: decode(source, true)
    }

    private fun decode(source: LuminanceSource, globalHistogram: Boolean): Result? {
        val reader = MultiFormatReader()
        reader.setHints(mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.CHARACTER_SET to "UTF-8"))
        val binarizer = if (globalHistogram) GlobalHistogramBinarizer(source) else HybridBinarizer(source)
        return try {
            reader.decodeWithState(BinaryBitmap(binarizer))
        } catch (e: Exception) {
            null
        } finally {
            reader.reset()
        }
    }

    private fun loadBitmap(filePath: String): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(filePath, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null
        }
        var sampleSize = 1
        while (maxOf(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(filePath, options)
    }
}
