/*
 * Runs a Yuansfer payment through a web page instead of a card flow. The request carries only the
 * common fields built from payParams, and the server reply is parsed as YuansferPayResultBean.
 * That bean's payment URL becomes the page loaded in the pay web view, and its term URL becomes
 * the URL that marks success.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.yuansfer

import android.content.Context
import com.ixrotix.panda.android.lib.pay.base.base.business.buildPayRequestParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.R
import com.ixrotix.panda.android.lib.pay.web.helper.base.BaseWebPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.yuansfer.entity.YuansferPayResultBean
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams

class YuansferWebPayHelper(val payParams: PayParams) :
    BaseWebPayHelper<BasePayRequestParams, YuansferPayResultBean>(payParams) {

    /**
     * Returning false means no card is chosen, so createPayRequestParams below ignores its
     * bankCardInfo argument.
     */
    override fun needSelectCard(): Boolean = false

    override fun createPayRequestParams(bankCardInfo: BankCardInfo?): BasePayRequestParams =
        BasePayRequestParams().apply { buildPayRequestParams(payParams, this) }

    override fun getPayResultBeanClass(): Class<YuansferPayResultBean> = YuansferPayResultBean::class.java

    override fun createPayWebViewParams(
        context: Context,
        payBean: BasePayBean
    ): PayWebViewParams {
        return PayWebViewParams().apply {
            // Any other bean type leaves url, title and succeedUrl unset. A null yuansferPayData
            // gives a null url and succeedUrl but still sets the title.
            if (payBean is YuansferPayResultBean) {
                url = payBean.yuansferPayData?.paymentUrl
                title = context.getString(R.string.web_pay_title)
                succeedUrl = payBean.yuansferPayData?.termUrl
            }
        }
    }
}
