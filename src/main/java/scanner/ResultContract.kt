package scanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import app.card.internal.CardResultParcel
import jp.alverex.androidapp.dalnenor.activity.internal.CardNumberScannerActivity

/**
 * Opens the card scanner page and reads the card it returns under "result" (CardResultHandler
 * sets it with RESULT_OK); anything else gives a ScanResult without a card.
 */
class ResultContract : ActivityResultContract<Unit?, ScanResult>() {

    override fun createIntent(context: Context, input: Unit?): Intent =
        Intent(context, CardNumberScannerActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): ScanResult {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return ScanResult(null)
        }
        val parcel: CardResultParcel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("result", CardResultParcel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("result")
        }
        return ScanResult(parcel?.cardData)
    }
}
