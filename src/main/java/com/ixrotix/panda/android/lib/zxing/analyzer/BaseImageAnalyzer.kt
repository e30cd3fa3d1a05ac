/*
 * Copies the luminance plane of YUV_420_888 frames into a packed width-by-height array and passes
 * it to the subclass's decodeBytes, retrying once on a rotated copy when allowed; other formats
 * give no results.
 */
package com.ixrotix.panda.android.lib.zxing.analyzer

import android.graphics.ImageFormat
import androidx.camera.core.ImageProxy
import app.scan.ScanOptions
import com.google.zxing.Result

abstract class BaseImageAnalyzer(val decodeConfig: ScanOptions) : ImageAnalyzer {
    override fun analyze(image: ImageProxy): Array<Result> {
        if (image.format == ImageFormat.YUV_420_888) {
            val planes = image.planes
            val y = planes[0].buffer
            val width = image.width
            val height = image.height
            val rowStride = planes[0].rowStride
            val start = y.position()
            val data = ByteArray(width * height)
            // Rows may be padded, so each one is copied from its stride offset: with width 640 and
            // rowStride 704, row 2 is read at start+1408 and written at 1280.
            for (row in 0 until height) {
                y.position(start + row * rowStride)
                y.get(data, row * width, width)
            }
            val firstTry = decodeBytes(data, width, height)
            // rotate 90 degrees and retry
            if (firstTry.isEmpty() && decodeConfig.beepEnabled) {
                val rotated = ByteArray(data.size)
                for (y in 0 until height) {
                    for (x in 0 until width)
                        // Pixel (x, y) lands at row x, column height-1-y, so width and height swap
                        // in the call below.
                        rotated[x * height + height - y - 1] =
                            data[x + y * width]
                }
                return decodeBytes(rotated, height, width)
            }
            return firstTry
        }
        return emptyArray()
    }

    abstract fun decodeBytes(imageByteArray: ByteArray, width: Int, height: Int): Array<Result>

}
