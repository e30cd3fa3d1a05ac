/*
 * Forwards a non-null member order payment bean to the activity's onMemberPayMethodResult when
 * this handler is invoked as a function.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean

class MemberPayMethodResultHandler(private val activity:CheckOutOrderRevisionActivity) : ((OrderPaymentBean) -> Unit) {

    override fun invoke(memberOrderPayment: OrderPaymentBean) {
        activity.onMemberPayMethodResult(memberOrderPayment)
    }
}
