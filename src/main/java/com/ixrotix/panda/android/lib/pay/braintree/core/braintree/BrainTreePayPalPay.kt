/*
 * Pays with a PayPal account through Braintree's PayPalClient. runPay registers this instance as
 * the PayPal listener and starts a checkout request built from the constructor amount. A success
 * collects device data before sending the account nonce to payResultCallback; failures go to the
 * inherited SDK-failure handler.
 */
package com.ixrotix.panda.android.lib.pay.braintree.core.braintree

import androidx.fragment.app.FragmentActivity

import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalCheckoutRequest
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalRequest
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayResultModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.paypal.BrainTreePayPalPayDataModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.internal.BaseBrainTreeSDKPay

class BrainTreePayPalPay(
    activity: FragmentActivity,
    authorization: String,
    val amount: String
) : BaseBrainTreeSDKPay<BrainTreePayPalPayDataModel?>(activity, authorization), PayPalListener {

    private val payPalClient = PayPalClient(activity, braintreeClient)

    override fun runPay(payData: BrainTreePayPalPayDataModel?) {
        // The request starts only while the activity is still held by the weak reference; payData
        // is not read.
        activityWeakRef.get()?.let {
            // The listener must be set before tokenizing so that the result reaches
            // onPayPalSuccess or onPayPalFailure.
            payPalClient.setListener(this)
            payPalClient.tokenizePayPalAccount(it, createPayPalCheckoutRequest())
        }
    }

    /**
     * 创建PayPal请求参数
     */
    private fun createPayPalCheckoutRequest(): PayPalRequest {
        // Removes every character other than digits and dots, so "$1,234.50" becomes "1234.50"; an
        // empty amount becomes "0".
        return PayPalCheckoutRequest(if (amount.isNotEmpty()) amount.replace("[^\\d.]+".toRegex(), "") else "0")
    }

    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        collectDeviceData {
            val payResultModel = BrainTreePayResultModel(
                payPalAccountNonce.string,
                it
            )
            payResultCallback?.onPaySuccess(payResultModel)
        }
    }

    override fun onPayPalFailure(error: Exception) {
        onPaySdkResultFailure(error)
    }
}
