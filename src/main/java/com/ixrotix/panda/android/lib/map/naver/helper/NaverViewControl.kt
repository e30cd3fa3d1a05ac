/*
 * Draws markers and circles on a NaverMap and keeps each overlay in a map keyed by its unique id,
 * so later update and delete calls reach the same overlay object. Every add or update ends by
 * setting the overlay's map to the NaverMap, which attaches it to the map, while delete sets it to
 * null and drops the cache entry. Colors and sizes that need resources go through a weakly held
 * Context, so those steps are skipped once it is gone. The polyline, route and polygon calls have
 * empty bodies here.
 */
package com.ixrotix.panda.android.lib.map.naver.helper

import android.content.Context
import android.graphics.Bitmap

import androidx.core.content.ContextCompat

import com.ixrotix.panda.android.lib.basemap.map.IMapView
import com.ixrotix.panda.android.lib.basemap.map.entity.CircleOptionsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolygonOptionModel
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.CircleOverlay
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage

import java.lang.ref.WeakReference

class NaverViewControl(private val naverMap: NaverMap, context: Context): IMapView.IViewControl {

    /**
     * One marker per id; adding with an id that is already present overwrites the entry, so
     * updates and deletes reach only the marker added last for that id.
     */
    private val markCacheMap = HashMap<String, Marker>()
    private val circleCacheMap = HashMap<String, CircleOverlay>()
    /**
     * Held weakly so this control does not keep the Context alive; every use checks get() for null
     * first.
     */
    private val contextRef = WeakReference(context)

    override fun addMarkIcon(optionModel: MarkIconOptionModel) {
        val marker: Marker = Marker()
        marker.position = LatLng(optionModel.latLng.lat, optionModel.latLng.lng)
        marker.icon = OverlayImage.fromBitmap(optionModel.bitmap)
        marker.tag = optionModel.markIconUniqueId
        marker.isIconPerspectiveEnabled = true
        marker.isHideCollidedMarkers = true
        marker.captionText = ""
        // sort is truncated to an Int z-index, so 2.7 becomes 2.
        marker.zIndex = optionModel.sort.toInt()
        // Assigning map attaches the marker; it is cached only after it is already shown.
        marker.map = naverMap

        markCacheMap[optionModel.markIconUniqueId]?.map = null
        markCacheMap[optionModel.markIconUniqueId] = marker
    }

    /**
     * Adds several markers; markers sharing a location are shifted vertically so they don't overlap.
     * @param repeatOffset offset step per marker already at the same location
     */
    override fun addMarkIcon(optionModelList: List<MarkIconOptionModel>, repeatOffset: Double) {
        // Items are added one at a time, so each item's count includes markers added earlier from
        // this same list.
        optionModelList.forEach { item ->
            if (repeatOffset > 0 && item.iconOffsetWithUpDown == 0.0) {
                val size = findSameLocationMarkIconNumber(item.latLng)
                // Writes into the caller's model: with two cached markers at this spot and
                // repeatOffset 0.5 the offset is 2 * 0.5 * 100 = 100, and the first marker at a
                // spot gets 0.
                item.iconOffsetWithUpDown = size * repeatOffset * 100

            }

            addMarkIcon(item)
        }
    }

    /**
     * Counts cached markers placed exactly at the given location.
     */
    private fun findSameLocationMarkIconNumber(lngLatModel: LngLatModel): Int {
        // Uses exact Double equality, so positions that differ by any rounding count as different
        // locations.
        return markCacheMap.values.filter { it.position.longitude == lngLatModel.lng && it.position.latitude == lngLatModel.lat }.size
    }

    override fun updateMarkIcon(optionModel: MarkIconOptionModel) {
        // Unknown ids are ignored; a null field, or sort left at 0.0, keeps the marker's current
        // value, so this path cannot set the z-index back to 0.
        markCacheMap[optionModel.markIconUniqueId]?.also { marker ->
            if (optionModel.latLng != null) {
                marker.position = LatLng(optionModel.latLng.lat, optionModel.latLng.lng)
            }
            if (optionModel.bitmap != null) {
                marker.icon = OverlayImage.fromBitmap(optionModel.bitmap)
            }
            if (optionModel.sort != 0.0) {
                marker.zIndex = optionModel.sort.toInt()
            }
            marker.map = naverMap
        }
    }

