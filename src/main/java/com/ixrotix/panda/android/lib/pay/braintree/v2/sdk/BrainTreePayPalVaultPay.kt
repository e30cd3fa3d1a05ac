/*
 * Runs a PayPal vault payment through the Braintree SDK. runPay registers this object as the
 * PayPal client's listener and starts account tokenization, and the SDK answers through
 * onPayPalSuccess or onPayPalFailure. On success, the account nonce is paired with collected
 * device data and passed to the result callback. Failures go to the shared SDK failure handler.
 */
package com.ixrotix.panda.android.lib.pay.braintree.v2.sdk

import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalVaultRequest
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayResultModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.paypal.BrainTreePayPalPayDataModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.internal.BaseBrainTreeSDKPay

class BrainTreePayPalVaultPay(
    activity: FragmentActivity,
    authorization: String
) : BaseBrainTreeSDKPay<BrainTreePayPalPayDataModel>(activity, authorization), PayPalListener {

    private val payPalClient: PayPalClient = PayPalClient(activity, braintreeClient)

    override fun runPay(payData: BrainTreePayPalPayDataModel) {
        // If the activity has already been collected, no payment starts and no callback fires.
        val fragmentActivity = activityWeakRef.get() ?: return
        // The listener is set before tokenizing so the SDK result reaches this object.
        payPalClient.setListener(this)
        payPalClient.tokenizePayPalAccount(fragmentActivity, PayPalVaultRequest())
    }

    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        // The success callback fires only once device data collection has delivered its result.
        collectDeviceData { deviceData ->
            val resultData = BrainTreePayResultModel(
                payPalAccountNonce.string, deviceData
            )
            payResultCallback?.onPaySuccess(resultData)
        }
    }

    override fun onPayPalFailure(error: Exception) {
        onPaySdkResultFailure(error)
    }
}
