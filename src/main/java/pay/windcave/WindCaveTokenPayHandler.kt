/*
 * Follows the same request and web page flow as WindCavePayHandler, with one addition: the request
 * also carries a saved card token from the bank card's extra map. createRequestParams fills the
 * order fields from payParams through EximbayRequestMapper and then sets paymentCardToken.
 * createWebViewParams copies the WindCave result's redirect, term, cancel and declined URLs into
 * PayWebViewParams, and isSupported returns true.
 */
package pay.windcave

import android.content.Context
import app.pay.base2.PayHandler
import mapper.EximbayRequestMapper
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.WebPayStrings
import com.ixrotix.panda.android.lib.pay.web.helper.windcave.entity.WindCaveCardRequestParams
import com.ixrotix.panda.android.lib.pay.web.helper.windcave.entity.WindCavePayResultBean
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams

/**
 * 刷卡支付Handler
 */
class WindCaveTokenPayHandler(private val payParams: PayParams) : PayHandler<WindCaveCardRequestParams, WindCavePayResultBean>(payParams) {
    override fun createRequestParams(bankCardInfo: BankCardInfo?): WindCaveCardRequestParams {
        val requestParams = WindCaveCardRequestParams()
        EximbayRequestMapper.applyPayParams(payParams, requestParams)
        // The token is set after the mapper has run. It is null when bankCardInfo, its extra map
        // or the "key_payment_token" entry is missing.
        requestParams.paymentCardToken = bankCardInfo?.extra?.get("key_payment_token")
        return requestParams
    }

    override fun getBeanClass(): Class<WindCavePayResultBean> {
        return WindCavePayResultBean::class.java
    }

    override fun createWebViewParams(context: Context, basePayBean: BasePayBean): PayWebViewParams {
        val params = PayWebViewParams()
        // Any other result type leaves the params empty. When windcavePayData is null, the title
        // is the only field set.
        if (basePayBean is WindCavePayResultBean) {
            params.url = basePayBean.windcavePayData?.redirectUrl
            params.title = context.getString(WebPayStrings.web_pay_title)
            params.succeedUrl = basePayBean.windcavePayData?.termUrl
            params.cancelUrl = basePayBean.windcavePayData?.cancelUrl
            params.declinedUrl = basePayBean.windcavePayData?.declinedUrl
        }
        return params
    }

  /**
   * This always returns true, where WindCavePayHandler always returns false.
   */
  override fun isSupported(): Boolean = true
}
