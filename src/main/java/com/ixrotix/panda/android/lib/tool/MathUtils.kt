package com.ixrotix.panda.android.lib.tool

/** Exact decimal arithmetic and comparison on amounts; null counts as 0. */
object MathUtils {

    @JvmStatic
    fun subtract(a: Number?, b: Number?): Double = decimalSubtract(a, b)

    /** a / b rounded half up to [scale] decimals; division by 0 gives 0. */
    @JvmStatic
    fun divide(a: Number?, b: Number?, scale: Int): Double = decimalDivide(a, b, scale)

    @JvmStatic
    fun isEqual(a: Number?, b: Number?): Boolean = decimalCompare(a, b) == 0

    @JvmStatic
    fun isLessThan(a: Number?, b: Number?): Boolean = decimalCompare(a, b) < 0

    @JvmStatic
    fun toFloat(value: Any?): Float = parseFloatOr(value)

    @JvmStatic
    fun toInt(value: Any?): Int = parseIntOr(value)
}
