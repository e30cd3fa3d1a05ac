/*
 * Registers one WebPayFactory with the shared PayCreatorRegistry when androidx startup runs this
 * initializer, and returns that factory; it depends on no other initializer.
 */
package com.ixrotix.panda.android.lib.pay.web

import android.content.Context
import androidx.startup.Initializer
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreatorRegistry

class WebPayProcessorInitializer : Initializer<WebPayFactory> {
    override fun create(context: Context): WebPayFactory {
        val creator = WebPayFactory()
        PayCreatorRegistry.getInstance().registerCreator(creator)
        return creator
    }
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
