/*
 * A Play services MapView that implements the app's MapDelegate interfaces. Map work waits for
 * addOverlay's getMapAsync callback, which stores the GoogleMap and creates a
 * GoogleMapOverlayManager; before that, calls that go through them do nothing. Marker, click and
 * snapshot events are forwarded to the overlay manager. Location comes from a lazily created
 * LocationHelper that calls onLocationChange, which stores the coordinates, redraws a
 * current-location marker under a fixed id and notifies an optional listener. The host must
 * forward lifecycle calls as MapView requires; onDestroy also stops location updates.
 */
package com.ixrotix.panda.android.lib.map.google

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import app.map2.MapDelegate
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapMoveListener as MapCameraListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapClickListener as MapClickListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.LocationChangeListener as MapLocationListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback as MapReadyCallback
import com.ixrotix.panda.android.lib.basemap.map.listeners.OnMarkIconClickListener as MarkIconClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.tool.NumberUtils
import imaging.BitmapUtils
import res.R
import app.map.overlay.GoogleMapOverlayManager
import app.map.overlay.LocationHelper
import lazyinit.LazyFactory

class GoogleMapView : MapView, MapDelegate, MapDelegate.MapEventListener, MapLocationListener {

    /**
     * Holds the reason of the last camera move start. The listeners report only gesture moves, and
     * the API animation start value means nothing is reported before the first move starts.
     */
    private var cameraMoveState = GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION

    private var mapReady = false

    /**
     * Gates marker drawing in updateLocationMarker and keeps setScrollEnabled from starting
     * updates twice.
     */
    private var locationEnabled = false

    /**
     * Stays null until the first fix, and lngLatModel treats null as no fix.
     */
    private var longitude : Double? = null

    private var latitude : Double? = null

    private var googleMap : GoogleMap? = null

    private var mapDelegate: GoogleMapOverlayManager? = null

    private var locationChangeListener : MapLocationListener? = null

    private val locationHelperLazy : Lazy<LocationHelper> = LazyFactory.create{
        LocationHelper(context)
    }

