/*
 * Pays with Google Pay through Braintree's GooglePayClient. runPay rejects a null payload, then
 * asks isReadyToPay; only when that succeeds does it register the listener and request payment
 * with a final total price and currency. A success collects device data, then sends the nonce to
 * payResultCallback. A user cancellation is reported as onPayCancel; any other failure goes to the
 * inherited SDK-failure handler.
 */
package com.ixrotix.panda.android.lib.pay.braintree.core.braintree

import androidx.fragment.app.FragmentActivity

import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.GooglePayListener
import com.braintreepayments.api.GooglePayRequest
import com.braintreepayments.api.PaymentMethodNonce
import com.braintreepayments.api.UserCanceledException
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.WalletConstants
import com.ixrotix.panda.android.lib.pay.braintree.R
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayResultModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.google.GooglePayDataModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.internal.BaseBrainTreeSDKPay

class BraintreeGooglePay(
    activity: FragmentActivity,
    authorization: String
) : BaseBrainTreeSDKPay<GooglePayDataModel?>(activity, authorization), GooglePayListener {

    private val googlePayClient = GooglePayClient(activity, braintreeClient)

    override fun runPay(payData: GooglePayDataModel?) {
        if (payData == null) {
            // Uses the base library's default error hint; its R is named in full because this file
            // imports the braintree module's R.
            payResultCallback?.onPayFail(
                activity.getString(com.ixrotix.panda.android.lib.pay.base.R.string.pay_base_default_error_hint)
            )
            return
        }
        isSupportGooglePay {
            // The listener is set only after the readiness check passes, before requesting
            // payment.
            googlePayClient.setListener(this)
            goToPay(payData)
        }
    }

    /**
     * 调起GooglePay进行支付
     */
    private fun goToPay(payData: GooglePayDataModel) {
        val googlePayRequest = GooglePayRequest()
        // The price is marked final, so the total and currency come unchanged from payData.
        googlePayRequest.transactionInfo = TransactionInfo.newBuilder()
            .setTotalPrice(payData.totalPrice)
            .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
            .setCurrencyCode(payData.currencyCode)
            .build()
        googlePayClient.requestPayment(activity, googlePayRequest)
    }

    /**
     * 判断用户是否支持GooglePay
     */
    private fun isSupportGooglePay(callback: () -> Unit) {
        // The callback runs only when isReadyToPay is true.
        googlePayClient.isReadyToPay(activity) { isReadyToPay, sdkError ->
            if (isReadyToPay) {
                callback()
            } else {
                // The SDK's error message is preferred; without one, the localized not-supported
                // text is shown.
                payResultCallback?.onPayFail(
                    sdkError?.message
                        ?: activity.getString(R.string.google_pay_not_support)
                )
            }
        }
    }

    override fun onGooglePaySuccess(paymentMethodNonce: PaymentMethodNonce) {
        collectDeviceData {
            payResultCallback?.onPaySuccess(
                BrainTreePayResultModel(
                    paymentMethodNonce.string,
                    it
                )
            )
        }
    }

    override fun onGooglePayFailure(error: Exception) {
        // A cancellation by the user is reported as onPayCancel rather than as a failure.
        if (error is UserCanceledException) {
            payResultCallback?.onPayCancel()
        } else {
            onPaySdkResultFailure(error)
        }
    }
}
