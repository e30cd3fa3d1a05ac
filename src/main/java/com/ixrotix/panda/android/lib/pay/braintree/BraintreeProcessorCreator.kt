/*
 * Lets the pay framework pick BrainTreePayProcessor by pay type and build it with the caller's
 * activity, params and widget provider.
 */
package com.ixrotix.panda.android.lib.pay.braintree

import androidx.fragment.app.FragmentActivity

import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.base.HandlerPayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.IPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

class BraintreeProcessorCreator : IPayProcessorCreator {
    override fun createPayProcessor(
        activity: FragmentActivity, payParams: PayParams, pandaPayWidgetProvider: IPandaPayWidgetProvider
    ): BasePayProcessor {
        return HandlerPayProcessor(activity, payParams, pandaPayWidgetProvider) { BrainTreePayProcessor(activity, payParams, it) }
    }

    /**
     * paymentPattern is ignored; only the pay type decides.
     */
    override fun isMatched(payType: Int, paymentPattern: String?): Boolean {
        return BrainTreePayProcessor.isSupportedPayType(payType)
    }
}
