/*
 * Looks up the advertising id on a background thread and always delivers the result to the
 * consumer on the main thread. Devices with Google Play services use AdvertisingIdClient. Others
 * fall back to UniqueIdManager and report tracking as not limited.
 */
package com.zalnonex.app.pandah4a.common.tracker

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.IAdvertisementId
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import com.ixrotix.panda.android.lib.unique.token.UniqueIdManager
import io.reactivex.functions.BiConsumer
import kotlin.concurrent.thread

/**
 * 获取广告Id.
 *
 */
class AdvertisementIdImpl : IAdvertisementId {

    override fun findAdId(
        context: Context,
        adInfoConsumer: BiConsumer<String?, Boolean?>
    ) {
        // AdvertisingIdClient blocks on a service call and throws if run on the main thread, hence
        // the worker thread.
        thread {
            runCatching {
                if(hasGoogleService()){
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    MainHandler.get().post {
                        adInfoConsumer.accept(adInfo.id ?: "", adInfo.isLimitAdTrackingEnabled)
                    }
                }else {
                    UniqueIdManager.ins.getAdvertisingId { advertisingId ->
                        MainHandler.get().post {
                            adInfoConsumer.accept(advertisingId, false)
                        }
                    }
                }
            }.onFailure {
                MainHandler.get().post {
                    // Any exception yields the id "failure" with tracking reported as limited.
                    adInfoConsumer.accept("failure", true)
                }
            }
        }
    }

    /**
     * Checks against the application context rather than the one passed to findAdId.
     */
    private fun hasGoogleService() =
        (GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(BaseApplication.getInstance()) == ConnectionResult.SUCCESS)
}
