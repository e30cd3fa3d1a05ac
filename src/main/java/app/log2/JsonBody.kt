package app.log2

import org.json.JSONObject

/**
 * A log payload part that writes itself as a JSON object; LogRequest nests CommonData's and each
 * EventData's object in its own.
 */
interface JsonBody {
    fun toJson(): JSONObject
}
