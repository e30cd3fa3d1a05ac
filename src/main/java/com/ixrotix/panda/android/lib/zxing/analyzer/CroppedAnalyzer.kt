/*
 * Turns a packed luminance frame into one crop rectangle and hands it, with the full frame size,
 * to decodeRegion. The rectangle is the whole frame when flash is set, the configured cropRect
 * when present, and otherwise a centered square.
 */
package com.ixrotix.panda.android.lib.zxing.analyzer

import app.scan.ScanOptions
import com.google.zxing.Result

abstract class CroppedAnalyzer(decodeConfig: ScanOptions) : BaseImageAnalyzer(decodeConfig) {
    abstract fun decodeRegion(
        imageByteArray: ByteArray,
        width: Int,
        height: Int,
        cropLeft: Int,
        cropTop: Int,
        cropWidth: Int,
        cropHeight: Int
    ): Array<Result>

    override fun decodeBytes(
        imageByteArray: ByteArray,
        width: Int,
        height: Int
    ): Array<Result> {
        return when {
            decodeConfig.flash -> {
                decodeRegion(
                    imageByteArray,
                    width,
                    height,
                    0,
                    0,
                    width,
                    height
                )
            }

            // cropRect is in frame pixels and is passed on unchanged, so it must fit within width
            // by height.
            decodeConfig.cropRect != null -> {
                val rect = decodeConfig.cropRect!!
                decodeRegion(
                    imageByteArray,
                    width,
                    height,
                    rect.left,
                    rect.top,
                    rect.width(),
                    rect.height()
                )
            }

            else -> {
                // centered square crop
                val minSize = width.coerceAtMost(height)
                // Example: a 640x480 frame with zoomFactor 0.5 gives minSize 480 and a 240-pixel
                // square at left 200, top 120, before the configured offsets are added; the result
                // must still fit inside the frame.
                val scanAreaSize = (minSize * decodeConfig.zoomFactor).toInt()
                val cropLeft = (width - scanAreaSize) / 2 + decodeConfig.frameHeight
                val cropTop = (height - scanAreaSize) / 2 + decodeConfig.frameWidth
                decodeRegion(
                    imageByteArray,
                    width,
                    height,
                    cropLeft,
                    cropTop,
                    scanAreaSize,
                    scanAreaSize
                )
            }
        }
    }
}
