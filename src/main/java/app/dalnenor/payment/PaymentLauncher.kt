/*
 * Shared helpers for delivering payment results to callbacks and for diverting test-mode payments
 * to a web activity. postResult defers the callback to the main thread. startWebPayment registers
 * the callback with ResultDispatcher under the payment id, then opens DalnenorWebProcessorActivity
 * with the test redirect URL.
 */
package app.dalnenor.payment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import jp.alverex.androidapp.dalnenor.DalnenorResult
import jp.alverex.androidapp.dalnenor.activity.internal.DalnenorWebProcessorActivity
import app.constants2.ResultDispatcher
import pay.model.PaymentCommon

internal object PaymentLauncher {

    fun postResult(result: DalnenorResult, function: ((result: DalnenorResult) -> Unit)?) {
        // Posting to the main looper with a 100 ms delay runs the callback on the UI thread after
        // the current call has returned, even when called from a background coroutine.
        Handler(Looper.getMainLooper()).postDelayed({
            invokeCallback(function, result)
        }, 100)
    }

    fun invokeCallback(function: ((result: DalnenorResult) -> Unit)?, result: DalnenorResult) {
        function?.invoke(result)
    }

    fun startWebPayment(
        paymentCommon: PaymentCommon,
        fromActivity: Activity,
        function: ((result: DalnenorResult) -> Unit)?
    ): Boolean {
        val testModeData = paymentCommon.testModeData
        // Test-mode data alone decides the route; returning false lets the caller continue with
        // its normal processing.
        if (testModeData != null) {
            val testModeRedirectUrl = testModeData.redirectUrl
            function?.let {
                ResultDispatcher.registerHandler(paymentCommon.id, function)
            }
            val intent = Intent(fromActivity, DalnenorWebProcessorActivity::class.java)
            intent.putExtra("payment_data", paymentCommon)
            intent.putExtra("url", testModeRedirectUrl)
            fromActivity.startActivity(intent)
            return true
        }
        return false
    }
}
