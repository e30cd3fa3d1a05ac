/*
 * Plugs balance payment into the pay framework. Matching is delegated to
 * PandaBalancePayProcessor.isMatched, which accepts pay types 17 and 16, and creation builds that
 * processor.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.balance

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.IPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

/**
 * 余额支付
 */
class BalancePayProcessorCreator : IPayProcessorCreator {

    override fun createPayProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: IPandaPayWidgetProvider
    ): BasePayProcessor =
        PandaBalancePayProcessor(activity, payParams, pandaPayWidgetProvider)

    /**
     * paymentPattern plays no part here; only the pay type decides the match.
     */
    override fun isMatched(payType: Int, paymentPattern: String?): Boolean =
        PandaBalancePayProcessor.isMatched(payType)
}
