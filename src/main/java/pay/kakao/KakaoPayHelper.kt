/*
 * Adapts the shared pay handler to KakaoPay. It reports itself as always supported and builds
 * request parameters from the pay parameters plus the buyer details found in the card info extras.
 * It also names the bean class used to parse the result, then turns that bean into the URLs and
 * title that a payment web view opens.
 */
package pay.kakao

import android.content.Context
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.WebPayStrings
import com.ixrotix.panda.android.lib.pay.web.helper.kakao.entity.KaKaoPayRequestParams
import com.ixrotix.panda.android.lib.pay.web.helper.kakao.entity.KaKaoPayResultBean
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams
import mapper.EximbayRequestMapper
import app.pay.base2.PayHandler

class KakaoPayHelper(private val payParams: PayParams) :
    PayHandler<KaKaoPayRequestParams, KaKaoPayResultBean>(payParams) {

    override fun isSupported(): Boolean {
        return true
    }

    override fun createRequestParams(info: BankCardInfo?): KaKaoPayRequestParams {
        val requestParams = KaKaoPayRequestParams()
        // The shared Eximbay mapper fills the common fields first, and the apply block then sets
        // only the buyer fields.
        EximbayRequestMapper.fillRequestParams(payParams, requestParams)
        requestParams.apply {
            // A null info, a null extras map or a missing key leaves the field null instead of
            // failing.
            email = info?.extra?.get("key_email")
            firstName = info?.extra?.get("key_first_name")
            lastName = info?.extra?.get("key_last_name")
            userTelephone = info?.extra?.get("key_user_telephone")
        }
        return requestParams
    }

    override fun getBeanClass(): Class<KaKaoPayResultBean> {
        return KaKaoPayResultBean::class.java
    }

    override fun createWebViewParams(context: Context, payBean: BasePayBean): PayWebViewParams {
        val webViewParams = PayWebViewParams()

        // Any other bean type yields empty web view params
        if (payBean is KaKaoPayResultBean) {
            // paymentHtml becomes the page URL, while resultUrl, cancelUrl and termUrl become the
            // success, cancel and return URLs. A null anywhere in the chain leaves those URLs
            // null, but the title is still set.
            val kakaoPayData = payBean.pingPongPayData?.kakaoPayData
            webViewParams.url = kakaoPayData?.paymentHtml
            webViewParams.title = context.getString(WebPayStrings.web_pay_title)
            webViewParams.succeedUrl = kakaoPayData?.resultUrl
            webViewParams.cancelUrl = kakaoPayData?.cancelUrl
            webViewParams.returnUrl = kakaoPayData?.termUrl
        }
        return webViewParams
    }
}
