/*
 * Registers a new StripePayProcessorCreator with the shared PayCreatorRegistry when
 * androidx.startup runs this initializer, and returns that creator.
 */
package com.ixrotix.panda.android.lib.pay.stripe

import android.content.Context
import androidx.startup.Initializer
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreatorRegistry

class PandaStripePayProcessorInitializer : Initializer<StripePayProcessorCreator> {

    override fun create(context: Context): StripePayProcessorCreator {
        val creator = StripePayProcessorCreator()
        PayCreatorRegistry.getInstance().registerCreator(creator)
        return creator
    }

    /**
     * Depends on no other initializer, so startup may run it in any order.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
