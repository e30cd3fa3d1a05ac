package app.pay.cashier

import com.zalnonex.app.pandah4a.ui.pay.common.IRefreshPaymentMethodControl

/**
 * Asked by the pay flow to reload the payment methods (refreshPaymentMethod).
 */
typealias PaymentStatusCallback = IRefreshPaymentMethodControl
