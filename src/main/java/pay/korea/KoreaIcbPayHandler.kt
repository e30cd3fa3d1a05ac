/*
 * Adapts the generic PayHandler to a web payment. It builds request parameters from the shared
 * PayParams through EximbayRequestMapper and adds a return URL tied to the app's package. It names
 * ICBPayResultBean as the response type and turns that response into WebView parameters that carry
 * the returned HTML and a localized title. isSupported reports false.
 */
package pay.korea

import android.content.Context
import app.pay.base2.PayHandler
import mapper.EximbayRequestMapper
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.WebPayStrings
import com.ixrotix.panda.android.lib.pay.web.helper.icb.entity.ICBPayResultBean
import com.ixrotix.panda.android.lib.pay.web.helper.icb.entity.KoreaIcbPayRequestParams
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams

internal class KoreaIcbPayHandler(
    private val payParams: PayParams,
    private val context: Context,
) : PayHandler<KoreaIcbPayRequestParams, ICBPayResultBean>(payParams) {

    @Override
    override fun getBeanClass(): Class<ICBPayResultBean> {
        return ICBPayResultBean::class.java
    }

    @Override
    override fun createRequestParams(bankCardInfo: BankCardInfo?):KoreaIcbPayRequestParams {
        return KoreaIcbPayRequestParams().also {
            EximbayRequestMapper.mapParams(payParams, it)

            // Set after mapping, so it replaces any redirect value the mapper may have written.
            it.paymentRedirectUrl = buildReturnUrl(context)
        }
    }

    @Override
    override fun createWebViewParams(context: Context, paymentBean: BasePayBean): PayWebViewParams {
        return PayWebViewParams().apply {
            if (paymentBean is ICBPayResultBean) {
                // The url field receives the payment HTML itself. A null value at any level yields
                // an empty string. If the bean is another type, url and title keep their defaults.
                this.url = paymentBean.icbPayData?.aliAPlusHtmlPayData?.paymentHtml ?: ""
                this.title = context.getString(WebPayStrings.web_pay_title)
            }
        }
    }

    @Override
    override fun isSupported(): Boolean {
        return false
    }

    private fun buildReturnUrl(context: Context): String {
        // Reads the package name through the application context, so the URL is the same whichever
        // Context is passed, for example ending in /web/com.example.app.
        return "examplepay://payment_return_url/web/${context.applicationContext.packageName}"
    }
}
