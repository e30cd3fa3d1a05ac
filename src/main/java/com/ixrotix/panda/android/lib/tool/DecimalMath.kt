package com.ixrotix.panda.android.lib.tool

import java.math.BigDecimal
import java.math.RoundingMode

/*
 * Exact decimal arithmetic shared by DoubleUtils, ToolMath and MathUtils: operands go through
 * BigDecimal(toString()) so that 0.1 + 0.2 gives 0.3; null counts as 0. Division by zero gives 0.
 * Comparisons are exact.
 */

internal fun decimalOf(value: Number?): BigDecimal = when (value) {
    null -> BigDecimal.ZERO
    is BigDecimal -> value
    is Double -> if (value.isNaN() || value.isInfinite()) BigDecimal.ZERO else BigDecimal(value.toString())
    is Float -> if (value.isNaN() || value.isInfinite()) BigDecimal.ZERO else BigDecimal(value.toString())
    else -> BigDecimal(value.toString())
}

internal fun decimalAdd(a: Number?, b: Number?): Double = decimalOf(a).add(decimalOf(b)).toDouble()

internal fun decimalSubtract(a: Number?, b: Number?): Double = decimalOf(a).subtract(decimalOf(b)).toDouble()

internal fun decimalMultiply(a: Number?, b: Number?): Double = decimalOf(a).multiply(decimalOf(b)).toDouble()

internal fun decimalMultiply(a: Number?, b: Number?, scale: Int): Double =
    decimalOf(a).multiply(decimalOf(b)).setScale(scale, RoundingMode.HALF_UP).toDouble()

internal fun decimalDivide(a: Number?, b: Number?, scale: Int = 10, mode: RoundingMode = RoundingMode.HALF_UP): Double {
    val divisor = decimalOf(b)
    if (divisor.signum() == 0) {
        return 0.0
    }
    return decimalOf(a).divide(divisor, scale, mode).toDouble()
}

internal fun decimalRound(value: Number?, scale: Int): Double = decimalOf(value).setScale(scale, RoundingMode.HALF_UP).toDouble()

internal fun decimalCompare(a: Number?, b: Number?): Int = decimalOf(a).compareTo(decimalOf(b))
