/*
 * Glide bitmap transformation that shrinks large images. transform hands each decoded bitmap to
 * compressImage, which measures its JPEG size and picks target dimensions by aspect ratio and
 * size. It then re-decodes the JPEG bytes at a sample size of 1 or 2 in ARGB_4444. Small images in
 * the first two aspect ranges come back unchanged. equals, hashCode and the disk cache key all
 * depend only on id and maxSize, so every instance counts as the same transformation for caching.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import kotlin.math.ceil

class BitmapTransformationHelper : BitmapTransformation() {
    private var version = 1

    /**
     * Built once from version at construction, so changing version changes the disk cache key.
     */
    private val id = "com.zalnonex.app.pandah4a.ui.sale.voucher.detail.helper.BitmapTransformationHelper." + version

    private val maxSize = 100

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((id + maxSize).toByteArray(Key.CHARSET))
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return compressImage(toTransform)

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BitmapTransformationHelper

        if (id != other.id) return false
        if (maxSize != other.maxSize) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + maxSize
        return result
    }

    /**
     * Downscale the bitmap according to its aspect ratio and size
     */
    private fun compressImage(beforeBitmap: Bitmap): Bitmap {
        // Encode the original image as JPEG at full quality to get its byte size
        val bos = ByteArrayOutputStream()
        beforeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        // Byte size of the full-quality JPEG, compared in kilobytes against the 150kb and 200kb
        // limits below. The same bytes are decoded at the end.
        val mBeforeU = bos.size()

        // Get the width and height of the original image
        var width = beforeBitmap.width
        var height = beforeBitmap.height


        // Round an odd width or height up to an even number
        if (width % 2 == 1) {
            width += 1
        }
        if (height % 2 == 1) {
            height += 1
        }
        // Reference sizes for the compression ratio
        val minStandardSize = 1280
        val maxStandardSize = 2560
        // thumbWidth is always the shorter side and thumbHeight the longer, so scale lies in (0,
        // 1] whatever the orientation.
        var thumbWidth = if (width > height) height else width
        var thumbHeight = if (width > height) width else height
        val scale = thumbWidth.toDouble() / thumbHeight
        var thumbCompressRatio: Double
        // Three aspect-ratio ranges, each with its own compression rule
        if (scale <= 1 && scale > 0.5625) {
            if (thumbHeight < 1664) {
                // Below the standard height and under 150kb there is no need to compress
                if (mBeforeU / 1024 < 150) {
                    return beforeBitmap
                }
                // Calculate the final compression size
                thumbCompressRatio =
                    60.0.coerceAtLeast(thumbWidth * thumbHeight / Math.pow(
                        1664.0,
                        2.0
                    ) * 150) // Minimum compressed size
            } else if (thumbHeight >= 1664 && thumbHeight < 4990) {
                thumbWidth /= 2
                thumbHeight /= 2
                thumbCompressRatio =
                    60.0.coerceAtLeast(thumbWidth * thumbHeight / Math.pow(
                        2495.0,
                        2.0
                    ) * 300)
            } else if (thumbHeight >= 4990 && thumbHeight < 10240) {
                thumbWidth /= 4
                thumbHeight /= 4
                thumbCompressRatio =
                    100.0.coerceAtLeast(thumbWidth * thumbHeight / Math.pow(
                        maxStandardSize.toDouble(),
                        2.0
                    ) * 300)
            } else {
                val multiple =
                    if (thumbHeight / minStandardSize == 0) 1 else thumbHeight / minStandardSize
                thumbWidth /= multiple
                thumbHeight /= multiple
                thumbCompressRatio =
                    100.0.coerceAtLeast(thumbWidth * thumbHeight / Math.pow(
                        maxStandardSize.toDouble(),
                        2.0
                    ) * 300)
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            // Range between 9:16 and 1:2. Example: 1080x1920 gives a scale of exactly 0.5625 and
            // lands here. It keeps 1080x1920 because 1920 / 1280 is 1, and gets a ratio of
            // max(100, 2073600 / 3686400 * 400) = 225.
            if (thumbHeight < minStandardSize && mBeforeU / 1024 < 200) {
                return beforeBitmap
            }
            val multiple =
                if (thumbHeight / minStandardSize == 0) 1 else thumbHeight / minStandardSize

            thumbWidth /= multiple
            thumbHeight /= multiple
            thumbCompressRatio =
                100.0.coerceAtLeast(thumbWidth * thumbHeight / (maxStandardSize * 1440.0) * 400)
        } else {
            // Narrower than 1:2. The divisor is the longer side over 1280 / scale, rounded up, so
            // 1000x3000 gives ceil(3000 / 3840) = 1 and no reduction.
            val multiple = ceil(thumbHeight / (minStandardSize / scale)).toInt()
            thumbWidth /= multiple
            thumbHeight /= multiple
            thumbCompressRatio =
                100.0.coerceAtLeast(thumbWidth * thumbHeight / (minStandardSize / scale * minStandardSize) * 500
                )
        }
        return compressImage(thumbWidth, thumbHeight, thumbCompressRatio.toInt(), beforeBitmap, bos)
    }

    /**
     * Decode the encoded image with a sample size fitting the calculated dimensions
     */
    private fun compressImage(
        thumbWidth: Int,
        thumbHeight: Int,
        size: Int,
        beforeBitmap: Bitmap,
        bos: ByteArrayOutputStream
    ): Bitmap {
        var inSampleSize = 1
        val outWidth = beforeBitmap.width
        val outHeight = beforeBitmap.height
        do {
            // The check uses the bitmap's real width and height, not the even-rounded ones. The
            // loop ends once inSampleSize reaches BITMAP_MAX_IN_SAMPLE_SIZE, so the result is only
            // 1 or 2. The 2000x3000 example needs 2, since 3000 exceeds 1500, and the 1080x1920
            // one stays at 1.
            if (outHeight / inSampleSize <= thumbHeight && outWidth / inSampleSize <= thumbWidth) {
                break
            }
            inSampleSize = inSampleSize shl 1
        } while (inSampleSize < BITMAP_MAX_IN_SAMPLE_SIZE)
        val decodeOp = BitmapFactory.Options()
        decodeOp.inSampleSize = inSampleSize
        // Decoding the JPEG bytes at ARGB_4444 produces a new bitmap rather than a scaled copy of
        // beforeBitmap.
        decodeOp.inPreferredConfig = Bitmap.Config.ARGB_4444
        val afterBitmap: Bitmap = BitmapFactory.decodeByteArray(bos.toByteArray(), 0, bos.size(), decodeOp)
        return afterBitmap
    }

    companion object {
        private const val BITMAP_MAX_IN_SAMPLE_SIZE = 2
    }
}
