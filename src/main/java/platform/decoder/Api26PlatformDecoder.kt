/*
 * Sizes bitmaps for the decoder used on API 26 and later, and leaves all decoding to the shared
 * base class with the given bitmap pool, buffers and options.
 */
package platform.decoder

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.util.Pools
import com.facebook.imageutils.BitmapUtil
import java.nio.ByteBuffer
import com.facebook.imagepipeline.memory.BitmapPool

@TargetApi(Build.VERSION_CODES.O)
class Api26PlatformDecoder(
    bitmapPool: BitmapPool,
    decodeBuffers: Pools.Pool<ByteBuffer>,
    private val platformDecoderOptions: PlatformDecoderOptions
) : PlatformDecoderBase(bitmapPool, decodeBuffers, platformDecoderOptions) {

    /**
     * Uses the config the decode reported in outConfig and falls back to ARGB_8888 when it is
     * null; for example, 100x100 at ARGB_8888 gives 100*100*4 = 40000 bytes.
     */
    override fun getBitmapSize(width: Int, height: Int, options: BitmapFactory.Options): Int {
        return BitmapUtil.getSizeInByteForBitmap(
            width,
            height,
            options.outConfig ?: Bitmap.Config.ARGB_8888
        )
    }
}
