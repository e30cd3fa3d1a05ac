/*
 * Runs location requests against a list of providers that all report into one shared
 * DefaultLocationCollection, which holds the listener for each kind of request. Each request
 * method first stores its listener in the collection, then calls the matching method on every
 * provider in list order. The LiveData variants pair a LiveLocationUpdateListener with a
 * LocationUpdateLiveData tied to this object, so results post to LiveData and locating stops once
 * it has no active observer.
 */
package com.ixrotix.panda.android.lib.location

import android.content.Context
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixrotix.panda.android.lib.location.config.LocationRequestOptions
import com.ixrotix.panda.android.lib.location.listener.LiveLocationUpdateListener
import com.ixrotix.panda.android.lib.location.listener.LocationUpdateLiveData
import com.ixrotix.panda.android.lib.location.listener.collection.DefaultLocationCollection
import com.ixrotix.panda.android.lib.location.listener.collection.ICurrentLocationListener
import com.ixrotix.panda.android.lib.location.listener.collection.ILastLocationListener
import com.ixrotix.panda.android.lib.location.listener.collection.ILocationChangeListener
import com.ixrotix.panda.android.lib.location.listener.collection.ILocationEnableListener
import com.ixrotix.panda.android.lib.location.provider.ILocationProvider
import com.ixrotix.panda.android.lib.location.provider.android.AndroidLocationProvider
import com.ixrotix.panda.android.lib.location.provider.google.GoogleLocationProvider
import com.ixrotix.panda.android.lib.location.provider.google.hasGoogleLocation

/**
 * Google/Android 定位管理类
 */
class PandaLocation(val context: Context, val options: LocationRequestOptions = LocationRequestOptions()) : LocationRequester {

    /**
     * Lazy, so the options are read on first use; the same instance is passed to each built-in
     * provider as its place to report results.
     */
    private val locationCollection: DefaultLocationCollection by lazy {
        DefaultLocationCollection(options)
    }

    /**
     * The Google provider comes first, and only when the device has Google location; the Android
     * provider is always added.
     */
    private val locationProviderList: MutableList<ILocationProvider> by lazy {
        mutableListOf<ILocationProvider>().also {
            if (context.hasGoogleLocation()) {
                it.add(GoogleLocationProvider(context, options, locationCollection))
            }
            it.add(AndroidLocationProvider(context, options, locationCollection))
        }
    }

    /**
     * Touching the list builds the default providers first, so added providers run after them on
     * every later request.
     */
    fun addLocationProvider(provider: ILocationProvider) {
        locationProviderList.add(provider)
    }

    fun startLocate(listener: ILocationChangeListener) {
        // Assignment replaces any earlier change listener, so only the latest caller of
        // startLocate receives updates.
        locationCollection.setLocationChangeListener(listener)
        for (provider in locationProviderList) {
            provider.start()
        }
    }
    fun startLocate(): LiveData<Location> {
        val locationLiveData = LocationUpdateLiveData(this)
        startLocate(LiveLocationUpdateListener(locationLiveData))
        return locationLiveData
    }

    fun stopLocate() {
        for (provider in locationProviderList) {
            provider.stop()
        }
        // Listeners are cleared after the providers stop, and this clears every kind of request,
        // not only location updates.
        locationCollection.clearAllListener()
    }

    override fun reset() {
        stopLocate()
    }

    fun getCurrentLocation(listener: ICurrentLocationListener) {
        locationCollection.setCurrentLocationListener(listener)
        for (provider in locationProviderList) {
            provider.getCurrentLocation()
        }
    }
    fun getCurrentLocation(): LiveData<Location> {
        val locationLiveData = LocationUpdateLiveData(this)
        getCurrentLocation(LiveLocationUpdateListener(locationLiveData))
        return locationLiveData
    }

    fun getLastLocation(listener: ILastLocationListener) {
        locationCollection.setLastLocationListener(listener)
        for (provider in locationProviderList) {
            provider.getLastLocation()
        }
    }
    fun getLastLocation(): LiveData<Location> {
        val locationLiveData = LocationUpdateLiveData(this)
        getLastLocation(LiveLocationUpdateListener(locationLiveData))
        return locationLiveData
    }

    fun isLocationEnable(listener: ILocationEnableListener) {
        // The provider count is stored before any provider is asked, and it equals the number of
        // providers about to be queried.
        locationCollection.locationProviderCount = locationProviderList.size
        locationCollection.setLocationEnableListener(listener)
        for (provider in locationProviderList) {
            provider.isLocationEnable()
        }
    }
    fun isLocationEnable(): LiveData<Boolean> {
        // This is a plain MutableLiveData, so unlike the other LiveData variants, losing its
        // observers stops nothing.
        val locationLiveData = MutableLiveData<Boolean>()
        isLocationEnable(object : ILocationEnableListener {
            override fun onLocationEnable(enable: Boolean) {
                locationLiveData.postValue(enable)
            }
        })
        return locationLiveData
    }

}
