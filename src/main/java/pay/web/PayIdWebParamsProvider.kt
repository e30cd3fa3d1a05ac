package pay.web

import android.content.Context
import app.pay.base2.PayHandler
import mapper.EximbayRequestMapper
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.WebPayStrings
import com.ixrotix.panda.android.lib.pay.web.helper.payid.entity.PayIdResultBean
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams

/**
 * Provides functionality for processing PayID web payments.
 *
 * @property payParams Parameters required for processing the payment.
 * @property context The context in which the payment processing occurs.
 */
class PayIdWebParamsProvider(private val payParams: PayParams, private val context: Context) :
    PayHandler<BasePayRequestParams, PayIdResultBean>(payParams) {

    override fun isSupported() = false

    override fun createRequestParams(info: BankCardInfo?): BasePayRequestParams {
        return BasePayRequestParams().apply {
            // The Eximbay mapper fills the fields of the freshly created params object.
            EximbayRequestMapper.fillRequestParams(payParams, this)
        }
    }

    /**
     * Creates a [PayWebViewParams] object based on the provided [PayIdResultBean] data.
     *
     * @param context The [Context] of the application.
     * @param payBean The payment bean; only a [PayIdResultBean] fills the params.
     * @return A [PayWebViewParams] object with URLs extracted from the payment data.
     */
    override fun createWebViewParams(context: Context, payBean: BasePayBean): PayWebViewParams {
        return PayWebViewParams().apply {
            // Any other bean type gives params with no URL or title set.
            if (payBean is PayIdResultBean) {
                // The web view starts at redirectUrl, and termUrl is handed over as the success
                // URL.
                url = payBean.dynamicPayData?.redirectUrl
                title = context.getString(WebPayStrings.web_pay_title)
                succeedUrl = payBean.dynamicPayData?.termUrl
                // Pressing back on the payment page asks for confirmation instead of leaving
                // straight away.
                isShowConfirmPayDialogOnBackPressed = true
            }
        }
    }

    /**
     * Returns the class of the [PayIdResultBean] type.
     *
     * @return The [PayIdResultBean] class type.
     */
    override fun getBeanClass(): Class<PayIdResultBean> {
        // Must match the PayIdResultBean type argument given to PayHandler.
        return PayIdResultBean::class.java
    }
}
