/*
 * Lets the payment registry pick the PingPong flow: supportsPayment accepts pay codes 120 and 118
 * whatever the channel is, and createProcessor builds a new PingPongPayProcessor for each claimed
 * payment.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent

/**
 * PingPong支付处理器创建者
 */
class PingPongPayCreator : PayCreator {

    override fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler {
        return PingPongPayProcessor(activity,payParams,pandaPayWidgetProvider)
    }

    override fun supportsPayment(payCode: Int, channel: String?): Boolean {
        // The accepted codes are rebuilt into a fresh list on every call.
        val list = arrayListOf(
            120,
            118
        )
        if (list.isNullOrEmpty()) {
            return false
        }
        // Linear search: 118 matches the second entry and returns true, while any other code, such
        // as 79, ends at false.
        list.forEach {
            if (it == payCode) {
                return true
            }
        }
        return false
    }
}
