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

/**
 * The default web payment for pay types without a handler of their own: the shared pay fields
 * only, and web view params with nothing set.
 */
class HyPayHandler(private val payParams: PayParams) : PayHandler<BasePayRequestParams, BasePayBean>(payParams) {

    override fun createRequestParams(cardInfo: BankCardInfo?): BasePayRequestParams =
        EximbayRequestMapper.map(payParams, BasePayRequestParams())

    override fun getBeanClass(): Class<BasePayBean> = BasePayBean::class.java

    override fun createWebViewParams(context: Context, payResult: BasePayBean): PayWebViewParams = PayWebViewParams()

    /** No card is picked before paying. */
    override fun isSupported(): Boolean = false
}
