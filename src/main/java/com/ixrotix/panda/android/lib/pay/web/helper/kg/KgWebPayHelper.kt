/*
 * Drives a web checkout that needs no card selection and no extra request fields. The request is a
 * plain BasePayRequestParams filled only from PayParams. The returned KgPayResultBean's kgPayData
 * then supplies the page HTML and the URL that marks success in the web view.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.kg

import android.content.Context
import com.ixrotix.panda.android.lib.pay.base.base.business.buildPayRequestParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.R
import com.ixrotix.panda.android.lib.pay.web.helper.base.BaseWebPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.kg.entity.KgPayResultBean
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams

class KgWebPayHelper(val payParams: PayParams) :
    BaseWebPayHelper<BasePayRequestParams, KgPayResultBean>(payParams) {
    override fun needSelectCard(): Boolean  = false

    /**
     * bankCardInfo is not read; only PayParams shapes the request.
     */
    override fun createPayRequestParams(bankCardInfo: BankCardInfo?): BasePayRequestParams {
        return BasePayRequestParams().also {
            buildPayRequestParams(payParams, it)
        }
    }

    override fun getPayResultBeanClass(): Class<KgPayResultBean> =KgPayResultBean::class.java


    override fun createPayWebViewParams(
        context: Context, payBean: BasePayBean
    ): PayWebViewParams {
        return PayWebViewParams().apply {
            // Other bean types leave defaults; url stays null when kgPayData is null, with no
            // empty-string fallback.
            if (payBean is KgPayResultBean) {
                url = payBean.kgPayData?.paymentHtml
                title = context.getString(R.string.web_pay_title)
                // termUrl serves as the success URL, and no cancel or return URL is set.
                succeedUrl = payBean.kgPayData?.termUrl
            }
        }
    }
}
