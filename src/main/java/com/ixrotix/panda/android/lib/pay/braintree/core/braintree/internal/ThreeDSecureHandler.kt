/*
 * Runs Braintree 3D Secure version 2 verification for a card nonce and reports the outcome through
 * the nested listener. startVerification builds a request with a normalized amount and starts a
 * lookup. A successful lookup is handed back to the client to continue, and its final outcome
 * arrives through the Braintree listener overrides. A failed lookup goes straight to onFailure.
 * verificationInProgress blocks a new start until one of these outcomes clears it.
 */
package com.ixrotix.panda.android.lib.pay.braintree.core.braintree.internal

import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.CardNonce
import com.braintreepayments.api.PaymentMethodNonce
import com.braintreepayments.api.ThreeDSecureRequest
import com.braintreepayments.api.ThreeDSecureResult
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.ThreeDSecureClient
import com.braintreepayments.api.ThreeDSecureListener as BraintreeThreeDSecureListener

/**
 * Handles 3D Secure verification flow.
 */
class ThreeDSecureHandler(
    private val activity: FragmentActivity,
    braintreeClient: BraintreeClient
) : BraintreeThreeDSecureListener {

    interface ThreeDSecureListener {
        fun onSuccess(threeDSecureResult: ThreeDSecureResult)
        fun onFailure(exception: Exception?)
    }

    private val threeDSecureClient = ThreeDSecureClient(activity, braintreeClient)
    private var listener: ThreeDSecureListener? = null
    private var verificationInProgress = false

    fun startVerification(amount: String, cardNonce: PaymentMethodNonce, listener: ThreeDSecureListener) {
        // The listener is replaced before the guards. A call rejected because a verification is
        // running still redirects that verification's outcome to the new listener. A non-card
        // nonce gets no callback.
        this.listener = listener
        threeDSecureClient.setListener(this)
        if (verificationInProgress) return
        if (cardNonce !is CardNonce) return

        verificationInProgress = true

        val request = buildRequest(cardNonce, amount)
        threeDSecureClient.performVerification(activity, request) { result, error ->
            onLookupResult(request, listener, result, error)
        }
    }

    private fun buildRequest(cardNonce: PaymentMethodNonce, amount: String): ThreeDSecureRequest {
        // On the path from startVerification this cast always succeeds, because other nonce types
        // return earlier. Another caller passing a different type would get a ClassCastException.
        cardNonce as CardNonce
        val request = ThreeDSecureRequest()
        request.setAmount(plainAmount(amount))
        request.setNonce(cardNonce.string)
        request.setVersionRequested("2")
        return request
    }

    // Characters other than digits, ',' and '.' are removed. The last ',' or '.' marks the decimals,
    // except a lone ',' before three digits, which groups thousands: "1,234.50" and "1.234,50" give
    // "1234.50", "12,50" gives "12.50" and "1,234" gives "1234".
    private fun plainAmount(amount: String): String {
        val kept = Regex("[^\\d.,]+").replace(amount, "")
        val last = kept.lastIndexOfAny(charArrayOf('.', ','))
        // Two commas always mean grouping: "1,234,567" gives "1234567". With no separator, last is
        // -1: "500" stays "500", and input with no digits, such as "", becomes "0".
        val grouping = last < 0 || kept[last] == ',' && !kept.contains('.') &&
                (kept.indexOf(',') != last || kept.length - last == 4)
        val whole = (if (grouping) kept else kept.substring(0, last)).filter { it.isDigit() }
        return (if (grouping) whole else "$whole.${kept.substring(last + 1)}").ifEmpty { "0" }
    }

    private fun onLookupResult(
        request: ThreeDSecureRequest,
        listener: ThreeDSecureListener,
        result: ThreeDSecureResult?,
        error: Exception?
    ) {
        // A lookup result is not final. Continuing it leads to onThreeDSecureSuccess or
        // onThreeDSecureFailure, which clear the in-progress flag.
        if (result != null) {
            threeDSecureClient.continuePerformVerification(activity, request, result)
        } else {
            verificationInProgress = false
            listener.onFailure(error)
        }
    }

    override fun onThreeDSecureSuccess(threeDSecureResult: ThreeDSecureResult) {
        verificationInProgress = false
        listener?.onSuccess(threeDSecureResult)
    }

    override fun onThreeDSecureFailure(error: Exception) {
        verificationInProgress = false
        listener?.onFailure(error)
    }
}
