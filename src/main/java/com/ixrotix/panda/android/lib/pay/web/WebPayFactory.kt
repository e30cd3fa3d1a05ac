/*
 * Plugs web payment into the pay creator contract: it builds a WebPayProcessor for each payment
 * and claims a payment by its error code alone.
 */
package com.ixrotix.panda.android.lib.pay.web

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent

class WebPayFactory : PayCreator {
    override fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler = WebPayProcessor(activity, payParams, pandaPayWidgetProvider)

    /**
     * payType is ignored; only whether errorCode is in the web processor's fixed list decides.
     */
    override fun supportsPayment(errorCode: Int, payType: String?) = WebPayProcessor.isHandledErrorCode(errorCode)
}
