/*
 * Adapts Mapbox location updates to a LocationChangeListener by passing on the longitude and
 * latitude of the newest fix; the listener is held weakly so it can still be collected.
 */
package com.ixrotix.panda.android.lib.map.mapbox.listeners

import com.ixrotix.panda.android.lib.basemap.map.listeners.LocationChangeListener
import com.ixrotix.panda.android.lib.tool.ToolList
import com.mapbox.common.location.Location
import com.mapbox.common.location.LocationObserver
import java.lang.ref.WeakReference

class LocationObserverImpl(listener:LocationChangeListener): LocationObserver {
    private val locationListenerWeakRef =  WeakReference(listener)
    override fun onLocationUpdateReceived(locations: MutableList<Location>) {
        if(ToolList.isNotEmpty(locations)){
            // Only the last entry of a batch is forwarded, taken as the latest fix; a batch that
            // ToolList reports empty is skipped.
            val location = locations.last()
            locationListenerWeakRef.get()?.onLocationChange(location.longitude, location.latitude)
        }
    }
}
