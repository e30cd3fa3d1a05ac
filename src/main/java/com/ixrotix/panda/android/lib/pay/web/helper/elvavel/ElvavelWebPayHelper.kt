/*
 * Configures the Elvavel web payment: the request combines the shared pay parameters with the
 * chosen card's payment token, ElvavelPayResultBean is named as the result class, and that bean's
 * redirect data becomes the URLs the payment web view loads. A card must be chosen before the
 * request is built.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.elvavel

import android.content.Context
import com.ixrotix.panda.android.lib.pay.base.base.business.buildPayRequestParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.R
import com.ixrotix.panda.android.lib.pay.web.helper.elvavel.entity.ElvavelPayRequestParams
import com.ixrotix.panda.android.lib.pay.web.helper.elvavel.entity.ElvavelPayResultBean
import com.ixrotix.panda.android.lib.pay.web.helper.base.BaseWebPayHelper
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams

class ElvavelWebPayHelper(val payParams: PayParams) :
    BaseWebPayHelper<ElvavelPayRequestParams, ElvavelPayResultBean>(payParams = payParams) {

    /**
     * Returning true means callers pick a bank card first and pass it to createPayRequestParams.
     */
    override fun needSelectCard(): Boolean {
        return true
    }

    override fun createPayRequestParams(bankCardInfo: BankCardInfo?): ElvavelPayRequestParams {
        return ElvavelPayRequestParams().apply {
            buildPayRequestParams(payParams = payParams, requestParams = this)
            // Null when no card was given or its extra map has no key_payment_token entry; it is
            // set after buildPayRequestParams has filled the shared fields.
            paymentToken = bankCardInfo?.extra?.get("key_payment_token")
        }
    }

    override fun getPayResultBeanClass(): Class<ElvavelPayResultBean> {
        return ElvavelPayResultBean::class.java
    }

    override fun createPayWebViewParams(context: Context, payBean: BasePayBean): PayWebViewParams {
        return PayWebViewParams().apply {
            // Any other bean type yields a PayWebViewParams with every field at its default;
            // termUrl serves as the success URL.
            if (payBean is ElvavelPayResultBean) {
                url = payBean.elvavelPayData?.redirectUrl
                title = context.getString(R.string.web_pay_title)
                succeedUrl = payBean.elvavelPayData?.termUrl
                cancelUrl = payBean.elvavelPayData?.cancelUrl
                returnUrl = payBean.elvavelPayData?.returnUrl
            }
        }
    }
}
