package com.ixrotix.panda.android.lib.tool

import java.math.BigDecimal

/*
 * Shared parsing for the number helpers of the tool library. A value is read from a Number as is
 * and from any other object through its trimmed text; null, empty or unparsable text gives the
 * default (0 unless a caller passes another).
 */

internal fun parseDoubleOr(value: Any?, default: Double = 0.0): Double = when (value) {
    null -> default
    is Number -> value.toDouble()
    else -> (value.toString() as CharSequence).trim().toString().toDoubleOrNull() ?: default
}

internal fun parseLongOr(value: Any?, default: Long = 0L): Long = when (value) {
    null -> default
    is Number -> value.toLong()
    else -> {
        val text = (value.toString() as CharSequence).trim().toString()
        text.toLongOrNull() ?: text.toDoubleOrNull()?.toLong() ?: default
    }
}

internal fun parseIntOr(value: Any?, default: Int = 0): Int = when (value) {
    null -> default
    is Number -> value.toInt()
    else -> {
        val text = (value.toString() as CharSequence).trim().toString()
        text.toIntOrNull() ?: text.toDoubleOrNull()?.toInt() ?: default
    }
}

internal fun parseFloatOr(value: Any?, default: Float = 0f): Float = when (value) {
    null -> default
    is Number -> value.toFloat()
    else -> (value.toString() as CharSequence).trim().toString().toFloatOrNull() ?: default
}

/** Whether the text is a decimal number such as "12", "-3" or "0.5". */
internal fun isNumericText(value: Any?): Boolean {
    if (value == null) {
        return false
    }
    if (value is Number) {
        return true
    }
    val text = value.toString()
    return text.length != 0 && runCatching { BigDecimal(text) }.isSuccess
}

/** Whether the text is a whole number such as "12" or "-3". */
internal fun isIntegerText(value: Any?): Boolean {
    if (value == null) {
        return false
    }
    if (value is Int || value is Long || value is Short || value is Byte) {
        return true
    }
    return value.toString().toLongOrNull() != null
}

/** The float truncated toward zero, as the size helpers use it after adding 0.5. */
internal fun toInt(value: Float): Int = value.toInt()
