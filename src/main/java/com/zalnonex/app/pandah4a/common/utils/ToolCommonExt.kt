/*
 * Extension helpers shared across the app. Distance work is delegated to DistanceCalculator, and
 * Mapbox Point values are converted to and from LngLatModel with longitude first. Clipboard,
 * lifecycle-delay and message helpers each forward to a platform or view service without keeping
 * any state of their own.
 */
package com.zalnonex.app.pandah4a.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import directions.DistanceCalculator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun LngLatModel.distanceTo(targetLngLat: LngLatModel, unit: String = "metres"): Double {
    return DistanceCalculator.calculateDistance(this, targetLngLat, unit)
}

fun Double.metresToMiles(): Double {
    // Multiplies by miles per metre, so 1000 m gives 0.62137 miles.
    return this * 0.00062137

}

/**
 * 同 [copyToClipboard] with this context
 */
@JvmName("copyTextToClipboard")
fun Context.copyToClipboard(text: String?, onCopied: (() -> Unit)? = null) = copyToClipboard(this, text, onCopied)

fun copyToClipboard(context: Context, text: String?, onCopied: (() -> Unit)? = null) {
    // A null text copies nothing, and onCopied is then not called either.
    if (text == null) return
    val clipboard = ClipData.newPlainText("text", text)
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clipboard)
    onCopied?.invoke()
}

fun View.delayOnLifecycle(
    durationInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job? {
    // Returns null and never runs block when the view has no lifecycle owner. Otherwise the job
    // runs in the owner's lifecycle scope, so it is cancelled along with that lifecycle.
    return findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(dispatcher) {
        delay(durationInMillis)
        block()
    }
}

fun Point.toLngLatModel(): LngLatModel {
    // LngLatModel takes longitude before latitude, the same order Point.fromLngLat uses below.
    return LngLatModel(longitude(), latitude())
}

fun LngLatModel.toPoint(): Point {
    return Point.fromLngLat(lng, lat)
}

fun addMapClickListener(mapBox: MapBoxMapView, onMapClickListener: OnMapClickListener) {
    mapBox.mapboxMapDeprecated.addOnMapClickListener(onMapClickListener)
}

fun BaseView<*>.showMsgResId(resId: Int) {
    msgBox.showMessageRes(resId)
}

fun BaseView<*>.showMsg(msg: String) {
    msgBox.showMessage(msg)
}
