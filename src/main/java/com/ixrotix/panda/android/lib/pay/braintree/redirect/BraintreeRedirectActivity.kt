/*
 * Runs one Braintree payment chosen by the pay type in the "viewParams" intent extra, then hands
 * the outcome back to the caller. onCreate reads the params and records the payment version.
 * dispatchByPayType then starts one handler, passing this activity as its listener. Every listener
 * callback puts a BrainTreePayResult under "payResult" with result code 1000 and finishes. The
 * status is 1 for success with data, 2 for an error with a message and 3 for a cancel.
 */
package com.ixrotix.panda.android.lib.pay.braintree.redirect

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.BrainTreeCardPayHandler
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.BrainTreeGooglePayHandler
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.BrainTreePayPalHandler
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.BrainTreeVenmoHandler
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayResultModel
import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.google.GooglePayDataModel
import com.ixrotix.panda.android.lib.pay.braintree.entity.BrainTreePayResult
import com.ixrotix.panda.android.lib.pay.braintree.entity.BraintreeRedirectActivityViewParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.pay.braintree.BrainTreePayListener
import payv2.PayPalV2Handler
import payv2.VenmoV2Handler

internal class BraintreeRedirectActivity : FragmentActivity(), BrainTreePayListener {

    companion object

    /**
     * Only the card path keeps its handler in a field, so that the delayed coroutine can reach it;
     * the other pay types keep no reference.
     */
    private var payFlow: BrainTreeCardPayHandler? = null
    /**
     * Set before dispatch and read only by the alternate pay and PayPal paths, which choose the v2
     * handlers when it is true.
     */
    private var isPaymentV2 = false

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val viewParams = intent.getParcelableExtra<BraintreeRedirectActivityViewParams>("viewParams")
        // Finishing without setResult gives the caller RESULT_CANCELED and no "payResult" extra.
        if (viewParams == null) {
            finish()
        } else {
            // Putting "v2" on the left means a null or any other version gives false.
            isPaymentV2 = "v2" == viewParams.paymentVersion
            dispatchByPayType(viewParams)
        }
    }

    /**
     * Only the stored intent is replaced; viewParams are read only in onCreate, so a new intent
     * does not start another payment.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    private fun dispatchByPayType(viewParams: BraintreeRedirectActivityViewParams) {
        // Any other pay type starts nothing, and the activity stays open with no result, because
        // back presses are ignored.
        when (viewParams.payType) {
            60 -> launchCardPay(viewParams)
            75 -> startAlternatePay(viewParams)
            62 -> startPayPal(viewParams)
            96 -> startGooglePay(viewParams)
        }
    }

    // Back presses are ignored while the payment runs
    override fun onBackPressed() {}

    private fun launchCardPay(viewParams: BraintreeRedirectActivityViewParams) {
        payFlow = BrainTreeCardPayHandler(
            this, viewParams.brainTreeToken, viewParams.amount
        )
        // Tied to lifecycleScope, so if the activity is destroyed during the 800 ms delay the card
        // flow never begins.
        lifecycleScope.launch {
            // Short pause before the card flow starts
            delay(800L)
            payFlow?.begin(viewParams.cardInfoData, this@BraintreeRedirectActivity)
        }
    }

    private fun startAlternatePay(viewParams: BraintreeRedirectActivityViewParams) {
        if (isPaymentV2) {
            VenmoV2Handler(this, viewParams.brainTreeToken).begin(null, this)
        } else {
            BrainTreeVenmoHandler(this, viewParams.brainTreeToken).begin(null, this)
        }
    }

    private fun startPayPal(viewParams: BraintreeRedirectActivityViewParams) {
        if (isPaymentV2) {
            PayPalV2Handler(this, viewParams.brainTreeToken).begin(null, this)
        } else {
            BrainTreePayPalHandler(
                this, viewParams.brainTreeToken, viewParams.amount
            ).begin(null, this)
        }
    }

    private fun startGooglePay(viewParams: BraintreeRedirectActivityViewParams) {
        BrainTreeGooglePayHandler(this, viewParams.brainTreeToken).begin(
            GooglePayDataModel(viewParams.amount, viewParams.currencyCode), this
        )
    }

    override fun onError(message: String?) {
        // Error maps to status 2, and the message, which may be null, goes into failMsg.
        setResult(1000, Intent().putExtra(
            "payResult", BrainTreePayResult(2).apply {
                failMsg = message
            }
        ))
        finish()
    }

    override fun onCancel() {
        setResult(1000, Intent().putExtra(
            "payResult", BrainTreePayResult(3)
        ))
        finish()
    }

    override fun onPayResultModel(resultData: BrainTreePayResultModel) {
        setResult(1000, Intent().putExtra("payResult", BrainTreePayResult(1).apply {
            data = resultData
        }))
        finish()
    }

    override fun onResult(payResult: BrainTreePayResult) {
        // Passes a result built by the handler through unchanged, with the same result code as the
        // other callbacks.
        setResult(1000, Intent().putExtra("payResult", payResult))
        finish()
    }
}
