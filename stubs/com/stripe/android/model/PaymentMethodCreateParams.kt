// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies and the
// tree holds some of its internals). No Stripe server is reached and nothing is ever paid: the payment method to create.
package com.stripe.android.model

class PaymentMethodCreateParams private constructor(val type: PaymentMethod.Type, val card: CardParams?) {

    companion object {
        @JvmStatic
        fun createCard(card: CardParams) = PaymentMethodCreateParams(PaymentMethod.Type.Card, card)

        @JvmStatic
        fun createAlipay() = PaymentMethodCreateParams(PaymentMethod.Type.Alipay, null)

        @JvmStatic
        fun createWeChatPay() = PaymentMethodCreateParams(PaymentMethod.Type.WeChatPay, null)
    }
}
