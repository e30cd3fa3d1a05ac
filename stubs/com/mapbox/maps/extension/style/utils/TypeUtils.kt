// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Turns the plain values given to style functions into the map's generic Value.
package com.mapbox.maps.extension.style.utils

import com.mapbox.bindgen.Value

object TypeUtils {

    /**
     * A Value for a boolean, a number (integers as long, others as double), a text, a list or array
     * (each element converted), a map with text keys (each value converted) or a Value itself.
     * Anything else is refused with IllegalArgumentException, as the SDK does.
     */
    @JvmStatic
    fun wrapToValue(value: Any): Value = when (value) {
        is Value -> value
        is Boolean -> Value(value)
        is Int -> Value(value.toLong())
        is Long -> Value(value)
        is Short -> Value(value.toLong())
        is Byte -> Value(value.toLong())
        is Float -> Value(value.toDouble())
        is Double -> Value(value)
        is String -> Value(value)
        is List<*> -> Value(value.map { wrapToValue(it ?: return@map Value.nullValue()) })
        is Array<*> -> Value(value.map { wrapToValue(it ?: return@map Value.nullValue()) })
        is DoubleArray -> Value(value.map { Value(it) })
        is IntArray -> Value(value.map { Value(it.toLong()) })
        is Map<*, *> -> Value(HashMap<String, Value>().apply {
            value.forEach { (k, v) -> put(k.toString(), if (v == null) Value.nullValue() else wrapToValue(v)) }
        })
        else -> throw IllegalArgumentException("Failed to convert $value to a Value")
    }
}
