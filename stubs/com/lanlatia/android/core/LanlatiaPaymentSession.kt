// Stand-in for the card payment SDK whose glue sits in com.lanlatia and lanlatia.pay (its jar is not in the tree).
// A payment session: the intent to confirm and the buyer's country.
package com.lanlatia.android.core

import com.lanlatia.android.core.model.PaymentIntent

class LanlatiaPaymentSession private constructor(val paymentIntent: PaymentIntent, val countryCode: String?) {

    class Builder(private val paymentIntent: PaymentIntent, private val countryCode: String?) {
        fun build() = LanlatiaPaymentSession(paymentIntent, countryCode)
    }
}
