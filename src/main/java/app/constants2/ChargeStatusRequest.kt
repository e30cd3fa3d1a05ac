/*
 * Fetches the status of one charge with a GET to the configured base URL, sending the API-key
 * headers.
 */
package app.constants2

import payment.model.BaseModel

class ChargeStatusRequest(private val chargeId: String) {
    suspend fun fetch(): BaseModel {
        val endpoint = DalnenorConfig.baseUrl + "/charges/$chargeId/status"
        val headers = RequestHeaders.defaults
        return ApiClient.get(endpoint, RequestHeaders.withApiKey(DalnenorConfig.apiKey))
    }
}
