/*
 * Sends a WindCave payment through its web page without choosing a card. needSelectCard is false
 * and createPayRequestParams ignores bankCardInfo, so the same WindCaveCardRequestParams type goes
 * out with only the fields buildPayRequestParams fills, and no card token is written here. The
 * response and page mapping match WindCaveCardPayHelper: windcavePayData gives the redirect,
 * success, cancel and declined addresses.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.windcave

import android.content.Context
import com.ixrotix.panda.android.lib.pay.base.base.business.buildPayRequestParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.R
import com.ixrotix.panda.android.lib.pay.web.helper.base.BaseWebPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.windcave.entity.WindCaveCardRequestParams
import com.ixrotix.panda.android.lib.pay.web.helper.windcave.entity.WindCavePayResultBean
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams

class WindCaveWebPayHelper(
    val payParams: PayParams,
) : BaseWebPayHelper<WindCaveCardRequestParams, WindCavePayResultBean>(payParams) {

    override fun needSelectCard(): Boolean = false

    override fun createPayRequestParams(bankCardInfo: BankCardInfo?): WindCaveCardRequestParams {
        val requestParams = WindCaveCardRequestParams()
        buildPayRequestParams(payParams, requestParams)
        return requestParams
    }

    override fun getPayResultBeanClass(): Class<WindCavePayResultBean> = WindCavePayResultBean::class.java

    override fun createPayWebViewParams(
        context: Context,
        payBean: BasePayBean
    ): PayWebViewParams {
        val webViewParams = PayWebViewParams()
        // A bean of any other type yields empty params. When windcavePayData is null, the four
        // URLs stay null and only the title is set.
        if (payBean is WindCavePayResultBean) {
            webViewParams.url = payBean.windcavePayData?.redirectUrl
            webViewParams.title = context.getString(R.string.web_pay_title)
            webViewParams.succeedUrl = payBean.windcavePayData?.termUrl
            webViewParams.cancelUrl = payBean.windcavePayData?.cancelUrl
            webViewParams.declinedUrl = payBean.windcavePayData?.declinedUrl
        }
        return webViewParams
    }
}
