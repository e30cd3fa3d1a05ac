/*
 * Keeps a process-wide map from injectors to string keys, so code holding only a key can find the
 * injector later. Keys come from nextKey, register stores an injector with its key, and
 * findInjector looks one up. Both map methods are synchronized on the object, because WeakHashMap
 * is not thread-safe on its own.
 */
package app.di

import androidx.annotation.RestrictTo
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object InjectorRegistry {

  // Injectors are held weakly, so registering one does not keep it alive.
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  private val staticCacheMap = WeakHashMap<Injectable, String>()

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  private val keyCounter = AtomicInteger(0)

  /**
   * The counter starts at 0 and is incremented before use, so nextKey("a") gives "a1" first, then
   * "a2", with no repeats within the process.
   */
  fun nextKey(prefix: String): String = prefix + keyCounter.incrementAndGet()

  @Synchronized
  fun register(injector: Injectable, key: String) {
    staticCacheMap[injector] = key
  }

  @Synchronized
  fun findInjector(injectorKey: String): Injectable? {
    // The lookup scans every live entry, so its cost grows with the number of injectors. If two
    // injectors share a key, the first one the scan meets is returned. An injector that has been
    // collected is no longer found.
    return staticCacheMap.entries.find { (_, key) ->
      key == injectorKey
    }?.key
  }
}
