package pay.handler

import android.content.Context
import app.pay.base2.PayHandler
import mapper.EximbayRequestMapper
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.WebPayStrings
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams
import com.ixrotix.panda.android.lib.pay.web.helper.nice.entity.NicePayRequestParams
import com.ixrotix.panda.android.lib.pay.web.helper.nice.entity.NicePayResultBean

/**
 * NICE payment (pay types 122, 123, 143): the shared pay fields plus the app scheme the wallet
 * returns to; the page opens nicePayData's redirect URL and takes its term URL as the success URL.
 */
class OyPayHandler(private val payParams: PayParams, private val context: Context) :
    PayHandler<NicePayRequestParams, NicePayResultBean>(payParams) {

    override fun createRequestParams(cardInfo: BankCardInfo?): NicePayRequestParams {
        val requestParams = EximbayRequestMapper.map(payParams, NicePayRequestParams())
        requestParams.appSchemeUrl =
            "hpwalletsdk://payment_return_url/web/${context.applicationContext.packageName}"
        return requestParams
    }

    override fun getBeanClass(): Class<NicePayResultBean> = NicePayResultBean::class.java

    override fun createWebViewParams(context: Context, payResult: BasePayBean): PayWebViewParams {
        val params = PayWebViewParams()
        if (payResult is NicePayResultBean) {
            params.url = payResult.nicePayData?.redirectUrl
            params.title = context.getString(WebPayStrings.web_pay_title)
            params.succeedUrl = payResult.nicePayData?.termUrl
        }
        return params
    }

    /** No card is picked before paying. */
    override fun isSupported(): Boolean = false
}
