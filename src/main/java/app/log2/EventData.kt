/*
 * Serializes one logged event to JSON with a lowercased severity, its name, a formatted creation
 * date, and any extras.
 */
package app.log2

import logging.Severity
import format.DateFormatter
import org.json.JSONObject
import java.util.Date

data class EventData(
    val severity: Severity,
    val eventName: String,
    val dateCreated: Date,
    val extraInfo: Map<String, Any>,
) : JsonBody {
    override fun toJson(): JSONObject {
        val map = mutableMapOf<String, Any>(
            "severity" to severity.toString().lowercase(),
            "eventName" to eventName,
            "dateCreated" to DateFormatter.format(dateCreated),
        )
        // Extras added last override severity, eventName or dateCreated when they share a key.
        map.putAll(extraInfo)
        return JSONObject(map)
    }
}
