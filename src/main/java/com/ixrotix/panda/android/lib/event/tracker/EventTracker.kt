package com.ixrotix.panda.android.lib.event.tracker

import android.content.Context
import app.trackevent.TrackEvent
import com.ixrotix.panda.android.lib.event.tracker.core.EventQueue
import org.json.JSONObject

/**
 * The app's own event tracker: tracked events are queued and posted in batches to the configured
 * server (see EventQueue). Before init, getInstance gives a tracker without a server that keeps
 * its events until one is set.
 */
class EventTracker private constructor(private val config: TrackerConfig) {

    enum class DebugMode {
        DEBUG_OFF, DEBUG_ONLY, DEBUG_AND_TRACK
    }

    companion object {

        @Volatile
        private var tracker: EventTracker? = null

        private val unstarted by lazy { EventTracker(TrackerConfig(null)) }

        /** Starts the tracker with [config]; a later call replaces the earlier tracker. */
        @JvmStatic
        fun init(context: Context, config: TrackerConfig): EventTracker {
            TrackerConfig.setCurrent(config)
            return EventTracker(config).also { tracker = it }
        }

        @JvmStatic
        fun getTrackerOrNull(): EventTracker? = tracker

        @JvmStatic
        fun getTracker(): EventTracker = tracker ?: throw IllegalStateException("EventTracker.init has not run")

        @JvmStatic
        fun getInstance(): EventTracker = tracker ?: unstarted
    }

    private val queue = EventQueue(config.serverUrl) { config.isDebugMode }

    /** Queues the event's content; an instant event type (see TrackerConfig) is sent at once. */
    fun track(event: TrackEvent) {
        val content = event.getContent()
        val json = JSONObject()
        content.forEach { (key, value) -> json.put(key, value) }
        queue.add(json, config.instantEvents.contains(content["type"]))
    }

    /** Sends the queued events now. */
    fun flush() = queue.flush()

    /** Events from now on (and those still queued) go to [url]. */
    fun setServerUrl(url: String?) {
        config.serverUrl = url
        queue.serverUrl = url
    }
}
