/*
 * Wires the Checkout channel into the pay library's creator interface. A caller asks isMatched
 * with a pay type and, on a match, calls createPayProcessor to get a fresh CheckOutPayProcessor
 * built from the activity, pay params and widget provider.
 */
package com.ixrotix.panda.android.lib.pay.checkout

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.base.HandlerPayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.IPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

class CheckOutPayProcessorCreator: IPayProcessorCreator {

    override fun createPayProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: IPandaPayWidgetProvider
    ): BasePayProcessor {
        return HandlerPayProcessor(activity, payParams, pandaPayWidgetProvider) { CheckOutPayProcessor(activity, payParams, it) }
    }

    /**
     * paymentPattern is ignored here, so matching rests on payType alone.
     */
    override fun isMatched(payType: Int, paymentPattern: String?): Boolean {
        return CheckOutPayProcessor.isStatusOk(payType)
    }

}
