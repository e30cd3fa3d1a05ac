/*
 * Plugs a payment handler into the pay framework: supportsPayment accepts card pay type 134, and
 * createProcessor then builds a RonghanPayProcessor from the activity, parameters and widget
 * provider.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.ronghan

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent

class RonghanPayCreator : PayCreator {
    override fun supportsPayment(cardPayType: Int, payChannel: String?): Boolean {
        // The channel argument plays no part, so a null or any channel matches whenever the type
        // is 134.
        return arrayListOf(134).contains(cardPayType)
    }

    override fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler {
        return RonghanPayProcessor(activity, payParams, pandaPayWidgetProvider)
    }
}
