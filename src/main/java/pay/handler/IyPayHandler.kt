package pay.handler

import android.content.Context
import app.pay.base2.PayHandler
import mapper.EximbayRequestMapper
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.WebPayStrings
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams
import com.ixrotix.panda.android.lib.pay.web.helper.elvavel.entity.ElvavelPayRequestParams
import com.ixrotix.panda.android.lib.pay.web.helper.elvavel.entity.ElvavelPayResultBean

/**
 * Elvavel web payment (pay type 47): a card is picked first and its stored token
 * ("key_payment_token" in the card's extra map) goes into the request on top of the shared fields.
 */
class IyPayHandler(private val payParams: PayParams) : PayHandler<ElvavelPayRequestParams, ElvavelPayResultBean>(payParams) {

    override fun createRequestParams(cardInfo: BankCardInfo?): ElvavelPayRequestParams {
        val requestParams = EximbayRequestMapper.map(payParams, ElvavelPayRequestParams())
        requestParams.paymentToken = cardInfo?.extra?.get("key_payment_token")
        return requestParams
    }

    override fun getBeanClass(): Class<ElvavelPayResultBean> = ElvavelPayResultBean::class.java

    override fun createWebViewParams(context: Context, payResult: BasePayBean): PayWebViewParams {
        val params = PayWebViewParams()
        if (payResult is ElvavelPayResultBean) {
            params.url = payResult.elvavelPayData?.redirectUrl
            params.title = context.getString(WebPayStrings.web_pay_title)
            params.succeedUrl = payResult.elvavelPayData?.termUrl
            params.cancelUrl = payResult.elvavelPayData?.cancelUrl
            params.returnUrl = payResult.elvavelPayData?.returnUrl
        }
        return params
    }

    /** The card is picked before paying. */
    override fun isSupported(): Boolean = true
}
