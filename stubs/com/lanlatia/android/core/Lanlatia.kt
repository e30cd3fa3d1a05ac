// Stand-in for the card payment SDK whose glue sits in com.lanlatia and lanlatia.pay (its jar is not in the tree).
// No gateway is reached: confirming a payment intent, by card or by saved token, always answers a
// declined Failure, so no payment is ever made.
package com.lanlatia.android.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.lanlatia.android.core.exception.LanlatiaCheckoutException
import com.lanlatia.android.core.model.PaymentMethod

class Lanlatia(private val activity: Activity) {

    interface PaymentResultListener {
        fun onCompleted(status: LanlatiaPaymentStatus)
    }

    fun confirmPaymentIntent(
        session: LanlatiaPaymentSession,
        card: PaymentMethod.Card,
        billing: Any?,
        saveCard: Boolean,
        listener: PaymentResultListener
    ) {
        decline(listener)
    }

    fun confirmPaymentIntent(session: LanlatiaPaymentSession, paymentConsentId: String, listener: PaymentResultListener) {
        decline(listener)
    }

    /** Results of screens the SDK opened; it opens none, so nothing is handled. */
    fun handlePaymentData(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    private fun decline(listener: PaymentResultListener) {
        MAIN.post {
            listener.onCompleted(LanlatiaPaymentStatus.Failure(LanlatiaCheckoutException("The payment was declined")))
        }
    }

    companion object {
        private val MAIN = Handler(Looper.getMainLooper())

        @Volatile
        var configuration: LanlatiaConfiguration? = null
            private set

        @JvmStatic
        fun initialize(application: Application, configuration: LanlatiaConfiguration) {
            this.configuration = configuration
        }
    }
}
