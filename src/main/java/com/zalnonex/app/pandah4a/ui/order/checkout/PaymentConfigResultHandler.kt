/*
 * Delivers a non-null payment configuration to the activity's onPaymentConfigResult each time this
 * function-typed handler is invoked.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean

class PaymentConfigResultHandler(
    private val activity:CheckOutOrderRevisionActivity,
) : ((PaymentConfigBean) -> Unit) {

    override fun invoke(paymentConfig: PaymentConfigBean) {
        activity.onPaymentConfigResult(paymentConfig)
    }
}
