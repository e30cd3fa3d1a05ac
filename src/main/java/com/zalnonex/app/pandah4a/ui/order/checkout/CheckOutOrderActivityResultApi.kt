package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean

/**
 * Result keys of the checkout order itself.
 */
object CheckOutOrderActivityResultApi {
    /** The checkout has ended (paid, stopped or left); the bean may be null. */
    @JvmField
    val ON_CHECKOUT_ORDER_RESULT = ResultDataKey<CheckOutOrderBean?>("on_checkout_order_result")

    /** The order request came back with an error that does not send the page back. */
    @JvmField
    val ON_ERROR_BUT_NOT_SUPPORT_BACK = ResultDataKey<CheckOutOrderBean?>("on_error_but_not_support_back")

    /** Seconds left of a second-type order, from the shared countdown. */
    @JvmField
    val ON_CHECKOUT_ORDER_RESULT_SECOND_COUNTDOWN = ResultDataKey<Long?>("on_checkout_order_result_second_countdown")
}
