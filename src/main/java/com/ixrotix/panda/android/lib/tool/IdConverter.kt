package com.ixrotix.panda.android.lib.tool

import java.math.BigDecimal
import java.math.RoundingMode

/** Conversions of ids, amounts and rates between text and numbers; unparsable input gives 0. */
object IdConverter {

    @JvmStatic
    fun toDouble(value: Any?): Double = parseDoubleOr(value)

    @JvmStatic
    fun toInt(value: Any?): Int = parseIntOr(value)

    @JvmStatic
    fun toLong(value: Any?): Long = parseLongOr(value)

    @JvmStatic
    fun toFloat(value: Any?): Float = parseFloatOr(value)

    @JvmStatic
    fun parseFloat(value: Any?): Float = parseFloatOr(value)

    @JvmStatic
    fun parseNumber(value: Any?): Double = parseDoubleOr(value)

    @JvmStatic
    fun parseId(value: Any?): Long = parseLongOr(value)

    @JvmStatic
    fun convert(value: Any?): Double = parseDoubleOr(value)

    @JvmStatic
    fun isNumber(value: Any?): Boolean = isNumericText(value)

    /** The amount rounded half up to two decimals. */
    @JvmStatic
    fun format(value: Double?): Double =
        BigDecimal.valueOf(value ?: 0.0).setScale(2, RoundingMode.HALF_UP).toDouble()
}
