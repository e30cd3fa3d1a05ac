/*
 * Builds a KSerializer for an enum by filling an EnumDescriptor with one element per constant and
 * wrapping it in EnumSerializer. a also attaches class-level annotations; b attaches only
 * per-entry ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("y_2")

package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer

internal fun <T : Enum<T>> a(
    serialName: String,
    values: Array<T>,
    names: Array<String>,
    entryAnnotations: Array<Array<Annotation>>,
    annotations: Array<Annotation>?
): KSerializer<T> {
    val enumDescriptor = EnumDescriptor(serialName, values.size).apply {
        annotations?.forEach { pushClassAnnotation(it) }
        values.forEachIndexed { index, e ->
            addElement(names.getOrNull(index) ?: e.name)
            entryAnnotations.getOrNull(index)?.forEach { pushAnnotation(it) }
        }
    }
    return EnumSerializer(serialName, values, enumDescriptor)
}

internal fun <T : Enum<T>> b(
    serialName: String,
    values: Array<T>,
    names: Array<String>,
    annotations: Array<Array<Annotation>>,
): KSerializer<T> {
    val enumDescriptor = EnumDescriptor(serialName, values.size).apply {
        values.forEachIndexed { index, e ->
            addElement(names.getOrNull(index) ?: e.name)
            annotations.getOrNull(index)?.forEach { pushAnnotation(it) }
        }
    }
    return EnumSerializer(serialName, values, enumDescriptor)
}
