/*
 * Compresses Glide-loaded bitmaps. transform hands each bitmap to compressBitmap, which encodes it
 * to JPEG in memory, picks target dimensions from the short/long side ratio and the long side
 * length, then calls decodeSampled to re-decode those JPEG bytes with a sample size and the
 * ARGB_4444 config. equals, hashCode and updateDiskCacheKey all derive from cacheKey and quality,
 * so Glide treats every instance as the same transformation. The pool and the requested output
 * size are not used.
 */
package app.voucher.detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import kotlin.math.ceil
import kotlin.math.pow

/**
 * Glide图片压缩
 *
 */
class BitmapCompressTransformation : BitmapTransformation() {

	private val version: Int = 1

	/**
	 * version is part of this key, so changing it gives a different disk cache key and earlier
	 * cached results are not reused.
	 */
	private val cacheKey: String = "com.zalnonex.app.pandah4a.ui.sale.voucher.detail.helper.BitmapTransformationHelper.${version}"
	private val quality = 100

	private fun decodeSampled(
		reqWidth: Int,
		reqHeight: Int,
		quality: Int,
		src: Bitmap,
		outStream: ByteArrayOutputStream
	): Bitmap {
		// inSampleSize becomes 2 when either source side exceeds the request, otherwise 1, so a
		// decode at most halves each side: a 3000x4000 source with a 1500x2000 request decodes at
		// 1500x2000.
		var inSampleSize = 1
		val width = src.width
		if (src.height > reqHeight || width > reqWidth) {
			inSampleSize = if (src.height > reqHeight || width > reqWidth) {
				2
			} else {
				1
			}
		}
		val options = BitmapFactory.Options()
		options.inSampleSize = inSampleSize
		// ARGB_4444 stores 2 bytes per pixel instead of the 4 used by ARGB_8888.
		options.inPreferredConfig = Bitmap.Config.ARGB_4444
		// Decodes the JPEG bytes written in compressBitmap rather than src's pixels, so outStream
		// must already hold the encoded image.
		return BitmapFactory.decodeByteArray(outStream.toByteArray(), 0, outStream.size(), options)
	}

	private fun compressBitmap(bitmap: Bitmap): Bitmap {
		val outStream = ByteArrayOutputStream()
		// The encoded byte count is compared against the 150 KB and 200 KB thresholds below.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
		val size = outStream.size()
		var width = bitmap.width
		var height = bitmap.height
		// Odd sides are rounded up to even before any halving or quartering.
		if (width % 2 == 1) {
			width += 1
		}
		if (height % 2 == 1) {
			height += 1
		}
		// 短边与长边
		val widthScale = if (width > height) height else width
		val heightScale = if (width > height) width else height

		// Short side over long side, always in (0, 1] for non-empty images; 1080x1920 gives
		// 0.5625.
		val imageRatio = widthScale / heightScale.toDouble()
		val scale: Double
		//  默认按比例压缩
		if ((imageRatio <= 1 && imageRatio > 0.5625)) {  // 3:4 4:5 1:1
			if (heightScale >= 1664) {
				if (heightScale in 1664..4989) {
					width = widthScale / 2
					height = heightScale / 2
					// Example: a 2400x3000 image (ratio 0.8) halves to 1200x1500, target =
					// 1,800,000 / 6,225,025 * 300 ≈ 86.7.
					val target = width * height / 2495.0.pow(2) * 300
					scale = if (target < 60.0) 60.0 else target
				} else if (heightScale in 4990..10239) {
					width = widthScale / 4
					height = heightScale / 4
					val target = width * height / 2560.0.pow(2) * 300
					scale = if (target < 100.0) 100.0 else target
				} else {
					// Integer division of the long side by 1280, floored at 1; a 12800 long side
					// gives 10.
					val sampleSize = (heightScale / 1280).let { if (it != 0) it else 1 }
					width = widthScale / sampleSize
					height = heightScale / sampleSize
					val target = width * height / 2560.0.pow(2) * 300
					scale = if (target < 100.0) 100.0 else target
				}
			} else {
				// Short images already under 150 KB are returned unchanged.
				if (size / 1024 < 150) return bitmap
				val target = (widthScale * heightScale) / 1664.0.pow(2) * 150
				scale = if (target < 60.0) 60.0 else target
			}
		} else if (imageRatio <= 0.5625 && imageRatio > 0.5) {  // 9:16

			// 9:16-like images with a long side under 1280 and under 200 KB are returned
			// unchanged.
			if (heightScale < 1280 && size / 1024 < 200) return bitmap
			val sampleSize = (heightScale / 1280).let { if (it != 0) it else 1 }
			width = widthScale / sampleSize
			height = heightScale / sampleSize
			val target = width * height / 3686400.0 * 400
			scale = if (target < 100.0) 100.0 else target

		} else { // 源图不规则，短边缩小到 1280 以内
			// Equivalent to ceil(shortSide / 1280); a 1000x3000 image gives ceil(0.78) = 1, so no
			// reduction.
			val scale1 = ceil(heightScale / (1280.0 / imageRatio)).toInt()
			width = widthScale / scale1
			height = heightScale / scale1
			val target = width * height / ((1280 / imageRatio) * 1280.0) * 500
			scale = if (target < 100.0) 100.0 else target
		}
		//  解码目标压缩值
		return if (bitmap.width > bitmap.height) {
			decodeSampled(height, width, scale.toInt(), bitmap, outStream)
		} else {
			decodeSampled(width, height, scale.toInt(), bitmap, outStream)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as BitmapCompressTransformation

		// Both fields are constants, so any two instances compare equal.
		if (cacheKey != other.cacheKey) return false
		if (quality != other.quality) return false

		return true
	}

	override fun hashCode(): Int {
		var result = cacheKey.hashCode()
		result = 31 * result + quality
		return result
	}

	override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
		return compressBitmap(toTransform)
	}

	override fun updateDiskCacheKey(messageDigest: MessageDigest) {
		// Uses Glide's Key.CHARSET so the key bytes match the equals/hashCode inputs.
		messageDigest.update("${cacheKey}${quality}".toByteArray(Key.CHARSET))
	}


}
