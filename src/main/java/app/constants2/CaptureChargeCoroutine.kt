/*
 * Builds a JSON body that nests the token under an extra object, then posts it to this charge's
 * capture endpoint with API-key and default headers and returns the JSON result.
 */
package app.constants2

import org.json.JSONObject

/**
 * Captures a charge at /charges/{chargeId}/capture with extra.token
 * and, when present, extra.threeDSecureId.
 */
class CaptureChargeCoroutine(
    private val chargeId: String,
    private val token: String,
    private val threeDSecureId: String
) {
    suspend operator fun invoke(): JSONObject {
        val requestDataObj = JSONObject().apply {
            put("extra", JSONObject().apply {
                put("token", token)
                // An empty threeDSecureId leaves the key out entirely instead of sending an empty
                // value.
                if (threeDSecureId.isNotEmpty()) {
                    put("threeDSecureId", threeDSecureId)
                }
            })
        }
        return ApiClient.post(
            "$BASE_URL/charges/$chargeId/capture",
            RequestHeaders.forApiKey(API_KEY) + RequestHeaders.defaults,
            JsonRequestBody(requestDataObj)
        )
    }
}
