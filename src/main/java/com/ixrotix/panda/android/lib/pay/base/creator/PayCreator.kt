/*
 * Contract for a payment backend factory: the registry asks supportsPayment with the request's pay
 * type and payment pattern, then calls createProcessor on the first creator that accepts to build
 * the handler.
 */
package com.ixrotix.panda.android.lib.pay.base.creator

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import pay.api.PayComponent

interface PayCreator {
    fun supportsPayment(payType: Int, paymentPattern: String?): Boolean
    fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler
}
