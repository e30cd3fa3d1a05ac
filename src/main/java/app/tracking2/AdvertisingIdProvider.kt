/*
 * Looks up an advertising ID on a new background thread and hands it, with a limit-ad-tracking
 * flag, to a two-argument consumer. When Play services report success, the ID and flag come from
 * AdvertisingIdClient. Otherwise a unique ID from UniqueIdManager is sent with the flag false. A
 * throwable raised during the lookup becomes the pair ("failure", true). Each of the three
 * delivery paths posts to TaskScheduler, so the consumer runs where that scheduler posts and not
 * on the lookup thread.
 */
package app.tracking2

import android.content.Context
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.IAdvertisementId as JsonBody
import io.reactivex.functions.BiConsumer as ThrowingBiConsumer
import scheduler.TaskScheduler
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.ixrotix.panda.android.lib.unique.token.UniqueIdManager
import kotlin.concurrent.thread

/**
 * @Description   广告ID提供器
 */
class AdvertisingIdProvider : JsonBody {

    override fun findAdId(
        context: Context,
        adInfoConsumer: ThrowingBiConsumer<String?, Boolean>
    ) {
        // Each call starts its own thread because getAdvertisingIdInfo blocks and must not be
        // called on the main thread.
        thread { fetchAdInfoInternal(context, adInfoConsumer) }
    }

    private fun fetchAdInfoInternal(
        context: Context,
        adInfoConsumer: ThrowingBiConsumer<String?, Boolean>
    ) {
        try {
            if (isPlayServicesAvailable()) {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                TaskScheduler.getInstance().post { deliverAdInfo(adInfoConsumer, info) }
            } else {
                // Fallback when Play services are not usable: the unique ID is posted back with
                // limit tracking reported as false.
                UniqueIdManager.ins.getUniqueId { id: String -> onAdIdRetrieved(adInfoConsumer, id) }
            }
        } catch (throwable: Throwable) {
            // Any throwable thrown inside the try block, including one from the blocking lookup,
            // is turned into a posted failure delivery instead of escaping the worker thread.
            TaskScheduler.getInstance().post { deliverFailure(adInfoConsumer) }
        }
    }

    private fun deliverAdInfo(
        adInfoConsumer: ThrowingBiConsumer<String?, Boolean>,
        info: AdvertisingIdClient.Info,
    ) {
        // A null ID from Play services becomes an empty string, so on this path the consumer gets
        // a non-null value.
        adInfoConsumer.accept(info.id ?: "", info.isLimitAdTrackingEnabled)
    }

    private fun onAdIdRetrieved(
        adInfoConsumer: ThrowingBiConsumer<String?, Boolean>,
        adId: String
    ) {
        TaskScheduler.getInstance().post { deliverDeviceId(adInfoConsumer, adId) }
    }

    private fun deliverDeviceId(
        adInfoConsumer: ThrowingBiConsumer<String?, Boolean>,
        id: String
    ) {
        adInfoConsumer.accept(id, false)
    }

    private fun deliverFailure(adInfoConsumer: ThrowingBiConsumer<String?, Boolean>) {
        // Failure is signalled in-band as the literal ID "failure" with limit tracking true, not
        // through a separate error callback.
        adInfoConsumer.accept("failure", true)
    }

    private fun isPlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val result = googleApiAvailability.isGooglePlayServicesAvailable(
            BaseApplication.getInstance()
        )
        // Only SUCCESS counts as available; any other status, such as missing or outdated
        // services, takes the UniqueIdManager fallback.
        return result == ConnectionResult.SUCCESS
    }

}
