/*
 * Hands each checkout order result to the activity's onCheckOutOrderResult, passing a null result
 * through unchanged rather than filtering it here.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean

class CheckOutOrderResultHandler(
    private val activity:CheckOutOrderRevisionActivity,
) : ((CheckOutOrderBean?) -> Unit) {

    override fun invoke(checkoutOrder: CheckOutOrderBean?) {
        activity.onCheckOutOrderResult(checkoutOrder)
    }

}
