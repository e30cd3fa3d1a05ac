/*
 * Plugs the WeChat processor into the creator interface. isMatched decides whether a payment
 * belongs to WechatPayProcessor, and createPayProcessor builds one.
 */
package com.ixrotix.panda.android.lib.pay.wechat

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.IPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

class WechatPayProcessorCreator : IPayProcessorCreator {

    override fun createPayProcessor(activity: FragmentActivity, payParams: PayParams, pandaPayWidgetProvider: IPandaPayWidgetProvider): BasePayProcessor =
            WechatPayProcessor(activity, payParams, pandaPayWidgetProvider)

    override fun isMatched(payType: Int, paymentPattern: String?): Boolean {
        // The blacklist overrides both checks, so 84 with pattern wechat is rejected. A type
        // outside WechatPayProcessor's list, such as 10, is accepted only when the pattern equals
        // wechat exactly, case-sensitive. A null pattern never matches.
        return !isBlackPayType(payType) && (WechatPayProcessor.isMatched(payType) || WECHAT == paymentPattern)
    }

    // Pay types that must never be handled by the WeChat processor
    private fun isBlackPayType(payType: Int): Boolean {
        // None of 111, 84 or 63 appear in WechatPayProcessor.isMatched, so this list only filters
        // types that arrive with the wechat pattern.
        return payType in arrayListOf(111, 84, 63)
    }

    companion object {
        const val WECHAT = "wechat"
    }
}
