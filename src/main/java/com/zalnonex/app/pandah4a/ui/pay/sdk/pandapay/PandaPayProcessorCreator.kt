/*
 * Registers PandaPayProcessor with the pay SDK's creator lookup. isMatched defers to
 * PandaPayProcessor.isMatched and ignores paymentPattern.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.pandapay

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.IPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

class PandaPayProcessorCreator : IPayProcessorCreator {

    override fun isMatched(payType: Int, paymentPattern: String?): Boolean {
        return PandaPayProcessor.isMatched(payType)
    }

    override fun createPayProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: IPandaPayWidgetProvider
    ): BasePayProcessor {
        // A new processor is built on every call, and no instance is kept between calls.
        return PandaPayProcessor(activity, payParams, pandaPayWidgetProvider)
    }
}
