package lazyinit

/**
 * Lazy delegates under the names the code uses. create, factory, lazyFun, lazyInit and
 * lazyNonNull compute the value once, guarded for several threads (as `lazy {}` does);
 * lazyFast, lazyNonThreadSafetyNone and unsafe compute it once without a lock, for values that
 * only one thread (usually the main thread) reads.
 */
object LazyFactory {

    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> factory(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> lazyFun(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> lazyNonNull(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> lazyFast(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

    @JvmStatic
    fun <T> lazyNonThreadSafetyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

    @JvmStatic
    fun <T> unsafe(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
}

/** Same as [LazyFactory.create]. */
fun <T> lazyFactory(initializer: () -> T): Lazy<T> = lazy(initializer)

/** Same as [LazyFactory.lazyFast]. */
fun <T> lazyFast(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** Same as [LazyFactory.create]. */
fun <T> lazyObj(initializer: () -> T): Lazy<T> = lazy(initializer)

/** Same as [LazyFactory.lazyFast]: values read on the Android main thread only. */
fun <T> lazyAndroid(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** Same as [LazyFactory.unsafe]: computed once, without a lock. */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
