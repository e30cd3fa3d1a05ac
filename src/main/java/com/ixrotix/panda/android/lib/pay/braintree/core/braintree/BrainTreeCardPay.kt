/*
 * Pays by card through Braintree. The card fields are tokenized with CardClient, and the nonce is
 * passed with the constructor amount to the 3-D Secure helper. This class is the helper's
 * ThreeDSecureResultCallback, so the helper's answer comes back to onSuccess or onFailure. On
 * success, device data is collected first, then the nonce and device data go to the inherited
 * payResultCallback.
 */
package com.ixrotix.panda.android.lib.pay.braintree.core.braintree

import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.braintreepayments.api.ThreeDSecureResult
import com.ixrotix.panda.android.lib.pay.base.R
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayResultModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.card.BrainTreeCardPayDataModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.internal.BaseBrainTreeSDKPay
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.internal.BrainTreeThreeDSecureHelper
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.internal.BrainTreeThreeDSecureHelper.ThreeDSecureResultCallback

class BrainTreeCardPay(
    activity: FragmentActivity,
    brainTreeToken: String,
    private val amount: String
) : BaseBrainTreeSDKPay<BrainTreeCardPayDataModel?>(activity, brainTreeToken),
    ThreeDSecureResultCallback {

    /**
     * ThreeDSecure验证帮助类
     */
    private val brainTreeThreeDSecureHelper = BrainTreeThreeDSecureHelper(activity, braintreeClient)

    override fun runPay(payData: BrainTreeCardPayDataModel?) {
        if (payData == null) {
            // A missing payload fails at once with the default hint and makes no SDK call.
            payResultCallback?.onPayFail(activity.getString(R.string.pay_base_default_error_hint))
            return
        }
        val cardClient = CardClient(braintreeClient)
        val card = buildCardInfo(payData)
        cardClient.tokenize(card) { paymentMethodNonce, sdkError ->
            if (paymentMethodNonce != null) {
                // The amount is the constructor string, passed on unchanged; this instance
                // receives the 3-D Secure outcome.
                brainTreeThreeDSecureHelper.handleThreeDSecure(
                    amount,
                    paymentMethodNonce, this
                )
            } else {
                // sdkError may also be null, in which case a null message is handed to
                // getErrorMsgOnSdkError.
                payResultCallback?.onPayFail(getErrorMsgOnSdkError(sdkError?.message))
            }
        }
    }


    /**
     * 构建CardSDK接收的Card信息
     */
    private fun buildCardInfo(payPayDataModel: BrainTreeCardPayDataModel): Card {
        val cardInfo = Card().apply {
            number = payPayDataModel.cardNumber
            expirationMonth = payPayDataModel.month
            expirationYear = payPayDataModel.year

            // Month and year are also joined as "month/year" in the same order as the separate
            // fields, so e.g. month "4" and year "30" give "4/30".
            expirationDate = "${payPayDataModel.month}/${payPayDataModel.year}"
            val cvc = payPayDataModel.cvc
            cvv = cvc
            postalCode = payPayDataModel.postCode
            shouldValidate = false
        }
        return cardInfo
    }

    override fun onSuccess(threeDSecureResult: ThreeDSecureResult) {
        with(threeDSecureResult) {
            // A 3-D Secure success can still carry an error message; a non-empty one is reported
            // as a failure, while null or "" lets payment continue.
            if (!TextUtils.isEmpty(errorMessage)) {
                payResultCallback?.onPayFail(getErrorMsgOnSdkError(errorMessage))
                return
            }
            // Success is reported only from inside the device-data callback, where `it` is the
            // collected device data.
            collectDeviceData {
                val payResultModel = BrainTreePayResultModel(
                    tokenizedCard?.string,
                    it
                )
                payResultCallback?.onPaySuccess(payResultModel)
            }
        }
    }

    override fun onFailure(error: Exception?) {
        onPaySdkResultFailure(error)
    }
}
