/*
 * Samples up to 16 UTF-8 code points from the first 64 bytes of a buffer to decide whether it
 * holds text.
 */
@file:JvmName("TextBufferKt")

package app.network2

import okio.Buffer
import java.io.EOFException

// 判断缓冲区开头是否为文本内容
fun Buffer.isTextBuffer(): Boolean {
    try {
        val prefix = Buffer()
        copyTo(prefix, 0, size.coerceAtMost(64))
        repeat(16) {
            if (prefix.exhausted()) {
                return true
            }

            val codePoint = prefix.readUtf8CodePoint()
            // A control character that is not whitespace means the buffer is binary.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }

        return true
    } catch (e: EOFException) {
        return false
    }
}
