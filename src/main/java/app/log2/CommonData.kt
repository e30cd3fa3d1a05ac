/*
 * Turns the shared session and device fields of a log upload into a JSON object, merging in caller
 * extras and dropping null values.
 */
package app.log2

import config.Env
import org.json.JSONObject

data class CommonData(
    val appName: String,
    val sessionId: String,
    val deviceId: String?,
    val appVersion: String?,
    val platform: String,
    val osVersion: String,
    val env: Env,
    val extraInfo: Map<String, Any?>,
) : JsonBody {
    override fun toJson(): JSONObject {
        val map: MutableMap<String, Any?> = mutableMapOf(
            "appName" to appName,
            "sessionId" to sessionId,
            "deviceId" to deviceId,
            "appVersion" to appVersion,
            "platform" to platform,
            "osVersion" to osVersion,
            "env" to env.toString().lowercase(),
        )
        // Extras override fixed keys of the same name, so an extra of appVersion to null removes
        // appVersion from the output entirely.
        map.putAll(extraInfo)

        val nonNullMap = mutableMapOf<String, Any>()
        map.forEach { (key, value) ->
            if (value != null) {
                nonNullMap[key] = value
            }
        }
        return JSONObject(nonNullMap)
    }
}
