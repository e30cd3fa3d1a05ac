/*
 * Registers a WechatPayCreator with the shared PayCreatorRegistry during androidx.startup
 * initialization and returns that creator as the initializer's result, with no dependencies on
 * other initializers.
 */
package com.ixrotix.panda.android.lib.pay.wechat

import android.content.Context
import androidx.startup.Initializer
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreatorRegistry

class PandaWechatPayProcessorInitializer : Initializer<WechatPayCreator> {
    override fun create(context: Context): WechatPayCreator {
        val creator = WechatPayCreator()
        PayCreatorRegistry.getInstance().registerCreator(creator)
        return creator
    }
    
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
