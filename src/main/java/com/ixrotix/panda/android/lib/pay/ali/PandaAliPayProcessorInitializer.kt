/*
 * When androidx.startup runs this initializer, it registers one AliPayProcessorCreator with the
 * PayCreatorRegistry singleton and returns that same instance.
 */
package com.ixrotix.panda.android.lib.pay.ali

import android.content.Context
import androidx.startup.Initializer
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreatorRegistry

class PandaAliPayProcessorInitializer : Initializer<AliPayProcessorCreator> {
    override fun create(context: Context): AliPayProcessorCreator {
        AliPayProcessorCreator().also {
            PayCreatorRegistry.getInstance().registerCreator(it)
            return it
        }
    }

    /**
     * No other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
