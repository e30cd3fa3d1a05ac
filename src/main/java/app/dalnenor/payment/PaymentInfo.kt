/*
 * Holds an API key, payment id, provider and JSON payment data together.
 */
package app.dalnenor.payment

import org.json.JSONObject
import payment.model.PaymentProvider

data class PaymentInfo(
    val apiKey: String,
    val paymentId: String,
    val provider: PaymentProvider,
    val paymentData: JSONObject
)
