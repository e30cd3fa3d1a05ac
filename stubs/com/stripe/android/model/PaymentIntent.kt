// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies and the
// tree holds some of its internals). No Stripe server is reached and nothing is ever paid: a payment intent.
package com.stripe.android.model

data class PaymentIntent(
    override val id: String?,
    override val clientSecret: String?,
    override val status: StripeIntent.Status?
) : StripeIntent
