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
import com.ixrotix.panda.android.lib.pay.web.helper.poli.entity.DynamicResultBean

/**
 * Poli web payment (pay type 94): the shared pay fields only; the page opens dynamicPayData's
 * redirect URL and takes its term URL as the success URL.
 */
class QyPayHandler(private val payParams: PayParams) : PayHandler<BasePayRequestParams, DynamicResultBean>(payParams) {

    override fun createRequestParams(cardInfo: BankCardInfo?): BasePayRequestParams =
        EximbayRequestMapper.map(payParams, BasePayRequestParams())

    override fun getBeanClass(): Class<DynamicResultBean> = DynamicResultBean::class.java

    override fun createWebViewParams(context: Context, payResult: BasePayBean): PayWebViewParams {
        val params = PayWebViewParams()
        if (payResult is DynamicResultBean) {
            params.url = payResult.dynamicPayData?.redirectUrl
            params.title = context.getString(WebPayStrings.web_pay_title)
            params.succeedUrl = payResult.dynamicPayData?.termUrl
        }
        return params
    }

    /** No card is picked before paying. */
    override fun isSupported(): Boolean = false
}
