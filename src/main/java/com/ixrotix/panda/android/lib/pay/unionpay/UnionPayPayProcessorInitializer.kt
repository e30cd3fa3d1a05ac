/*
 * Registers a new UnionPayPayProcessorCreator with the shared PayCreatorRegistry when
 * androidx.startup runs this initializer, and returns that creator.
 */
package com.ixrotix.panda.android.lib.pay.unionpay

import android.content.Context
import androidx.startup.Initializer
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreatorRegistry

class UnionPayPayProcessorInitializer : Initializer<UnionPayPayProcessorCreator> {

    override fun create(context: Context): UnionPayPayProcessorCreator {
        val creator = UnionPayPayProcessorCreator()
        PayCreatorRegistry.getInstance().registerCreator(creator)
        return creator
    }

    /**
     * Has no initializer dependencies, so startup imposes no ordering on it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
