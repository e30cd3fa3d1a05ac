package tangram.parse

import pay.model.PaymentCommon

/**
 * What a parser holds while a payment goes on outside the app (in a payment app or a browser):
 * the payment, so that the answer coming back can be matched to it.
 */
interface CardHandler {
    val paymentCommon: PaymentCommon
}
