package tangram.parse

import pay.model.PaymentCommon

/**
 * A payment handed to a payment app whose answer has not come back yet.
 */
class PendingResult(override val paymentCommon: PaymentCommon) : CardHandler
