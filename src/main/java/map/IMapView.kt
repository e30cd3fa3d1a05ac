package map

import android.view.View
import app.map2.MapDelegate
import callback.OnCameraMoveListener
import callback.OnLocationChangeListener
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapMoveListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.LocationChangeListener
import com.ixrotix.panda.android.lib.map.google.GoogleMapView
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.map.naver.NaverMapView

/**
 * The map of a map page (Google, Mapbox or Naver), as the page drives it: the camera, the
 * device location and the listeners for both. [MapDelegateView] puts it over the tree's map views.
 */
interface IMapView {

    /** The SDK map view to add to the page. */
    val view: View

    /** One of [getGoogleType], [getMapboxType], or Naver's MapDelegate.two. */
    val viewType: Int

    /** The device location shown on the map, or null before the first fix. */
    val lngLatModel: LngLatModel?

    /** The camera target, or null before the map has one. */
    val cameraPosition: LngLatModel?

    /** The underlying map view. */
    val delegate: MapDelegate

    fun moveCamera(lng: Double, lat: Double, zoom: Double? = 12.0, padding: EdgeInsetsModel? = null)

    /**
     * Loads the map style; [enabled] keeps the map movable (Mapbox) or shows the device location
     * (Google).
     */
    fun loadMap(enabled: Boolean, styleUri: String, listener: IMapLoaderCallback)

    /** Moves the camera to the device location; nothing happens before the first fix. */
    fun moveToMyLocation(zoom: Double)

    fun setOnCameraMoveListener(listener: OnCameraMoveListener)

    /** The same camera events under the map views' own listener. */
    fun setOnCameraMoveListener(listener: IMapMoveListener)

    fun setOnLocationChangeListener(listener: OnLocationChangeListener)

    companion object {
        /** No AMap view exists in this app, so no map reports this type. */
        private const val AMAP_TYPE = 3

        @JvmStatic
        fun getGoogleType(): Int = MapDelegate.none

        @JvmStatic
        fun getMapboxType(): Int = MapDelegate.one

        @JvmStatic
        fun getAmapType(): Int = AMAP_TYPE

        /** Same as [getGoogleType]. */
        @JvmStatic
        fun googleType(): Int = getGoogleType()

        /** The map that zooms closer on an address (AMap, see [getAmapType]). */
        @JvmStatic
        fun closeZoomType(): Int = getAmapType()

        /** The map whose camera settles before it reports idle, so address queries wait (Mapbox). */
        @JvmStatic
        fun delayedIdleType(): Int = getMapboxType()
    }
}

/**
 * [IMapView] over one of the tree's map views.
 */
class MapDelegateView(override val delegate: MapDelegate) : IMapView {

    override val view: View get() = delegate.view

    override val viewType: Int get() = delegate.viewType

    override val lngLatModel: LngLatModel? get() = delegate.lngLatModel

    override val cameraPosition: LngLatModel? get() = delegate.cameraPosition

    override fun moveCamera(lng: Double, lat: Double, zoom: Double?, padding: EdgeInsetsModel?) {
        delegate.moveCamera(lng, lat, zoom, padding)
    }

    override fun loadMap(enabled: Boolean, styleUri: String, listener: IMapLoaderCallback) {
        delegate.addOverlay(enabled, styleUri, listener)
    }

    override fun moveToMyLocation(zoom: Double) {
        val location = delegate.lngLatModel ?: return
        delegate.moveCamera(location.lng, location.lat, zoom, null)
    }

    override fun setOnCameraMoveListener(listener: OnCameraMoveListener) {
        delegate.setOnCameraMoveListener(object : IMapMoveListener {
            override fun onMoveBegin() = listener.onCameraChangeStart()

            override fun onMove(): Boolean = listener.onCameraChange()

            override fun onMoveEnd() = listener.onCameraChangeFinish()
        })
    }

    override fun setOnCameraMoveListener(listener: IMapMoveListener) {
        delegate.setOnCameraMoveListener(listener)
    }

    override fun setOnLocationChangeListener(listener: OnLocationChangeListener) {
        val locationListener = object : LocationChangeListener {
            override fun onLocationChange(longitude: Double, latitude: Double) {
                listener.onLocationChanged(latitude, longitude)
            }
        }
        when (val map = delegate) {
            is MapBoxMapView -> map.setOnLocationChangeListener(locationListener)
            is GoogleMapView -> map.setOnLocationChangeListener(locationListener)
            is NaverMapView -> map.setOnLocationChangeListener(locationListener)
        }
    }
}
