/*
 * Confirms a source by POSTing {"extra": {"token": token}} as JSON to that source's confirm
 * endpoint, sending the API-key headers plus the default headers.
 */
package app.constants2

import org.json.JSONObject
import payment.model.BaseModel

class SourceConfirmRequest(
    private val sourceId: String,
    private val token: String
) {
    suspend fun confirm(): BaseModel {
        val jsonObject = JSONObject().apply {
            put("token", token)
        }
        val params = JSONObject().apply {
            put("extra", jsonObject)
        }
        val endpoint = DalnenorConfig.baseUrl + "/sources/$sourceId/confirm"
        // On a duplicate header name the default headers win, because the right-hand map of +
        // overrides the left.
        return ApiClient.post(
            endpoint,
            RequestHeaders.withApiKey(DalnenorConfig.apiKey) + RequestHeaders.defaults,
            JsonRequestBody(params)
        )
    }
}
