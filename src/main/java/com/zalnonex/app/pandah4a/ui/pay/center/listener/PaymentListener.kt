/*
 * Callback contract through which a payment flow reports its outcome and asks the host to submit
 * or resume a payment.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.listener

import com.zalnonex.app.pandah4a.ui.pay.order.entity.model.PayItemModel

interface PaymentListener {
    /**
     * 支付成功
     */
    fun onPaySuccess()

    /**
     * 支付失败
     */
    fun onPayFailure(msg: String)

    /**
     * 提交订单
     */
    fun commitPay(payItemModel: PayItemModel)

    /**
     * authId defaults to null, so callers may resume without one.
     */
    fun continuePay(authId: String?=null)

    /**
     * 支付取消
     */
    fun onPayCancel()

}
