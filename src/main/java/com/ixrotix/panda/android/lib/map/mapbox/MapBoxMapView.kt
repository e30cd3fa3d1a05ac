/*
 * Wraps a Mapbox MapView so the app's map interfaces can drive it. It loads a style, waits for a
 * location request to answer, then builds a MapBoxViewControl on the loaded style, and every
 * drawing call for markers, polylines, polygons and circles is forwarded to that control. Until
 * the control exists, those calls do nothing, because each one goes through a null-safe call on
 * mapDelegate. Latitude and longitude hold the last device position, which lngLatModel and
 * setPadding read. Gesture adapters are added in setOnCameraMoveListener and onStart and removed
 * in onStop, and onDestroy releases listeners, the control, the location callback and the
 * load-error subscription.
 */
package com.ixrotix.panda.android.lib.map.mapbox

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.FloatRange
import app.annotation.ImmersionAnnotation
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.OnScaleListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.addOnScaleListener
import com.mapbox.maps.plugin.gestures.removeOnMoveListener
import com.mapbox.maps.plugin.gestures.removeOnScaleListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import java.lang.ref.WeakReference
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapBoxLocationHelper
import com.ixrotix.panda.android.lib.map.mapbox.listeners.LocationObserverImpl as LocationCallback
import com.ixrotix.panda.android.lib.map.mapbox.helper.MapBoxViewControl
import com.ixrotix.panda.android.lib.basemap.map.IMapView
import com.ixrotix.panda.android.lib.basemap.map.entity.CircleOptionsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolygonOptionModel
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapMoveListener as MapCameraListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapClickListener as MapClickListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.LocationChangeListener as MapLocationListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback as MapReadyCallback
import com.ixrotix.panda.android.lib.basemap.map.listeners.OnMarkIconClickListener as MarkIconClickListener
import app.map2.MapDelegate
import com.mapbox.android.core.permissions.PermissionsManager

