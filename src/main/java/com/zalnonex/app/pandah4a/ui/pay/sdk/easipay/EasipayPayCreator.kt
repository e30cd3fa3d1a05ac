/*
 * Lets the payment registry pick the Easipay flow: it claims a payment whose pay code matches
 * EasipayPayHandler's check, and it builds a new EasipayPayHandler for each claimed payment.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.easipay

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent

/**
 * 易生支付处理器创建者
 */
class EasipayPayCreator : PayCreator {

    override fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler {
        return EasipayPayHandler(activity,payParams,pandaPayWidgetProvider)
    }

    /**
     * The channel argument is ignored; only the pay code decides support.
     */
    override fun supportsPayment(payCode: Int, channel: String?): Boolean {
        return EasipayPayHandler.isPayCode(payCode = payCode)
    }
}
