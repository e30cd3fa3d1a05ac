/*
 * Runs a Venmo checkout through Braintree. Once the configuration has been fetched, it either
 * switches to the Venmo app or reports one of two errors, depending on whether the configuration
 * says Venmo is enabled. A success is combined with device data into a result model, and failures
 * go to handleError. The class is open so that subclasses can supply a different VenmoRequest.
 */
package com.ixrotix.panda.android.lib.pay.braintree.core.braintree

import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.VenmoAccountNonce
import com.braintreepayments.api.VenmoClient
import com.braintreepayments.api.VenmoListener
import com.braintreepayments.api.VenmoRequest
import com.ixrotix.panda.android.lib.pay.braintree.BraintreeStrings
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayResultModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.venmo.BrainTreeVenmoPayDataModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.internal.BrainTreePayHandler

open class BrainTreeVenmoHandler(activity: FragmentActivity, authorization: String) :
    BrainTreePayHandler<BrainTreeVenmoPayDataModel?>(activity, authorization), VenmoListener {

    private val venmoClient = VenmoClient(activity, braintreeClient)

    override fun onPayDataReady(data: BrainTreeVenmoPayDataModel?) {
        // If activityRef yields no activity, nothing is started and the listener is never called.
        activityRef.get()?.let {
            venmoClient.setListener(this)
            // The configuration error is ignored; configuration may arrive null and is checked
            // before use.
            braintreeClient.getConfiguration { configuration, _ ->
                if (venmoClient.isVenmoAppSwitchAvailable(it)) {
                    venmoClient.tokenizeVenmoAccount(it, buildVenmoRequest())
                } else {
                    // Venmo is enabled for the merchant but the app cannot be switched to
                    if (configuration != null && configuration.isVenmoEnabled) {
                        listener?.onError(it.getString(BraintreeStrings.venmo_not_install_tips))
                    } else {
                        // Both a null configuration and one with Venmo disabled lead to the
                        // not-enabled message.
                        listener?.onError(it.getString(BraintreeStrings.venmo_not_enable_tips))
                    }
                }
            }
        }
    }

    /**
     * By default the request is built with constructor argument 1; subclasses override this to
     * change the request.
     */
    open fun buildVenmoRequest(): VenmoRequest {
        return VenmoRequest(1)
    }

    override fun onVenmoFailure(error: Exception) {
        handleError(error)
    }

    override fun onVenmoSuccess(nonce: VenmoAccountNonce) {
        // The nonce string and the device id form the result model.
        requestDeviceData { deviceId ->
            listener?.onPayResultModel(BrainTreePayResultModel(nonce.string, deviceId))
        }
    }
}
