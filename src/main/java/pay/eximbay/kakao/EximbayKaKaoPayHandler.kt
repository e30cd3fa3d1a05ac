/*
 * Builds the request and web-view parameters for a web-based payment channel on top of PayHandler,
 * which receives the same PayParams. createRequestParams copies the shared payment fields through
 * EximbayRequestMapper and adds an app return URL. Once the result bean arrives,
 * createWebViewParams turns its redirect, success and cancel URLs into the page to load. Both
 * steps use the same return URL from buildAppSchemeUrl.
 */
package pay.eximbay.kakao

import android.content.Context
import mapper.EximbayRequestMapper
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.WebPayStrings
import com.ixrotix.panda.android.lib.pay.web.helper.eximbay.kakao.entity.EximbayKaKaoPayRequestParams
import com.ixrotix.panda.android.lib.pay.web.helper.eximbay.kakao.entity.EximbayKaKaoPayResultBean
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams
import app.pay.base2.PayHandler

/**
 * Eximbay KakaoPay 支付实现类
 */
class EximbayKaKaoPayHandler(private val payParams: PayParams, private val context: Context) :
    PayHandler<EximbayKaKaoPayRequestParams, EximbayKaKaoPayResultBean>(payParams) {

    /**
     * Reports this channel as unsupported, a fixed value whatever the payParams or device.
     */
    override fun isSupported(): Boolean = false

    override fun createRequestParams(info: BankCardInfo?): EximbayKaKaoPayRequestParams {
        val requestParams = EximbayKaKaoPayRequestParams()
        EximbayRequestMapper.fillRequestParams(payParams, requestParams)
        requestParams.appSchemeUrl = buildAppSchemeUrl()
        return requestParams
    }

    override fun createWebViewParams(
        context: Context,
        payBean: BasePayBean,
    ): PayWebViewParams = PayWebViewParams().apply {
        // Any other bean type yields an empty PayWebViewParams, and a null eximbayPayData leaves
        // url, succeedUrl and cancelUrl null.
        if (payBean is EximbayKaKaoPayResultBean) {
            appSchemeUrl = buildAppSchemeUrl()
            url = payBean.eximbayPayData?.redirectUrl
            title = context.getString(WebPayStrings.web_pay_title)
            succeedUrl = payBean.eximbayPayData?.termUrl
            cancelUrl = payBean.eximbayPayData?.cancelUrl
        }
    }

    override fun getBeanClass(): Class<EximbayKaKaoPayResultBean> = EximbayKaKaoPayResultBean::class.java

    /**
     * A fixed scheme prefix plus the application package name, so each app that embeds this
     * handler gets its own return URL.
     */
    private fun buildAppSchemeUrl(): String = "hpwalletsdk://payment_return_url/web/" + context.applicationContext.packageName
}
