/*
 * Configures the Eximbay KakaoPay web payment, which needs no bank card. The request carries the
 * shared pay parameters plus an app scheme URL. The web view params built from
 * EximbayKaKaoPayResultBean repeat that same scheme URL alongside the redirect, success and cancel
 * URLs. The scheme URL comes from the application's package name, read through the Context given
 * to the constructor.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.eximbay.kakao

import android.content.Context
import com.ixrotix.panda.android.lib.pay.base.base.business.buildPayRequestParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.R
import com.ixrotix.panda.android.lib.pay.web.helper.base.BaseWebPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.eximbay.kakao.entity.EximbayKaKaoPayRequestParams
import com.ixrotix.panda.android.lib.pay.web.helper.eximbay.kakao.entity.EximbayKaKaoPayResultBean
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams

/**
 * Eximbay KaKao网页支付助手
 */
class EximbayKaKaoPayHelper(val payParams: PayParams, val context: Context) :
    BaseWebPayHelper<EximbayKaKaoPayRequestParams, EximbayKaKaoPayResultBean>(payParams = payParams) {

    /**
     * Returning false means createPayRequestParams may be called without a card; its bankCardInfo
     * is ignored here.
     */
    override fun needSelectCard(): Boolean {
        return false
    }

    override fun createPayRequestParams(bankCardInfo: BankCardInfo?): EximbayKaKaoPayRequestParams {
        return EximbayKaKaoPayRequestParams().apply {
            buildPayRequestParams(payParams = payParams, requestParams = this)
            appSchemeUrl = createAppSchemeUrl()
        }
    }

    override fun getPayResultBeanClass(): Class<EximbayKaKaoPayResultBean> {
        return EximbayKaKaoPayResultBean::class.java
    }

    override fun createPayWebViewParams(context: Context, payBean: BasePayBean): PayWebViewParams {
        return PayWebViewParams().apply {
            // Other bean types leave every field at its default; returnUrl is never set, and the
            // title uses the context argument, not the constructor's.
            if (payBean is EximbayKaKaoPayResultBean) {
                appSchemeUrl = createAppSchemeUrl()
                url = payBean.eximbayPayData?.redirectUrl
                title = context.getString(R.string.web_pay_title)
                succeedUrl = payBean.eximbayPayData?.termUrl
                cancelUrl = payBean.eximbayPayData?.cancelUrl
            }
        }
    }

    private fun createAppSchemeUrl(): String {
        return "hpwalletsdk://payment_return_url/web/" + context.applicationContext.packageName
    }
}
