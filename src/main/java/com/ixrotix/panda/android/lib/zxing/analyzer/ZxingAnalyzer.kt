/*
 * Decodes a crop of a luminance frame with ZXing's MultiFormatReader over a HybridBinarizer. It
 * tries the crop as given, then a rotated copy of the whole frame, then the inverted crop. Each
 * later attempt runs only when the earlier ones found nothing and its config flag is set, and at
 * most one result is returned.
 */
package com.ixrotix.panda.android.lib.zxing.analyzer

import app.scan.ScanOptions
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

internal class ZxingAnalyzer(config: ScanOptions) : CroppedAnalyzer(config) {
    private val reader by lazy { MultiFormatReader() }
    private var config2 = config

    private fun decodeSource(source: LuminanceSource): Array<Result> {
        try {
            // Hints are reapplied on every decode because decodeWithState reuses the reader's
            // stored hints, so changes to decodeConfig.hints take effect.
            reader.setHints(decodeConfig.hints)
            return arrayOf(
                reader.decodeWithState(
                    BinaryBitmap(
                        HybridBinarizer(source)
                    )
                )
            )
        } catch (e: Exception) {

        }
        // Any exception, including ZXing's not-found when no code is present, ends here as an
        // empty result.
        return emptyArray()
    }

    private fun rotateFrame(
        data: ByteArray,
        width: Int,
        height: Int,
        cropLeft: Int,
        cropTop: Int,
        cropWidth: Int,
        cropHeight: Int
    ): LuminanceSource {
        val rotated = ByteArray(data.size)
        for (y in 0 until height) {
            for (x in 0 until width)
                rotated[x * height + height - y - 1] =
                    data[x + y * width]
        }
        // The rotated buffer is height pixels wide and width pixels tall, and the crop's axes are
        // swapped to match.
        val rw: Int = height
        val rh: Int = width
        return PlanarYUVLuminanceSource(
            rotated,
            rw,
            rh,
            cropTop,
            cropLeft,
            cropHeight,
            cropWidth,
            false
        )
    }


    override fun decodeRegion(
        imageByteArray: ByteArray,
        width: Int,
        height: Int,
        cropLeft: Int,
        cropTop: Int,
        cropWidth: Int,
        cropHeight: Int
    ): Array<Result> {
        // Built outside the try, so a crop that does not fit in the frame throws here instead of
        // giving an empty result.
        val source = PlanarYUVLuminanceSource(
            imageByteArray,
            width,
            height,
            cropLeft,
            cropTop,
            cropWidth,
            cropHeight,
            false,
        )
        var result = decodeSource(source)
        if (result.isEmpty() && config2.continuous) {// retry on the rotated frame
            val rotated = rotateFrame(
                imageByteArray,
                width,
                height,
                cropLeft,
                cropTop,
                cropWidth,
                cropHeight
            )
            result = decodeSource(rotated)
        }

        if (result.isEmpty() && config2.vibrateEnabled) {// retry on the inverted source
            // An inverted source lets codes printed light on dark be found.
            val invert = source.invert()
            result = decodeSource(invert)
        }
        return result
    }
}
