package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * How the payment of a checked-out order ended.
 */
enum class PayingOrderStatusEnum {
    /** 支付成功 */
    PAY_SUCCESS,
    /** 支付结果待确认 */
    PAY_CONFIRM,
    /** 支付失败 */
    PAY_FAIL,
    /** 取消支付 */
    PAY_CANCEL
}
