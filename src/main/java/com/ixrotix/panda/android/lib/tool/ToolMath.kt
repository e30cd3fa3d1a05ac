package com.ixrotix.panda.android.lib.tool

/** Exact decimal arithmetic and comparison on prices and rates; null counts as 0. */
object ToolMath {

    @JvmStatic
    fun doubleAdd(a: Number?, b: Number?): Double = decimalAdd(a, b)

    @JvmStatic
    fun doubleSubtract(a: Number?, b: Number?): Double = decimalSubtract(a, b)

    @JvmStatic
    fun doubleMul(a: Number?, b: Number?): Double = decimalMultiply(a, b)

    /** a / b rounded half up to [scale] decimals; division by 0 gives 0. */
    @JvmStatic
    fun doubleDiv(a: Number?, b: Number?, scale: Int): Double = decimalDivide(a, b, scale)

    @JvmStatic
    fun equalsThan(a: Number?, b: Number?): Boolean = decimalCompare(a, b) == 0

    @JvmStatic
    fun greatThan(a: Number?, b: Number?): Boolean = decimalCompare(a, b) > 0

    @JvmStatic
    fun greatEquals(a: Number?, b: Number?): Boolean = decimalCompare(a, b) >= 0

    @JvmStatic
    fun lessThan(a: Number?, b: Number?): Boolean = decimalCompare(a, b) < 0

    @JvmStatic
    fun lessEquals(a: Number?, b: Number?): Boolean = decimalCompare(a, b) <= 0
}
