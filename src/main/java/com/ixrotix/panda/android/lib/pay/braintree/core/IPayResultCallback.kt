/*
 * Receives the outcome of a payment attempt: success with an optional result model, failure as a
 * plain message or as a result object, or cancellation by the user.
 */
package com.ixrotix.panda.android.lib.pay.braintree.core

import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayResultModel
import com.ixrotix.panda.android.lib.pay.braintree.entity.BrainTreePayResult

interface IPayResultCallback {

    /**
     * 支付成功回调
     */
    fun onPaySuccess(resultData: BrainTreePayResultModel?)

    /**
     * 支付失败回调
     */
    fun onPayFail(msg: String? = null)

    fun onPayFail(payResult: BrainTreePayResult?)

    /**
     * 用户取消了支付流程
     */
    fun onPayCancel()
}
