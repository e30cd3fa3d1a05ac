/*
 * Initializes the Lanlatia SDK with the application in the production environment, with logging
 * on and only the card component registered as a provider.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.lanlatia

import android.app.Application
import com.lanlatia.android.card.CardComponent
import com.lanlatia.android.core.Lanlatia
import com.lanlatia.android.core.LanlatiaConfiguration
import com.lanlatia.android.core.Environment
import com.ixrotix.panda.android.lib.tec.log.TecLog

/**
 * <p> lanlatia 初始化启动
 *
 */
class LanlatiaSdkStarter {

    fun initSdk(application: Application) {
        // Any exception from initialization is caught, printed and logged under this class's tag,
        // so app startup continues even if the SDK fails to set up.
        runCatching {
            Lanlatia.initialize(
                application, LanlatiaConfiguration.Builder()
                    .enableLogging(true)
                    .setEnvironment(Environment.PRODUCTION)
                    .setSupportComponentProviders(listOf(CardComponent.PROVIDER))
                    .build()
            )
        }.onFailure {
            it.printStackTrace()
            TecLog.ins.e("LanlatiaSdkStarter", it)
        }
    }
}
