/*
 * Passes a possibly null checkout order bean to onCheckOutOrderError on the held activity, acting
 * as a one-argument function.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean

class CheckOutOrderErrorHandler(private val activity:CheckOutOrderRevisionActivity) : ((CheckOutOrderBean?) -> Unit) {

    override fun invoke(checkOut: CheckOutOrderBean?) {
        activity.onCheckOutOrderError(checkOut)
    }
}
