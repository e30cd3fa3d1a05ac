/*
 * Creates the Lanlatia pay processor for the pay framework. The framework asks isMatched first,
 * then calls createPayProcessor with the activity, the parameters and the widget provider.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.lanlatia

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.IPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

class LanlatiaProcessorCreator : IPayProcessorCreator {

    override fun isMatched(payType: Int, paymentPattern: String?): Boolean {
        // Only pay type 135 matches, and paymentPattern is ignored, so any pattern, including
        // null, passes when the type is 135.
        val isMatch = arrayListOf(135).any { it == payType }
        return isMatch
    }

    override fun createPayProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: IPandaPayWidgetProvider
    ): BasePayProcessor {
        return LanlatiaPayProcessor(activity, payParams, pandaPayWidgetProvider)
    }
}
