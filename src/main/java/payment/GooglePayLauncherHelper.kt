/*
 * Wraps Stripe's Google Pay launcher for one activity: construction registers the publishable key
 * with PaymentConfiguration, then createLauncher builds a GooglePayLauncher that reports readiness
 * and payment results through the given callbacks.
 */
package payment

import androidx.fragment.app.FragmentActivity
import com.stripe.android.PaymentConfiguration
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher

class GooglePayLauncherHelper(
    private val activity: FragmentActivity,
    publishableApiKey: String,
) {
    /**
     * An environment of 0 selects the test environment; any other value, e.g. 1, selects
     * production.
     */
    fun createLauncher(
        countryCode: String,
        environment: Int,
        merchantName: String,
        readyCallback: (ready: Boolean) -> Unit,
        resultCallback: (result: GooglePayLauncher.Result) -> Unit
    ) = GooglePayLauncher(
        activity,
        GooglePayLauncher.Config(
            environment = if (environment == 0) GooglePayEnvironment.Test else GooglePayEnvironment.Production,
            merchantCountryCode = countryCode,
            merchantName = merchantName
        ),
        readyCallback,
        resultCallback
    )

    init {
        PaymentConfiguration.init(
            activity,
            publishableApiKey
        )
    }
}
