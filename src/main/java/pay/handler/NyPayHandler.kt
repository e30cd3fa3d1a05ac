package pay.handler

import android.content.Context
import app.pay.base2.PayHandler
import mapper.EximbayRequestMapper
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.WebPayStrings
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.web.helper.kg.entity.KgPayResultBean

/**
 * KG web payment (pay types 71 to 74): the shared pay fields only; the page loads kgPayData's
 * payment HTML and takes its term URL as the success URL.
 */
class NyPayHandler(private val payParams: PayParams) : PayHandler<BasePayRequestParams, KgPayResultBean>(payParams) {

    override fun createRequestParams(cardInfo: BankCardInfo?): BasePayRequestParams =
        EximbayRequestMapper.map(payParams, BasePayRequestParams())

    override fun getBeanClass(): Class<KgPayResultBean> = KgPayResultBean::class.java

    override fun createWebViewParams(context: Context, payResult: BasePayBean): PayWebViewParams {
        val params = PayWebViewParams()
        if (payResult is KgPayResultBean) {
            params.url = payResult.kgPayData?.paymentHtml
            params.title = context.getString(WebPayStrings.web_pay_title)
            params.succeedUrl = payResult.kgPayData?.termUrl
        }
        return params
    }

    /** No card is picked before paying. */
    override fun isSupported(): Boolean = false
}
