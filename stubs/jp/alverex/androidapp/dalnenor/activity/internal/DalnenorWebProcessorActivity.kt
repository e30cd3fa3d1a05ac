// Stand-in for the Dalnenor payment SDK's web payment page (the SDK is not served). It opens no
// page: the payment it is started for (extra "payment_data") is answered Failed with a declined
// PaymentFailure to the handler registered under its id, and the page closes. No payment is made.
package jp.alverex.androidapp.dalnenor.activity.internal

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class DalnenorWebProcessorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        declinePaymentData()
    }
}
