package app.map.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.view.View
import com.ixrotix.panda.android.lib.basemap.map.listeners.LocationChangeListener
import com.ixrotix.panda.android.lib.location.LocationClient
import com.ixrotix.panda.android.lib.location.listener.collection.LocationChangeListener as DeviceLocationListener
import location.LocationRequest2

/**
 * Device location for the Google map view: startLocationUpdates hands every fix to the listener
 * as (longitude, latitude) until stopLocationUpdates. A bound map view stops the updates when it
 * leaves the window.
 */
class LocationHelper(private val context: Context) {

    /**
     * Created on first use; a 0f minimum distance reports every fix regardless of movement.
     */
    private val locator: LocationClient by lazy {
        val request = LocationRequest2()
        request.setMinDistance(0f)
        LocationClient(context, request)
    }

    private var boundView: View? = null

    private val detachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            stopLocationUpdates()
        }
    }

    fun bindMapView(mapView: View) {
        boundView?.removeOnAttachStateChangeListener(detachListener)
        boundView = mapView
        mapView.addOnAttachStateChangeListener(detachListener)
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates(listener: LocationChangeListener) {
        locator.startLocation(object : DeviceLocationListener {
            override fun onLocationChanged(location: Location) {
                listener.onLocationChange(location.longitude, location.latitude)
            }

            override fun onError(e: Exception) {
                listener.onLocationError()
            }
        })
    }

    fun stopLocationUpdates() {
        locator.stopLocation()
    }
}
