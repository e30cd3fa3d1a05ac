package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean

/**
 * Result keys of the order's payment list.
 */
object CheckOutPayMethodActivityResultApi {
    /** The order's pay ways, with the selection applied. */
    @JvmField
    val ON_ORDER_PAYMENT_RESULT = ResultDataKey<OrderPaymentBean>("on_order_payment_result")

    /** The pay ways of a membership bought with the order. */
    @JvmField
    val ON_MEMBER_PAYMENT_RESULT = ResultDataKey<OrderPaymentBean>("on_member_payment_result")

    /** The pay item picked for the member renew price. */
    @JvmField
    val ON_MEMBER_RENEW_PRICE_TOAST_RESULT = ResultDataKey<PayItemBean?>("on_member_renew_price_toast_result")
}
