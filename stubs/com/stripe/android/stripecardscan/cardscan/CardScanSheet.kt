// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies and the
// tree holds some of its internals). No Stripe server is reached and nothing is ever paid: no camera is used: presenting the scan answers cancelled.
package com.stripe.android.stripecardscan.cardscan

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry

class CardScanSheet private constructor(private val callback: CardScanResultCallback) {

    fun interface CardScanResultCallback {
        fun onCardScanSheetResult(cardScanSheetResult: CardScanSheetResult)
    }

    private val main = Handler(Looper.getMainLooper())

    fun present() {
        main.post { callback.onCardScanSheetResult(CardScanSheetResult.Canceled("no camera scanner here")) }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(
            from: ComponentActivity,
            stripePublishableKey: String,
            cardScanSheetResultCallback: CardScanResultCallback,
            registry: ActivityResultRegistry = from.activityResultRegistry
        ): CardScanSheet = CardScanSheet(cardScanSheetResultCallback)
    }
}
