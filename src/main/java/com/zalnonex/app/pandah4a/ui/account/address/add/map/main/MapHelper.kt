package com.zalnonex.app.pandah4a.ui.account.address.add.map.main

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import app.map.MapContainer
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback
import map.IMapView
import map.MapDelegateView

/**
 * The map of the address map page: creates the country's map view (through MapContainer), loads
 * its style, holds the centre anchor and follows the page's lifecycle.
 */
class MapHelper(context: Context) {

    private val container = MapContainer(context)

    /** Null until createMapView runs. */
    private var mapView: IMapView? = null

    fun createMapView(savedInstanceState: Bundle?): IMapView {
        return MapDelegateView(container.createMapView(savedInstanceState)).also { mapView = it }
    }

    /**
     * Loads the style; the map stays movable and shows the device location, since the page picks
     * the address under the centre anchor.
     */
    fun loadStyle(styleUri: String, listener: IMapLoaderCallback) {
        container.setMapStyle(true, styleUri, listener)
    }

    /** Adds the centre anchor above the map once. */
    fun addCenterView(imageView: ImageView) {
        container.attachImageView(imageView)
    }

    /** Whether the camera already targets exactly this point; false before the map has a camera. */
    fun isCameraAt(lng: Double, lat: Double): Boolean {
        val camera = mapView?.cameraPosition ?: return false
        return camera.lng == lng && camera.lat == lat
    }

    fun onStart() = container.startMap()

    fun onResume() = container.resumeNaverMap()

    fun onPause() = container.pauseNaverMap()

    fun onStop() = container.stopMap()

    fun onLowMemory() = container.handleLowMemory()

    fun onDestroy() = container.destroyMap()
}
