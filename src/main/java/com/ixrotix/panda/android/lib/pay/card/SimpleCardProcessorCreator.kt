/*
 * Plugs SimpleCardPayProcessor into the pay processor creator mechanism: isMatched decides by pay
 * type alone, and createPayProcessor then builds a new processor from the given activity, params
 * and widget provider.
 */
package com.ixrotix.panda.android.lib.pay.card

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.base.HandlerPayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.IPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

class SimpleCardProcessorCreator : IPayProcessorCreator {
    override fun createPayProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: IPandaPayWidgetProvider
    ): BasePayProcessor {
        return HandlerPayProcessor(activity, payParams, pandaPayWidgetProvider) { SimpleCardPayProcessor(activity, payParams, it) }
    }

    /**
     * paymentPattern is ignored; matching depends only on the pay type.
     */
    override fun isMatched(payType: Int, paymentPattern: String?): Boolean {
        return SimpleCardPayProcessor.isSupportedPayType(payType)
    }
}
