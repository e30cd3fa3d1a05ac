package payv2

import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalVaultRequest
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayResultModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.paypal.BrainTreePayPalPayDataModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.internal.BrainTreePayHandler

/**
 * PayPal for payment v2: tokenizes the account with a vault request (no amount), as
 * BrainTreePayPalVaultPay does for the older pay flow, and hands the nonce with the device data to
 * the listener.
 */
class PayPalV2Handler(activity: FragmentActivity, authorization: String) :
    BrainTreePayHandler<BrainTreePayPalPayDataModel?>(activity, authorization),
    PayPalListener {

    private val payPalClient = PayPalClient(activity, braintreeClient)

    override fun onPayDataReady(data: BrainTreePayPalPayDataModel?) {
        activityRef.get()?.let {
            payPalClient.setListener(this)
            payPalClient.tokenizePayPalAccount(it, PayPalVaultRequest())
        }
    }

    override fun onPayPalSuccess(nonce: PayPalAccountNonce) {
        requestDeviceData { deviceId ->
            listener?.onPayResultModel(BrainTreePayResultModel(nonce.string, deviceId))
        }
    }

    override fun onPayPalFailure(error: Exception) {
        handleError(error)
    }
}
