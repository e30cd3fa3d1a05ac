// Stand-in for the Dalnenor payment SDK's payload router (the SDK and the wallets it hands a
// payload to are not served). It opens no wallet: the payment is answered Failed with a declined
// PaymentFailure, posted to the callback like the SDK's other failures, so no payment is made.
package app.dalnenor.payment

import android.app.Activity
import jp.alverex.androidapp.dalnenor.DalnenorError
import jp.alverex.androidapp.dalnenor.DalnenorResult

internal object ProcessorRouter {

    fun process(
        paymentId: String,
        payload: String,
        fromActivity: Activity,
        function: onResultFunction?
    ): Boolean {
        PaymentLauncher.postResult(
            DalnenorResult.Failed(paymentId, DalnenorError.PaymentFailure("declined", "The payment was declined")),
            function
        )
        return false
    }
}
