/*
 * Lets the pay SDK pick PingPongPayProcessor for pay types 120 and 118, building a new processor
 * each time one is requested.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.base.HandlerPayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.IPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

class PingPongPayProcessorCreator : IPayProcessorCreator {

    override fun isMatched(payType: Int, paymentPattern: String?): Boolean {
        // paymentPattern is ignored and matching is by plain equality, so payType 118 gives true
        // while 116 gives false.
        return arrayListOf(
            120,
            118
        ).any { it == payType }
    }

    override fun createPayProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: IPandaPayWidgetProvider
    ): BasePayProcessor {
        return HandlerPayProcessor(activity, payParams, pandaPayWidgetProvider) { PingPongPayProcessor(activity, payParams, it) }
    }
}
