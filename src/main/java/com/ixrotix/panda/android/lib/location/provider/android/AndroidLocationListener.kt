/*
 * Adapts platform location callbacks to a LocationChangeListener that is held only weakly, so once
 * that listener is collected, fixes and provider changes are silently dropped.
 */
package com.ixrotix.panda.android.lib.location.provider.android

import android.location.Location
import androidx.core.location.LocationListenerCompat
import com.ixrotix.panda.android.lib.location.listener.collection.LocationChangeListener
import java.lang.ref.WeakReference
import location.LocationSources

internal class AndroidLocationListener(
    private val locationChangeListenerRef: WeakReference<LocationChangeListener>,
) : LocationListenerCompat {

    override fun onLocationChanged(location: Location) {
        // Replaces the fix's extras with the native-source bundle before forwarding, so any extras
        // the provider set are lost.
        location.extras = LocationSources.createNativeLocationBundle()
        locationChangeListenerRef.get()?.onLocationChanged(location)
    }

    override fun onProviderDisabled(provider: String) {
        locationChangeListenerRef.get()?.onProviderStateChanged(false)
    }

    override fun onProviderEnabled(provider: String) {
        locationChangeListenerRef.get()?.onProviderStateChanged(true)
    }
}
