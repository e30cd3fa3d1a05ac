package platform.decoder

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.Rect
import androidx.core.util.Pools
import com.facebook.imagepipeline.memory.PoolFactory
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.memory.BitmapPool
import com.facebook.imagepipeline.platform.DefaultDecoder
import java.nio.ByteBuffer

/**
 * Options of the platform decoders: Fresco's (whether the bitmap pool is skipped on get and on
 * release).
 */
typealias PlatformDecoderOptions = com.facebook.imagepipeline.platform.PlatformDecoderOptions

/**
 * The size of the pre-filled decode-buffer pool: one buffer per decoding thread, as many threads as
 * the factory's flexible byte-array pool serves.
 */
val PoolFactory.decodeBufferPoolSize: Int
    get() = flexByteArrayPoolMaxNumThreads

/**
 * Base of the platform decoders: Fresco's DefaultDecoder (BitmapFactory into pooled bitmaps, with
 * the decode buffers and options given), seen through this package's PlatformDecoder. Subclasses
 * give the byte size of a decoded bitmap.
 */
abstract class PlatformDecoderBase(
    bitmapPool: BitmapPool,
    decodeBuffers: Pools.Pool<ByteBuffer>,
    platformDecoderOptions: PlatformDecoderOptions
) : DefaultDecoder(bitmapPool, decodeBuffers, platformDecoderOptions), PlatformDecoder {

    override fun decodeFromEncoded(
        encodedImage: EncodedImage,
        bitmapConfig: Bitmap.Config,
        regionToDecode: Rect?,
        colorSpace: ColorSpace?
    ): CloseableReference<Bitmap>? =
        decodeFromEncodedImageWithColorSpace(encodedImage, bitmapConfig, regionToDecode, colorSpace)

    /**
     * A JPEG decode of the first sampleSize bytes of the image (Fresco's length: a JPEG still
     * arriving is decoded as far as it has come).
     */
    override fun decodeSampledFromEncoded(
        encodedImage: EncodedImage,
        bitmapConfig: Bitmap.Config,
        regionToDecode: Rect?,
        sampleSize: Int,
        colorSpace: ColorSpace?
    ): CloseableReference<Bitmap>? =
        decodeJPEGFromEncodedImageWithColorSpace(encodedImage, bitmapConfig, regionToDecode, sampleSize, colorSpace)
}
