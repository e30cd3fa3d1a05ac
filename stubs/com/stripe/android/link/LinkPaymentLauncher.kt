// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies; the tree
// holds the Dagger factories and injectors of its Link and PaymentSheet parts).
// Only its configuration is used here; Link is never launched, so nothing is ever paid with it.
package com.stripe.android.link

class LinkPaymentLauncher private constructor() {

    data class Configuration(
        val merchantName: String
    )
}
