package gif

import coil3.decode.h_2
import coil3.decode.s_2
import coil3.decode.t
import coil3.gif.i_2
import okio.buffer

fun fixGif(source: s_2, enabled: Boolean): s_2 {
    // Wraps the source only when enabled and the check on the stream passes; otherwise it is
    // returned untouched.
    return if (enabled && i_2.c(h_2.a, source.source()))
        t.c(GifFixingSource(source.source()).buffer(), source.d())
    else
        source
}
