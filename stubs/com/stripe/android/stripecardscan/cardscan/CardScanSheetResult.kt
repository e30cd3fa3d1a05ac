// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies and the
// tree holds some of its internals). No Stripe server is reached and nothing is ever paid: the outcome of a card scan.
package com.stripe.android.stripecardscan.cardscan

data class ScannedCard(val pan: String)

sealed class CardScanSheetResult {
    data class Completed(val scannedCard: ScannedCard) : CardScanSheetResult()
    data class Canceled(val reason: String) : CardScanSheetResult()
    data class Failed(val error: Throwable) : CardScanSheetResult()
}
