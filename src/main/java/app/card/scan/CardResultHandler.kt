/*
 * Receives a scan result and acts only on non-null data. It stops scanning, marks the session
 * inactive, drops the session, returns the card as an OK result in a parcel under "result", and
 * finishes the activity.
 */
package app.card.scan

import android.app.Activity
import android.content.Intent
import app.card.internal.CardResultParcel
import jp.alverex.androidapp.dalnenor.activity.internal.CardNumberScannerActivity
import pay.model.CardData

class CardResultHandler(private val activity: CardNumberScannerActivity) :
    (CardData?) -> Unit {
    override fun invoke(data: CardData?) {
        if (data != null) {
            activity.scanning = false
            // The active flag is cleared under the session's lock, the same lock the scan code
            // uses for its shared state.
            activity.session?.let { session ->
                synchronized(session.lock) {
                    session.isActive = false
                }
            }
            activity.session = null
            val resultIntent = Intent()
            resultIntent.putExtra("result", CardResultParcel(data))
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }
}
