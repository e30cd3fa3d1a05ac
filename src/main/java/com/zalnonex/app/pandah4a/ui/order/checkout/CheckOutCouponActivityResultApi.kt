package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * Result keys of the coupon (red packet) page.
 */
object CheckOutCouponActivityResultApi {
    /** A coupon was used or dropped. */
    @JvmField
    val ON_COUPON_USED = ResultDataKey<Unit>("on_coupon_used")
}