    /**
     * @param bitmap new icon bitmap
     */
    override fun updateMarkIcon(markIconUniqueId: String, bitmap: Bitmap) {
        markCacheMap[markIconUniqueId]?.also { marker ->
            marker.icon = OverlayImage.fromBitmap(bitmap)
            marker.map = naverMap
        }

    }

    /**
     * Scales the marker relative to its icon bitmap size.
     */
    override fun updateMarkIcon(markIconUniqueId: String, iconSize: Double) {
        // Does nothing if the Context has been released or the id is not cached.
        contextRef.get()?.also { context ->
            markCacheMap[markIconUniqueId]?.also { marker ->
                val bitmapWidth = marker.icon?.getBitmap(context)?.width ?: 0
                val bitmapHeight = marker.icon?.getBitmap(context)?.height ?: 0

                // Scales from the bitmap's own pixel size, not the current marker size, so
                // repeated calls do not compound: a 40x30 bitmap with iconSize 1.5 gives 60x45.
                marker.width = (bitmapWidth * iconSize).toInt()
                marker.height = (bitmapHeight * iconSize).toInt()
                marker.map = naverMap
            }
        }
    }

    override fun deleteMarkIcon(markIconUniqueId: String) {
        if (markCacheMap.containsKey(markIconUniqueId)) {
            markCacheMap[markIconUniqueId]?.map = null
            markCacheMap.remove(markIconUniqueId)
        }
    }

    override fun deleteAllMarkIcon() {
        if (markCacheMap.size > 0) {
            // Keys are copied to a list first because deleteMarkIcon removes entries; iterating
            // the live key set while removing would throw ConcurrentModificationException.
            markCacheMap.keys.toList().forEach { keyItem -> deleteMarkIcon(keyItem) }
        }
    }

    override fun addPolyLines(polylineOption: PolyLineOptionModel) {
    }

    override fun showNavigationRoutes(coordinates: List<LngLatModel>,
                                      polyLineOption: PolyLineOptionModel) {

    }

    override fun showNavigationRoutes(coordinates: List<LngLatModel>,
                                      polyLineOption: PolyLineOptionModel,
                                      sourceId: String,
                                      layerId: String) {
    }

    override fun showNavigationRoutes(geometry: String, polyLineOption: PolyLineOptionModel,) {

    }

    override fun showNavigationRoutes(geometry: String,
                                      polyLineOption: PolyLineOptionModel,
                                      sourceId: String,
                                      layerId: String
    ) {

    }

    override fun clearPolyline() {
    }

    override fun addPolygon(polygonList: List<PolygonOptionModel>, drawType: String) {

    }

    override fun deletePolygon(uniqueId: String) {
    }

    override fun clearPolygon() {

    }

    override fun addCircle(circleOptions: CircleOptionsModel) {
        // An existing circle with this id is updated in place rather than a second overlay being
        // created.
        circleCacheMap[circleOptions.uniqueId]?.also { circle ->
            bindCircleInfo(circle, circleOptions)
        }?: kotlin.run {
            val circle = CircleOverlay()
            bindCircleInfo(circle, circleOptions)
            circleCacheMap[circleOptions.uniqueId] = circle
        }
    }

    private fun bindCircleInfo(circle: CircleOverlay, circleOptions: CircleOptionsModel) {
        circle.center = LatLng(circleOptions.centerLngLat.lat, circleOptions.centerLngLat.lng)
        circle.radius = circleOptions.radius
        // Without a Context, color, outline color and outline width keep their earlier values,
        // while center, radius and map are still set.
        contextRef.get()?.also { context ->
            circle.color = ContextCompat.getColor(context, circleOptions.fillColor)
            circle.outlineColor = ContextCompat.getColor(context, circleOptions.fillOutlineColor)
            // lineWidth is taken in dp and converted to pixels.
            circle.outlineWidth = ToolSize.dp2px(circleOptions.lineWidth.toFloat())
        }
        circle.map = naverMap
    }

    override fun deleteCircle(uniqueId: String) {
        if (circleCacheMap.containsKey(uniqueId)) {
            circleCacheMap[uniqueId]?.map = null
            circleCacheMap.remove(uniqueId)
        }
    }

    override fun clearCircle() {
        // Copies the keys before deleting, for the same reason as deleteAllMarkIcon.
        circleCacheMap.keys.toList().forEach { keyItem -> deleteCircle(keyItem) }
    }


}
