/*
 * Wraps the image source in GifFixingSource only when enabled and the data is a GIF; otherwise
 * returns it unchanged.
 */
package gif

import coil3.decode.DecodeUtils
import coil3.decode.ImageSource
import coil3.gif.isGif
import okio.buffer

fun fixGif(source: ImageSource, enabled: Boolean): ImageSource {
    return if (enabled && DecodeUtils.isGif(source.source()))
        ImageSource(GifFixingSource(source.source()).buffer(), source.fileSystem)
    else
        source
}
