/*
 * Drives a web checkout that needs a selected card. The request carries PayParams plus the payer's
 * email, names and telephone, read from the chosen card's extra map. The returned
 * KaKaoPayResultBean supplies the page HTML and the success, cancel and term URLs that the web
 * view is given. Unlike the other two web helpers here, it reports that a card must be selected.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.kakao

import android.content.Context
import com.ixrotix.panda.android.lib.pay.base.base.business.buildPayRequestParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.R
import com.ixrotix.panda.android.lib.pay.web.helper.base.BaseWebPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.kakao.entity.KaKaoPayRequestParams
import com.ixrotix.panda.android.lib.pay.web.helper.kakao.entity.KaKaoPayResultBean
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams

class KaKaoPayHelper(val payParams: PayParams) :
    BaseWebPayHelper<KaKaoPayRequestParams, KaKaoPayResultBean>(payParams) {
    /**
     * The card returned by selection is the only source of the contact fields set in
     * createPayRequestParams.
     */
    override fun needSelectCard(): Boolean = true

    override fun createPayRequestParams(bankCardInfo: BankCardInfo?): KaKaoPayRequestParams {
        return KaKaoPayRequestParams().also {
            buildPayRequestParams(payParams, it)
            // Each contact field is null when bankCardInfo, its extra map or the key is missing;
            // nothing is validated here.
            it.email = bankCardInfo?.extra?.get("key_email")
            it.firstName = bankCardInfo?.extra?.get("key_first_name")
            it.lastName = bankCardInfo?.extra?.get("key_last_name")
            it.userTelephone = bankCardInfo?.extra?.get("key_user_telephone")
        }
    }

    override fun getPayResultBeanClass(): Class<KaKaoPayResultBean> {
        return KaKaoPayResultBean::class.java
    }

    override fun createPayWebViewParams(
        context: Context, payBean: BasePayBean
    ): PayWebViewParams {
        return PayWebViewParams().apply {
            // Any other bean type leaves every field at its default, including a null url.
            if (payBean is KaKaoPayResultBean) {
                url = payBean.pingPongPayData?.kakaoPayData?.paymentHtml
                title = context.getString(R.string.web_pay_title)
                succeedUrl = payBean.pingPongPayData?.kakaoPayData?.resultUrl
                cancelUrl = payBean.pingPongPayData?.kakaoPayData?.cancelUrl
                // returnUrl is filled from termUrl, since the bean has no field named for it.
                returnUrl = payBean.pingPongPayData?.kakaoPayData?.termUrl

            }

        }
    }
}
