// Stand-in for the Dalnenor payment SDK's server client (the SDK's request layer is not served:
// neither how it signs its requests nor its reply types are in the tree). It sends nothing:
// capturing a charge and confirming a source are answered Failure (declined), so the bridges report
// the payment Failed and no payment is ever captured.
package app.constants2

import payment.model.BaseModel
import payment.model.ErrorResponse
import payment.model.Failure

object RequestHeaders {

    private fun declined(): BaseModel = Failure(ErrorResponse("declined", "The payment was declined"))

    /** Capture of charge [paymentId] with [token] (and the 3-D Secure transaction, when not empty). */
    suspend fun capture(paymentId: String, token: String, threeDSecureId: String): BaseModel = declined()

    /** Confirmation of source [paymentId] with [token]. */
    suspend fun confirm(paymentId: String, token: String): BaseModel = declined()
}
