/*
 * Serializes UIntArray as a collection of inline UInt elements, stored through their Int bit
 * pattern. writeContent encodes content[i].toInt() and readElement turns the decoded Int back with
 * toUInt, so 4294967295u travels as -1 and comes back unchanged.
 */
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

internal object UIntArraySerializer :
    PrimitiveArraySerializer<UInt, UIntArray, UIntArrayBuilder>(UInt.serializer()), KSerializer<UIntArray> {

    override fun UIntArray.collectionSize(): Int = size

    override fun UIntArray.toBuilder(): UIntArrayBuilder = UIntArrayBuilder(this)

    override fun empty(): UIntArray = UIntArray(0)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: UIntArrayBuilder, checkIndex: Boolean) {
        // checkIndex is not used; each decoded element is simply appended to the builder.
        builder.append(decoder.decodeInlineElement(descriptor, index).decodeInt().toUInt())
    }

    override fun writeContent(encoder: CompositeEncoder, content: UIntArray, size: Int) {
        for (i in 0 until size) encoder.encodeInlineElement(descriptor, i).encodeInt(content[i].toInt())
    }
}
