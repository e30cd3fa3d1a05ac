/*
 * Describes a payment request in which every field except the nested PaymentData data must be
 * non-null.
 */
package vallavia.models

import java.util.ArrayList

data class RequestPayment (
        var method: String,
        var indicator: String,
        var request_token: Boolean,
        var token: String,
        var expiry: Long,
        var client: ArrayList<String>,
        var data: PaymentData?
)
