package com.ixrotix.panda.android.lib.tool

import java.math.RoundingMode

/** Exact decimal arithmetic and comparison on prices and rates; null counts as 0. */
object DoubleUtils {

    @JvmStatic
    fun add(a: Number?, b: Number?): Double = decimalAdd(a, b)

    @JvmStatic
    fun subtract(a: Number?, b: Number?): Double = decimalSubtract(a, b)

    /** [value] as text is read as a number first; unparsable text counts as 0. */
    @JvmStatic
    fun subtract(a: Number?, value: String?): Double = decimalSubtract(a, parseDoubleOr(value))

    @JvmStatic
    fun sub(a: Number?, b: Number?): Double = decimalSubtract(a, b)

    @JvmStatic
    fun multiply(a: Number?, b: Number?): Double = decimalMultiply(a, b)

    /** The product rounded half up to [scale] decimals. */
    @JvmStatic
    fun multiply(a: Number?, b: Number?, scale: Int): Double = decimalMultiply(a, b, scale)

    @JvmStatic
    fun multiplyWithScale(a: Number?, b: Number?, scale: Int): Double = decimalMultiply(a, b, scale)

    @JvmStatic
    fun multiplyScaled(a: Number?, b: Number?, scale: Int): Double = decimalMultiply(a, b, scale)

    @JvmStatic
    fun mul(a: Number?, b: Number?): Double = decimalMultiply(a, b)

    /** [price] times the [rate]. */
    @JvmStatic
    fun applyRate(price: Number?, rate: Number?): Double = decimalMultiply(price, rate)

    /** [price] times the [discount] rate. */
    @JvmStatic
    fun applyDiscount(price: Number?, discount: Number?): Double = decimalMultiply(price, discount)

    /** a / b; division by 0 gives 0. */
    @JvmStatic
    fun divide(a: Number?, b: Number?): Double = decimalDivide(a, b)

    /** a / b rounded half up to [scale] decimals. */
    @JvmStatic
    fun divide(a: Number?, b: Number?, scale: Int): Double = decimalDivide(a, b, scale)

    /** a / b rounded to [scale] decimals with the given [RoundingMode] constant (BigDecimal.ROUND_*). */
    @JvmStatic
    fun divide(a: Number?, b: Number?, scale: Int, roundingMode: Int): Double =
        decimalDivide(a, b, scale, RoundingMode.valueOf(roundingMode))

    @JvmStatic
    fun divD(a: Number?, b: Number?, scale: Int): Double = decimalDivide(a, b, scale)

    /** The text read as a number, divided by [b]. */
    @JvmStatic
    fun divideString(a: String?, b: Number?): Double = decimalDivide(parseDoubleOr(a), b)

    /** a / b formatted with [scale] decimals, e.g. format(1572864, 1048576.0, 2) gives "1.50". */
    @JvmStatic
    fun format(a: Number?, b: Number?, scale: Int): String =
        decimalOf(decimalDivide(a, b, scale)).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    /** [value] rounded half up to [scale] decimals. */
    @JvmStatic
    fun round(value: Number?, scale: Int): Double = decimalRound(value, scale)

    /** a / b rounded half up to [scale] decimals, e.g. a rating of 90 on a scale of 20 gives 4.5. */
    @JvmStatic
    fun scaleRound(a: Number?, b: Number?, scale: Int): Double = decimalDivide(a, b, scale)

    @JvmStatic
    fun isEqual(a: Number?, b: Number?): Boolean = decimalCompare(a, b) == 0

    @JvmStatic
    fun isNotEqual(a: Number?, b: Number?): Boolean = decimalCompare(a, b) != 0

    @JvmStatic
    fun isDifferent(a: Number?, b: Number?): Boolean = decimalCompare(a, b) != 0

    @JvmStatic
    fun isGreaterThan(a: Number?, b: Number?): Boolean = decimalCompare(a, b) > 0

    @JvmStatic
    fun greaterThan(a: Number?, b: Number?): Boolean = decimalCompare(a, b) > 0

    @JvmStatic
    fun isGreater(a: Number?, b: Number?): Boolean = decimalCompare(a, b) > 0

    @JvmStatic
    fun isGreaterOrEqual(a: Number?, b: Number?): Boolean = decimalCompare(a, b) >= 0

    @JvmStatic
    fun isLess(a: Number?, b: Number?): Boolean = decimalCompare(a, b) < 0

    @JvmStatic
    fun isLessOrEqual(a: Number?, b: Number?): Boolean = decimalCompare(a, b) <= 0

    @JvmStatic
    fun lessOrEqual(a: Number?, b: Number?): Boolean = decimalCompare(a, b) <= 0

    /** Whether two aspect ratios agree to two decimals. */
    @JvmStatic
    fun aspectFits(a: Number?, b: Number?): Boolean = decimalRound(a, 2) == decimalRound(b, 2)
}
