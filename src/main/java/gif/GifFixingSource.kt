/*
 * Patches GIF frame delays while streaming: each read tops up an internal buffer from the wrapped
 * source, copies bytes to the sink through every graphic control header found, rewrites a
 * too-short delay after it, and then copies the rest of the requested count.
 */
package gif

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.ForwardingSource
import okio.Source

class GifFixingSource(
    source: Source
) : ForwardingSource(
    delegate = source
) {
    private val buffer = Buffer()

    private fun readBuffered(sink: Buffer, byteCount: Long): Long {
        return buffer.read(sink = sink, byteCount = byteCount).coerceAtLeast(0L)
    }

    /**
     * Checks the full header at each buffered position that holds its first byte; returns -1 when
     * no position matches.
     */
    private fun indexOf(bytes: ByteString): Long {
        var fromIndex = -1L
        while (true) {
            fromIndex = buffer.indexOf(b = bytes[0], fromIndex = fromIndex + 1L)
            if (fromIndex == -1L) return fromIndex
            if (request(byteCount = bytes.size.toLong()) && buffer.rangeEquals(offset = fromIndex, bytes = bytes)) return fromIndex
        }
    }

    /**
     * True only if enough bytes are already buffered or one read of the wrapped source returns
     * exactly the shortfall; end of stream gives false.
     */
    private fun request(byteCount: Long): Boolean {
        if (buffer.size >= byteCount) return true

        val remaining = (byteCount - buffer.size)
        return super.read(sink = buffer, byteCount = remaining) == remaining
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        request(byteCount = byteCount)

        if (buffer.size == 0L) {
            return if (byteCount == 0L) 0L else -1L
        }

        var bytes = 0L

        while (true) {
            val gifGraphicControlHeaderIndex = indexOf(bytes = GRAPHIC_CONTROL_HEADER)
            if (gifGraphicControlHeaderIndex == -1L) break
            // Copying through the end of the header leaves the block's packed-fields byte at
            // buffer[0].
            bytes += readBuffered(sink = sink, byteCount = gifGraphicControlHeaderIndex + 4)

            // After the header: byte 0 packed fields, bytes 1-2 frame delay (little endian),
            // byte 4 block terminator. A delay below 2 is rewritten to 10.
            val isValidDurationTime = request(byteCount = 5) &&
                buffer[4L] == 0.toByte() &&
                (((buffer[2L].toInt() and 0xff) shl 8) or (buffer[1L].toInt() and 0xff)) < 2

            // Skipping 3 drops the old packed byte and the old delay. Delay bytes 00 01 read as
            // 256 and are left alone.
            if (isValidDurationTime) {
                sink.writeByte(buffer[0].toInt())
                sink.writeByte(10)
                sink.writeByte(0)
                buffer.skip(byteCount = 3L)
            }
        }

        // Read the rest.
        if (bytes < byteCount) {
            bytes += readBuffered(sink = sink, byteCount = byteCount - bytes)
        }

        return if (bytes == 0L) -1L else bytes
    }

    companion object {
        private val GRAPHIC_CONTROL_HEADER = "0021F904".decodeHex()
    }
}
