package com.ixrotix.panda.android.lib.event.tracker

/**
 * Settings of the event tracker: the server the events go to, debug logging, and the event types
 * that are sent at once instead of in the next batch. getInstance gives the settings the tracker
 * was last started with.
 */
class TrackerConfig(var serverUrl: String?) {

    companion object {

        @Volatile
        private var current: TrackerConfig? = null

        @JvmStatic
        fun getInstance(): TrackerConfig = current ?: TrackerConfig(null).also { current = it }

        internal fun setCurrent(config: TrackerConfig) {
            current = config
        }
    }

    var isDebugMode = false
        private set

    /** Event types ("type" of the event content) that are flushed as soon as they are tracked. */
    val instantEvents: MutableList<String> = ArrayList()

    fun setDebugMode(debug: Boolean): TrackerConfig {
        isDebugMode = debug
        return this
    }
}
