/*
 * Fetches payment-method info from a fixed absolute URL, ignoring baseUrl but still sending the
 * API key headers.
 */
package app.constants2

internal class PaymentInfoRequest {
    suspend operator fun invoke() =
        ApiClient.request("https://resource.elecdn.com/payment-methods/info.json", RequestHeaders.buildHeaders(DalnenorConfig.apiKey))
}
