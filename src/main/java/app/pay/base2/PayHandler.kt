/*
 * Defines what each payment handler must supply: the bean class (T) a pay response is parsed into,
 * the request parameters (R) built from a bank card that may be null, the web view parameters
 * derived from a pay result, and whether the method is supported.
 */
package app.pay.base2

import android.content.Context
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams

abstract class PayHandler<R : BasePayRequestParams, T : BasePayBean>(payParams: PayParams) {

    abstract fun getBeanClass(): Class<T>

    abstract fun createRequestParams(cardInfo: BankCardInfo?): R

    abstract fun createWebViewParams(context: Context, payResult: BasePayBean): PayWebViewParams

    abstract fun isSupported(): Boolean
}
