/*
 * Registers a SimpleCardPayCreator with the shared PayCreatorRegistry when App Startup runs this
 * initializer; the empty dependency list means no other initializer must run first.
 */
package com.ixrotix.panda.android.lib.pay.card

import android.content.Context
import androidx.startup.Initializer
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreatorRegistry

class SimpleCardPayProcessorInitializer : Initializer<SimpleCardPayCreator> {
    override fun create(context: Context): SimpleCardPayCreator {
        return SimpleCardPayCreator().also {
            PayCreatorRegistry.getInstance().registerCreator(it)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
