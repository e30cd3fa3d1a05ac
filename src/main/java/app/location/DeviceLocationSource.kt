/*
 * Adapts a LocationClient to the map library's LocationSource contract: activate stores the map's
 * listener and starts updates, each fix is forwarded to that listener, and deactivate drops the
 * listener and stops the client.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.ixrotix.panda.android.lib.location.LocationClient
import com.ixrotix.panda.android.lib.location.listener.collection.LocationChangeListener
import com.naver.maps.map.LocationSource
import location.LocationRequest2

class DeviceLocationSource(private val context: Context) : LocationSource {
    private var listener: LocationSource.OnLocationChangedListener? = null
    /**
     * Built lazily, so constructing this source starts nothing until activate or deactivate first
     * touches it; the request uses a minimum distance of 0 and a last-fix time of 3000 ms.
     */
    private val locator: LocationClient by lazy {
        val request = LocationRequest2()
        request.setMinDistance(0f)
        request.setLastFixTime(3_000L)
        LocationClient(context, request)
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        this.listener = listener
        startLocationUpdates()
    }

    override fun deactivate() {
        // Cleared before stopping, so any fix that still arrives is dropped by the null-safe
        // forward below.
        listener = null
        locator.stopLocation()
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        locator.startLocation(
            object : LocationChangeListener {
                override fun onLocationChanged(location: Location) {
                    listener?.onLocationChanged(location)
                }
            }
        )
    }
}
