/*
 * A growable float buffer for decoding float arrays: append writes at the current size and
 * increments it, and build returns a copy trimmed to that size.
 */
package kotlinx.serialization.internal

internal class FloatArrayBuilder(bufferWithData: FloatArray) : PrimitiveArrayBuilder<FloatArray>() {
    private var buffer: FloatArray = bufferWithData
    private var size: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun ensureCapacity(requestedSize: Int) {
        if (buffer.size < requestedSize) {
            // The buffer grows to the larger of the request and double its size, e.g. 10 slots
            // asked for 11 become 20.
            buffer = buffer.copyOf(requestedSize.coerceAtLeast(buffer.size * 2))
        }
    }

    override fun build(): FloatArray = buffer.copyOf(position())

    override fun position(): Int = size

    fun append(value: Float) {
        ensureCapacity()
        buffer[position()] = value
        size = position() + 1
    }
}
