/*
 * Null-tolerant Map helpers. The extension forms treat a null receiver as empty. The standalone
 * forms take the map as a parameter. The create overloads pair keys and values by index into a new
 * HashMap, stop at the shorter input and drop any pair with a null key or value.
 */
@file:JvmName("ToolMapKt")

package com.ixrotix.panda.android.lib.tool

/**
 * 判断map是否为空
 *
 */
fun <KEY, VALUE> Map<KEY, VALUE>?.isNullOrEmpty2(): Boolean {
    return this == null || isEmpty()
}

/**
 * 判断map是否不为空
 *
 */
fun <KEY, VALUE> Map<KEY, VALUE>?.isNotEmpty2(): Boolean {
    return !isNullOrEmpty2()
}

/**
 * 获取map的大小
 *
 */
fun <KEY, VALUE> Map<KEY, VALUE>?.getSize(): Int {
    return this?.size ?: 0
}

/**
 * Entries are copied only when the source is non-empty and the destination exists; putAll
 * overwrites keys already present in the destination.
 */
fun <KEY, VALUE> Map<KEY, VALUE>?.copy(destMap: MutableMap<KEY, VALUE>?) {
    if (isNotEmpty2() && destMap != null && this != null) {
        destMap.putAll(this)
    }
}

fun <KEY, VALUE> MutableMap<KEY, VALUE>?.clear2() {
    if (isNotEmpty2()) {
        this?.clear()
    }
}

fun <KEY, VALUE> isNullOrEmpty(map: Map<KEY, VALUE>?): Boolean {
    return map == null || map.isEmpty()
}

fun <KEY, VALUE> isNotEmpty(map: Map<KEY, VALUE>?): Boolean {
    return !isNullOrEmpty(map)
}

/**
 * Nothing is stored when the map, key or value is null, so this path never adds null keys or
 * values.
 */
fun <KEY, VALUE> putNotNull(map: MutableMap<KEY, VALUE>?, key: KEY?, value: VALUE?) {
    if (map != null && key != null && value != null) {
        map.put(key, value)
    }
}

fun <KEY, VALUE> clear(map: MutableMap<KEY, VALUE>?) {
    if (isNotEmpty(map) && map != null) {
        map.clear()
    }
}

fun <KEY, VALUE> create(keys: List<KEY?>, values: List<VALUE?>): Map<KEY, VALUE> {
    val keySize = keys.getSize()
    val valueSize = values.getSize()
    // Example: 4 keys and 3 values give minSize 3, so the fourth key is ignored; the same count
    // sizes the HashMap.
    val minSize: Int = if (keySize <= valueSize) {
        keySize
    } else {
        valueSize
    }
    val map: MutableMap<KEY, VALUE> = HashMap(minSize)
    if (keySize > 0 && valueSize > 0) {
        for (i in 0 until minSize) {
            val key = keys[i]
            val value = values[i]
            if (key != null && value != null) {
                map[key] = value
            }
        }
    }
    return map
}

fun <KEY, VALUE> create(keys: Array<out KEY?>?, values: Array<out VALUE?>?): Map<KEY, VALUE> {
    val keysLength = keys?.size ?: 0
    val valuesLength = values?.size ?: 0
    val minSize: Int = if (keysLength <= valuesLength) {
        keysLength
    } else {
        valuesLength
    }
    val map: MutableMap<KEY, VALUE> = HashMap(minSize)
    // A null or empty array on either side makes minSize 0, so an empty map is returned.
    if (keysLength > 0 && values != null) {
        for (i in 0 until minSize) {
            if (keys != null) {
                val key = keys[i]
                val value = values[i]
                if (key != null && value != null) {
                    map[key] = value
                }
            }
        }
    }
    return map
}
