/*
 * Builds one upload body that holds the common fields once, followed by every event in list order
 * under data.
 */
package app.log2

import org.json.JSONArray
import org.json.JSONObject

data class LogRequest(
    val commonData: CommonData,
    val data: List<EventData>,
) : JsonBody {

    override fun toJson(): JSONObject {

        return JSONObject().apply {
            put("commonData", commonData.toJson())
            put("data", JSONArray(data.map { it.toJson() }))
        }
    }

}
