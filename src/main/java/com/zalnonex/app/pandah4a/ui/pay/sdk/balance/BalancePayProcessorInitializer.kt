/*
 * A Jetpack App Startup initializer that creates a BalancePayProcessorCreator and registers it
 * with the PayProcessorCreator instance returned by getInstance. dependencies makes App Startup
 * run PandaPayProcessorInitializer first, so that registration comes before this one.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.balance

import android.content.Context
import androidx.startup.Initializer
import com.zalnonex.app.pandah4a.ui.pay.sdk.pandapay.PandaPayProcessorInitializer
import com.ixrotix.panda.android.lib.pay.base.creator.PayProcessorCreator

class BalancePayProcessorInitializer : Initializer<BalancePayProcessorCreator> {

    override fun create(context: Context): BalancePayProcessorCreator {
        val processor = BalancePayProcessorCreator()
        PayProcessorCreator.getInstance().register(processor)
        return processor
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(PandaPayProcessorInitializer::class.java)
    }
}
