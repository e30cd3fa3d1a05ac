/*
 * Connects WebPayProcessor to the processor creator interface. Matching depends on payType alone,
 * and each createPayProcessor call builds a new processor.
 */
package com.ixrotix.panda.android.lib.pay.web

import androidx.fragment.app.FragmentActivity

import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.base.HandlerPayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.IPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

class WebPayProcessorCreator : IPayProcessorCreator {
    override fun createPayProcessor(activity: FragmentActivity,
                                    payParams: PayParams,
                                    pandaPayWidgetProvider: IPandaPayWidgetProvider): BasePayProcessor {
        return HandlerPayProcessor(activity, payParams, pandaPayWidgetProvider) { WebPayProcessor(activity, payParams, it) }
    }

    override fun isMatched(payType: Int, paymentPattern: String?): Boolean {
        // paymentPattern is not read, so any pattern paired with a listed payType matches.
        return WebPayProcessor.isHandledErrorCode(payType)
    }

}
