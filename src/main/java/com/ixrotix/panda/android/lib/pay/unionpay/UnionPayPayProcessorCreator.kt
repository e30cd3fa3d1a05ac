/*
 * Lets the PayCreatorRegistry build UnionPay payment handlers. supportsPayment accepts only the
 * pay types that UnionPayPayProcessor lists. createProcessor wraps the activity, payment
 * parameters and widget provider in a new UnionPayPayProcessor.
 */
package com.ixrotix.panda.android.lib.pay.unionpay

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent

class UnionPayPayProcessorCreator : PayCreator {

    override fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler {
        return UnionPayPayProcessor(
            activity = activity,
            payParams = payParams,
            payWidgetProvider = pandaPayWidgetProvider
        )
    }

    /**
     * countryCode is ignored, so pay types 55, 81 and 68 are accepted for every country.
     */
    override fun supportsPayment(payType: Int, countryCode: String?): Boolean {
        return UnionPayPayProcessor.isSupportedPayType(payType)
    }

}
