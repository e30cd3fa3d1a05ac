/*
 * Requests the status of one source at baseUrl/sources/{sourceId}/status, sending headers built
 * from the configured API key.
 */
package app.constants2

internal class FetchStatusRequest(private val sourceId: String) {
    suspend operator fun invoke() =
        ApiClient.request(DalnenorConfig.baseUrl + "/sources/" + sourceId + "/status", RequestHeaders.buildHeaders(DalnenorConfig.apiKey))
}
