/*
 * Keeps processors by key in insertion order; registering an existing key replaces its processor.
 */
package card.brand

import app.dalnenor.LifecycleHook

object ProcessorRegistry {
    @JvmField
    val processors = LinkedHashMap<String, LifecycleHook>()

    fun register(key: String, processor: LifecycleHook) {
        synchronized(this) {
            processors[key] = processor
        }
    }
}
