package com.zalnonex.app.pandah4a.ui.account.address.add.map.main

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback
import map.IMapView
import map.MapDelegateView

/**
 * The map of the address map page, as the page drives it: AddressMapHelper creates the country's
 * map view, loads its style, holds the centre anchor and follows the page's lifecycle; the view is
 * handed out as an [IMapView].
 */
class MapHelper(context: Context) {

    private val helper = AddressMapHelper(context)

    /** Null until createMapView runs. */
    private var mapView: IMapView? = null

    fun createMapView(savedInstanceState: Bundle?): IMapView {
        return MapDelegateView(helper.initMap(savedInstanceState)).also { mapView = it }
    }

    /** Loads the style with the device location shown. */
    fun loadStyle(styleUri: String, listener: IMapLoaderCallback) {
        helper.showMap(styleUri, listener)
    }

    /** Same as [loadStyle]. */
    fun loadMap(styleUri: String, listener: IMapLoaderCallback) = loadStyle(styleUri, listener)

    /** Adds the centre anchor above the map once. */
    fun addCenterView(imageView: ImageView) {
        helper.addMapAnchor(imageView)
    }

    /** Whether the camera already targets exactly this point; false before the map has a camera. */
    fun isCameraAt(lng: Double, lat: Double): Boolean {
        val camera = mapView?.cameraPosition ?: return false
        return camera.lng == lng && camera.lat == lat
    }

    /** Same as [isCameraAt]. */
    fun isSameLocation(lng: Double, lat: Double): Boolean = isCameraAt(lng, lat)

    fun onStart() = helper.onStart()

    fun onResume() = helper.onResume()

    fun onPause() = helper.onPause()

    fun onStop() = helper.onStop()

    fun onLowMemory() = helper.onLowMemory()

    fun onDestroy() = helper.onDestroy()
}
