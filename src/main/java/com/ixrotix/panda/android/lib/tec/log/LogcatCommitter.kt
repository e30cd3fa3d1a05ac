/*
 * Writes each log map to logcat under tag TLog as one framed block: keyword and content on the
 * first line, then every other key=value pair. ERROR entries go to Log.e and all others to Log.i.
 * Entries whose keyword is in the skip set, which holds NetworkTimingData by default, are not
 * written.
 */
package com.ixrotix.panda.android.lib.tec.log

import android.util.Log

class LogcatCommitter : LogCommitter {

    companion object {

        private const val TAG = "TLog"
    }

    /**
     * Skip set; nothing in this class adds to it after creation.
     */
    private val keywords: MutableSet<String> by lazy { mutableSetOf<String>().apply { add("NetworkTimingData") } }

    override fun commit(log2Map: Map<String, String>) {
        val keywords = log2Map["pd_keyword"]
        // A missing keyword gives null, which is not in the set, so that entry is still printed.
        if (keywords in this.keywords) return
        val lineSeparator = System.getProperty("line.separator")
        val sb = StringBuffer("[")
        sb.append("-------------------------------------------------------------------------------")
        sb.append(lineSeparator)
        sb.append("【keyword】:").append(keywords)
        sb.append(", ")
        sb.append("【content】:").append(log2Map["pd_content"])
        sb.append(lineSeparator)
        // Pair order follows the map's own iteration order.
        for ((key, value) in log2Map) {
            if ("pd_keyword" == key || "pd_content" == key) continue
            sb.append(key).append("=").append(value)
                .append(", ")
        }
        sb.append(lineSeparator)
            .append("--------------------------------------------------------------------------------------------------------------------------------------------]")
        val log = sb.toString()
        if ("ERROR" == log2Map["pd_log_type"]) {
            Log.e(TAG, log)
        } else {
            Log.i(TAG, log)
        }
    }
}
