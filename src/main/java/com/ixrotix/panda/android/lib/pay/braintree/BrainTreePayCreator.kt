/*
 * Plugs the Braintree processor into the creator registry. It builds a new BrainTreePayProcessor
 * for every accepted request.
 */
package com.ixrotix.panda.android.lib.pay.braintree

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent

class BrainTreePayCreator : PayCreator {

    override fun supportsPayment(payType: Int, paymentPattern: String?): Boolean {
        // The payment pattern is ignored, so only pay types 60, 62, 75 and 96 decide acceptance.
        return BrainTreePayProcessor.isSupportedPayType(payType)
    }

    override fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler {
        return BrainTreePayProcessor(activity, payParams, pandaPayWidgetProvider)
    }
}
