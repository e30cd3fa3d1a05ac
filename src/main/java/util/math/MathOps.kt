/*
 * Static helpers for sign, base-2 logarithm and rounding, kept in a companion object. Every
 * rounding function rejects NaN with an IllegalArgumentException.
 */
package util.math

import kotlin.math.ln

internal open class MathOps: MathBase() {

    companion object {

        /**
         * Returns -1, 0 or 1 depending on the sign of [i].
         */
        fun signum(i: Int): Int {
            return Integer.signum(i)
        }

        fun signumLong(l: Long): Int {
            return java.lang.Long.signum(l)
        }



        /**
         * Divides the natural logarithm by LN2, so log2(8.0) gives 3.0 up to rounding, and zero
         * gives negative infinity.
         */
        fun log2(x: Double): Double = ln(x) / MathConstants.LN2


        fun roundToInt(x: Double): Int {
            require(!(x.isNaN())) {
                "Cannot round NaN value."
            }
            // Values outside the Int range are clamped before Math.round is reached, so 3e9 and
            // positive infinity both return Int.MAX_VALUE.
            return if(x > Int.MAX_VALUE) Int.MAX_VALUE else if (x < Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else Math.round(x).toInt()
        }


        fun roundFloatToInt(f: Float): Int {
            require(!(f.isNaN())) {
                "Cannot round NaN value."
            }
            return Math.round(f)
        }


        fun roundToLong(x: Double): Long {
            require(!(x.isNaN())) {
                "Cannot round NaN value."
            }
            return Math.round(x)
        }


        fun roundFloatToLong(f: Float): Long = roundToLong(f.toDouble())


    }
}
