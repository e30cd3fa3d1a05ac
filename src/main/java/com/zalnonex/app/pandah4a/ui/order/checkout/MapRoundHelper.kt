package com.zalnonex.app.pandah4a.ui.order.checkout

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import app.map2.MapDelegate
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel

/**
 * The checkout page's map: its view is clipped to rounded corners, and [moveTo] moves the camera.
 */
class MapRoundHelper(private val mapView: MapDelegate) {

    init {
        val view = mapView.view
        val radius = view.resources.displayMetrics.density * CORNER_RADIUS_DP
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        view.clipToOutline = true
    }

    /**
     * A null location leaves the map where it is. animate: an animated camera move at the current
     * zoom; otherwise the map is centred there.
     */
    fun moveTo(location: LngLatModel?, animate: Boolean) {
        location ?: return
        if (animate) {
            mapView.moveCamera(location.lng, location.lat, null, null)
        } else {
            mapView.setCenter(location.lng, location.lat)
        }
    }

    private companion object {
        const val CORNER_RADIUS_DP = 8f
    }
}
