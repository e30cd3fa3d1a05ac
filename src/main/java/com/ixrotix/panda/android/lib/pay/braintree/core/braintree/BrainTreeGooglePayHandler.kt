/*
 * Runs a Google Pay checkout through Braintree. It first checks whether Google Pay is ready, then
 * builds a final-price transaction from the data model and opens the payment sheet. The outcome
 * arrives through onGooglePaySuccess or onGooglePayFailure. A success is combined with device data
 * into a result model, while user cancellation is reported through onCancel rather than as an
 * error.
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
import com.ixrotix.panda.android.lib.pay.braintree.BraintreeStrings
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayResultModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.google.GooglePayDataModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.internal.BrainTreePayHandler
import app.resources3.StringIds as PayBaseStrings

class BrainTreeGooglePayHandler(
    activity: FragmentActivity,
    authorization: String
) : BrainTreePayHandler<GooglePayDataModel?>(activity, authorization),
    GooglePayListener {

    /**
     * Created when the handler is constructed, sharing the base class's braintreeClient.
     */
    private val googlePayClient = GooglePayClient(activity, braintreeClient)

    override fun onPayDataReady(data: GooglePayDataModel?) {
        if (data == null) {
            listener?.onError(activity.getString(PayBaseStrings.pay_base_default_error_hint))
            return
        }
        // 检测GooglePay 可用性
        googlePayClient.isReadyToPay(activity) { isAvailable, error ->
            if (isAvailable) {
                // The listener is registered only once readiness is confirmed and before
                // requestPayment, so the outcome of the sheet reaches this object.
                googlePayClient.setListener(this)
                requestGooglePay(data)
            } else {
                // With no listener nothing is reported; otherwise the SDK's error message wins,
                // falling back to the not-supported string when the error is null.
                listener?.let {
                    val message =
                        error?.message ?: activity.getString(BraintreeStrings.google_pay_not_support)
                    it.onError(message)
                }
            }
        }
    }

    private fun requestGooglePay(data: GooglePayDataModel) {
        val googlePayRequest = GooglePayRequest()
        // Price and currency are passed through unchanged from the data model, e.g. "12.50" and
        // "USD", and the total is marked final.
        googlePayRequest.setTransactionInfo(
            TransactionInfo.newBuilder()
                .setTotalPrice(data.totalPrice)
                .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                .setCurrencyCode(data.currencyCode)
                .build()
        )
        // The result of this call arrives asynchronously through the GooglePayListener callbacks
        // below.
        googlePayClient.requestPayment(activity, googlePayRequest)
    }

    override fun onGooglePayFailure(error: Exception) {
        // Dismissing the sheet raises UserCanceledException, which maps to onCancel; any other
        // exception goes to handleError.
        if (error is UserCanceledException) {
            listener?.onCancel()
        } else {
            handleError(error)
        }
    }

    override fun onGooglePaySuccess(nonce: PaymentMethodNonce) {
        // The nonce string and the device id obtained here form the result model.
        requestDeviceData { deviceId ->
            listener?.onPayResultModel(BrainTreePayResultModel(nonce.string, deviceId))
        }
    }
}
