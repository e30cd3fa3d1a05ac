/*
 * App Startup initializer that builds a BrainTreePayCreator and registers it with the shared
 * PayCreatorRegistry. This lets Braintree pay types resolve without manual registration.
 */
package com.ixrotix.panda.android.lib.pay.braintree

import android.content.Context
import androidx.startup.Initializer
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreatorRegistry

class BraintreePayProcessorInitializer : Initializer<BrainTreePayCreator> {
    override fun create(context: Context): BrainTreePayCreator {
        return BrainTreePayCreator().also {
            PayCreatorRegistry.getInstance().registerCreator(it)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
