// Stand-in for the Dalnenor payment SDK's WeChat Pay hand-off (the SDK and its WeChat link are not
// served). It opens no WeChat app: the payment is answered Failed with a declined PaymentFailure,
// posted to the callback like the SDK's other failures, so no payment is made.
package app.dalnenor.payment

import android.app.Activity
import jp.alverex.androidapp.dalnenor.DalnenorError
import jp.alverex.androidapp.dalnenor.DalnenorResult

internal object WechatPayLauncher {

    fun launch(paymentInfo: PaymentInfo, fromActivity: Activity, function: onResultFunction?): Boolean {
        PaymentLauncher.postResult(
            DalnenorResult.Failed(
                paymentInfo.paymentId,
                DalnenorError.PaymentFailure("declined", "The payment was declined")
            ),
            function
        )
        return false
    }
}
