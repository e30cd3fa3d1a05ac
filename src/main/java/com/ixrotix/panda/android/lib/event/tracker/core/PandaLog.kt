package com.ixrotix.panda.android.lib.event.tracker.core

/** One log entry for PandaDataAPI: a set of text fields. */
class PandaLog {

    private val contents = LinkedHashMap<String, String>()

    /** Adds all fields of [map]; null values are left out. */
    fun putContents(map: Map<String, String?>?) {
        map?.forEach { (key, value) ->
            if (value != null) {
                contents[key] = value
            }
        }
    }

    fun getContents(): Map<String, String> = contents
}
