// Stand-in for the Dalnenor payment SDK's internal payment pages (the SDK is not served): what its
// card payment and web payment pages answer. No payment is made.
package jp.alverex.androidapp.dalnenor.activity.internal

import android.app.Activity
import android.os.Build
import app.constants2.ResultDispatcher
import jp.alverex.androidapp.dalnenor.DalnenorError
import jp.alverex.androidapp.dalnenor.DalnenorResult
import pay.model.PaymentCommon

/**
 * Answers the payment the page is started for (extra "payment_data") Failed with a declined
 * PaymentFailure, to the handler registered under its id, and closes the page.
 */
internal fun Activity.declinePaymentData() {
    val payment: PaymentCommon? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra("payment_data", PaymentCommon::class.java)
    } else {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra("payment_data")
    }
    if (payment != null) {
        ResultDispatcher.deliver(
            payment.id,
            DalnenorResult.Failed(payment.id, DalnenorError.PaymentFailure("declined", "The payment was declined"))
        )
    }
    finish()
}
