/*
 * Checks whether a min/max pair is exactly 0 and 1.
 */
package app.fresh.util

fun isZeroAndOne(min: Int, max: Int): Boolean {
    return min == 0 && 1 == max
}
