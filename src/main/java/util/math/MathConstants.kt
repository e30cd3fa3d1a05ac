/*
 * Shared double-precision constants: ln 2 for base-2 logarithms, the ulp of 1.0, and that ulp's
 * square and fourth roots with their reciprocals.
 */
package util.math

import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.math.ulp

internal object MathConstants {
    val LN2 = ln(2.0)
    val EPSILON = 1.0.ulp
    val SQRT_EPSILON = sqrt(EPSILON)   // ~1.49e-8
    val SQRT_SQRT_EPSILON = sqrt(SQRT_EPSILON)    // ~1.22e-4

    val INV_SQRT_EPSILON = 1.0 / SQRT_EPSILON          // ~6.7e7
    val INV_SQRT_SQRT_EPSILON = 1.0 / SQRT_SQRT_EPSILON   // ~8.2e3
}
