// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies and the
// tree holds some of its internals). No Stripe server is reached and nothing is ever paid: a payment method and its kinds.
package com.stripe.android.model

data class PaymentMethod(val id: String?, val type: Type?) {

    enum class Type(val code: String) {
        Card("card"),
        Alipay("alipay"),
        WeChatPay("wechat_pay"),
        USBankAccount("us_bank_account")
    }
}
