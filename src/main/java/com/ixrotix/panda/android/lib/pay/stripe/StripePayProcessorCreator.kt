/*
 * Lets the PayCreatorRegistry build Stripe payment handlers. supportsPayment decides from the pay
 * type whether this creator applies, and createProcessor returns a StripePayProcessor bound to the
 * given activity, payment parameters and widget provider.
 */
package com.ixrotix.panda.android.lib.pay.stripe

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent

class StripePayProcessorCreator : PayCreator {

    override fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler {
        return StripePayProcessor(
            activity = activity,
            payParams = payParams,
            payWidgetProvider = pandaPayWidgetProvider
        )
    }

    /**
     * countryCode is ignored, so support depends only on StripePayProcessor.isSupportedPayType.
     */
    override fun supportsPayment(payType: Int, countryCode: String?): Boolean {
        return StripePayProcessor.isSupportedPayType(payType)
    }

}
