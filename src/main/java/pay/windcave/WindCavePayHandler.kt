/*
 * Builds a WindCave card payment request and turns its result into web page settings for a
 * PayHandler. createRequestParams copies the order fields from payParams through
 * EximbayRequestMapper, and getBeanClass names the result type. createWebViewParams maps the
 * result's redirect, term, cancel and declined URLs onto a PayWebViewParams. Unlike
 * WindCaveTokenPayHandler, it sends no card token and returns false from isSupported.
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
class WindCavePayHandler(private val payParams: PayParams) : PayHandler<WindCaveCardRequestParams, WindCavePayResultBean>(payParams) {
    /**
     * bankCardInfo is not read here. The request carries only what the mapper copies from
     * payParams.
     */
    override fun createRequestParams(bankCardInfo: BankCardInfo?): WindCaveCardRequestParams {
        val requestParams = WindCaveCardRequestParams()
        EximbayRequestMapper.applyPayParams(payParams, requestParams)
        return requestParams
    }

    override fun getBeanClass(): Class<WindCavePayResultBean> {
        return WindCavePayResultBean::class.java
    }

    override fun createWebViewParams(context: Context, basePayBean: BasePayBean): PayWebViewParams {
        val params = PayWebViewParams()
        // A result of any other type gives params with no URL or title. A null windcavePayData
        // leaves all four URLs null, but the title is still set.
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
   * This always returns false, while the token variant always returns true.
   */
  override fun isSupported(): Boolean = false
}
