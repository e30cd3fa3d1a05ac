/*
 * Registers an EasiPay processor creator with the shared PayProcessorCreator singleton when
 * androidx.startup runs this initializer, and returns that same instance as the result. Because
 * the balance initializer is listed as a dependency, startup runs it before this one.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.easipay

import android.content.Context
import androidx.startup.Initializer
import com.zalnonex.app.pandah4a.ui.pay.sdk.balance.BalancePayProcessorInitializer
import com.ixrotix.panda.android.lib.pay.base.creator.PayProcessor
import com.ixrotix.panda.android.lib.pay.base.creator.PayProcessorCreator

class EasiPayProcessorInitializer : Initializer<PayProcessor> {

    override fun create(context: Context): PayProcessor {
        val easiPayProcessor = EasiPayProcessorCreator()
        PayProcessorCreator.Companion.getInstance().addProcessor(easiPayProcessor)
        return easiPayProcessor
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(BalancePayProcessorInitializer::class.java)
    }
}
