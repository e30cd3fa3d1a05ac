/*
 * Fits the Poli web payment into the shared web-pay flow. It uses a plain BasePayRequestParams
 * built by buildPayRequestParams alone, with DynamicResultBean as the response type. The page
 * opens dynamicPayData's redirect URL and takes its term URL as succeedUrl. It keeps no Context of
 * its own, so the title string is resolved through the Context passed into createPayWebViewParams.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.poli

import android.content.Context
import com.ixrotix.panda.android.lib.pay.base.base.business.buildPayRequestParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.R
import com.ixrotix.panda.android.lib.pay.web.helper.base.BaseWebPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.poli.entity.DynamicResultBean
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams

class PoliWebPayHelper(val payParams: PayParams) :
    BaseWebPayHelper<BasePayRequestParams, DynamicResultBean>(payParams) {
    override fun needSelectCard() = false

    override fun createPayRequestParams(bankCardInfo: BankCardInfo?): BasePayRequestParams {
        val requestParams = BasePayRequestParams()
        buildPayRequestParams(payParams, requestParams)
        return requestParams
    }

    override fun getPayResultBeanClass(): Class<DynamicResultBean> = DynamicResultBean::class.java

    override fun createPayWebViewParams(
        context: Context,
        payBean: BasePayBean
    ): PayWebViewParams {
        val params = PayWebViewParams()
        // A bean of any other type returns params with nothing set. A null dynamicPayData leaves
        // both URLs null, while the title is still filled.
        if (payBean is DynamicResultBean) {
            params.url = payBean.dynamicPayData?.redirectUrl
            params.title = context.getString(R.string.web_pay_title)
            params.succeedUrl = payBean.dynamicPayData?.termUrl
        }
        return params
    }
}