class MapBoxMapView : MapView, MapDelegate, MapDelegate.MapEventListener,
    MapLocationListener, IMapView.IViewControl {

    /**
     * Held weakly and created on first use. Only setScrollEnabled reads it, for the permission
     * check; if the context has been collected, the check fails and the settings update is
     * skipped.
     */
    private val weakReferenceContext by lazy { WeakReference(context) }
    /**
     * Created in loadStyle2 only after the style has loaded and the location request has called
     * back. It is null before that, so every forwarding method does nothing until then.
     */
    private var mapDelegate: MapBoxViewControl? = null
    /**
     * The nested gesture adapters read this on every event rather than capturing it, so setting it
     * to null in onDestroy silences them. Whether it is set also decides if onStart re-registers
     * them.
     */
    private var cameraMoveListener: MapCameraListener? = null
    private var locationChangeListener: MapLocationListener? = null
    /**
     * Handle for the current map-loading-error subscription. Each loadStyle2 call cancels the old
     * one before replacing it, and onDestroy cancels it again.
     */
    private var loadingErrorSubscription: Cancelable? = null

    @get:ImmersionAnnotation
    var latitude: Double = 0.0
        private set

    @get:ImmersionAnnotation
    var longitude: Double = 0.0
        private set

    /**
     * Records the last value given to setScrollEnabled, even when the permission check skips
     * applying it.
     */
    private var locationEnabled = false

    private val locationHelper: MapBoxLocationHelper by lazy { MapBoxLocationHelper() }

    /**
     * A single lazily created instance, so the object given to requestLocationUpdate is the same
     * one handed to recycle in onDestroy.
     */
    private val locationCallback by lazy { LocationCallback(this) }

    private val onMoveListener by lazy { MoveGestureListener(this) }

    private val onScaleListener by lazy { ScaleGestureListener(this) }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Sets up the map chrome: the scale bar and compass are hidden, the logo is shown and the
     * attribution moves to the bottom end corner. The shorter constructors delegate here, so every
     * instance gets this setup.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        scalebar.enabled = false
        logo.enabled = true
        attribution.updateSettings {
            position = Gravity.BOTTOM or Gravity.END
        }
        compass.enabled = false
    }

    override val view: MapBoxMapView
        get() = this

    override val viewType: Int
        get() = MapDelegate.one

    override val map: Any?
        get() = mapboxMap

    override val lngLatModel: LngLatModel?
        get() = if (longitude == 0.toDouble() && latitude == 0.toDouble()) null else LngLatModel(longitude, latitude)

    val polygonManager: PolygonAnnotationManager?
        get() = mapDelegate?.getPolygonManager()

    /**
     * Frames all given points with the camera. Each model becomes a Point in
     * longitude-then-latitude order, a null insets model means zero padding on every side, and
     * Mapbox computes the camera from both.
     */
    fun fitBounds(lngLatList: List<LngLatModel>, model: EdgeInsetsModel?) {
        val options = ArrayList<Point>()
        val edgeInsets = EdgeInsets(model?.top ?: 0.0, model?.left ?: 0.0, model?.bottom ?: 0.0, model?.right ?: 0.0)
        for (item in lngLatList) {
            options.add(Point.fromLngLat(item.lng, item.lat))
        }
        val cameraOptions = mapboxMap.cameraForCoordinates(options, edgeInsets)
        mapboxMap.setCamera(cameraOptions)
    }

    /**
     * Clears only polylines; markers, polygons and circles stay on the map.
     */
    fun releaseMapHelper() {
        mapDelegate?.clearPolyline()
    }

    @ImmersionAnnotation
    fun loadStyle2(uri: String, enabledScroll: Boolean, loadCallback: MapReadyCallback) {
        locationHelper.setActive(true)
        mapboxMap.loadStyle(uri) {
            requestLocationUpdates {
                // Here "it" is the loaded Style from the loadStyle lambda, because the inner
                // lambda takes no parameter.
                mapDelegate = MapBoxViewControl(this, it)
                setScrollEnabled(enabledScroll)
                loadCallback.onMapReady()
            }
        }
        // Cancelling first keeps repeated calls from stacking error callbacks that belong to older
        // load callbacks.
        loadingErrorSubscription?.cancel()
        loadingErrorSubscription = mapboxMap.subscribeMapLoadingError {
            loadCallback.onMapLoaderError()
        }
    }

    // Stores the last known position (if any) before running the given action
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(function: () -> Unit) {
        // The action runs even when the reported location is null; in that case the previous
        // latitude and longitude are kept.
        locationHelper.requestLocationUpdate(context, locationCallback) { location ->
            if (location != null) {
                longitude = location.longitude
                latitude = location.latitude
            }
            function()
        }
    }

    /**
     * Same as loadStyle2, with the arguments in a different order.
     */
    override fun addOverlay(enabledScroll: Boolean, mapBoxStyleUri: String, loadCallback: MapReadyCallback) {
        loadStyle2(mapBoxStyleUri, enabledScroll, loadCallback)
    }

    fun addPolyLine(geometry: String, polyLineOption: PolyLineOptionModel, sourceId: String, layerId: String) {
        mapDelegate?.showNavigationRoutes(geometry, polyLineOption, sourceId, layerId)
    }

    /**
     * Any camera move reported through this callback removes every mark icon from the map.
     */
    override fun onCameraMoved() {
        mapDelegate?.deleteAllMarkIcon()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
    }

    @SuppressLint("Lifecycle")
    override fun onDestroy() {
        super<MapView>.onDestroy()
        cameraMoveListener = null
        locationChangeListener = null
        mapDelegate?.clear()
        locationHelper.recycle(locationCallback)
        loadingErrorSubscription?.cancel()
    }

    override fun onLowMemory() {
        super<MapView>.onLowMemory()
    }

    override fun onResume() {
    }

    @SuppressLint("Lifecycle")
    override fun onStart() {
        super<MapView>.onStart()
        locationHelper.setActive(true)
        cameraMoveListener?.let {
            mapboxMap.addOnMoveListener(onMoveListener)
            mapboxMap.addOnScaleListener(onScaleListener)
        }
    }

    @SuppressLint("Lifecycle")
    override fun onStop() {
        super<MapView>.onStop()
        locationHelper.setActive(false)
        cameraMoveListener?.let {
            mapboxMap.removeOnMoveListener(onMoveListener)
            mapboxMap.removeOnScaleListener(onScaleListener)
        }
    }

    /**
     * Builds a full camera around the target. A null zoom keeps the current zoom, null insets keep
     * the current padding, and bearing and pitch are always copied from the current state so
     * rotation and tilt survive the move. Example: moveCamera(10.0, 20.0, null, null) at zoom 14
     * only recentres, still at zoom 14.
     */
    override fun moveCamera(lng: Double, lat: Double, zoom: Double?, edgeInsets: EdgeInsetsModel?) {
        val zoomLevel = zoom ?: mapboxMap.cameraState.zoom
        val insets = if (edgeInsets != null) EdgeInsets(edgeInsets.top, edgeInsets.left, edgeInsets.bottom, edgeInsets.right) else mapboxMap.cameraState.padding

        val bearing = mapboxMap.cameraState.bearing
        val pitch = mapboxMap.cameraState.pitch

        val cameraOptions = CameraOptions.Builder()
            .center(Point.fromLngLat(lng, lat))
            .zoom(zoomLevel)
            .padding(insets)
            .bearing(bearing)
            .pitch(pitch)
            .build()

        mapboxMap.setCamera(cameraOptions)
    }

    override fun setCameraTarget(lng: Double, lat: Double, zoom: Double) {
        // Passes null insets, so the current padding is kept.
        moveCamera(lng, lat, zoom, null)
    }

    override fun setCenter(lng: Double, lat: Double) {
        // Recentres at the current zoom; padding, bearing and pitch are kept through moveCamera.
        setCameraTarget(lng, lat, mapboxMap.cameraState.zoom)
    }

    override fun onMarkIconClick(marker: MarkIconOptionModel) {
        mapDelegate?.updateMarkIcon(marker)
    }

    override fun onPolyLineClick(polylineOption: PolyLineOptionModel) {
        mapDelegate?.addPolyLines(polylineOption)
    }

    override val cameraPosition: LngLatModel? get() {
        // Built from the live camera centre on every read, so it never returns null even though
        // its type is nullable.
        val center: Point = mapboxMap.cameraState.center
        return LngLatModel(center.longitude(), center.latitude())
    }

    override val markIcons: List<MarkIconOptionModel>? get() = mapDelegate?.getMarkIcons()

    fun getPointAnnotationList(): ArrayList<PointAnnotation>? = mapDelegate?.pointAnnotationList

    override fun onInfoWindowClick(markIconUniqueId: String) {
        mapDelegate?.deleteMarkIcon(markIconUniqueId)
    }

    override fun setPadding(@FloatRange(from = 1.0, to = 25.0) zoom: Double?, edgeInsetModel: EdgeInsetsModel?) {
        // Recentres on the stored device position with the given zoom and insets. When no position
        // is known (lngLatModel is null), the camera does not move. FloatRange is only a lint hint
        // and is not checked at run time.
        val zoomLevel = zoom ?: mapboxMap.cameraState.zoom
        lngLatModel?.let { moveCamera(it.lng, it.lat, zoomLevel, edgeInsetModel) }
    }

    override fun onSnapshotReady(markIconUniqueId: String, bitmap: Bitmap) {
        mapDelegate?.updateMarkIcon(markIconUniqueId, bitmap)
    }

    override fun onMarkersAnimated(markers: List<MarkIconOptionModel>, zoomFloat: Double) {
        mapDelegate?.addMarkIcon(markers, zoomFloat)
    }

    override fun onMarkIconSelected(marker: MarkIconOptionModel) {
        mapDelegate?.addMarkIcon(marker)
    }

    override fun onLocationChange(lng: Double, lat: Double) {
        // The new position is stored before forwarding, so lngLatModel and setPadding see it even
        // when no listener is registered.
        this.longitude = lng
        this.latitude = lat
        locationChangeListener?.onLocationChange(lng, lat)
    }

    fun setOnLocationChangeListener(listener: MapLocationListener) {
        locationChangeListener = listener
    }

    override fun setScrollEnabled(isEnabled: Boolean) {
        // Switches the location component and its pulsing on or off together. The settings change
        // only when a context is still held and location permissions are granted; otherwise only
        // locationEnabled is updated.
        locationEnabled = isEnabled
        if (weakReferenceContext.get()?.let { PermissionsManager.areLocationPermissionsGranted(it) } == true) {
            location.updateSettings {
                enabled = isEnabled
                pulsingEnabled = isEnabled
                build()
            }
        }
    }

    override fun setOnCameraMoveListener(listener: MapCameraListener) {
        // Registering adds both gesture adapters right away. While this listener stays set, onStop
        // removes them and onStart adds them again.
        cameraMoveListener = listener
        mapboxMap.apply {
            addOnMoveListener(onMoveListener)
            addOnScaleListener(onScaleListener)
        }
    }

    override fun setOnMapClickListener(clickListener: MapClickListener) {
        // Forwarded to the control, so a listener set before the style has loaded is not kept.
        mapDelegate?.setOnMapClickListener(clickListener)
    }

    override fun setOnMarkIconClickListener(clickListener: MarkIconClickListener) {
        mapDelegate?.setOnMarkIconClickListener(clickListener)
    }

    /*
     * IMapView.IViewControl: the pages draw on the map through these; each runs on the
     * MapBoxViewControl made when the style has loaded (before that, nothing is drawn).
     */
    override fun addMarkIcon(optionModel: MarkIconOptionModel) {
        mapDelegate?.addMarkIcon(optionModel)
    }

    override fun addMarkIcon(optionModelList: List<MarkIconOptionModel>, repeatOffset: Double) {
        mapDelegate?.addMarkIcon(optionModelList, repeatOffset)
    }

    override fun deleteMarkIcon(markIconUniqueId: String) {
        mapDelegate?.deleteMarkIcon(markIconUniqueId)
    }

    override fun deleteAllMarkIcon() {
        mapDelegate?.deleteAllMarkIcon()
    }

    override fun updateMarkIcon(optionModel: MarkIconOptionModel) {
        mapDelegate?.updateMarkIcon(optionModel)
    }

    override fun updateMarkIcon(markIconUniqueId: String, iconSize: Double) {
        mapDelegate?.updateMarkIcon(markIconUniqueId, iconSize)
    }

    override fun updateMarkIcon(markIconUniqueId: String, bitmap: Bitmap) {
        mapDelegate?.updateMarkIcon(markIconUniqueId, bitmap)
    }

    override fun addPolyLines(polylineOption: PolyLineOptionModel) {
        mapDelegate?.addPolyLines(polylineOption)
    }

    override fun clearPolyline() {
        mapDelegate?.clearPolyline()
    }

    override fun showNavigationRoutes(geometry: String, polyLineOption: PolyLineOptionModel) {
        mapDelegate?.showNavigationRoutes(geometry, polyLineOption)
    }

    override fun showNavigationRoutes(geometry: String, polyLineOption: PolyLineOptionModel, sourceId: String, layerId: String) {
        mapDelegate?.showNavigationRoutes(geometry, polyLineOption, sourceId, layerId)
    }

    override fun showNavigationRoutes(coordinates: List<LngLatModel>, polyLineOption: PolyLineOptionModel) {
        mapDelegate?.showNavigationRoutes(coordinates, polyLineOption)
    }

    override fun showNavigationRoutes(coordinates: List<LngLatModel>, polyLineOption: PolyLineOptionModel, sourceId: String, layerId: String) {
        mapDelegate?.showNavigationRoutes(coordinates, polyLineOption, sourceId, layerId)
    }

    override fun addPolygon(polygonList: List<PolygonOptionModel>, drawType: String) {
        mapDelegate?.addPolygon(polygonList, drawType)
    }

    override fun deletePolygon(uniqueId: String) {
        mapDelegate?.deletePolygon(uniqueId)
    }

    override fun clearPolygon() {
        mapDelegate?.clearPolygon()
    }

    override fun addCircle(circleOptions: CircleOptionsModel) {
        mapDelegate?.addCircle(circleOptions)
    }

    override fun deleteCircle(uniqueId: String) {
        mapDelegate?.deleteCircle(uniqueId)
    }

    override fun clearCircle() {
        mapDelegate?.clearCircle()
    }

    /**
     * Adapts Mapbox move gestures to the camera listener. onMove reports false when no listener is
     * set.
     */
    private class MoveGestureListener(private val view: MapBoxMapView) : OnMoveListener {

        override fun onMoveBegin(detector: MoveGestureDetector) {
            view.cameraMoveListener?.onMoveBegin()
        }

        override fun onMoveEnd(detector: MoveGestureDetector) {
            view.cameraMoveListener?.onMoveEnd()
        }

        override fun onMove(detector: MoveGestureDetector): Boolean {
            return view.cameraMoveListener?.onMove() ?: false
        }
    }

    /**
     * Adapts Mapbox scale gestures to the same camera listener, so pinches and drags share one set
     * of move callbacks.
     */
    private class ScaleGestureListener(private val view: MapBoxMapView) : OnScaleListener {

        override fun onScaleBegin(detector: StandardScaleGestureDetector) {
            // Scale events are reported to the camera listener as move events only when the
            // detector's span threshold is zero or below.
            if (detector.spanSinceStartThreshold <= 0) {
                view.cameraMoveListener?.onMoveBegin()
            }
        }

        override fun onScale(detector: StandardScaleGestureDetector) {
            if (detector.spanSinceStartThreshold <= 0) {
                // The listener's Boolean result is dropped here, because onScale returns nothing.
                view.cameraMoveListener?.onMove()
            }
        }

        override fun onScaleEnd(detector: StandardScaleGestureDetector) {
            if (detector.spanSinceStartThreshold <= 0) {
                view.cameraMoveListener?.onMoveEnd()
            }
        }
    }
}
