/*
 * Holds three optional payment callback references, each null until assigned, for other code to
 * set and read; this class invokes none of them.
 */
package pay.view2

import com.zalnonex.app.pandah4a.ui.pay.common.IPayViewVisiAbleControl as PayView
import com.zalnonex.app.pandah4a.ui.pay.common.IBalancePayControl as PaymentFragmentCallback
import com.zalnonex.app.pandah4a.ui.pay.common.IRefreshPaymentMethodControl as PaymentStatusCallback

class PaymentListeners {
    var firstListener: PayView? = null

    var secondListener: PaymentStatusCallback? = null

    var thirdListener: PaymentFragmentCallback? = null
}
