/*
 * Turns Stripe pay data and card details into request objects. createConfirmParams picks a builder
 * by payType and returns ConfirmPaymentIntentParams carrying the intent's client secret, or null
 * for an unknown type or a missing payment method id. The two bind-card builders copy card fields
 * into two differently shaped request classes.
 */
package payment

import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.stripe.entity.StripePayBean
import com.ixrotix.panda.android.lib.pay.stripe.entity.request.BindStripeCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.stripe.entity.BindStripeCardRequestParams as BindStripeCardRequestParamsV1
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.PaymentMethodOptionsParams

/**
 * stripe payment params factory
 */
class StripePaymentParamsFactory() {
    fun createConfirmParams(
        payType: Int,
        payDataBean: StripePayBean,
        paymentMethodId: String?
    ): ConfirmPaymentIntentParams? {
        // Type 50 confirms with an existing payment method, 84 with WeChat Pay and 85 with Alipay;
        // any other value yields null.
        return when (payType) {
            // confirm with an existing payment method id
            50 -> if (paymentMethodId != null) {
                createPaymentMethodIdParams(payDataBean, paymentMethodId)
            } else {
                null
            }

            84 -> createWeChatParams(payDataBean)
            85 -> createAlipayParams(payDataBean)
            else -> null
        }
    }

    /**
     * Confirms with an existing payment method id and sets the stripesdk return URL, as the Alipay
     * builder also does.
     */
    private fun createPaymentMethodIdParams(
        payDataBean: StripePayBean,
        paymentMethodId: String
    ): ConfirmPaymentIntentParams {
        val clientSecret = payDataBean.clientSecret
        return ConfirmPaymentIntentParams.createWithPaymentMethodId(
            paymentMethodId,
            clientSecret
        ).also { params -> params.returnUrl = "stripesdk://payment_return_url" }
    }

    /**
     * Creates a new WeChat Pay method during confirmation, with the pay data's app id in its
     * options and no return URL.
     */
    private fun createWeChatParams(payDataBean: StripePayBean): ConfirmPaymentIntentParams {
        val paymentMethodCreateParams = PaymentMethodCreateParams.createWeChatPay()
        val clientSecret = payDataBean.clientSecret
        val appId = payDataBean.wechatAppId
        val paymentMethodOptionsParams = PaymentMethodOptionsParams.WeChatPay(appId)
        return ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
            paymentMethodCreateParams,
            clientSecret,
            paymentMethodOptions = paymentMethodOptionsParams
        )
    }

    // Alipay
    // ------------------------------------------------------------------------->
    private fun createAlipayParams(payDataBean: StripePayBean): ConfirmPaymentIntentParams {
        // Creates a new Alipay method during confirmation, with no method options.
        val paymentMethodCreateParams = PaymentMethodCreateParams.createAlipay()
        val clientSecret = payDataBean.clientSecret
        return ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
            paymentMethodCreateParams,
            clientSecret
        ).also { params -> params.returnUrl = "stripesdk://payment_return_url" }
    }

    /**
     * Builds the bind request with payChannel fixed to "stripePay" and the payment method id,
     * which may be null, as paymentCardToken.
     */
    fun createBindCardParams(
        bankCardInfo: BankCardInfo,
        paymentMethodId: String?
    ): BindStripeCardRequestParams {
        val expMonth = bankCardInfo.validMonth.toString()
        val expYear = bankCardInfo.validYear.toString()
        // A missing extra map or key gives an empty string here, whereas postalCode below stays
        // null.
        val cardNoMd5 = bankCardInfo.extra?.let {
            it["card_number_md5"]
        } ?: ""
        val postalCode = bankCardInfo.extra?.let {
            it["key_postal_code"]
        }
        // Spaces are stripped before taking the last four characters, e.g. "1234 5678 9012 3456"
        // gives "3456"; a shorter number is kept whole.
        val last4 = bankCardInfo.cardNumber
            .replace(" ", "").takeLast(4)
        return BindStripeCardRequestParams().apply {
            payChannel = "stripePay"
            this.cvc = bankCardInfo.cvcNumber
            this.expMonth = expMonth
            this.expYear = expYear
            this.cardNoMd5 = cardNoMd5
            this.last4 = last4
            this.paymentCardToken = paymentMethodId
            this.postalCode = postalCode
        }
    }


    /**
     * Older request shape: sends the card number as entered plus cvc, expiry and postal code, with
     * no channel, hash, last four digits or token.
     */
    fun createBindCardParamsV1(bankCardInfo: BankCardInfo): BindStripeCardRequestParamsV1 {
        val expMonth = bankCardInfo.validMonth.toString()
        val expYear = bankCardInfo.validYear.toString()
        val postalCode = bankCardInfo.extra?.let {
            it["key_postal_code"]
        }
        return BindStripeCardRequestParamsV1().apply {
            this.cardNumber = bankCardInfo.cardNumber
            this.cvc = bankCardInfo.cvcNumber
            this.expMonth = expMonth
            this.expYear = expYear
            this.postalCode = postalCode
        }
    }

}
