// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies and the
// tree holds some of its internals). No Stripe server is reached and nothing is ever paid: creating a payment method answers an error, and confirming a payment
// answers the activity (request code 50000) with a failed outcome, so every payment is declined.
package com.stripe.android

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent

class Stripe @JvmOverloads constructor(
    context: Context,
    val publishableKey: String,
    val stripeAccountId: String? = null
) {
    private val main = Handler(Looper.getMainLooper())

    @JvmOverloads
    fun createPaymentMethod(
        paymentMethodCreateParams: PaymentMethodCreateParams,
        idempotencyKey: String? = null,
        stripeAccountId: String? = this.stripeAccountId,
        callback: ApiResultCallback<PaymentMethod>
    ) {
        main.post { callback.onError(IllegalStateException(DECLINED)) }
    }

    fun confirmPayment(activity: Activity, confirmPaymentIntentParams: ConfirmPaymentIntentParams) {
        answer(activity, confirmPaymentIntentParams.clientSecret)
    }

    fun handleNextActionForPayment(activity: Activity, clientSecret: String) {
        answer(activity, clientSecret)
    }

    fun isPaymentResult(requestCode: Int, data: Intent?): Boolean =
        requestCode == PAYMENT_REQUEST_CODE && data != null && data.hasExtra(EXTRA_CLIENT_SECRET)

    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        if (!isPaymentResult(requestCode, data)) {
            return false
        }
        val clientSecret = data?.getStringExtra(EXTRA_CLIENT_SECRET)
        val intent = PaymentIntent(clientSecret?.substringBefore("_secret"), clientSecret, StripeIntent.Status.RequiresPaymentMethod)
        callback.onSuccess(PaymentIntentResult(intent, PaymentIntentResult.OUTCOME_FAILED, DECLINED))
        return true
    }

    private fun answer(activity: Activity, clientSecret: String?) {
        val data = Intent().putExtra(EXTRA_CLIENT_SECRET, clientSecret ?: "")
        val result = activity.createPendingResult(
            PAYMENT_REQUEST_CODE, data, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        try {
            result?.send(Activity.RESULT_CANCELED)
        } catch (e: PendingIntent.CanceledException) {
            // The activity is gone: nobody waits for the answer.
        }
    }

    companion object {
        const val PAYMENT_REQUEST_CODE = 50000
        private const val EXTRA_CLIENT_SECRET = "com.stripe.android.client_secret"
        private const val DECLINED = "Your card was declined."
    }
}
