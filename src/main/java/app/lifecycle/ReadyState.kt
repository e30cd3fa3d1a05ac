package app.lifecycle

import java.util.Collections
import java.util.WeakHashMap

/**
 * Holds whether the application has been marked "ready".
 */
object ReadyState {

    private var ready = false
    private val observers: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun markReady() {
        // Only sets the flag; no code here ever sets it back to false.
        ready = true
    }
}
