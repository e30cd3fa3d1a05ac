/*
 * Plugs CheckOutPayProcessor into the shared creator interface: a payment method is claimed
 * whenever CheckOutPayProcessor.isStatusOk accepts it, whatever the sub-method. Each
 * createProcessor call builds a new processor from the activity, the params and the widget
 * component.
 */
package com.ixrotix.panda.android.lib.pay.checkout

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent

class CheckOutPayCreator : PayCreator {

    override fun supportsPayment(paymentMethod: Int, subPaymentMethod: String?): Boolean {
        return CheckOutPayProcessor.isStatusOk(paymentMethod)
    }

    override fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler {
        return CheckOutPayProcessor(activity, payParams, pandaPayWidgetProvider)
    }
}
