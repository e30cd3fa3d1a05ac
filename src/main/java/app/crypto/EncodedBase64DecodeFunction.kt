/*
 * Decodes with flags 0, the same as Base64.DEFAULT, as a function value.
 */
package app.crypto

import android.util.Base64

object EncodedBase64DecodeFunction : (String) -> ByteArray {
    override fun invoke(encoded: String): ByteArray {
        return Base64.decode(encoded, 0)
    }
}
