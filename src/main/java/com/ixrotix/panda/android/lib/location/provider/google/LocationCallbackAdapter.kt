/*
 * Bridges Play services location callbacks to a weakly held LocationChangeListener. Availability
 * changes become provider state changes, and each result's last location, tagged with the Google
 * source bundle, becomes a location change. After the listener has been collected, both callbacks
 * do nothing.
 */
package com.ixrotix.panda.android.lib.location.provider.google

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.ixrotix.panda.android.lib.location.listener.collection.LocationChangeListener
import location.LocationSources
import java.lang.ref.WeakReference

class LocationCallbackAdapter(
    private val locationChangeListenerRef: WeakReference<LocationChangeListener>
) : LocationCallback() {

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        locationChangeListenerRef.get()?.onProviderStateChanged(locationAvailability.isLocationAvailable)
    }

    override fun onLocationResult(locationResult: LocationResult) {
        // Only lastLocation is forwarded, so earlier fixes in a batched result are dropped, and a
        // result without one is ignored.
        locationResult.lastLocation?.let {
            it.extras = LocationSources.createGoogleLocationBundle()
            locationChangeListenerRef.get()?.onLocationChanged(it)
        }
    }
}
