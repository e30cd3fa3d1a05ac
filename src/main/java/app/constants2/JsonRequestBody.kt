/*
 * Wraps a JSONObject as a request body with a fixed JSON UTF-8 content type.
 */
package app.constants2

import org.json.JSONObject

internal data class JsonRequestBody(val json: JSONObject) {
    val contentType = "application/json;charset=utf-8"

    override fun toString(): String = "JsonObject(json=$json)"
}
