// Stand-in for the Dalnenor payment SDK's camera card scanner page (the SDK is not served). It
// opens no camera: it answers RESULT_CANCELED (no card) and closes. The members the SDK glue in
// app.card.scan reads (CardResultHandler, LayoutChangeListener) are kept: the scan session, the
// scanning flag and the page's view binding.
package jp.alverex.androidapp.dalnenor.activity.internal

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.card.internal.CardScanSession

class CardNumberScannerActivity : AppCompatActivity() {

    var scanning: Boolean = false

    var session: CardScanSession? = null

    val viewBinding: ViewBinding = ViewBinding { window.decorView }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
