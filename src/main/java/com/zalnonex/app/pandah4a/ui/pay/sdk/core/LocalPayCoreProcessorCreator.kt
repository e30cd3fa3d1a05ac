/*
 * Supplies a pay processor creator whose isMatched reports no match for any pay type or payment
 * pattern, and whose processors return the base class's payResultLive from doPay without starting
 * a payment or posting a result themselves.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.core

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.creator.IPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

/**
 * Pay process creator for local core pay.
 */
class LocalPayCoreProcessorCreator : IPayProcessorCreator {

    override fun isMatched(payType: Int, paymentPattern: String?): Boolean {
        return false
    }

    override fun createPayProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: IPandaPayWidgetProvider
    ): BasePayProcessor {
        // An anonymous subclass is enough because doPay is the only override; the constructor
        // arguments pass straight through to BasePayProcessor.
        return object : BasePayProcessor(activity, payParams, pandaPayWidgetProvider) {
            override fun doPay(): LiveData<PayResult> {
                return payResultLive
            }
        }
    }
}
