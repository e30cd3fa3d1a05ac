package com.zalnonex.app.pandah4a.ui.pay.common

/**
 * desc: 刷新支付方式的接口
 */
interface IRefreshPaymentMethodControl {
    /**
     * 刷新支付方式的接口
     */
    fun refreshPaymentMethod()
}
