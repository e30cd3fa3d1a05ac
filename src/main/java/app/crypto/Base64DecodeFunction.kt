/*
 * Wraps Android Base64 decoding with default flags as a function value.
 */
package app.crypto

import android.util.Base64

object Base64DecodeFunction : (String) -> ByteArray {
    override fun invoke(encoded: String): ByteArray {
        return Base64.decode(encoded, Base64.DEFAULT)
    }
}
