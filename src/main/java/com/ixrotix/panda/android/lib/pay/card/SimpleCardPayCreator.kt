/*
 * A PayCreator that says whether a pay type is handled here and, if so, builds a
 * SimpleCardPayProcessor for the given activity, params and widget provider.
 */
package com.ixrotix.panda.android.lib.pay.card

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent

class SimpleCardPayCreator : PayCreator {
    override fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler {
        return SimpleCardPayProcessor(activity, payParams, pandaPayWidgetProvider)
    }

    /**
     * Only the numeric type decides support; paymentMethod is ignored, so any method string
     * passes.
     */
    override fun supportsPayment(payType: Int, paymentMethod: String?): Boolean {
        return SimpleCardPayProcessor.isSupportedPayType(payType)
    }
}
