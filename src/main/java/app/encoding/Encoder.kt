package app.encoding

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

interface Encoder {
    /**
     * Kotlin tip sistemindeki temel değerler;
     * Encoder temel değerleri direkt olarak bazı temel türlerde üretebilir.
     */
    fun encodeByte(value: Byte)
    fun encodeShort(value: Short)
    fun encodeInt(value: Int)
    fun encodeLong(value: Long)

    fun encodeFloat(value: Float)
    fun encodeDouble(value: Double)

    fun encodeBoolean(value: Boolean)

    fun encodeChar(value: Char)

    fun encodeString(value: String)


    /**
     * Null değerini kodlar.
     */
    fun encodeNull()

    /**
     * Does nothing by default, so formats that need no presence marker write only the value.
     */
    fun encodeNotNullMark() {
    }

    /**
     * Enum değerini, [enumDescriptor] içindeki [index] sırasıyla kodlar.
     */
    fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int)

    fun encodeInline(descriptor: SerialDescriptor): Encoder

    /**
     * Bu fonksiyon bilginin [descriptor] temel yapısı olduğu zaman çağrılmalıdır.
     */
    fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder

    /**
     * Bir koleksiyonu kodlamak için CompositeEncoder üretir.
     * Varsayılan olarak [collectionSize] dikkate alınmadan [beginStructure] çağrılır.
     */
    fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder =
        beginStructure(descriptor)

    /**
     * The serializer calls back into this encoder to write its own fields.
     */
    fun <T: Any?> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        serializer.serialize(this, value)
    }

    /**
     * When the descriptor check passes, the serializer receives null itself and no separate null
     * or mark is written.
     */
    fun <T : Any> encodeNullableSerializableValue(serializer: SerializationStrategy<T>, value: T?) {
        // Descriptor null değerleri kendisi kabul ediyorsa değer doğrudan serializer'a verilir
        if (serializer.descriptor.b()) {
            @Suppress("UNCHECKED_CAST")
            encodeSerializableValue(serializer as SerializationStrategy<T?>, value)
            return
        }
        if (value == null) {
            encodeNull()
        } else {
            // The mark always comes before the value, so a format can tell a present value from a
            // null one.
            encodeNotNullMark()
            encodeSerializableValue(serializer, value)
        }
    }

    /**
     * Bu encoder'ın kullandığı serializer modülü.
     */
    val serializersModule: SerializersModule
}
