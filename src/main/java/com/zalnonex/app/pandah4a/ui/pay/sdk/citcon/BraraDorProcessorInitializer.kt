/*
 * A Jetpack App Startup initializer that creates a BraraDorFactory and registers it with the
 * PayProcessorCreator instance returned by getInstance. dependencies makes App Startup run
 * EasiPayProcessorInitializer first, so that registration comes before this one.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.citcon

import android.content.Context
import androidx.startup.Initializer
import com.zalnonex.app.pandah4a.ui.pay.sdk.easipay.EasiPayProcessorInitializer
import app.pay.BraraDorFactory
import com.ixrotix.panda.android.lib.pay.base.creator.PayProcessorCreator

class BraraDorProcessorInitializer : Initializer<BraraDorFactory> {

    override fun create(context: Context): BraraDorFactory {
        val processor = BraraDorFactory()
        PayProcessorCreator.getInstance().register(processor)
        return processor
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(EasiPayProcessorInitializer::class.java)
    }
}
