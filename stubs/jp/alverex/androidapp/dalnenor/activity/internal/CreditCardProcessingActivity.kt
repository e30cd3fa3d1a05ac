// Stand-in for the Dalnenor payment SDK's card payment page (the SDK is not served). It takes no
// card: the payment it is started for (extra "payment_data") is answered Failed with a declined
// PaymentFailure to the handler registered under its id, and the page closes. The members the SDK
// glue in app.card.scan and app.animation reads are kept: the card form, the card picture, the
// current brand and the card hook. No payment is made.
package jp.alverex.androidapp.dalnenor.activity.internal

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dalnenor.LifecycleHook
import card.brand.CardIssuer
import card.brand.UnknownBrand
import jp.alverex.androidapp.dalnenor.view.CreditCardEditorWidget
import jp.alverex.androidapp.dalnenor.view.MockCreditCardView

class CreditCardProcessingActivity : AppCompatActivity() {

    var hook: LifecycleHook? = null

    var brand: CardIssuer = UnknownBrand.INSTANCE

    val cardEditor: CreditCardEditorWidget by lazy { CreditCardEditorWidget(this) }

    val mockCardView: MockCreditCardView by lazy { MockCreditCardView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        declinePaymentData()
    }
}
