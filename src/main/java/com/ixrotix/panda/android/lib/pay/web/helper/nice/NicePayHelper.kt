/*
 * Adapts the shared web-pay flow to NicePay. It builds NicePayRequestParams from the order's
 * PayParams plus an app return scheme, and it names NicePayResultBean as the response type. It
 * then copies that bean's redirect and term URLs into PayWebViewParams. Card selection is off, and
 * bankCardInfo is never read.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.nice

import android.content.Context
import com.ixrotix.panda.android.lib.pay.base.base.business.buildPayRequestParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.R
import com.ixrotix.panda.android.lib.pay.web.helper.base.BaseWebPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.nice.entity.NicePayRequestParams
import com.ixrotix.panda.android.lib.pay.web.helper.nice.entity.NicePayResultBean
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams

class NicePayHelper(
    val payParams: PayParams,
    val context: Context
) : BaseWebPayHelper<NicePayRequestParams, NicePayResultBean>(payParams) {
    override fun needSelectCard(): Boolean = false

    override fun createPayRequestParams(bankCardInfo: BankCardInfo?): NicePayRequestParams {
        val requestParams = NicePayRequestParams()
        buildPayRequestParams(payParams, requestParams)
        requestParams.appSchemeUrl =
            "hpwalletsdk://payment_return_url/web/${context.applicationContext.packageName}"
        return requestParams
    }

    override fun getPayResultBeanClass(): Class<NicePayResultBean> = NicePayResultBean::class.java

    override fun createPayWebViewParams(
        context: Context,
        payBean: BasePayBean
    ): PayWebViewParams {
        val webViewParams = PayWebViewParams()
        // A bean of any other type returns params with no field set. A null nicePayData leaves
        // both URLs null but the title is still set. Here context is the method parameter, which
        // shadows the constructor property.
        if (payBean is NicePayResultBean) {
            webViewParams.url = payBean.nicePayData?.redirectUrl
            webViewParams.title = context.getString(R.string.web_pay_title)
            webViewParams.succeedUrl = payBean.nicePayData?.termUrl
        }
        return webViewParams
    }
}
