// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies and the
// tree holds some of its internals). No Stripe server is reached and nothing is ever paid: what confirming a payment intent uses.
package com.stripe.android.model

class ConfirmPaymentIntentParams private constructor(
    val clientSecret: String,
    val paymentMethodId: String?,
    val paymentMethodCreateParams: PaymentMethodCreateParams?,
    val paymentMethodType: PaymentMethod.Type?,
    val paymentMethodOptions: PaymentMethodOptionsParams?
) {
    var returnUrl: String? = null

    companion object {
        @JvmStatic
        fun createWithPaymentMethodId(paymentMethodId: String, clientSecret: String) =
            ConfirmPaymentIntentParams(clientSecret, paymentMethodId, null, null, null)

        @JvmStatic
        @JvmOverloads
        fun createWithPaymentMethodCreateParams(
            paymentMethodCreateParams: PaymentMethodCreateParams,
            clientSecret: String,
            paymentMethodOptions: PaymentMethodOptionsParams? = null
        ) = ConfirmPaymentIntentParams(clientSecret, null, paymentMethodCreateParams, null, paymentMethodOptions)

        @JvmStatic
        fun create(clientSecret: String, paymentMethodType: PaymentMethod.Type) =
            ConfirmPaymentIntentParams(clientSecret, null, null, paymentMethodType, null)
    }
}
