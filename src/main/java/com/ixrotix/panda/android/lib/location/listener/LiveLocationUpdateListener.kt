/*
 * Adapts the change, current and last location callbacks to a single MutableLiveData. Each result
 * is posted, so providers may call these methods from any thread.
 */
package com.ixrotix.panda.android.lib.location.listener

import android.location.Location

import androidx.lifecycle.MutableLiveData

import com.ixrotix.panda.android.lib.location.listener.collection.ICurrentLocationListener
import com.ixrotix.panda.android.lib.location.listener.collection.ILastLocationListener
import com.ixrotix.panda.android.lib.location.listener.collection.ILocationChangeListener

/**
 * 转换成livedata
 */
class LiveLocationUpdateListener(
    private val locationLive: MutableLiveData<Location>
) : ILocationChangeListener, ICurrentLocationListener, ILastLocationListener {
    override fun onLocationChanged(location: Location) {
        locationLive.postValue(location)
    }

    override fun onCurrentLocation(location: Location?) {
        // A null result is posted too, so observers of the current or last location can receive
        // null.
        locationLive.postValue(location)
    }

    override fun onLastLocation(location: Location?) {
        locationLive.postValue(location)
    }

    /**
     * Errors and availability changes are dropped, so the LiveData receives only locations.
     */
    override fun onLocationError(e: Exception) {}

    override fun onLocationAvailabilityChange(enable: Boolean) {}
}
