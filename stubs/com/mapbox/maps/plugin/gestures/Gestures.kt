// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn; the gesture plugin keeps its settings and the listeners it is given;
// with nothing rendered no gesture ever happens.
@file:JvmName("GesturesUtils")

package com.mapbox.maps.plugin.gestures

import android.content.Context
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)
    fun onMove(detector: MoveGestureDetector): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)
}

interface OnScaleListener {
    fun onScaleBegin(detector: StandardScaleGestureDetector)
    fun onScale(detector: StandardScaleGestureDetector)
    fun onScaleEnd(detector: StandardScaleGestureDetector)
}

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

class GesturesSettings {
    var rotateEnabled = true
    var pinchToZoomEnabled = true
    var simultaneousRotateAndPinchToZoomEnabled = true
    var scrollEnabled = true
    var scrollDecelerationEnabled = true
    var pitchEnabled = true
    var doubleTapToZoomInEnabled = true
    var doubleTouchToZoomOutEnabled = true
    var quickZoomEnabled = true
}

class GesturesPlugin internal constructor(context: Context) {
    val settings = GesturesSettings()
    private val manager by lazy { AndroidGesturesManager(context) }

    /** The detectors (move threshold and the like) the plugin reads touches through. */
    fun getGesturesManager(): AndroidGesturesManager = manager

    var rotateEnabled by settings::rotateEnabled
    var pinchToZoomEnabled by settings::pinchToZoomEnabled
    var scrollEnabled by settings::scrollEnabled
    var pitchEnabled by settings::pitchEnabled
    var doubleTapToZoomInEnabled by settings::doubleTapToZoomInEnabled
    var doubleTouchToZoomOutEnabled by settings::doubleTouchToZoomOutEnabled
    var quickZoomEnabled by settings::quickZoomEnabled

    fun updateSettings(block: GesturesSettings.() -> Unit) {
        settings.block()
    }
}

val MapView.gestures: GesturesPlugin
    get() = getPlugin("MAPBOX_GESTURES_PLUGIN_ID") { GesturesPlugin(context) }

fun MapboxMap.addOnMoveListener(listener: OnMoveListener) {
    listenersOf(OnMoveListener::class.java).add(listener)
}

fun MapboxMap.removeOnMoveListener(listener: OnMoveListener) {
    listenersOf(OnMoveListener::class.java).remove(listener)
}

fun MapboxMap.addOnScaleListener(listener: OnScaleListener) {
    listenersOf(OnScaleListener::class.java).add(listener)
}

fun MapboxMap.removeOnScaleListener(listener: OnScaleListener) {
    listenersOf(OnScaleListener::class.java).remove(listener)
}

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) {
    listenersOf(OnMapClickListener::class.java).add(listener)
}

fun MapboxMap.removeOnMapClickListener(listener: OnMapClickListener) {
    listenersOf(OnMapClickListener::class.java).remove(listener)
}
