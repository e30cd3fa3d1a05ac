// Stand-in for the Dalnenor payment SDK's UnionPay hand-off page (the SDK and the UnionPay plug-in
// are not served). It opens no UnionPay app: the payment it is started for (extra "payment_id") is
// answered Failed with a declined PaymentFailure to the handler registered under that id, and the
// page closes. No payment is made.
package jp.alverex.androidapp.dalnenor.activity.unionpay

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.constants2.ResultDispatcher
import jp.alverex.androidapp.dalnenor.DalnenorError
import jp.alverex.androidapp.dalnenor.DalnenorResult

class UnionPayIntermediateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val paymentId = intent.getStringExtra("payment_id")
        if (paymentId != null) {
            ResultDispatcher.deliver(
                paymentId,
                DalnenorResult.Failed(paymentId, DalnenorError.PaymentFailure("declined", "The payment was declined"))
            )
        }
        finish()
    }
}
