/*
 * Adapts PandaLocation to Naver's LocationSource. When the map calls activate with a listener,
 * location updates start and each fix is forwarded to that listener. Calling deactivate clears the
 * listener and stops the updates.
 */
package com.ixrotix.panda.android.lib.map.naver.location

import android.content.Context
import android.location.Location

import com.ixrotix.panda.android.lib.location.PandaLocation
import com.ixrotix.panda.android.lib.location.config.LocationRequestOptions
import com.ixrotix.panda.android.lib.location.listener.collection.ILocationChangeListener
import com.naver.maps.map.LocationSource
import com.naver.maps.map.LocationSource.OnLocationChangedListener

/**
 * Naver map location source backed by PandaLocation.
 */
class NaverLocationSource(val context: Context): LocationSource {

    /**
     * Built on first use; it reports on any distance change, with updates no closer together than
     * 3000 ms.
     */
    private val pandaLocation by lazy {
        PandaLocation(context, LocationRequestOptions().apply {
            minUpdateDistance = 0f
            minUpdateIntervalMillis = 3000L
        })
    }

    private var onLocationChangeListener: OnLocationChangedListener? = null

    override fun activate(listener: OnLocationChangedListener) {
        this.onLocationChangeListener = listener

        requestLocationUpdate()
    }

    override fun deactivate() {
        this.onLocationChangeListener = null
        pandaLocation.stopLocate()
    }

    private fun requestLocationUpdate() {
        pandaLocation.startLocate(object : ILocationChangeListener {
            override fun onLocationChanged(location: Location) {
                // Reads the field at each fix, so fixes that arrive after deactivate are dropped.
                onLocationChangeListener?.onLocationChanged(location)
            }
        })

    }



}
