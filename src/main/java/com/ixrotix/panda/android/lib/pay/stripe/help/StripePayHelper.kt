/*
 * Turns card input and server payment data into Stripe request objects, and keeps no state. The
 * bind methods map BankCardInfo onto the v1 or v2 card-binding bean. createStripePaymentParams
 * picks, by pay type, how the PaymentIntent named by the bean's client secret is confirmed: with
 * an existing payment method, or by creating an Alipay or WeChat Pay method inline.
 */
package com.ixrotix.panda.android.lib.pay.stripe.help

import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.stripe.entity.StripePayBean
import com.ixrotix.panda.android.lib.pay.stripe.entity.request.BindStripeCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.stripe.entity.BindStripeCardRequestParams as BindStripeCardRequestParamsV1
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.PaymentMethodOptionsParams

class StripePayHelper {

    /**
     * The v1 bean carries the full card number and CVC. Month and year are sent as their toString
     * text.
     */
    fun getBindStripeCardRequestParamsV1(bankCardInfo: BankCardInfo): BindStripeCardRequestParamsV1 {
        return BindStripeCardRequestParamsV1().apply {
            cardNumber = bankCardInfo.cardNumber
            expMonth = bankCardInfo.validMonth.toString()
            expYear = bankCardInfo.validYear.toString()
            cvc = bankCardInfo.cvcNumber
            // Postal code is optional and stays null when extra is null or has no such key.
            postalCode = bankCardInfo.extra?.get("key_postal_code")
        }
    }

    /**
     * The v2 bean omits the full number and sends its MD5 from extra, the last four digits and the
     * caller's token instead.
     */
    fun getBindStripeCardRequestParams(bankCardInfo: BankCardInfo, token: String?): BindStripeCardRequestParams {
        return BindStripeCardRequestParams().apply {
            expMonth = bankCardInfo.validMonth.toString()
            expYear = bankCardInfo.validYear.toString()
            // Falls back to an empty string, not null, when the hash is absent.
            cardNoMd5 = bankCardInfo.extra?.get("card_number_md5")?: ""
            postalCode = bankCardInfo.extra?.get("key_postal_code")
            // Spaces are stripped first so grouped input yields digits only, e.g. "4242 4242 4242
            // 4242" gives "4242". Shorter input is kept whole.
            last4 = bankCardInfo.cardNumber.replace(" ", "").takeLast(4)
            paymentCardToken = token
            payChannel = "stripePay"
            cvc = bankCardInfo.cvcNumber
        }
    }

    fun createStripePaymentParams(
        payType: Int,
        payDataBean: StripePayBean,
        paymentMethodId: String? = null
    ): ConfirmPaymentIntentParams? {
        // Only 50, 84 and 85 produce params. Any other type gives null, and so does 50 without a
        // paymentMethodId, so callers must handle null.
        return when(payType) {
            50 -> {
                // 绑卡
                paymentMethodId?.let {
                    createCardPaymentParams(payDataBean, it)
                }
            }
            84 -> {
                createWechatPaymentParams(payDataBean)
            }
            85 -> {
                createAliPaymentParams(payDataBean)
            }
            else -> { null }
        }
    }

    private fun createCardPaymentParams(
        payDataBean: StripePayBean,
        paymentMethodId: String
    ): ConfirmPaymentIntentParams{
        return ConfirmPaymentIntentParams
            .createWithPaymentMethodId(
                paymentMethodId,
                payDataBean.clientSecret
            )
            .apply {
                // Lets redirect-based confirmation steps return to the app through this URL.
                returnUrl = "stripesdk://payment_return_url"
            }
    }

    private fun createAliPaymentParams(payDataBean: StripePayBean): ConfirmPaymentIntentParams{
        val aliPayParams = PaymentMethodCreateParams.createAlipay()
        return ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
            paymentMethodCreateParams = aliPayParams,
            clientSecret = payDataBean.clientSecret,
        ).apply {
            returnUrl = "stripesdk://payment_return_url"
        }
    }
    /**
     * Unlike the card and Alipay builders, this sets no returnUrl. The WeChat options carry the
     * app ID taken from the bean.
     */
    private fun createWechatPaymentParams(payDataBean: StripePayBean): ConfirmPaymentIntentParams{
        return ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
            paymentMethodCreateParams = PaymentMethodCreateParams.createWeChatPay(),
            clientSecret = payDataBean.clientSecret,
            paymentMethodOptions = PaymentMethodOptionsParams.WeChatPay(payDataBean.wechatAppId)
        )
    }
}
