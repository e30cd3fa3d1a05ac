/*
 * Sizes bitmaps for decoding before API 26 from the requested config, and leaves the decoding
 * itself to the shared base class.
 */
package platform.decoder

import android.annotation.TargetApi
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.util.Pools
import com.facebook.imageutils.BitmapUtil
import java.nio.ByteBuffer
import com.facebook.imagepipeline.memory.BitmapPool

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class LegacyPlatformDecoder(
    bitmapPool: BitmapPool,
    decodeBuffers: Pools.Pool<ByteBuffer>,
    platformDecoderOptions: PlatformDecoderOptions
) : PlatformDecoderBase(bitmapPool, decodeBuffers, platformDecoderOptions) {

    /**
     * checkNotNull throws IllegalStateException when inPreferredConfig was never set, so callers
     * must set it before this size is asked for; unlike the API 26 variant, there is no default.
     */
    override fun getBitmapSize(width: Int, height: Int, options: BitmapFactory.Options): Int {
        return BitmapUtil.getSizeInByteForBitmap(
            width,
            height,
            checkNotNull(options.inPreferredConfig)
        )
    }
}
