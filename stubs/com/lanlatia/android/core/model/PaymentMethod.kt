// Stand-in for the card payment SDK whose glue sits in com.lanlatia and lanlatia.pay (its jar is not in the tree).
// A payment method; the card fields the app fills in.
package com.lanlatia.android.core.model

class PaymentMethod private constructor() {

    class Card private constructor(
        val number: String?,
        val expiryMonth: String?,
        val expiryYear: String?,
        val cvc: String?
    ) {
        class Builder {
            private var number: String? = null
            private var expiryMonth: String? = null
            private var expiryYear: String? = null
            private var cvc: String? = null

            fun setNumber(number: String?) = apply { this.number = number }
            fun setExpiryMonth(expiryMonth: String?) = apply { this.expiryMonth = expiryMonth }
            fun setExpiryYear(expiryYear: String?) = apply { this.expiryYear = expiryYear }
            fun setCvc(cvc: String?) = apply { this.cvc = cvc }
            fun build() = Card(number, expiryMonth, expiryYear, cvc)
        }
    }
}
