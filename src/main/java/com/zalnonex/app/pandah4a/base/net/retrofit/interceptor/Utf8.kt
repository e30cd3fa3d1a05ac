package com.zalnonex.app.pandah4a.base.net.retrofit.interceptor

import okio.Buffer
import java.io.EOFException

/**
 * Whether the body in this buffer looks like text: its first 16 code points (read from at most 64 bytes) hold no control
 * characters other than whitespace. The logging interceptors print only such bodies.
 */
fun Buffer.isProbablyUtf8Panda(): Boolean {
    try {
        val prefix = Buffer()
        copyTo(prefix, 0, minOf(size, 64L))
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (_: EOFException) {
        // A truncated multi-byte sequence at the end of the prefix.
        return false
    }
}
