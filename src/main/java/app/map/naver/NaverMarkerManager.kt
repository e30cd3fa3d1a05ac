/*
 * Keeps Naver map markers keyed by a unique id and adds, updates, re-icons and removes them in
 * response to map-event callbacks. The markers table is the shared state. onMarkIconSelected
 * creates and registers a marker, onMarkIconClick and onSnapshotReady change an existing one, and
 * onInfoWindowClick takes one off the map and out of the table. Moving the camera clears every
 * marker through that same removal path.
 */
package app.map.naver

import android.content.Context
import android.graphics.Bitmap
import app.map2.MapDelegate
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.CircleOverlay
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage
import java.lang.ref.WeakReference

internal class NaverMarkerManager(
    private val naverMap: NaverMap,
    context: Context,
) : MapDelegate.MapEventListener {

    private val markers = HashMap<String, Marker>()

    private val circles = HashMap<String, CircleOverlay>()

    private val contextRef = WeakReference(context)

    /**
     * Compares the double coordinates exactly, so only markers at the very same point count. For
     * example, two stored markers at that point give 2.
     */
    private fun countMarkersAt(model: LngLatModel): Int {
        return markers.values.filter {
            it.position.longitude == model.lng && it.position.latitude == model.lat
        }.size
    }

    override fun onCameraMoved() {
        if (markers.size > 0) {
            // Iterates over a copy of the keys because onInfoWindowClick removes entries from
            // markers while the loop runs.
            markers.keys.toList().forEach {
                onInfoWindowClick(it)
            }
        }
    }

    /**
     * Changes only the fields that are set. A null latLng or bitmap, or a sort of 0.0, keeps the
     * marker's current value. An unknown id changes nothing.
     */
    override fun onMarkIconClick(optionModel: MarkIconOptionModel) {
        val marker = markers[optionModel.markIconUniqueId]

        if (optionModel.latLng != null && marker != null) {
            marker.position = LatLng(
                optionModel.latLng.lat,
                optionModel.latLng.lng,
            )
        }

        if (optionModel.bitmap != null && marker != null) {
            marker.icon = OverlayImage.fromBitmap(
                optionModel.bitmap
            )
        }

        if (optionModel.sort != 0.0 && marker != null) {
            marker.zIndex = optionModel.sort.toInt()
        }

        marker?.map = naverMap
    }


    override fun onPolyLineClick(polylineOption: PolyLineOptionModel) {
    }

    override fun onInfoWindowClick(markIconUniqueId: String) {
        if (markers.containsKey(markIconUniqueId)) {
            val marker = markers[markIconUniqueId]
            // Detaching the marker from the map is what hides it on screen. Dropping it from the
            // table alone would leave it drawn.
            marker?.map = null
            markers.remove(markIconUniqueId)
        }
    }


    override fun onSnapshotReady(markIconUniqueId: String, bitmap: Bitmap) {
        val marker = markers[markIconUniqueId]
        marker?.icon = OverlayImage.fromBitmap(bitmap)
        marker?.map = naverMap
    }

    /**
     * With a positive distance and no offset yet, the offset is the number of markers already at
     * that point times the distance times 100. For example, 2 markers and 0.5 give 100.0. Each
     * marker is added before the next model is counted, so later models at the same point get
     * larger offsets.
     */
    override fun onMarkersAnimated(optionModelList: List<MarkIconOptionModel>, upDownAdjustDistance: Double) {
        optionModelList.forEach { optionModel ->
            if (upDownAdjustDistance > 0 && optionModel.iconOffsetWithUpDown == 0.0) {
                optionModel.iconOffsetWithUpDown =
                    countMarkersAt(optionModel.latLng) * upDownAdjustDistance * 100
            }
            onMarkIconSelected(optionModel)
        }
    }

    override fun onMarkIconSelected(optionModel: MarkIconOptionModel) {
        val marker = Marker()
        marker.apply {
            position = LatLng(
                optionModel.latLng.lat,
                optionModel.latLng.lng,
            )
            icon = OverlayImage.fromBitmap(
                optionModel.bitmap
            )
            this.tag = optionModel.markIconUniqueId
            isIconPerspectiveEnabled = true
            this.isHideCollidedMarkers = true
            captionText = ""
            // toInt truncates, so a sort of 2.7 becomes zIndex 2.
            zIndex = optionModel.sort.toInt()
            map = naverMap
        }
        // put returns any marker stored earlier under the same id, and that marker is taken off
        // the map so only the new one stays visible.
        markers.put(optionModel.markIconUniqueId, marker)?.map = null
    }

}
