/*
 * Turns entered card details into a 3-D Secure–checked Braintree nonce and passes it, with device
 * data, to the listener. onPayDataReady tokenizes the card and hands the nonce and the constructor
 * amount to the ThreeDSecureHandler, which reports back through onSuccess or onFailure on this
 * object. onSuccess treats a non-empty error message as failure; otherwise it requests device data
 * and emits a BrainTreePayResultModel. Every failing step ends in the listener's onError.
 */
package com.ixrotix.panda.android.lib.pay.braintree.core.braintree

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.braintreepayments.api.ThreeDSecureResult
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayResultModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.card.BrainTreeCardPayDataModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.internal.BrainTreePayHandler
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.internal.ThreeDSecureHandler
import app.resources3.StringIds as PayBaseStrings

class BrainTreeCardPayHandler(
    activity: FragmentActivity,
    brainTreeToken: String,
    private val amount: String
) : BrainTreePayHandler<BrainTreeCardPayDataModel?>(activity, brainTreeToken),
    ThreeDSecureHandler.ThreeDSecureListener {

    /**
     * Built once from the base class's braintreeClient; each tokenized card is handed to it with
     * this handler as the ThreeDSecureListener.
     */
    private val cardPaymentProcessor = ThreeDSecureHandler(activity, braintreeClient)

    override fun onPayDataReady(data: BrainTreeCardPayDataModel?) {
        // Null data stops the flow before any SDK call and reports the generic error string.
        if (data == null) {
            listener?.onError(activity.getString(PayBaseStrings.pay_base_default_error_hint))
            return
        }
        // The callback receives either a nonce or an error; only a nonce moves on to 3-D Secure
        // verification.
        CardClient(braintreeClient).tokenize(buildCard(data)) { nonce, error ->
            if (nonce != null) {
                cardPaymentProcessor.startVerification(amount, nonce, this)
            } else {
                // The error itself may be null, so mapErrorMessage can receive a null message.
                val errorTips = mapErrorMessage(error?.message)
                listener?.onError(errorTips)
            }
        }
    }

    private fun buildCard(data: BrainTreeCardPayDataModel): Card {
        return Card().apply {
            setNumber(data.cardNumber)
            setExpirationMonth(data.month)
            setExpirationYear(data.year)
            // Month and year are set both separately and in combined form, e.g. month "07" and
            // year "2027" give "07/2027".
            setExpirationDate("${data.month}/${data.year}")
            setCvv(data.cvc)
            setPostalCode(data.postCode)
            // Validation is turned off for tokenization; 3-D Secure verification follows as the
            // next step.
            setShouldValidate(false)
        }
    }

    override fun onSuccess(newThreeDSecureResult: ThreeDSecureResult) {
        // A result can reach onSuccess and still carry an error message, so this check keeps
        // device data from being requested for a failed verification.
        if (!TextUtils.isEmpty(newThreeDSecureResult.errorMessage)) {
            val errorTips = mapErrorMessage(newThreeDSecureResult.errorMessage)
            listener?.onError(errorTips)
            return
        }

        requestDeviceData { deviceId ->
            val paymentMethodNonce = newThreeDSecureResult.tokenizedCard
            // tokenizedCard may be null, in which case the model gets a null nonce string.
            val model = BrainTreePayResultModel(paymentMethodNonce?.string, deviceId)
            listener?.onPayResultModel(model)
        }
    }

    override fun onFailure(error: Exception?) {
        handleError(error)
    }
}
