/*
 * Keeps the overlays drawn on a Google Map in step with map events. Markers are added or updated
 * by a string id stored in each overlay's tag, polylines are built from option models, and click
 * callbacks are turned back into the library's listener types. Each overlay added goes into a
 * list, and findMarker and the other lookups scan those lists rather than the map, so a marker
 * must be both on the map and in markers to be found or removed. Markers are added or refreshed
 * through onMarkIconSelected, which hands known ids to onMarkIconClick, and are cleared by
 * onCameraMoved and onInfoWindowClick.
 */
package app.map.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.core.content.ContextCompat
import app.map2.MapDelegate
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapClickListener as MapClickListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.OnMarkIconClickListener as MarkIconClickListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.MapUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.dpToPx

class GoogleMapOverlayManager(
    private val context: Context,
    private val googleMap: GoogleMap,
) : MapDelegate.MapEventListener {
    /**
     * Markers added by onMarkIconSelected; every lookup by id scans this list, not the map.
     */
    private val markers: MutableList<Marker> = ArrayList<Marker>()
    private val polygons: MutableList<Polygon> = ArrayList<Polygon>()
    /**
     * Polylines drawn by onPolyLineClick; nothing in this class removes them.
     */
    private val polylines: MutableList<Polyline> = ArrayList<Polyline>()
    private val circles: MutableList<Circle> = ArrayList<Circle>()

    /**
     * Replaces the overlay's whole tag with a new map, so an update without extras drops any
     * extras stored earlier. Objects of other types are left untouched.
     */
    private fun attachTagToOverlay(
        overlay: Any?,
        tagUniqueId: String,
        extras: HashMap<String, String>?,
    ) {
        val tag: MutableMap<String, Any> = HashMap<String, Any>()
        tag["tag_unique_id"] = tagUniqueId

        // Extras are stored only when non-null and non-empty, so an empty extras map leaves no
        // extras_data key.
        if (extras != null && MapUtils.isNotEmpty(extras)) {
            tag["extras_data"] = extras
        }

        when (overlay) {
            is Marker -> overlay.tag = tag
            is Polygon -> overlay.tag = tag
            is Polyline -> overlay.tag = tag
            is Circle -> overlay.tag = tag
        }
    }

    /**
     * Returns the first marker in markers whose tag id equals tagUniqueId, found by a linear scan.
     * A marker with no map tag reads as the empty id, so it can match only an empty tagUniqueId.
     */
    private fun findMarker(tagUniqueId: String): Marker? {
        for (marker in markers) {
            val tab = marker.tag as? HashMap<String, Any>
            val id = tab?.get("tag_unique_id") ?: ""

            if (id == tagUniqueId) {
                return marker
            }
        }

        return null
    }

    /**
     * LngLatModel takes longitude before latitude, the reverse of LatLng.
     */
    private fun notifyMapClick(listener: MapClickListener, latLng: LatLng) {
        listener.onMapClick(LngLatModel(latLng.longitude, latLng.latitude))
    }

    /**
     * Untagged markers are not reported to the listener. Returning true in every case tells
     * GoogleMap the click is consumed, so its default camera move and info window do not run.
     */
    private fun notifyMarkerClick(listener: MarkIconClickListener, mark: Marker): Boolean {
        val tag = mark.tag as? HashMap<String, Any>
        if (tag != null) {
            @Suppress("UNCHECKED_CAST")
            val extras = tag["extras_data"] as? HashMap<String, String>
            // The listener gets an empty map when no extras were stored.
            listener.onClick(tag["tag_unique_id"].toString(), extras ?: HashMap())
        }
        return true
    }

    /**
     * Removes every marker except the one with id mark_icon_location_uniqueId, first from the map
     * and then from the list, so the list holds no markers already gone from the map. If no such
     * marker exists, all markers are cleared.
     */
    override fun onCameraMoved() {
        // Keep only the location marker
        val marker = findMarker("mark_icon_location_uniqueId")

        markers.forEach {
            if (it != marker) {
                it.remove()
            }
        }
        markers.removeAll {
            it != marker
        }
    }

    /**
     * Updates an existing marker in place. An id with no marker is ignored, and a null id throws.
     */
    override fun onMarkIconClick(optionModel: MarkIconOptionModel) {
        val tagUniqueId = optionModel.markIconUniqueId!!
        val marker = findMarker(tagUniqueId)
        if (marker != null) {
            // Update icon if provided
            val bitmap = optionModel.bitmap
            if (bitmap != null) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
            }

            // iconSize is used as a scale factor on both axes, so an iconSize of 2 turns a 40x40
            // bitmap into 80x80. The scaled icon replaces the unscaled one set above only if it
            // has a positive size; if scaling fails, the unscaled icon stays.
            if (bitmap != null && optionModel.iconSize > 0) {
                val matrix = Matrix()
                matrix.postScale(optionModel.iconSize.toFloat(), optionModel.iconSize.toFloat())
                try {
                    val newBitmap = Bitmap.createBitmap(
                        bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                        matrix, true
                    )
                    if (newBitmap.getWidth() > 0 && newBitmap.getHeight() > 0) {
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(newBitmap))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Update z-index if sort is above 1
            if (optionModel.sort > 1) {
                // A sort of 0 or 1 leaves the marker's current z-index as it was.
                marker.setZIndex(NumberUtils.toFloat(optionModel.sort))
            }

            // Update position if provided
            val latLng = optionModel.latLng
            if (latLng != null) {
                marker.setPosition(LatLng(latLng.lat, latLng.lng))
            }

            // Update visibility
            marker.isVisible = true

            // Update tag
            attachTagToOverlay(
                marker, optionModel.markIconUniqueId, optionModel.extras
            )
        }
    }

    /**
     * Draws a new polyline on each call and appends it to polylines, even for a model drawn
     * before.
     */
    override fun onPolyLineClick(polylineOption: PolyLineOptionModel) {
        // Create polyline options
        val options = PolylineOptions()
        options.color(ContextCompat.getColor(context, polylineOption.lineColor))
        options.jointType(JointType.DEFAULT)
        // lineWidth is in dp and is converted to pixels before use.
        options.width(NumberUtils.toFloat(dpToPx(NumberUtils.toFloat(polylineOption.lineWidth))))

        // Add points
        for (lngLat in polylineOption.lngLatModel) {
            options.add(LatLng(lngLat.lat, lngLat.lng))
        }

        // Add polyline to map
        val polyline = googleMap.addPolyline(options)

        // Set line type and pattern
        if (polylineOption.lineType == PolyLineOptionModel.TYPE_LINE) {
            polyline.pattern = null
        } else {
            // The dash length comes from the first entry of lineDashArray and the gap from
            // lineGapWidth, both converted from dp. Any type other than TYPE_LINE needs
            // lineDashArray to have at least one entry, or this line throws.
            val gapWidth =
                NumberUtils.toFloat(dpToPx(polylineOption.lineDashArray[0].toFloat()))
            val width =
                NumberUtils.toFloat(dpToPx(polylineOption.lineGapWidth.toFloat()))

            val pattern: MutableList<PatternItem> = ArrayList()
            pattern.add(Dash(gapWidth))
            pattern.add(Gap(width))
            polyline.pattern = pattern
        }

        // Store polyline for later reference
        polylines.add(polyline)
    }

    /**
     * Removes the marker with this id from both the list and the map; unknown ids are ignored.
     */
    override fun onInfoWindowClick(markIconUniqueId: String) {
        val marker = findMarker(markIconUniqueId)
        if (marker != null) {
            markers.remove(marker)
            marker.remove()
        }
    }

    /**
     * Swaps in a rendered bitmap as the icon of the marker with this id and shows it; unknown ids
     * are ignored.
     */
    override fun onSnapshotReady(markIconUniqueId: String, bitmap: Bitmap) {
        val marker = findMarker(markIconUniqueId)
        if (marker != null) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
            marker.isVisible = true
        }
    }

    /**
     * Applies each model in list order through onMarkIconSelected, so known ids are updated and
     * new ones are added. d is not read.
     */
    override fun onMarkersAnimated(optionModelList: List<MarkIconOptionModel>, d: Double) {
        optionModelList.forEach {
            onMarkIconSelected(it)
        }
    }

    /**
     * Adds a marker for a new id. When a marker with that id is already in markers, it delegates
     * to onMarkIconClick to update that marker instead.
     */
    override fun onMarkIconSelected(optionModel: MarkIconOptionModel) {
        // Find existing marker or create new one
        var existingMarker: Marker? = null
        if (markers.isNotEmpty()) {
            for (marker in markers) {
                val tag = marker.tag as? HashMap<String, Any>
                val id = tag?.get("tag_unique_id") ?: ""
                if (id == optionModel.markIconUniqueId) {
                    existingMarker = marker
                    break
                }
            }
        }

        if (existingMarker != null) {
            onMarkIconClick(optionModel)
            return
        }

        // Create marker options
        val options = MarkerOptions()
        // A new marker needs both bitmap and latLng; if either is null, this throws.
        options.icon(BitmapDescriptorFactory.fromBitmap(optionModel.bitmap!!))
        val latLng = optionModel.latLng!!
        options.position(LatLng(latLng.lat, latLng.lng))
        // Unlike the update path, sort becomes the z-index whatever its value.
        options.zIndex(optionModel.sort.toFloat())

        // Add marker to map
        val marker = googleMap.addMarker(options)

        // Configure marker properties
        if (marker != null) {
            // Only a marker that GoogleMap returned is tagged and tracked, so only it can be found
            // by id later.
            attachTagToOverlay(
                marker, optionModel.markIconUniqueId, optionModel.extras
            )
            // Store marker for later reference
            markers.add(marker)
        }
    }

    /**
     * Returns null rather than an empty list when no markers exist. Each model carries only the id
     * and the current position read back from the marker, so bitmap, sort and extras are not
     * included. A marker without a map tag yields a model with an empty id.
     */
    val markerOptionModels: List<MarkIconOptionModel>?
        get() {
            if (CollectionUtils.isEmpty(markers)) {
                return null
            }

            val models: MutableList<MarkIconOptionModel> =
                ArrayList<MarkIconOptionModel>(markers.size)
            for (marker in markers) {
                val data = marker.tag as? HashMap<String, Any>

                val optionModel: MarkIconOptionModel

                if (data != null) {
                    val id = data["tag_unique_id"].toString()
                    // Create option model from marker data
                    optionModel = MarkIconOptionModel.Builder(id)
                        .withLatLng(
                            LngLatModel(
                                marker.position.longitude,
                                marker.position.latitude
                            )
                        )
                        .build()

                } else {
                    optionModel = MarkIconOptionModel.Builder("").build()
                }

                models.add(optionModel)
            }

            return models
        }

    /**
     * Installs a GoogleMap click listener that forwards through notifyMapClick. GoogleMap holds
     * one such listener, so a later call replaces the earlier one.
     */
    fun setOnMapClickListener2(listener: MapClickListener) {
        googleMap.setOnMapClickListener {
            notifyMapClick(listener, it)
        }
    }

    /**
     * As with the map click listener, each call replaces the previous marker click listener on
     * GoogleMap.
     */
    @SuppressLint("PotentialBehaviorOverride")
    fun setOnMarkerClickListener(listener: MarkIconClickListener) {
        googleMap.setOnMarkerClickListener { marker ->
            notifyMarkerClick(listener, marker)
        }
    }
}
