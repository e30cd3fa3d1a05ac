/*
 * Factory that tells the pay framework which pay types UnionPay handles and builds a
 * UnionPayPayProcessor for them.
 */
package com.ixrotix.panda.android.lib.pay.unionpay

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.base.HandlerPayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.IPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

class UnionPayProcessorCreator : IPayProcessorCreator {
    override fun createPayProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: IPandaPayWidgetProvider
    ): BasePayProcessor {
        return HandlerPayProcessor(activity, payParams, pandaPayWidgetProvider) { UnionPayPayProcessor(activity, payParams, it) }
    }

    override fun isMatched(payType: Int, paymentPattern: String?): Boolean {
        // paymentPattern plays no part, so matching depends on payType alone: 55, 81 or 68.
        return UnionPayPayProcessor.isSupportedPayType(payType)
    }
}
