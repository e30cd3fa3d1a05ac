package gif

import android.os.Build
import coil3.decode.i_2
import coil3.gif.k_2
import coil3.util.f_2

class GifDecoderFactory : f_2 {
    override fun factory(): i_2.a_2 {
        // API 28 and above use one decoder factory, and older versions use the other.
        val p28 = Build.VERSION.SDK_INT >= 28
        if (p28) {
            return coil3.gif.f_2.a_2()
        } else {
            return k_2.a_2()
        }
    }


}
