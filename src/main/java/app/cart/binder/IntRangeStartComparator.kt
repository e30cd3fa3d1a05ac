/*
 * Orders integer ranges by their start only; end values are ignored.
 */
package app.cart.binder

class IntRangeStartComparator : Comparator<IntRange> {
    override fun compare(o1: IntRange, o2: IntRange): Int {
        return compareValues(o1.first, o2.first)
    }
}
