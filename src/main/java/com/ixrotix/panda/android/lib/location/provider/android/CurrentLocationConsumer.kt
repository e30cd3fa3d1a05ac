/*
 * Takes a one-shot fix, possibly null, on the executor's thread, tags it as native-source and
 * posts it to the main thread for the weakly held listener.
 */
package com.ixrotix.panda.android.lib.location.provider.android

import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.core.util.Consumer
import com.ixrotix.panda.android.lib.location.listener.collection.CurrentLocationListener
import java.lang.ref.WeakReference
import location.LocationSources

internal class CurrentLocationConsumer(
    private val currentLocationListenerRef: WeakReference<CurrentLocationListener>,
) : Consumer<Location?> {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun deliverLocation(location: Location?) {
        currentLocationListenerRef.get()?.onCurrentLocation(location)
    }

    override fun accept(location: Location?) {
        location?.extras = LocationSources.createNativeLocationBundle()
        // The weak reference is read only when the posted task runs, so a listener collected in
        // between gets nothing.
        mainHandler.post { deliverLocation(location) }
    }
}
