/*
 * Pays with a Venmo account through Braintree's VenmoClient. runVenmoPay fetches the Braintree
 * configuration and, if the Venmo app can be switched to, tokenizes the account; otherwise it
 * reports a failure whose message depends on whether Venmo is enabled in the configuration. A
 * success collects device data, then sends the Venmo nonce to payResultCallback. The class is open
 * so that the request can be replaced.
 */
package com.ixrotix.panda.android.lib.pay.braintree.core.braintree

import androidx.fragment.app.FragmentActivity

import com.braintreepayments.api.VenmoAccountNonce
import com.braintreepayments.api.VenmoClient
import com.braintreepayments.api.VenmoListener
import com.braintreepayments.api.VenmoRequest
import com.ixrotix.panda.android.lib.pay.braintree.R
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayResultModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.venmo.BrainTreeVenmoPayDataModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.internal.BaseBrainTreeSDKPay

open class BrainTreeVenmoPay(
    activity: FragmentActivity,
    authorization: String
) : BaseBrainTreeSDKPay<BrainTreeVenmoPayDataModel?>(activity, authorization), VenmoListener {

    private val venmoClient = VenmoClient(activity, braintreeClient)

    override fun runPay(payData: BrainTreeVenmoPayDataModel?) {
        activityWeakRef.get()?.let {
            // Nothing is started if the activity is no longer held.
            runVenmoPay(it)
        }
    }

    /**
     * 发起Venmo支付
     */
    private fun runVenmoPay(activity: FragmentActivity) {
        // Registered before any tokenizing, so the outcome comes back to onVenmoSuccess or
        // onVenmoFailure.
        venmoClient.setListener(this)
        braintreeClient.getConfiguration { configuration, _ ->
            when {
                // Checked first: if the app switch is available, tokenizing starts whatever the
                // configuration says.
                venmoClient.isVenmoAppSwitchAvailable(activity) -> {
                    venmoClient.tokenizeVenmoAccount(activity, getVenmoRequest())
                }
                // Venmo is enabled but the app cannot be switched to, so the user sees the
                // not-installed hint.
                configuration?.isVenmoEnabled == true -> {
                    payResultCallback?.onPayFail(activity.getString(R.string.venmo_not_install_tips))
                }
                else -> {
                    // Also taken when the configuration is null, e.g. because fetching it failed.
                    payResultCallback?.onPayFail(activity.getString(R.string.venmo_not_enable_tips))
                }
            }
        }
    }

    /**
     * Open so that subclasses can supply a different VenmoRequest.
     */
    open fun getVenmoRequest(): VenmoRequest {
        return VenmoRequest(1)
    }

    override fun onVenmoSuccess(venmoAccountNonce: VenmoAccountNonce) {
        collectDeviceData {
            payResultCallback?.onPaySuccess(
                BrainTreePayResultModel(
                    venmoAccountNonce.string,
                    it
                )
            )
        }
    }

    override fun onVenmoFailure(error: Exception) {
        onPaySdkResultFailure(error)
    }
}
