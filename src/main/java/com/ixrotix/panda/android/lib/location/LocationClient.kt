package com.ixrotix.panda.android.lib.location

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import com.ixrotix.panda.android.lib.location.config.LocationRequestOptions
import com.ixrotix.panda.android.lib.location.listener.collection.CurrentLocationListener
import com.ixrotix.panda.android.lib.location.listener.collection.ICurrentLocationListener
import com.ixrotix.panda.android.lib.location.listener.collection.ILocationChangeListener
import com.ixrotix.panda.android.lib.location.listener.collection.LocationChangeListener
import location.LocationRequest2

/**
 * Location requests described by a LocationRequest2, run through PandaLocation: the request's
 * priority is the quality, intervalMillis the overall timeout, firstFixTime the update interval,
 * lastFixTime the minimum update interval, minDistance the minimum distance and enabled the wait
 * for an accurate fix.
 */
class LocationClient @JvmOverloads constructor(
    context: Context,
    request: LocationRequest2 = LocationRequest2(),
) : LocationRequester {

    private val pandaLocation = PandaLocation(context, LocationRequestOptions().apply {
        quality = request.priority
        timeout = request.intervalMillis
        intervalMillis = request.firstFixTime
        minUpdateIntervalMillis = request.lastFixTime
        minUpdateDistance = request.minDistance
        isWaitForAccurateLocation = request.isEnabled
    })

    /**
     * One current fix for the listener, or null when none comes before the timeout.
     */
    fun requestCurrentLocation(listener: CurrentLocationListener) {
        pandaLocation.getCurrentLocation(object : ICurrentLocationListener {
            override fun onCurrentLocation(location: Location?) {
                listener.onCurrentLocation(location)
            }

            override fun onLocationError(e: Exception) {
                listener.onError(e)
            }
        })
    }

    /**
     * Continuous updates for the listener until stopLocation.
     */
    fun startLocation(listener: LocationChangeListener) {
        pandaLocation.startLocate(object : ILocationChangeListener {
            override fun onLocationChanged(location: Location) {
                listener.onLocationChanged(location)
            }

            override fun onLocationAvailabilityChange(enable: Boolean) {
                listener.onProviderStateChanged(enable)
            }

            override fun onLocationError(e: Exception) {
                listener.onError(e)
            }
        })
    }

    /**
     * One current fix as LiveData (null on timeout); locating stops when it loses its observers.
     */
    fun getLocationLiveData(): LiveData<Location> = pandaLocation.getCurrentLocation()

    fun stopLocation() {
        pandaLocation.stopLocate()
    }

    override fun reset() {
        stopLocation()
    }
}
