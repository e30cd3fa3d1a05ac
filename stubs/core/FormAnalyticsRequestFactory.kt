// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds parts of its DI wiring that log through it).
// The SDK's logger (Stripe's Logger, under the name the tree gives it): when logging is on, the
// messages go to Logcat.
package core

import android.util.Log

class FormAnalyticsRequestFactory private constructor(private val enabled: Boolean) {

    fun log(message: String) {
        if (enabled) {
            Log.i(TAG, message)
        }
    }

    companion object {
        private const val TAG = "StripeSdk"

        @JvmStatic
        fun create(shouldSDKLog: Boolean): FormAnalyticsRequestFactory = FormAnalyticsRequestFactory(shouldSDKLog)
    }
}
