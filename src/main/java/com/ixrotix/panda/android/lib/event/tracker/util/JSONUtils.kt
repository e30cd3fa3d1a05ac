package com.ixrotix.panda.android.lib.event.tracker.util

import org.json.JSONObject

/** JSONObject merging for the property plugins. */
object JSONUtils {

    /** Copies every entry of [source] into [dest] (replacing equal keys) and returns [dest]. */
    @JvmStatic
    fun mergeJSONObject(source: JSONObject?, dest: JSONObject?): JSONObject? {
        if (source == null || dest == null) {
            return dest
        }
        val keys = source.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            dest.put(key, source.opt(key))
        }
        return dest
    }

    /**
     * The super properties with the dynamic ones merged over them: a super property whose name
     * equals a dynamic one, ignoring case, is dropped first. Neither input is changed.
     */
    @JvmStatic
    fun mergeSuperJSONObject(dynamicProperties: JSONObject?, superProperties: JSONObject?): JSONObject {
        val result = JSONObject()
        mergeJSONObject(superProperties, result)
        if (dynamicProperties == null) {
            return result
        }
        val dynamicKeys = dynamicProperties.keys()
        while (dynamicKeys.hasNext()) {
            val dynamicKey = dynamicKeys.next()
            val names = result.keys().asSequence().toList()
            names.filter { it.equals(dynamicKey, true) }.forEach { result.remove(it) }
            result.put(dynamicKey, dynamicProperties.opt(dynamicKey))
        }
        return result
    }
}
