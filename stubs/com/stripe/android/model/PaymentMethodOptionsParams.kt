// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies and the
// tree holds some of its internals). No Stripe server is reached and nothing is ever paid: options for a payment method.
package com.stripe.android.model

sealed class PaymentMethodOptionsParams {
    data class WeChatPay(val appId: String?) : PaymentMethodOptionsParams()
}
