package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * Codes of an order that came back with an error the page handles without going back
 * (CheckOutOrderBean.errorButNotSupportBackCode).
 */
object TipExceptionCode {
    /** 购物车为空，从其他支付渠道返回：the order was already paid through another channel. */
    const val FROM_OTHER_PAY_CHANNEL_PAY_FINISH = -1001

    /** 地址校验返回支付结果：the address check stopped the payment, which has a result. */
    const val ADDRESS_CHECK_RETURN_ORDER_PAY_STOP = -1002

    /** The server's code for an address outside the shop's delivery range. */
    const val NOT_IN_DELIVERY_RANGE = 30159
}
