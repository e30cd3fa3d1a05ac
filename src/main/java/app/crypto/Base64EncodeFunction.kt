/*
 * Encodes without line breaks, so encrypt's output stays a single line.
 */
package app.crypto

import android.util.Base64

object Base64EncodeFunction: (ByteArray) -> String {
    override fun invoke(buffers: ByteArray): String {
        return Base64.encodeToString(buffers, Base64.NO_WRAP)
    }
}
