// Stand-in for the card payment SDK whose glue sits in com.lanlatia and lanlatia.pay (its jar is not in the tree).
// A payment intent as the app's server hands it over.
package com.lanlatia.android.core.model

data class PaymentIntent(
    val id: String?,
    val amount: String?,
    val currency: String?,
    val customerId: String?,
    val clientSecret: String?,
    val status: String?
)
