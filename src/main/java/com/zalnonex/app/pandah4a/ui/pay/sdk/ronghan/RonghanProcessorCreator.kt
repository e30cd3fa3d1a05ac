/*
 * Lets the pay SDK pick RonghanPayProcessor for pay type 134 and builds a new processor each time
 * one is requested.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.ronghan

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.base.HandlerPayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.IPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

class RonghanProcessorCreator : IPayProcessorCreator {

    override fun isMatched(payType: Int, paymentPattern: String?): Boolean {
        // The single-entry list matches only 134, for example 134 gives true and 133 false.
        // paymentPattern plays no part.
        return arrayListOf(
            134
        ).any { it == payType }
    }

    override fun createPayProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: IPandaPayWidgetProvider
    ): BasePayProcessor {
        return HandlerPayProcessor(activity, payParams, pandaPayWidgetProvider) { RonghanPayProcessor(activity, payParams, it) }
    }
}
