package app.constants2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the cache entry for the given key on the IO dispatcher.
 */
class CacheLookupCoroutine {
    /**
     * Runs cacheEntry on Dispatchers.IO so the lookup never blocks the calling thread.
     */
    suspend operator fun invoke(key: String): Any? = withContext(Dispatchers.IO) {
        cacheEntry(key)
    }
}
