/*
 * Lock-guarded event buffer: drain returns everything queued so far and leaves the buffer empty.
 */
package com.lanlatia.risk

internal class EventQueue {

    private val events = ArrayList<Event>()

    @Synchronized
    fun enqueue(event: Event) {
        events.add(event)
    }

    @Synchronized
    fun enqueueAll(events: List<Event>) {
        this.events.addAll(events)
    }

    @Synchronized
    fun drain(): List<Event> {
        val list = ArrayList(events)
        // Runs under the same lock as enqueue, so nothing added between the copy and the removal
        // is lost.
        events.removeAll(list)
        return list
    }
}
