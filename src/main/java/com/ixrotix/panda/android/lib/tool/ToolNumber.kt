package com.ixrotix.panda.android.lib.tool

/** Number conversions: numbers convert directly, text is parsed after trimming, anything else gives 0. */
object ToolNumber {

    @JvmStatic
    fun toDouble(value: Any?): Double = parseDoubleOr(value)

    @JvmStatic
    fun toInt(value: Any?): Int = parseIntOr(value)

    @JvmStatic
    fun toLong(value: Any?): Long = parseLongOr(value)

    @JvmStatic
    fun toFloat(value: Any?): Float = parseFloatOr(value)

    @JvmStatic
    fun isNumeric(value: Any?): Boolean = isNumericText(value)

    @JvmStatic
    fun isInteger(value: Any?): Boolean = isIntegerText(value)
}
