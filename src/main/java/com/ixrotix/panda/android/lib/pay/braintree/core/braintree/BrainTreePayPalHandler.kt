/*
 * Starts a PayPal checkout through Braintree for the amount given at construction. The amount is
 * stripped down to digits and dots before it is sent. The returned account nonce is combined with
 * device data into a result model for the listener, and failures go to handleError.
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
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.internal.BrainTreePayHandler

class BrainTreePayPalHandler(activity: FragmentActivity, authorization: String, private val amount: String) :
    BrainTreePayHandler<BrainTreePayPalPayDataModel?>(activity, authorization),
    PayPalListener {

    private val payPalClient = PayPalClient(activity, braintreeClient)

    override fun onPayDataReady(data: BrainTreePayPalPayDataModel?) {
        // If activityRef yields no activity, nothing is started and the listener is never called.
        activityRef.get()?.let {
            payPalClient.setListener(this)
            payPalClient.tokenizePayPalAccount(it, buildPayPalRequest())
        }
    }

    private fun buildPayPalRequest(): PayPalRequest {
        // Every run of characters other than digits and dots is removed, e.g. "$1,234.50" becomes
        // "1234.50". An amount with no digits, such as "USD", becomes an empty string.
        val purePrice = if (amount.isNotEmpty()) {
            amount.replace("[^\\d.]+".toRegex(), "")
        } else {
            "0"
        }
        return PayPalCheckoutRequest(purePrice)
    }

    /**
     * The account nonce string and the device id form the result model.
     */
    override fun onPayPalSuccess(nonce: PayPalAccountNonce) {
        requestDeviceData { deviceId ->
            val model = BrainTreePayResultModel(nonce.string, deviceId)
            listener?.onPayResultModel(model)
        }
    }

    override fun onPayPalFailure(error: Exception) {
        handleError(error)
    }
}
