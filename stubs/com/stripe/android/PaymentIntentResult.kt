// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies and the
// tree holds some of its internals). No Stripe server is reached and nothing is ever paid: the outcome of a payment confirmation (1 succeeded, 2 failed, 3 cancelled, 4 timed out).
package com.stripe.android

import com.stripe.android.model.PaymentIntent

class PaymentIntentResult(
    val intent: PaymentIntent,
    val outcome: Int,
    val failureMessage: String? = null
) {
    companion object {
        const val OUTCOME_SUCCEEDED = 1
        const val OUTCOME_FAILED = 2
        const val OUTCOME_CANCELED = 3
        const val OUTCOME_TIMEDOUT = 4
    }
}
