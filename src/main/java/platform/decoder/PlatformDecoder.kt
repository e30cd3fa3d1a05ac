/*
 * Turns an encoded image into a closeable bitmap reference, optionally limited to a region,
 * downsampled by a sample size and given a color space; either method may return null.
 */
package platform.decoder

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.Rect
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.common.references.CloseableReference

interface PlatformDecoder {

    fun decodeFromEncoded(
        encodedImage: EncodedImage,
        bitmapConfig: Bitmap.Config,
        regionToDecode: Rect?,
        colorSpace: ColorSpace?
    ): CloseableReference<Bitmap>?

    fun decodeSampledFromEncoded(
        encodedImage: EncodedImage,
        bitmapConfig: Bitmap.Config,
        regionToDecode: Rect?,
        sampleSize: Int,
        colorSpace: ColorSpace?
    ): CloseableReference<Bitmap>?
}
