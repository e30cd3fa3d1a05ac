// Stand-in for the Dalnenor payment SDK's web payment page (the SDK is not served). It opens no
// page: the payment it is started for (extra "payment_data") is answered Failed with a declined
// PaymentFailure to the handler registered under its id, and the page closes. No payment is made.
package jp.alverex.androidapp.dalnenor.activity.internal

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.constants2.ResultDispatcher
import jp.alverex.androidapp.dalnenor.DalnenorError
import jp.alverex.androidapp.dalnenor.DalnenorResult
import pay.model.PaymentCommon

class DalnenorWebProcessorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
}
