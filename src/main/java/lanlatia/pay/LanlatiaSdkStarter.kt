/*
 * Initialises the Lanlatia SDK at application start with logging enabled, the production
 * environment and the card component registered as a supported provider.
 */
package lanlatia.pay

import android.app.Application
import com.lanlatia.android.card.CardComponent
import com.lanlatia.android.core.Lanlatia
import com.lanlatia.android.core.LanlatiaConfiguration
import com.lanlatia.android.core.Environment
import com.ixrotix.panda.android.lib.tec.log.LogReporter

class LanlatiaSdkStarter {
    fun init(application: Application) {
        // Initialisation errors are caught, printed and reported, so the app keeps starting even
        // when the SDK fails to initialise.
        runCatching {
            Lanlatia.initialize(application, LanlatiaConfiguration.Builder()
                .enableLogging(true)
                .setEnvironment(Environment.PRODUCTION)
                .setSupportComponentProviders(listOf(CardComponent.PROVIDER)).build())
        }.onFailure {
            it.printStackTrace()
            LogReporter.getInstance().errorWithException("LanlatiaSdkStarter", it)
        }
    }
}
