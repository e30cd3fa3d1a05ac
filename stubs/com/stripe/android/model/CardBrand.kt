// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies and the
// tree holds some of its internals). No Stripe server is reached and nothing is ever paid: card brands and their CVC lengths.
package com.stripe.android.model

enum class CardBrand(val displayName: String, val cvcLengths: Set<Int>) {
    AmericanExpress("American Express", setOf(4)),
    Discover("Discover", setOf(3)),
    JCB("JCB", setOf(3)),
    DinersClub("Diners Club", setOf(3)),
    Visa("Visa", setOf(3)),
    MasterCard("Mastercard", setOf(3)),
    UnionPay("UnionPay", setOf(3)),
    Unknown("Unknown", setOf(3, 4));

    /** True when the CVC is all digits and of a length this brand uses. */
    fun isValidCvc(cvc: String): Boolean {
        val trimmed = cvc.trim()
        return trimmed.isNotEmpty() && trimmed.all { it.isDigit() } && trimmed.length in cvcLengths
    }
}
