/*
 * Registers a fixed set of payment creators with the singleton PayCreatorRegistry when AndroidX
 * App Startup runs this initializer, then returns a new PayWidgetCreator as its result. Creators
 * are registered in the order they are listed, and the widget creator is built only after all of
 * them are registered.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.core

import android.content.Context
import androidx.startup.Initializer
import app.pay.BraraDorFactory
import app.pay.elvavel.ElvavelPayCreator
import lanlatia.pay.LanlatiaPayCreator
import com.zalnonex.app.pandah4a.ui.pay.sdk.easipay.EasipayPayCreator
import com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.PingPongPayCreator
import com.zalnonex.app.pandah4a.ui.pay.sdk.ronghan.RonghanPayCreator
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreatorRegistry
import pay.cashier.CashierPayFactory
import pay.widget.PayWidgetCreator
import pay2.DalnenorPayCreator

/**
 * 本地核心处理器初始化器
 */
class LocalPayCoreProcessorInitializer : Initializer<PayWidgetCreator> {
    override fun create(context: Context): PayWidgetCreator {
        val creatorList = arrayListOf(
            CashierPayFactory(),
            BraraDorFactory(),
            ElvavelPayCreator(),
            EasipayPayCreator(),
            PingPongPayCreator(),
            DalnenorPayCreator(),
            RonghanPayCreator(),
            LanlatiaPayCreator(),
        )

        // Each creator goes to the same registry instance from PayCreatorRegistry.getInstance(),
        // one call per creator.
        creatorList.forEach { creator ->
            PayCreatorRegistry.getInstance().registerCreator(creator)
        }

        // App Startup keeps this returned object as the initializer's result, so later lookups of
        // this initializer get the same instance.
        return PayWidgetCreator()
    }

    /**
     * With no dependencies, App Startup can run this initializer without first running any other.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
