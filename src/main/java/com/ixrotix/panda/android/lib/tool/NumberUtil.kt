package com.ixrotix.panda.android.lib.tool

/** Number parsing: text is parsed after trimming, anything unparsable gives 0. */
object NumberUtil {

    @JvmStatic
    fun toInt(value: Any?): Int = parseIntOr(value)

    @JvmStatic
    fun parseNumber(value: Any?): Double = parseDoubleOr(value)
}
