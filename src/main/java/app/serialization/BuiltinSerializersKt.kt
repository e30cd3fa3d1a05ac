/*
 * Exposes kotlinx.serialization's built-in serializers from its internal package as public
 * functions, most as extensions on a type's companion (for example Int.intSerializer()). The
 * file-level Suppress lets the file reference those internal declarations, and the OptIn accepts
 * the internal-API marker they carry. The primitive, array and unsigned functions return the
 * library's shared serializer objects unchanged. The nullable, list and map functions instead
 * build a new wrapper around the serializers passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serialization

import kotlin.time.Duration

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.BooleanArraySerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.ByteArraySerializer
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.CharArraySerializer
import kotlinx.serialization.internal.CharSerializer
import kotlinx.serialization.internal.DoubleArraySerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.DurationSerializer
import kotlinx.serialization.internal.FloatArraySerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.IntArraySerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongArraySerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.NothingSerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.internal.ShortArraySerializer
import kotlinx.serialization.internal.ShortSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.UByteArraySerializer
import kotlinx.serialization.internal.UByteSerializer
import kotlinx.serialization.internal.UIntArraySerializer
import kotlinx.serialization.internal.UIntSerializer
import kotlinx.serialization.internal.ULongArraySerializer
import kotlinx.serialization.internal.ULongSerializer
import kotlinx.serialization.internal.UShortArraySerializer
import kotlinx.serialization.internal.UShortSerializer
import kotlinx.serialization.internal.UnitSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer

/**
 * Declared on Duration.Companion, so it is called as Duration.durationSerializer() and has no
 * receiver value to use.
 */
public fun Duration.Companion.durationSerializer(): KSerializer<Duration> = DurationSerializer

public fun UInt.Companion.uIntSerializer(): KSerializer<UInt> = UIntSerializer

public fun ULong.Companion.uLongSerializer(): KSerializer<ULong> = ULongSerializer

public fun UByte.Companion.uByteSerializer(): KSerializer<UByte> = UByteSerializer

public fun UShort.Companion.uShortSerializer(): KSerializer<UShort> = UShortSerializer

/**
 * The primitive array serializers are objects, so each call returns the same instance.
 */
public fun booleanArraySerializer(): KSerializer<BooleanArray> = BooleanArraySerializer

public fun byteArraySerializer(): KSerializer<ByteArray> = ByteArraySerializer

public fun charArraySerializer(): KSerializer<CharArray> = CharArraySerializer

public fun doubleArraySerializer(): KSerializer<DoubleArray> = DoubleArraySerializer

public fun floatArraySerializer(): KSerializer<FloatArray> = FloatArraySerializer

public fun intArraySerializer(): KSerializer<IntArray> = IntArraySerializer

public fun longArraySerializer(): KSerializer<LongArray> = LongArraySerializer

public fun shortArraySerializer(): KSerializer<ShortArray> = ShortArraySerializer

/**
 * Marked ExperimentalUnsignedTypes because UIntArray and the other unsigned arrays are
 * experimental; callers must opt in too.
 */
@ExperimentalUnsignedTypes
public fun uIntArraySerializer(): KSerializer<UIntArray> = UIntArraySerializer

@ExperimentalUnsignedTypes
public fun uLongArraySerializer(): KSerializer<ULongArray> = ULongArraySerializer

@ExperimentalUnsignedTypes
public fun uByteArraySerializer(): KSerializer<UByteArray> = UByteArraySerializer

@ExperimentalUnsignedTypes
public fun uShortArraySerializer(): KSerializer<UShortArray> = UShortArraySerializer

/**
 * Returns a nullable serializer for [this].
 * When the descriptor of [this] is already nullable, returns [this] as-is.
 */
public fun <T : Any> KSerializer<T>.nullableSerializer(): KSerializer<T?> =
    if (this.descriptor.isNullable) this as KSerializer<T?> else NullableSerializer(this)

/**
 * Receiver is the Unit object itself rather than a companion, so it is called as
 * Unit.unitSerializer().
 */
public fun Unit.unitSerializer(): KSerializer<Unit> = UnitSerializer

public fun Boolean.Companion.booleanSerializer(): KSerializer<Boolean> = BooleanSerializer

public fun Byte.Companion.byteSerializer(): KSerializer<Byte> = ByteSerializer

public fun Char.Companion.charSerializer(): KSerializer<Char> = CharSerializer

public fun Double.Companion.doubleSerializer(): KSerializer<Double> = DoubleSerializer

public fun Float.Companion.floatSerializer(): KSerializer<Float> = FloatSerializer

public fun Int.Companion.intSerializer(): KSerializer<Int> = IntSerializer

public fun Long.Companion.longSerializer(): KSerializer<Long> = LongSerializer

public fun Short.Companion.shortSerializer(): KSerializer<Short> = ShortSerializer

public fun String.Companion.stringSerializer(): KSerializer<String> = StringSerializer

/**
 * Typed for Nothing, which has no values, so this serializer can never be given an actual value to
 * encode.
 */
public fun nullSerializer(): KSerializer<Nothing> = NothingSerializer

/**
 * Returns `List<T>` serializer for a given serializer of [T].
 */
public fun <T> listSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> = ArrayListSerializer(elementSerializer)

/**
 * Returns an instance of [LinkedHashMapSerializer] for maps with [K] key type and [V] value type.
 */
public fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KSerializer<Map<K, V>> =
    LinkedHashMapSerializer(keySerializer, valueSerializer)
