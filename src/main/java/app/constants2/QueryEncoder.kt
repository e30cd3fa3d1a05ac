package app.constants2

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Encodes a Map.Entry as a query parameter string "key=value" where each
 * part is URL-encoded with UTF-8. A part is left as is if the charset is not supported.
 */
object QueryEncoder : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        // Throws ClassCastException unless item is a Map.Entry whose key is a String.
        val entry = item as Map.Entry<*, *>
        return buildString {
            val charset = Charsets.UTF_8.name()
            val key = entry.key as String
            append(
                try {
                    // Uses form encoding, so "a b&c" becomes "a+b%26c".
                    URLEncoder.encode(key, charset)
                } catch (e: UnsupportedEncodingException) {
                    key
                }
            )
            append('=')
            // A null value throws NullPointerException; other values use toString(), so 5 becomes
            // "5".
            val value = entry.value!!.toString()
            append(
                try {
                    URLEncoder.encode(value, charset)
                } catch (e: UnsupportedEncodingException) {
                    value
                }
            )
        }
    }
}
