// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies and the
// tree holds some of its internals). No Stripe server is reached and nothing is ever paid: Google Pay is never ready here (the ready callback answers false), and a
// presented payment ends as cancelled.
package com.stripe.android.googlepaylauncher

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity

class GooglePayLauncher(
    activity: ComponentActivity,
    val config: Config,
    readyCallback: (Boolean) -> Unit,
    private val resultCallback: (Result) -> Unit
) {
    private val main = Handler(Looper.getMainLooper())

    init {
        main.post { readyCallback(false) }
    }

    fun presentForPaymentIntent(clientSecret: String) {
        main.post { resultCallback(Result.Canceled) }
    }

    data class Config @JvmOverloads constructor(
        val environment: GooglePayEnvironment,
        val merchantCountryCode: String,
        val merchantName: String,
        val isEmailRequired: Boolean = false
    )

    sealed class Result {
        object Completed : Result()
        object Canceled : Result()
        data class Failed(val error: Throwable) : Result()
    }
}
