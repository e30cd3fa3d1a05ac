/*
 * Forwards a non-null order payment bean to the activity's onPayMethodResult, acting as a
 * one-argument callback.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean

class PayMethodResultHandler(private val activity:CheckOutOrderRevisionActivity) : ((OrderPaymentBean) -> Unit) {

    override fun invoke(orderPayment: OrderPaymentBean) {
        activity.onPayMethodResult(orderPayment)
    }
}
