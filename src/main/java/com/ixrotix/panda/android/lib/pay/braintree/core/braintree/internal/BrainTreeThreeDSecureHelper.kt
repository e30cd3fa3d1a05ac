/*
 * Runs Braintree 3D Secure verification for a card nonce and reports the outcome through a
 * ThreeDSecureResultCallback. handleThreeDSecure builds the request and starts verification. If
 * that start succeeds, it continues the flow, and the final result arrives in this object's
 * listener methods. A flag blocks a second verification until the current one ends.
 */
package com.ixrotix.panda.android.lib.pay.braintree.core.braintree.internal

import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.CardNonce
import com.braintreepayments.api.PaymentMethodNonce
import com.braintreepayments.api.ThreeDSecureClient
import com.braintreepayments.api.ThreeDSecureListener
import com.braintreepayments.api.ThreeDSecureRequest
import com.braintreepayments.api.ThreeDSecureResult

/**
 * 处理Brain支付时的3D认证逻辑
 *
 */
class BrainTreeThreeDSecureHelper(
        val activity: FragmentActivity,
        braintreeClient: BraintreeClient,
) : ThreeDSecureListener {

    private val threeDSecureClient = ThreeDSecureClient(activity, braintreeClient)

    private var threeDSecureListener: ThreeDSecureResultCallback? = null

    /**
     * Set when a verification starts; cleared on a start failure, a success or a failure, so a new
     * request becomes possible.
     */
    private var isThreeDSecureRequested = false

    /**
     * 如果已添加卡，则处理 Three D Secure
     */
    fun handleThreeDSecure(amount: String, cardNonce: PaymentMethodNonce, threeDSecureListener: ThreeDSecureResultCallback) {
        this.threeDSecureListener = threeDSecureListener
        // Registered on every call so that the result of continuePerformVerification reaches this
        // helper's listener methods.
        threeDSecureClient.setListener(this)

        // Non-card nonces, and calls made while a verification is running, return without any
        // callback.
        if (!isThreeDSecureRequested && cardNonce is CardNonce) {
            // 避免重复调用3D安全
            isThreeDSecureRequested = true

            val threeDSecureRequest = getThreeDSecureRequest(cardNonce, amount)
            threeDSecureClient.performVerification(activity, threeDSecureRequest) { result: ThreeDSecureResult?, error: Exception? ->
                if (result != null) {
                    // The final outcome arrives later through onThreeDSecureSuccess or
                    // onThreeDSecureFailure.
                    threeDSecureClient.continuePerformVerification(activity, threeDSecureRequest, result)
                } else {
                    isThreeDSecureRequested = false
                    // The callback passed to this call is used here, not the stored field.
                    threeDSecureListener.onFailure(error)
                }
            }
        }
    }

    /**
     * 在 ThreeDSecureRequest 中填充金额、nonce 及 3DS 版本
     *
     * 金额只保留数字与小数点，空金额使用 "0"
     */
    private fun getThreeDSecureRequest(paymentMethodNonce: PaymentMethodNonce, amount: String): ThreeDSecureRequest {
        val cardNonce = paymentMethodNonce as CardNonce

        return ThreeDSecureRequest().also {
            it.amount = plainAmount(amount)
            it.nonce = cardNonce.string
            it.versionRequested = "2"
        }
    }

    // Characters other than digits, ',' and '.' are removed. The last ',' or '.' marks the decimals,
    // except a lone ',' before three digits, which groups thousands: "$9.99" gives "9.99", "1,234.50"
    // and "1.234,50" give "1234.50", "12,50" gives "12.50" and "1,234" gives "1234".
    private fun plainAmount(amount: String): String {
        val kept = amount.replace("[^\\d.,]+".toRegex(), "")
        val last = kept.lastIndexOfAny(charArrayOf('.', ','))
        val grouping = last < 0 || kept[last] == ',' && !kept.contains('.') &&
                (kept.indexOf(',') != last || kept.length - last == 4)
        val whole = (if (grouping) kept else kept.substring(0, last)).filter { it.isDigit() }
        return (if (grouping) whole else "$whole.${kept.substring(last + 1)}").ifEmpty { "0" }
    }

    override fun onThreeDSecureSuccess(threeDSecureResult: ThreeDSecureResult) {
        isThreeDSecureRequested = false
        threeDSecureListener?.onSuccess(threeDSecureResult)
    }

    override fun onThreeDSecureFailure(error: Exception) {
        isThreeDSecureRequested = false
        threeDSecureListener?.onFailure(error)
    }

    interface ThreeDSecureResultCallback {

        fun onSuccess(threeDSecureResult: ThreeDSecureResult)

        fun onFailure(error: Exception?)
    }
}
