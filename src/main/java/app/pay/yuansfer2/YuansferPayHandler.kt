/*
 * Supplies the Yuansfer-specific parts a PayHandler works with: the request parameters, the web
 * view page to open for a returned bean, and the result bean class.
 */
package app.pay.yuansfer2

import android.content.Context
import app.pay.base2.PayHandler
import mapper.EximbayRequestMapper
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.WebPayStrings
import com.ixrotix.panda.android.lib.pay.web.helper.yuansfer.entity.YuansferPayResultBean
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams

/**
 * 远盛支付处理器
 *
 */
class YuansferPayHandler(private val payParams: PayParams) : PayHandler<BasePayRequestParams, YuansferPayResultBean>(payParams) {


    /**
     * Ignores the card info. The parameters come only from the payParams passed to the
     * constructor.
     */
    override fun createRequestParams(info: BankCardInfo?): BasePayRequestParams {
        val requestParams = BasePayRequestParams()
        EximbayRequestMapper.fillRequestParams(payParams, requestParams)
        return requestParams
    }

    /**
     * Fills the params only for a YuansferPayResultBean, and any other bean gets empty params. url
     * is the payment page and succeedUrl is the termUrl. Both stay null when yuansferPayData is
     * null.
     */
    override fun createWebViewParams(context: Context, payBean: BasePayBean): PayWebViewParams {
        val webViewParams = PayWebViewParams()
        if (payBean is YuansferPayResultBean) {
            val yuansferPayBean = payBean
            val yuansferPayData = yuansferPayBean.yuansferPayData
            webViewParams.url = yuansferPayData?.paymentUrl
            webViewParams.title = context.getString(WebPayStrings.web_pay_title)
            webViewParams.succeedUrl = yuansferPayBean.yuansferPayData?.termUrl
        }
        return webViewParams
    }


    override fun getBeanClass(): Class<YuansferPayResultBean> {
        return YuansferPayResultBean::class.java
    }

    /**
     * Reports this handler as unsupported in every case.
     */
    override fun isSupported(): Boolean {
        return false
    }
}
