/*
 * When androidx.startup runs this initializer, it registers one CheckOutPayCreator with the
 * PayCreatorRegistry singleton and returns that same instance. It declares no dependencies, so no
 * other initializer has to run first.
 */
package com.ixrotix.panda.android.lib.pay.checkout

import android.content.Context
import androidx.startup.Initializer
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreatorRegistry

class PandaCheckOutPayProcessorInitializer : Initializer<CheckOutPayCreator> {
    override fun create(context: Context): CheckOutPayCreator {
        val creator = CheckOutPayCreator()
        // register creator
        PayCreatorRegistry.getInstance().registerCreator(creator)

        return creator
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
