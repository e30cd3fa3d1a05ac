/*
 * Drives a web checkout whose page is HTML taken from the result's icbPayData. It builds request
 * params from PayParams plus an app-specific return URL, declares ICBPayResultBean as the result
 * type, and turns that bean into web view params. No card is selected, so bankCardInfo is never
 * read. The constructor's Context is used only for the redirect URL; the page title uses the
 * Context passed to createPayWebViewParams.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.icb

import android.content.Context
import com.ixrotix.panda.android.lib.pay.base.base.business.buildPayRequestParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.R
import com.ixrotix.panda.android.lib.pay.web.helper.base.BaseWebPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.icb.entity.ICBPayResultBean
import com.ixrotix.panda.android.lib.pay.web.helper.icb.entity.KoreaIcbPayRequestParams
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams

class KoreaIcbPayHelper(val payParams: PayParams,
    val context: Context
) :
    BaseWebPayHelper<KoreaIcbPayRequestParams, ICBPayResultBean>(payParams) {

    override fun needSelectCard(): Boolean = false


    override fun createPayRequestParams(bankCardInfo: BankCardInfo?): KoreaIcbPayRequestParams {
        return KoreaIcbPayRequestParams().also {
            buildPayRequestParams(payParams, it)
            //付款结束后，自动跳转回哪个APP
            it.paymentRedirectUrl = buildRedirectUrl(context = context)
        }
    }

    private fun buildRedirectUrl(context: Context):String = "hpwalletsdk://payment_return_url/web/" + context.applicationContext.packageName

    override fun getPayResultBeanClass(): Class<ICBPayResultBean> {
        return ICBPayResultBean::class.java
    }


    override fun createPayWebViewParams(
        context: Context, payBean: BasePayBean
    ): PayWebViewParams {
        return PayWebViewParams().apply {
            // Any other bean type leaves every field at its default.
            if (payBean is ICBPayResultBean) {
                // A null at any step of the chain falls back to an empty URL rather than null.
                url = payBean.icbPayData?.aliAPlusHtmlPayData?.paymentHtml ?: ""
                title = context.getString(R.string.web_pay_title)
            }
        }

    }
}
