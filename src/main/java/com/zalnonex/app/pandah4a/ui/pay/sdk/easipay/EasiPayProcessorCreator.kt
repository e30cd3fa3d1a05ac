/*
 * Connects EasiPay to the creator interface: isMatched defers to PandaEasiPayProcessor's companion
 * check on payType alone, ignoring paymentPattern, and createPayProcessor builds a processor from
 * the given activity, params and widget provider.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.easipay

import androidx.fragment.app.FragmentActivity

import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.IPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

/**
 * Pay processor creator for EasiPay.
 */
class EasiPayProcessorCreator : IPayProcessorCreator {
    override fun isMatched(payType: Int, paymentPattern: String?): Boolean {
        return PandaEasiPayProcessor.isMatched(payType)
    }

    override fun createPayProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: IPandaPayWidgetProvider
    ): BasePayProcessor {
        // Each call gets its own processor instance, so this creator keeps no per-payment state.
        return PandaEasiPayProcessor(activity, payParams, pandaPayWidgetProvider)
    }
}
