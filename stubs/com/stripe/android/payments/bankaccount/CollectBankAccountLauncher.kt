// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies and the
// tree holds some of its internals). No Stripe server is reached and nothing is ever paid: no bank is reached: collecting a bank account answers cancelled.
package com.stripe.android.payments.bankaccount

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult

class CollectBankAccountLauncher private constructor(private val callback: (CollectBankAccountResult) -> Unit) {

    private val main = Handler(Looper.getMainLooper())

    fun presentWithPaymentIntent(
        publishableKey: String,
        stripeAccountId: String?,
        clientSecret: String,
        configuration: CollectBankAccountConfiguration
    ) {
        main.post { callback(CollectBankAccountResult.Cancelled) }
    }

    /** presentWithPaymentIntent with no connected account, under the name the card presenter calls. */
    fun collectBankAccount(publishableKey: String, clientSecret: String, usBankAccount: CollectBankAccountConfiguration) {
        presentWithPaymentIntent(publishableKey, null, clientSecret, usBankAccount)
    }

    companion object {
        @JvmStatic
        fun create(activity: ComponentActivity, callback: (CollectBankAccountResult) -> Unit): CollectBankAccountLauncher =
            CollectBankAccountLauncher(callback)
    }
}
