package tuples

/**
 * Builds the (first, second) pairs that callers keep in their caches.
 */
object PairFactory {

    @JvmStatic
    fun <A, B> create(first: A, second: B): Pair<A, B> = Pair(first, second)
}
