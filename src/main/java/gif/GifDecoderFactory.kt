/*
 * Supplies Coil's decoder factory for animated images, chosen by the device's Android version.
 */
package gif

import android.os.Build
import coil3.decode.Decoder
import coil3.gif.GifDecoder
import coil3.util.DecoderServiceLoaderTarget

@OptIn(coil3.annotation.InternalCoilApi::class)
class GifDecoderFactory : DecoderServiceLoaderTarget {
    override fun factory(): Decoder.Factory {
        // On API 28 and up this picks AnimatedImageDecoder, which uses the platform ImageDecoder
        // from that level; below it, GifDecoder is used.
        val p28 = Build.VERSION.SDK_INT >= 28
        if (p28) {
            return coil3.gif.AnimatedImageDecoder.Factory()
        } else {
            return GifDecoder.Factory()
        }
    }


}
