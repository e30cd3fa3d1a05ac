/*
 * Draws and tracks markers, polygons, polylines and circles on a GoogleMap for the
 * IMapView.IViewControl contract, keeping every drawn object in one of four lists so it can later
 * be found, changed or removed. Each marker, polygon and circle gets a HashMap tag holding its
 * unique id under "tag_unique_id" and, for markers, optional extras under "extras_data". The find
 * helpers match on that key, and the marker click listener and getMarkIcons read it back.
 * Polylines get no tag, so they can only be cleared together.
 */
package com.ixrotix.panda.android.lib.map.google.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.ixrotix.panda.android.lib.basemap.map.IMapView
import com.ixrotix.panda.android.lib.basemap.map.entity.CircleOptionsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolygonOptionModel
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapClickListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.OnMarkIconClickListener
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolMap
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolSize

/**
 * Owns only the objects it added to googleMap. Anything removed from the map by other code stays
 * in these lists until the matching clear or delete call.
 */
class MapViewControl(
    private val context: Context,
    private val googleMap: GoogleMap
) : IMapView.IViewControl {

    // mark
    private val markerList = ArrayList<Marker>()

    // polygon
    private val polygonList = ArrayList<Polygon>()

    // polyline(line、dashes)
    private val polylineList = ArrayList<Polyline>()

    // circle
    private val circleList = ArrayList<Circle>()

    override fun addMarkIcon(optionModel: MarkIconOptionModel) {
        // Adding an id that is already tracked turns into updateMarkIcon, so each marker id maps
        // to at most one Marker. The ?: binds tighter than ==, so a marker with no map tag is
        // compared as "".
        if (markerList.any { (it.tag as? HashMap<String, Any>)?.get("tag_unique_id") ?: "" == optionModel.markIconUniqueId }){
            updateMarkIcon(optionModel)
        }else{
            val markerOption = MarkerOptions()
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(optionModel.bitmap))
            markerOption.position(LatLng(optionModel.latLng.lat, optionModel.latLng.lng))
            // The sort value becomes the draw order: a higher sort draws above lower ones.
            markerOption.zIndex(optionModel.sort.toFloat())

            val marker = googleMap.addMarker(markerOption)
            // addMarker can return null. Only a marker that was really placed is tagged and
            // tracked.
            marker?.let {mark->
                bindExtraData(mark, optionModel.markIconUniqueId, optionModel.extras)
                markerList.add(mark)
            }
        }
    }

    /**
     * Builds a new tag map on each call and replaces any earlier tag. Extras that are null or
     * empty are left out, so an update without extras drops extras stored before.
     */
    private fun bindExtraData(component: Any, markIconUniqueId: String, extras : HashMap<String,String>?) {
        val newMap = HashMap<String, Any>()
        newMap["tag_unique_id"] = markIconUniqueId
        if (extras != null && ToolMap.isNotEmpty2(extras)) {
            newMap["extras_data"] = extras
        }
        when(component){
            is Marker -> component.tag = newMap
            is Polygon -> component.tag = newMap
            is Polyline -> component.tag = newMap
            is Circle -> component.tag = newMap
        }
    }

    /**
     * Adds the items one by one in list order, so a repeated id later in the list updates the
     * marker made earlier.
     */
    override fun addMarkIcon(optionModelList: List<MarkIconOptionModel>, repeatOffset: Double) {
        optionModelList.forEach {optionModel->
            addMarkIcon(optionModel)
        }
    }

    /**
     * Applies only the fields that are set. An unknown id is ignored, so no marker is added here.
     */
    override fun updateMarkIcon(optionModel: MarkIconOptionModel) {
        val uniqueId = optionModel.markIconUniqueId
        findMark(uniqueId)?.let { mark->
            if (optionModel.bitmap != null) {
                mark.setIcon(BitmapDescriptorFactory.fromBitmap(optionModel.bitmap))
            }

            // iconSize is used as a scale factor on both axes. For example, a 40x40 bitmap with
            // iconSize 1.5 becomes 60x60 and replaces the unscaled icon set just above. Any
            // failure while scaling is caught and logged, and the unscaled icon stays.
            if (optionModel.bitmap != null && optionModel.iconSize > 0) {
                val bitmap = optionModel.bitmap
                val matrix = Matrix()
                matrix.postScale(optionModel.iconSize.toFloat(), optionModel.iconSize.toFloat())
                try {
                    val resizeBmp: Bitmap = Bitmap.createBitmap(
                        bitmap, 0, 0,
                        bitmap.width, bitmap.height, matrix, true
                    )
                    if ((resizeBmp.width > 0) && (resizeBmp.height > 0)) {
                        mark.setIcon(BitmapDescriptorFactory.fromBitmap(resizeBmp))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A sort of 1 or less leaves the current z-index unchanged.
            if (optionModel.sort > 1.toDouble()) {
                mark.setZIndex(ToolNumber.toFloat(optionModel.sort))
            }

            if (optionModel.latLng != null) {
                mark.setPosition(LatLng(optionModel.latLng.lat, optionModel.latLng.lng))
            }

            // Makes a marker hidden by the iconSize overload visible again.
            mark.setVisible(true)
            // Re-tags the marker with the same id, so extras follow the latest update.
            bindExtraData(mark, uniqueId, optionModel.extras)
        }
    }

    override fun updateMarkIcon(markIconUniqueId: String, bitmap: Bitmap) {
        findMark(markIconUniqueId)?.let {mark->
            mark.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
            mark.setVisible(true)
        }
    }

    /**
     * A non-positive iconSize hides the marker and a positive one shows it. The marker itself is
     * kept, so it can be shown again.
     */
    override fun updateMarkIcon(markIconUniqueId: String, iconSize: Double) {
        findMark(markIconUniqueId)?.let {mark->
            mark.setVisible(iconSize > 0)
            mark.setPosition(mark.position)
        }
    }

    /**
     * Unregisters the marker before removing it from the map, so later lookups never return a
     * removed marker.
     */
    override fun deleteMarkIcon(markIconUniqueId: String) {
        findMark(markIconUniqueId)?.let {mark->
            markerList.remove(mark)
            mark.remove()
        }
    }

    override fun deleteAllMarkIcon() {
        // the user's location mark is kept
        val userMark = findMark("mark_icon_location_uniqueId")
        markerList.forEach {mark->
            if (mark != userMark) {
                mark.remove()
            }
        }
        // Drops the removed markers from the list with the same test used in the loop, so only the
        // location marker stays tracked.
        markerList.removeAll { it != userMark }
    }

    /**
     * Draws a new polyline on each call without checking for duplicates. lineColor is a color
     * resource id, resolved through the context.
     */
    override fun addPolyLines(polylineOption: PolyLineOptionModel) {
        val polyline = PolylineOptions()
        polyline.color(ContextCompat.getColor(context, polylineOption.lineColor))
        polyline.jointType(JointType.DEFAULT)
        // lineWidth is given in dp and converted through ToolSize.dp2px before it reaches the map.
        polyline.width(ToolNumber.toFloat(ToolSize.dp2px(ToolNumber.toFloat(polylineOption.lineWidth))))
        polylineOption.lngLatModel.forEach {lngLatModel->
            polyline.add(LatLng(lngLatModel.lat, lngLatModel.lng))
        }
        val polylineNew = googleMap.addPolyline(polyline)
        // TYPE_LINE gives a solid stroke. Any other type gives a repeating dash and gap, where the
        // dash length comes only from the first entry of lineDashArray.
        if (polylineOption.lineType == PolyLineOptionModel.TYPE_LINE) {//solid line
            polylineNew.pattern = null
        } else {// dashes
            val dottedOptions: PatternItem = Dash(ToolNumber.toFloat(ToolSize.dp2px(polylineOption.lineDashArray[0].toFloat())))
            val gapOptions: PatternItem = Gap(ToolNumber.toFloat(ToolSize.dp2px(polylineOption.lineGapWidth.toFloat())))
            polylineNew.pattern = listOf(dottedOptions, gapOptions)
        }
        // Tracked only so that clearPolyline can remove it.
        polylineList.add(polylineNew)
    }

    /**
     * Removes every tracked polyline from the map first, then empties the list.
     */
    override fun clearPolyline() {
        polylineList.forEach {polyline->
            polyline.remove()
        }
        ToolList.clear2(polylineList)
    }

    override fun showNavigationRoutes(
        coordinates: List<LngLatModel>,
        polyLineOption: PolyLineOptionModel
    ) {
    }

    override fun showNavigationRoutes(
        coordinates: List<LngLatModel>,
        polyLineOption: PolyLineOptionModel,
        sourceId: String,
        layerId: String
    ) {
    }

    override fun showNavigationRoutes(geometry: String, polyLineOption: PolyLineOptionModel) {
    }

    override fun showNavigationRoutes(
        geometry: String,
        polyLineOption: PolyLineOptionModel,
        sourceId: String,
        layerId: String
    ) {
    }

    /**
     * The polygonList parameter hides the field, so the field is reached through this. Ids are not
     * checked for duplicates: if two polygons share an id, deletePolygon removes the first one
     * added.
     */
    override fun addPolygon(polygonList: List<PolygonOptionModel>, drawType: String) {
        polygonList.forEach {polygonOptionModel->
            val polygonOption = PolygonOptions()
            polygonOption.strokeWidth(ToolNumber.toFloat(ToolSize.dp2px(ToolNumber.toFloat(polygonOptionModel.lineWidth))))
            polygonOption.strokeJointType(JointType.DEFAULT)
            // fillColor and fillOutlineColor are resource ids. The outline becomes the stroke
            // color.
            polygonOption.fillColor(ContextCompat.getColor(context, polygonOptionModel.fillColor))
            polygonOption.strokeColor(ContextCompat.getColor(context, polygonOptionModel.fillOutlineColor))
            polygonOptionModel.lngLatList.forEach {lngLat->
                polygonOption.add(LatLng(lngLat.lat, lngLat.lng))
            }
            val polygon = googleMap.addPolygon(polygonOption)
            bindExtraData(polygon, polygonOptionModel.uniqueId, null)
            this.polygonList.add(polygon)
        }
    }

    override fun deletePolygon(uniqueId: String) {
        findPolygon(uniqueId)?.let {polygon->
            this.polygonList.remove(polygon)
            polygon.remove()
        }
    }

    override fun clearPolygon() {
        polygonList.forEach {polygon->
            polygon.remove()
        }
        ToolList.clear2(polygonList)
    }

    /**
     * Works as an upsert keyed by uniqueId. An existing circle gets its center, radius, colors and
     * stroke width changed in place, and otherwise a new circle is drawn, tagged and tracked. The
     * radius is passed to the map unchanged.
     */
    override fun addCircle(circleOptionsModel: CircleOptionsModel) {
        findCircle(circleOptionsModel.uniqueId)?.let {circle->
            circle.setCenter(LatLng(circleOptionsModel.centerLngLat.lat, circleOptionsModel.centerLngLat.lng))
            circle.setRadius(circleOptionsModel.radius)
            circle.setFillColor(ContextCompat.getColor(context, circleOptionsModel.fillColor))
            circle.setStrokeColor(ContextCompat.getColor(context, circleOptionsModel.fillOutlineColor))
            // Stroke width goes through the same dp conversion as the new-circle branch below, so
            // both branches draw the same width.
            circle.setStrokeWidth(ToolSize.dp2px(circleOptionsModel.lineWidth.toFloat()).toFloat())
        }?:run {
            val circleOption = CircleOptions()
            circleOption.center(LatLng(circleOptionsModel.centerLngLat.lat, circleOptionsModel.centerLngLat.lng))
            circleOption.radius(circleOptionsModel.radius)
            circleOption.fillColor(ContextCompat.getColor(context, circleOptionsModel.fillColor))
            circleOption.strokeColor(ContextCompat.getColor(context, circleOptionsModel.fillOutlineColor))
            circleOption.strokeWidth(ToolSize.dp2px(circleOptionsModel.lineWidth.toFloat()).toFloat())

            val circle = googleMap.addCircle(circleOption)
            bindExtraData(circle, circleOptionsModel.uniqueId, null)
            this.circleList.add(circle)
        }
    }

    /**
     * An unknown id does nothing.
     */
    override fun deleteCircle(uniqueId: String) {
        findCircle(uniqueId)?.let {circle->
            this.circleList.remove(circle)
            circle.remove()
        }
    }

    override fun clearCircle() {
        this.circleList.forEach {circle->
            circle.remove()
        }
        ToolList.clear2(this.circleList)
    }


    /**
     * Returns the first tracked marker whose tag id equals the argument, or null.
     */
    private fun findMark(markIconUniqueId: String): Marker? {
        return markerList.firstOrNull {
            (it.tag as? HashMap<String, Any>)?.get("tag_unique_id") ?: "" == markIconUniqueId
        }
    }
    
    
    private fun findPolygon(markIconUniqueId: String): Polygon? {
        return polygonList.firstOrNull {
            (it.tag as? HashMap<String, Any>)?.get("tag_unique_id") ?: "" == markIconUniqueId
        }
    }
    
    
    private fun findCircle(markIconUniqueId: String): Circle? {
        return circleList.firstOrNull {
            (it.tag as? HashMap<String, Any>)?.get("tag_unique_id") ?: "" == markIconUniqueId
        }
    }


    /**
     * Replaces any marker click listener set earlier on googleMap.
     */
    fun setOnMarkIconClickListener(listener: OnMarkIconClickListener) {
        googleMap.setOnMarkerClickListener { marker ->
            val newMap = marker.tag as? HashMap<String, Any>
            // Markers with no map tag do not reach the listener.
            newMap?.let {
                val extras = it["extras_data"] as? HashMap<String, String>
                // Missing extras are passed as an empty map, so the listener never gets null.
                val markIconUniqueId = it["tag_unique_id"].toString()
                listener.onClick(markIconUniqueId, extras ?: HashMap())
            }
            // Returning true consumes the click, so the map's default marker click behavior does
            // not run, even for untagged markers.
            true
        }
    }

    fun setOnMapClickListener(listener: IMapClickListener) {
        googleMap.setOnMapClickListener {
            // LngLatModel takes longitude first, the reverse of LatLng.
            listener.onMapClick(LngLatModel(it.longitude, it.latitude))
        }
    }

    /**
     * Returns null rather than an empty list when no markers are tracked.
     */
    fun getMarkIcons(): List<MarkIconOptionModel>? {
        return if (ToolList.isNullOrEmpty(markerList)) {
            null
        }else{
            // Each rebuilt model carries only the id and the current position. The bitmap, sort,
            // size and extras are not recovered.
            markerList.map { mark->
                val newMap = mark.tag as? HashMap<String, Any>
                if (newMap != null) {
                    val markIconUniqueId = newMap["tag_unique_id"].toString()
                    MarkIconOptionModel.Builder(markIconUniqueId)
                        .withLatLng(LngLatModel(mark.position.longitude, mark.position.latitude))
                        .build()
                } else {
                    // A tracked marker without a map tag still gives one entry, built with an
                    // empty id.
                    MarkIconOptionModel.Builder("").build()
                }
            }
        }
    }
}
