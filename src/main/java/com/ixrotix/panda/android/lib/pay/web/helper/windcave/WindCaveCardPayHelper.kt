/*
 * Drives a card payment through the WindCave web page. needSelectCard asks for a card, and the
 * chosen card's stored token goes into WindCaveCardRequestParams on top of the shared fields.
 * WindCavePayResultBean is the response type. Its windcavePayData supplies four addresses, copied
 * into url, succeedUrl, cancelUrl and declinedUrl.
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

class WindCaveCardPayHelper(
    val payParams: PayParams
) : BaseWebPayHelper<WindCaveCardRequestParams, WindCavePayResultBean>(payParams) {

    override fun needSelectCard(): Boolean = true

    override fun createPayRequestParams(bankCardInfo: BankCardInfo?): WindCaveCardRequestParams {
        val requestParams = WindCaveCardRequestParams()
        buildPayRequestParams(payParams, requestParams)
        // The token is read from the card's extra map under "key_payment_token". A null card, a
        // null map or a missing key all leave paymentCardToken null.
        requestParams.paymentCardToken =
            bankCardInfo?.extra?.get("key_payment_token")
        return requestParams
    }

    override fun getPayResultBeanClass(): Class<WindCavePayResultBean> =
        WindCavePayResultBean::class.java

    override fun createPayWebViewParams(
        context: Context,
        payBean: BasePayBean
    ): PayWebViewParams {
        val webViewParams = PayWebViewParams()
        // A bean of any other type gets params with no field set. A null windcavePayData leaves
        // all four URLs null, but the title is still set.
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
