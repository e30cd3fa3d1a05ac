package com.ixrotix.panda.android.lib.tool

/** Value conversions: text is parsed after trimming, anything unparsable gives 0. */
object ConvertUtils {

    @JvmStatic
    fun toDouble(value: Any?): Double = parseDoubleOr(value)
}
