package payment.model

import pay.model.PaymentCommon

/**
 * A request the payment SDK is asked to handle for a payment: the payment it belongs to and the
 * parameters it came with (for example "type" and "responseToken" from a payment app's return
 * link).
 */
class RequestData(
    val paymentCommon: PaymentCommon,
    val params: Map<String, Any?>
)
