/*
 * Keeps one process-wide list of PayCreator instances and builds a handler from the first creator
 * whose supportsPayment accepts the request's pay type and pattern. When none accepts,
 * UnsupportedPayCreator builds the handler instead.
 */
package com.ixrotix.panda.android.lib.pay.base.creator

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import fallback.UnsupportedPayCreator
import pay.api.PayComponent

class PayCreatorRegistry private constructor() {

    companion object {
        fun getInstance(): PayCreatorRegistry {
            return SingletonHolder.registry
        }
    }

    private object SingletonHolder {
        /**
         * The nested holder object defers creating the single instance until getInstance first
         * reads it.
         */
        val registry = PayCreatorRegistry()
    }

    private val creators: ArrayList<PayCreator> by lazy { ArrayList() }

    fun registerCreator(creator: PayCreator) {
        // Duplicates are not filtered, and registration order sets priority because
        // createProcessor takes the first match.
        creators.add(creator)
    }

    fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler {
        val foundCreator =
            creators.firstOrNull { it.supportsPayment(payParams.payType, payParams.paymentPattern) }

        return (foundCreator ?: UnsupportedPayCreator()).createProcessor(
            activity,
            payParams,
            pandaPayWidgetProvider
        )
    }
}
