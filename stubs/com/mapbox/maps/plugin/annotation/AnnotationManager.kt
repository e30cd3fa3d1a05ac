// Stand-in for the Mapbox Maps SDK annotation plugin (com.mapbox.maps:android is not served on Maven
// Central). Nothing is drawn; a manager keeps its annotations, creates them from options and keeps
// the click listeners it is given.
package com.mapbox.maps.plugin.annotation

import java.util.concurrent.atomic.AtomicLong

abstract class AnnotationManager<A : Annotation, O> internal constructor(val config: AnnotationConfig?) {

    private val kept = LinkedHashMap<String, A>()
    private val clickListeners = ArrayList<Any>()

    val annotations: List<A>
        get() = ArrayList(kept.values)

    protected abstract fun build(id: String, options: O): A

    fun create(options: O): A {
        val annotation = build(nextId(), options)
        kept[annotation.id] = annotation
        return annotation
    }

    fun create(options: List<O>): List<A> = options.map { create(it) }

    fun update(annotation: A) {
        kept[annotation.id] = annotation
    }

    fun update(annotations: List<A>) {
        annotations.forEach { update(it) }
    }

    fun delete(annotation: A) {
        kept.remove(annotation.id)
    }

    fun delete(annotations: List<A>) {
        annotations.forEach { delete(it) }
    }

    fun deleteAll() {
        kept.clear()
    }

    protected fun keepClickListener(listener: Any) {
        clickListeners.add(listener)
    }

    protected fun dropClickListener(listener: Any) {
        clickListeners.remove(listener)
    }

    /** The click listeners kept so far. */
    fun clickListeners(): List<Any> = ArrayList(clickListeners)

    fun onDestroy() {
        kept.clear()
        clickListeners.clear()
    }

    private companion object {
        private val ids = AtomicLong()
        fun nextId(): String = ids.incrementAndGet().toString()
    }
}
