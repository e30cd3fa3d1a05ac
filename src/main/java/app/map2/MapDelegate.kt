/*
 * Abstracts a map view behind one interface. It exposes the view, an untyped map handle, positions
 * and marker icons. Lifecycle methods share the names of the Android host callbacks, and onCreate
 * takes the saved-state Bundle. Camera and padding control and listener setters follow, while
 * MapEventListener carries map events back to its implementer.
 */
package app.map2

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapMoveListener as MapCameraListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapClickListener as MapClickListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback as MapReadyCallback
import com.ixrotix.panda.android.lib.basemap.map.listeners.OnMarkIconClickListener as MarkIconClickListener

interface MapDelegate {

    val view: View
    /**
     * Typed Any? so callers must cast it to the concrete map class, and must handle null.
     */
    val map: Any?
    val lngLatModel: LngLatModel?
    val cameraPosition: LngLatModel?
    val viewType: Int
    val markIcons: List<MarkIconOptionModel>?

    companion object MapConstants {
        val none: Int = 0
        // one and two have private setters, so code outside the companion can read but not change
        // them; nothing shown reassigns them, so they stay 1 and 2.
        var one: Int = 1
            private set
        var two: Int = 2
            private set
    }

    /**
     * Callbacks for marker, polyline, info-window, snapshot, marker-animation and camera events;
     * snapshot and info-window events identify their target by a String id.
     */
    interface MapEventListener {

        fun onMarkIconClick(markIcon: MarkIconOptionModel)

        fun onPolyLineClick(polyLine: PolyLineOptionModel)

        fun onInfoWindowClick(id: String)

        fun onSnapshotReady(id: String, bitmap: Bitmap)

        fun onMarkersAnimated(markers: List<MarkIconOptionModel>, delay: Double)

        fun onCameraMoved()

        fun onMarkIconSelected(markIcon: MarkIconOptionModel)
    }

    fun onCreate(savedInstanceState: Bundle?)

    fun onStart()

    fun onResume()

    fun onStop()

    fun onDestroy()

    fun onLowMemory()

    fun setScrollEnabled(attach: Boolean)

    fun setCenter(latitude: Double, longitude: Double)

    /**
     * Unlike moveCamera, setCenter and this method take latitude before longitude.
     */
    fun setCameraTarget(latitude: Double, longitude: Double, zoomLevel: Double)

    /**
     * Longitude comes first here, so swapping arguments moves to the wrong place; zoom defaults to
     * 12.0 and edgeInsets to null when omitted.
     */
    fun moveCamera(
        lng: Double,
        lat: Double,
        zoom: Double? = 12.0,
        edgeInsets: EdgeInsetsModel? = null,
    )

    fun setPadding(zoom: Double?, edgeInsets: EdgeInsetsModel?)

    /**
     * Takes an API key and a MapReadyCallback, which is how the caller learns the overlay is
     * ready.
     */
    fun addOverlay(isShowLoading: Boolean, apiKey: String, callback: MapReadyCallback)

    fun setOnMarkIconClickListener(listener: MarkIconClickListener)

    fun setOnMapClickListener(listener: MapClickListener)

    fun setOnCameraMoveListener(listener: MapCameraListener)
}
