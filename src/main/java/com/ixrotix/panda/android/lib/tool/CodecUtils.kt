/*
 * Converts strings to and from URL form encoding and Base64, always through UTF-8 bytes. Null or
 * empty input and any thrown exception both give an empty string, so a caller cannot tell a
 * failure from empty input. A failure also prints its stack trace. The Base64 pair uses NO_WRAP,
 * so encoded text has no line breaks, and base64Decode reverses base64Encode.
 */
@file:JvmName("CodecUtilsKt")

package com.ixrotix.panda.android.lib.tool

import android.util.Base64
import java.net.URLDecoder
import java.net.URLEncoder

/*
 * String encode or decode tools.
 */

fun urlEncode(urlParam: String?): String {
    // Form encoding turns spaces into "+", so "a b&c" becomes "a+b%26c".
    with(urlParam) {
        if (!isNullOrEmpty()) {
            return try {
                URLEncoder.encode(this, "UTF-8")
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }
        return ""
    }
}

fun urlDecode(urlParam: String?): String {
    with(urlParam) {
        if (!isNullOrEmpty()) {
            return try {
                // A malformed escape such as "%zz" makes decode throw, which yields an empty
                // string.
                URLDecoder.decode(this, "UTF-8")
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }
        return ""
    }
}

fun base64Decode(base64Str: String?): String {
    with(base64Str) {
        if (!isNullOrEmpty()) {
            return try {
                // no line wrapping
                val flag = Base64.NO_WRAP
                val inputBytes = toByteArray(charset = Charsets.UTF_8)
                // Input that is not valid Base64 throws IllegalArgumentException and ends in the
                // catch.
                val decodeRes = android.util.Base64.decode(inputBytes, flag)
                // Bytes that are not valid UTF-8 become replacement characters here instead of
                // raising an error.
                String(decodeRes, Charsets.UTF_8)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }
        return ""
    }
}

fun base64Encode(normalStr: String?): String {
    with(normalStr) {
        if (!isNullOrEmpty()) {
            return try {
                // no line wrapping
                val flag = Base64.NO_WRAP
                val inputBytes = toByteArray(charset = Charsets.UTF_8)
                val encodeRes = android.util.Base64.encode(inputBytes, flag)
                String(encodeRes, Charsets.UTF_8)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }
        return ""
    }
}

/** URL-encoded text (see urlEncode). */
fun String?.encodeUrl(): String = urlEncode(this)
