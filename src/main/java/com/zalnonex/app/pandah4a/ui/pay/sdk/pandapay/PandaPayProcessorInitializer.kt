/*
 * Registers a PandaPay processor creator with the shared PayProcessorCreator singleton when
 * androidx.startup runs this initializer, and returns the registered instance. With an empty
 * dependency list, startup runs nothing else before it.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.pandapay

import android.content.Context
import androidx.startup.Initializer
import com.ixrotix.panda.android.lib.pay.base.creator.PayProcessor
import com.ixrotix.panda.android.lib.pay.base.creator.PayProcessorCreator

class PandaPayProcessorInitializer : Initializer<PayProcessor> {
    override fun create(context: Context): PayProcessor {
        val balanceProcessor = PandaPayProcessorCreator()
        PayProcessorCreator.Companion.getInstance().addProcessor(balanceProcessor)
        return balanceProcessor
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
