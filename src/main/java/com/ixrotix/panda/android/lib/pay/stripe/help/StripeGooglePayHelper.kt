/*
 * Prepares Stripe's Google Pay flow for one activity. Constructing the helper registers the
 * publishable key with PaymentConfiguration. getGooglePayLauncher then builds a GooglePayLauncher
 * from the country code, merchant name and environment flag, and reports readiness and payment
 * results through the two callbacks.
 */
package com.ixrotix.panda.android.lib.pay.stripe.help

import androidx.fragment.app.FragmentActivity
import com.stripe.android.PaymentConfiguration
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher

class StripeGooglePayHelper(private val activity: FragmentActivity, publishableApiKey: String) {

    /**
     * Runs once per helper, so every launcher this instance builds uses the same key.
     */
    init {
        PaymentConfiguration.init(activity, publishableApiKey)
    }

    fun getGooglePayLauncher(
        countryCode: String,
        environment: Int,
        merchantName: String,
        readyCallback: (Boolean) -> Unit,
        onResult: (GooglePayLauncher.Result) -> Unit
    ): GooglePayLauncher {
        // 0 selects the Google Pay test environment, anything else production
        val config = GooglePayLauncher.Config(
            environment = if (environment == 0) GooglePayEnvironment.Test else GooglePayEnvironment.Production,
            merchantCountryCode = countryCode,
            merchantName = merchantName
        )
        return GooglePayLauncher(activity, config, readyCallback, onResult)
    }
}