    constructor(context: Context) : super(context) {
        initMap(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initMap(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initMap(context)
    }

    private fun initMap(context: Context, googleMapOptions: GoogleMapOptions? = null) {
        // No extra setup; the map is configured once it becomes ready
    }

    /**
     * Coordinates are stored before the marker is redrawn, so lngLatModel already returns the new
     * fix to anything called from here.
     */
    override fun onLocationChange(lng: Double, lat: Double) {
        longitude = lng
        latitude = lat
        updateLocationMarker(lng, lat)
        locationChangeListener?.onLocationChange(lng, lat)
    }

    override val lngLatModel: LngLatModel? get() {
        val lat = latitude
        val lng = longitude
        // (0.0, 0.0) counts as no fix and yields null, while lat 0.0 with lng 10.0 is still
        // returned.
        if (lat == null || lng == null || (lat == 0.0 && lng == 0.0)) return null
        return LngLatModel(lng, lat)
    }

    override val map: Any? get() {
        return googleMap
    }

    fun getGoogleMap(): GoogleMap? = googleMap

    override val viewType get() = MapDelegate.none

    override val view: View get() = this

    /**
     * Null until the map is ready, because googleMap is null before then.
     */
    override val cameraPosition: LngLatModel? get() {
        googleMap?.cameraPosition?.target?.let {
            return LngLatModel(it.longitude, it.latitude)
        }
        return null
    }

    override fun onCameraMoved() {
        mapDelegate?.onCameraMoved()
    }

    override fun setCenter(lng: Double, lat: Double) {
        // LatLng takes latitude first, while these methods take longitude first, so the arguments
        // are swapped here.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lng)))
    }

    override fun setCameraTarget(lng: Double, lat: Double, zoom: Double) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), NumberUtils.toFloat(zoom)))
    }

    override fun moveCamera(lng: Double, lat: Double, zoom: Double?, padding: EdgeInsetsModel?) {
        // Zoom falls back to the current camera zoom, then to 15 with no map: a null zoom with the
        // camera at 12 animates at 12. Tilt and bearing are kept, so only target and zoom change.
        val z = zoom ?: (googleMap?.cameraPosition?.zoom ?: 15F).toDouble()
        val tilt = googleMap?.cameraPosition?.tilt ?: 0F
        val bearing = googleMap?.cameraPosition?.bearing ?: 0F
        googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(lat, lng), z.toFloat(), tilt, bearing)))
    }

    /**
     * Returns 0.0 without a fix, which cannot be told apart from a real 0.0 coordinate.
     */
    fun getLatitude(): Double = latitude ?: 0.0

    fun getLongitude(): Double = longitude ?: 0.0

    /**
     * false stops updates and passes the location marker id to the overlay manager. true starts
     * updates only when they are not already on, and redraws the last known fix at once.
     */
    override fun setScrollEnabled(enabled: Boolean) {
        if (!enabled) {
            locationEnabled = false
            locationHelper.stopLocationUpdates()
            mapDelegate?.onInfoWindowClick("mark_icon_location_uniqueId")
        } else if (!locationEnabled) {
            locationEnabled = true
            locationHelper.startLocationUpdates(this)
            lngLatModel?.let {
                updateLocationMarker(it.lng, it.lat)
            }
        }
    }

    override val markIcons get() = mapDelegate?.markerOptionModels

    override fun onInfoWindowClick(markIconUniqueId: String) {
        mapDelegate?.onInfoWindowClick(markIconUniqueId)
    }

    override fun onSnapshotReady(markIconUniqueId: String, bitmap: Bitmap) {
        mapDelegate?.onSnapshotReady(markIconUniqueId, bitmap)
    }

    /**
     * Recentres on the last fix; without one, nothing moves.
     */
    override fun setPadding(zoom: Double?, padding: EdgeInsetsModel?) {
        lngLatModel?.let {
            val z = zoom ?: (googleMap?.cameraPosition?.zoom ?: 15F).toDouble()
            moveCamera(it.lng, it.lat, z.toDouble(), padding)
        }
    }

    override fun onMarkersAnimated(optionModelList: List<MarkIconOptionModel>, zoom: Double) {
        mapDelegate?.onMarkersAnimated(optionModelList, zoom)
    }

    /**
     * Takes effect only after the map is ready, because with googleMap null no listener is
     * registered and nothing is kept. For gestures, start maps to onMoveBegin, each move to
     * onMove, and cancel or idle to onMoveEnd.
     */
    override fun setOnCameraMoveListener(listener: MapCameraListener) {
        googleMap?.setOnCameraMoveStartedListener onCameraMoveStartedListener@{ reason ->
            cameraMoveState = reason
            if (cameraMoveState == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                listener.onMoveBegin()
            }
        }
        googleMap?.setOnCameraMoveListener onCameraMoveListener@{
            if (cameraMoveState == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                listener.onMove()
            }
        }
        googleMap?.setOnCameraMoveCanceledListener onCancelableCallback@{
            if (cameraMoveState == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                listener.onMoveEnd()
            }
        }
        googleMap?.setOnCameraIdleListener onCameraIdleListener@{
            if (cameraMoveState == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                listener.onMoveEnd()
            }
        }
    }

    override fun onPolyLineClick(polylineOption: PolyLineOptionModel) {
        mapDelegate?.onPolyLineClick(polylineOption)
    }

    override fun setOnMarkIconClickListener(listener: MarkIconClickListener) {
        mapDelegate?.setOnMarkerClickListener(listener)
    }

    override fun onMarkIconClick(optionModel: MarkIconOptionModel) {
        mapDelegate?.onMarkIconClick(optionModel)
    }

    override fun onMarkIconSelected(optionModel: MarkIconOptionModel) {
        mapDelegate?.onMarkIconSelected(optionModel)
    }

    override fun setOnMapClickListener(listener: MapClickListener) {
        mapDelegate?.setOnMapClickListener2(listener)
    }

    fun setOnLocationChangeListener(listener: MapLocationListener) {
        locationChangeListener = listener
    }

    private val locationHelper : LocationHelper
        get() = locationHelperLazy.value

    override fun addOverlay(
        locationEnabled: Boolean,
        mapBoxStyleUri: String,
        loadCallback: MapReadyCallback
    ) {
        // Stored before the map is ready, so updateLocationMarker already sees the flag when the
        // first fix arrives.
        this.locationEnabled = locationEnabled
        getMapAsync {
            it.uiSettings.isCompassEnabled = false
            it.uiSettings.isMapToolbarEnabled = false
            mapReady = true
            // googleMap and mapDelegate are assigned before location starts and before onMapReady,
            // so the first fix and the caller's callback find them set.
            googleMap = it
            mapDelegate = GoogleMapOverlayManager(context, it)
            if (locationEnabled) {
                // The helper is bound to this view before updates start.
                locationHelper.bindMapView(this)
                locationHelper.startLocationUpdates(this)
            }
            loadCallback.onMapReady()
        }
    }

    private fun updateLocationMarker(lng: Double, lat: Double) {
        // Nothing is drawn while tracking is off or when the bitmap fails to load. Reusing one id
        // each time lets the new marker stand for the previous one.
        if (!locationEnabled) return
        BitmapUtils.loadBitmap(context, R.drawable.ic_current_location)?.let {
            mapDelegate?.onInfoWindowClick("mark_icon_location_uniqueId")
            mapDelegate?.onMarkIconSelected(
                MarkIconOptionModel.Builder("mark_icon_location_uniqueId")
                    .withLatLng(LngLatModel(lng, lat))
                    .withBitmap(it)
                    .build()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Reading locationHelper here creates the helper if it was never used. Updates are stopped
     * before super.onDestroy tears the map down.
     */
    override fun onDestroy() {
        locationChangeListener = null
        locationHelper.stopLocationUpdates()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

}
