/*
 * Adapts Play services location callbacks to a weakly held change listener, tagging fixes with
 * Google extras rather than the native ones.
 */
package com.ixrotix.panda.android.lib.location.provider.google

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.ixrotix.panda.android.lib.location.config.LocationConst
import com.ixrotix.panda.android.lib.location.listener.collection.ILocationChangeListener

import java.lang.ref.WeakReference

internal class GoogleLocationCallback(
    private val locationChangeListenerRef: WeakReference<ILocationChangeListener>
) : LocationCallback() {


    override fun onLocationResult(locationResult: LocationResult) {
        // Only the most recent fix in the batch is forwarded, and a result without one is ignored.
        val location = locationResult.lastLocation
        if (location != null) {
            location.extras = LocationConst.createGoogleLocationExtra()
            locationChangeListenerRef.get()?.onLocationChanged(location)
        }
    }

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        // Availability changes pass straight through as a boolean.
        locationChangeListenerRef.get()?.onLocationAvailabilityChange(locationAvailability.isLocationAvailable)
    }
}
