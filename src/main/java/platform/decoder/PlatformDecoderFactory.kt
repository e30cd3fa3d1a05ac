/*
 * Picks the decoder class from the running SDK level and builds its decode buffer pool. That pool
 * is either the shared helper instance or a new synchronized pool, pre-filled and sized by the
 * pool factory.
 */
package platform.decoder

import android.os.Build
import androidx.core.util.Pools
import com.facebook.common.memory.DecodeBufferHelper
import java.nio.ByteBuffer
import com.facebook.imagepipeline.memory.PoolFactory

object PlatformDecoderFactory {

    @JvmStatic
    fun createPlatformDecoder(
        poolFactory: PoolFactory,
        useNativeCode: Boolean,
        useDecodeBufferHelper: Boolean,
        platformDecoderOptions: PlatformDecoderOptions
    ): PlatformDecoder {
        // The same bitmap pool, buffer pool and options go to both branches; only the way each
        // class reads the bitmap config differs.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26PlatformDecoder(
                poolFactory.bitmapPool,
                createDecodeBufferPool(poolFactory, useDecodeBufferHelper),
                platformDecoderOptions
            )
        } else {
            LegacyPlatformDecoder(
                poolFactory.bitmapPool,
                createDecodeBufferPool(poolFactory, useDecodeBufferHelper),
                platformDecoderOptions
            )
        }
    }

    @JvmStatic
    fun createDecodeBufferPool(
        poolFactory: PoolFactory,
        useDecodeBufferHelper: Boolean
    ): Pools.Pool<ByteBuffer> {
        // Returns the shared singleton, so the factory's decode buffer pool size is not used on
        // this path.
        if (useDecodeBufferHelper) {
            return DecodeBufferHelper.INSTANCE
        }

        // Each slot gets its own buffer of the recommended size, so the pool starts full and a
        // first acquire needs no allocation.
        val size = poolFactory.decodeBufferPoolSize
        // Pre-fill the pool with one buffer per slot
        return Pools.SynchronizedPool<ByteBuffer>(size).apply {
            repeat(size) {
                release(ByteBuffer.allocate(DecodeBufferHelper.getRecommendedDecodeBufferSize()))
            }
        }
    }
}
