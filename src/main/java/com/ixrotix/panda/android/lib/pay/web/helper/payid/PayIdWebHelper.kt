/*
 * Adapts the shared web-pay flow to PayId. It sends a plain BasePayRequestParams filled only by
 * buildPayRequestParams and reads PayIdResultBean back. Its page params take the redirect and term
 * URLs from dynamicPayData, and it is the one helper among these that turns on the confirm dialog
 * on back press. Card selection is off, so bankCardInfo is ignored.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.payid

import android.content.Context
import com.ixrotix.panda.android.lib.pay.base.base.business.buildPayRequestParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.R
import com.ixrotix.panda.android.lib.pay.web.helper.base.BaseWebPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.payid.entity.PayIdResultBean
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams

class PayIdWebHelper(
    val payParams: PayParams,
    val context: Context
) : BaseWebPayHelper<BasePayRequestParams, PayIdResultBean>(payParams) {
    override fun needSelectCard(): Boolean = false

    override fun createPayRequestParams(bankCardInfo: BankCardInfo?): BasePayRequestParams {
        val requestParams = BasePayRequestParams()
        buildPayRequestParams(payParams, requestParams)
        return requestParams
    }

    override fun getPayResultBeanClass(): Class<PayIdResultBean> = PayIdResultBean::class.java

    override fun createPayWebViewParams(
        context: Context,
        payBean: BasePayBean
    ): PayWebViewParams {
        val webViewParams = PayWebViewParams()
        // A bean of any other type leaves every field unset. A null dynamicPayData gives a null
        // url and succeedUrl, but the title is still filled.
        if (payBean is PayIdResultBean) {
            webViewParams.url = payBean.dynamicPayData?.redirectUrl
            webViewParams.title = context.getString(R.string.web_pay_title)
            webViewParams.succeedUrl = payBean.dynamicPayData?.termUrl
            webViewParams.isShowConfirmPayDialogOnBackPressed = true
        }
        return webViewParams
    }

}
