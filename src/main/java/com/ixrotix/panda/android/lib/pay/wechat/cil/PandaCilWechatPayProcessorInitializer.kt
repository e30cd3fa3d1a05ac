/*
 * Registers a CilPayCreator with the shared PayCreatorRegistry during androidx.startup
 * initialization and returns that creator as the initializer's result, with no dependencies on
 * other initializers.
 */
package com.ixrotix.panda.android.lib.pay.wechat.cil

import android.content.Context
import androidx.startup.Initializer
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreatorRegistry

class PandaCilWechatPayProcessorInitializer : Initializer<CilPayCreator> {
    override fun create(context: Context): CilPayCreator {
        val creator = CilPayCreator()
        PayCreatorRegistry.getInstance().registerCreator(creator)
        return creator
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
