package platform.decoder

import android.annotation.TargetApi
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.util.Pools
import imageutils.BitmapUtil
import java.nio.ByteBuffer
import pools.BitmapPool

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class LegacyPlatformDecoder(
    bitmapPool: BitmapPool,
    decodeBuffers: Pools.Pool<ByteBuffer>,
    platformDecoderOptions: PlatformDecoderOptions
) : PlatformDecoderBase(bitmapPool, decodeBuffers, platformDecoderOptions) {

    /**
     * Size comes from the requested config rather than the decoded one; a null inPreferredConfig
     * throws IllegalStateException instead of assuming a default.
     */
    override fun getBitmapSize(width: Int, height: Int, options: BitmapFactory.Options): Int {
        return BitmapUtil.getSizeInBytes(
            width,
            height,
            checkNotNull(options.inPreferredConfig)
        )
    }
}
