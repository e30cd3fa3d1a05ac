package pay.view2

import app.pay.cashier.PayView
import app.pay.cashier.PaymentFragmentCallback
import app.pay.cashier.PaymentStatusCallback

/**
 * Holds three optional callbacks, each null until a caller assigns it.
 */
class PaymentListeners {
    var firstListener: PayView? = null

    var secondListener: PaymentStatusCallback? = null

    var thirdListener: PaymentFragmentCallback? = null
}
