/*
 * Web pay helper with no card step. It builds request parameters only from payParams through
 * buildPayRequestParams, and it reads the response as a plain BasePayBean.
 */
package com.ixrotix.panda.android.lib.pay.web.helper

import android.content.Context

import com.ixrotix.panda.android.lib.pay.base.base.business.buildPayRequestParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.helper.base.BaseWebPayHelper
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams

class DefaultWebPayHelper(val payParams: PayParams) :
    BaseWebPayHelper<BasePayRequestParams, BasePayBean>(payParams) {

    override fun needSelectCard(): Boolean {
        return false
    }

    /**
     * bankCardInfo is ignored, because needSelectCard returns false and the processor then passes
     * null.
     */
    override fun createPayRequestParams(bankCardInfo: BankCardInfo?): BasePayRequestParams {
        return BasePayRequestParams().apply {
            buildPayRequestParams(payParams, this)
        }
    }

    /**
     * Tells the processor which class the pay response is read into.
     */
    override fun getPayResultBeanClass(): Class<BasePayBean> {
        return BasePayBean::class.java
    }

    override fun createPayWebViewParams(
        context: Context,
        payBean: BasePayBean
    ): PayWebViewParams {
        // Returns a new PayWebViewParams without reading context or payBean, and sets nothing on
        // it here.
        return PayWebViewParams()
    }

}
