/*
 * Runs the Google Pay payment inside a Stripe-backed activity and returns the outcome to the
 * caller through setResult. onCreate reads GooglePayActivityViewParams from the intent extras and
 * builds a GooglePayLauncher from the publishable key, country code, environment and merchant
 * name. The launcher then calls onReady, which presents the payment intent or reports that Google
 * Pay is unavailable. onResult maps the launcher outcome to one of the result codes.
 * finishWithResult ends every path, optionally carrying an "error_msg" extra.
 */
package com.ixrotix.panda.android.lib.pay.stripe

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.stripe.entity.GooglePayActivityViewParams
import com.ixrotix.panda.android.lib.tool.hasContent
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import payment.GooglePayLauncherHelper
import app.resources3.StringIds as PayStrings

/**
 * Runs the Google Pay flow and hands the outcome back through setResult.
 */
class GooglePayActivity : FragmentActivity() {

    companion object {

        /**
         * Result codes the caller receives from setResult; only error results may also carry the
         * "error_msg" extra.
         */
        const val RESULT_CODE_SUCCESS = 101
        const val RESULT_CODE_ERROR = 102
        const val RESULT_CODE_CANCEL = 103

        /**
         * Extras key under which the caller stores the Parcelable GooglePayActivityViewParams.
         */
        const val EXTRA_KEY_VIEW_PARAMS = "view_params"

    }

    private var viewParams: GooglePayActivityViewParams? = null
    /**
     * Stays null when onCreate finishes early, so the callbacks reach it only through safe calls.
     */
    private var launcher: GooglePayLauncher? = null

    private fun onReady(isReadyToPay: Boolean) {
        if (isReadyToPay) {
            // A missing client secret becomes an empty string rather than skipping the
            // presentation call.
            val clientSecret = viewParams?.stripePayBean?.clientSecret ?: ""
            launcher?.presentForPaymentIntent(clientSecret)
        } else {
            finishWithResult(RESULT_CODE_ERROR, getString(StripeStrings.google_pay_not_support))
        }
    }

    private fun onResult(result: GooglePayLauncher.Result) {
        when (result) {
            GooglePayLauncher.Result.Completed -> finishWithResult(RESULT_CODE_SUCCESS, null)
            GooglePayLauncher.Result.Canceled -> finishWithResult(RESULT_CODE_CANCEL, null)
            is GooglePayLauncher.Result.Failed -> {
                val errorMsg = result.error.message
                finishWithResult(RESULT_CODE_ERROR, errorMsg)
            }
        }
    }

    /**
     * Success and cancel pass null, so only error results attach "error_msg", and only when
     * hasContent accepts the message.
     */
    private fun finishWithResult(code: Int, msg: String?) {
        val intent = Intent()
        if (msg.hasContent()) {
            intent.putExtra("error_msg", msg)
        }
        setResult(code, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is locked to portrait on every API level except Build.VERSION_CODES.O.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Zero animation ids suppress the window transition for this activity.
        this.overridePendingTransition(0, 0)
        val intent = intent
        val bundle = intent.extras
        this.viewParams = bundle?.getParcelable(EXTRA_KEY_VIEW_PARAMS)
        val stripePayBean = this.viewParams?.stripePayBean
        // Without view params or a Stripe bean, no launcher is created and the caller receives
        // RESULT_CODE_ERROR with the generic hint.
        if (viewParams == null || stripePayBean == null) {
            finishWithResult(RESULT_CODE_ERROR, this.getString(PayStrings.pay_base_default_error_hint))
            return
        }
        // Building the launcher starts the readiness check, whose answer arrives in onReady. A
        // null environment defaults to 1.
        this.launcher = GooglePayLauncherHelper(
            this,
            stripePayBean?.publishableApiKey ?: ""
        ).createLauncher(
            countryCode = viewParams?.countryCode ?: "",
            environment = viewParams?.environment ?: 1,
            merchantName = stripePayBean?.merchantName ?: "",
            readyCallback = ::onReady,
            resultCallback = ::onResult
        )
    }

}
