/*
 * Manages point markers, polylines and symbol layers drawn on a Mapbox map view with the given
 * style. Markers are created through one lazily built point annotation manager and tracked in
 * markers. Each annotation's icon image doubles as its unique id, so later callbacks find a marker
 * by it and then create, restyle, move or delete it. Polylines go either into a shared polyline
 * manager, or into a manager made per call whose style layer and source are then edited directly,
 * with an optional symbol layer on top. release tears everything down; reset clears only the lines
 * and symbol layers.
 */
package map.markers

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.SymbolLayerOptionModel
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapClickListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.OnMarkIconClickListener
import com.mapbox.common.Cancelable
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.ClickInteraction
import com.mapbox.maps.InteractionContext
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.locationcomponent.location
import app.map2.MapDelegate
import kotlin.collections.ArrayList

class MarkIconManager(private val mapView: MapView, mapBoxStyle: Style) : MapDelegate.MapEventListener {

    private val style: Style = mapBoxStyle

    /**
     * Every annotation created by onMarkIconSelected, in creation order. Lookups match on
     * iconImage, so with duplicate ids only the first match is updated or removed.
     */
    val markers: ArrayList<PointAnnotation> = ArrayList()

    /**
     * Owns the mark icon layer and source. The other managers and the location puck are positioned
     * relative to this layer, so it must exist before they are placed.
     */
    private val pointManager: PointAnnotationManager by lazy {
        mapView.annotations.createPointAnnotationManager(
            AnnotationConfig(
                "",
                MARK_ICON_LAYER_ID,
                MARK_ICON_SOURCE_ID,
                null
            )
        )
    }

    /**
     * Shared line manager whose layer sits below the mark icon layer, so lines draw under the
     * icons.
     */
    private val polylineManager: PolylineAnnotationManager by lazy {
        mapView.annotations.createPolylineAnnotationManager(
            AnnotationConfig(
                MARK_ICON_LAYER_ID,
                POLYLINE_LAYER_ID,
                POLYLINE_SOURCE_ID,
                null
            )
        )
    }

    private val annotationHolder: MapAnnotationHolder by lazy { MapAnnotationHolder(mapView) }

    /**
     * One manager per addPolyline call, kept so reset and release can destroy them.
     */
    private val lineManagers: ArrayList<PolylineAnnotationManager> by lazy { ArrayList() }

    /**
     * Ids of the symbol layers added by addSymbolLayer, removed again by release and reset.
     */
    private val layerIds: MutableSet<String> by lazy { mutableSetOf<String>() }

    /**
     * Handles returned by addInteraction; release cancels them, since otherwise the click
     * interactions stay registered on the map.
     */
    private val mapClickInteractions: ArrayList<Cancelable> = ArrayList()

    /**
     * Reading pointManager here forces its lazy creation, so the mark icon layer already exists
     * when the location component is told to sit relative to it.
     */
    init {
        pointManager.iconAllowOverlap = true
        pointManager.textAllowOverlap = true
        val locationManager = mapView.location
        // 图标图层 放于 LocationComponentPlugin 用户位置之下
        locationManager.layerBelow = MARK_ICON_LAYER_ID
    }

    /**
     * Writes the unique id into the model's own extras map, mutating the caller's model, so the id
     * travels in the annotation data that dispatchMarkerClick reads back. The icon image name is
     * the unique id, which is why onMarkIconSelected registers the bitmap under that same id
     * first.
     */
    private fun buildPointOptions(optionModel: MarkIconOptionModel): PointAnnotationOptions {
        optionModel.extras[MARK_ICON_UNIQUE_ID] = optionModel.markIconUniqueId
        return PointAnnotationOptions()
            .withData(
                JsonParser.parseString(
                    Gson().toJson(
                        optionModel.extras
                    )
                )
            )
            .withIconImage(optionModel.markIconUniqueId).withIconSize(optionModel.iconSize)
            .withPoint(Point.fromLngLat(optionModel.latLng.lng, optionModel.latLng.lat)).withSymbolSortKey(optionModel.sort)
            .withIconOffset(listOf(optionModel.iconOffsetWithLeftRight, optionModel.iconOffsetWithUpDown))
    }

    /**
     * Converts the model's lng/lat pairs to points; an empty list gives a line with no points.
     */
    private fun buildPolylineOptions(polyLineOptionModel: PolyLineOptionModel): PolylineAnnotationOptions {

        val latLngModel: MutableList<LngLatModel> = polyLineOptionModel.latLngModel
        val list = ArrayList<Point>(latLngModel.size)
        for (lngLat in latLngModel) {
            list += Point.fromLngLat(lngLat.lng, lngLat.lat)
        }

        // Dash array and cap are set on the shared manager, not on the single line, so the most
        // recent call's values apply to every line that manager holds.
        if (polyLineOptionModel.lineType == PolyLineOptionModel.TYPE_DOTTED_LINE) {
            polylineManager.lineDasharray = polyLineOptionModel.lineDashArray
        } else {
            polylineManager.lineDasharray = ArrayList()
        }

        applyLineCap(polyLineOptionModel)

        // lineColor is resolved as a color resource id through the view's context.
        return PolylineAnnotationOptions()
            .withLineColor(ContextCompat.getColor(mapView.context, polyLineOptionModel.lineColor))
            .withLineWidth(polyLineOptionModel.lineWidth)
            .withPoints(list)
            .withLineJoin(LineJoin.ROUND)
    }

    private fun applyLineCap(model: PolyLineOptionModel) {
        // Any unknown cap value falls back to SQUARE.
        val cap = when (model.lineCap) {
            PolyLineOptionModel.LINE_CAP_ROUND -> LineCap.ROUND
            PolyLineOptionModel.LINE_CAP_SQUARE -> LineCap.SQUARE
            PolyLineOptionModel.LINE_CAP_BUTT -> LineCap.BUTT
            else -> LineCap.SQUARE
        }
        polylineManager.lineCap = cap
    }

    /**
     * Each call registers another interaction, so several listeners can all be active until
     * release cancels them.
     */
    fun addMapClickListener(listener: IMapClickListener) {
        // Add the click listener
        mapClickInteractions += mapView.mapboxMap.addInteraction(
            ClickInteraction.map { context ->
                return@map dispatchMapClick(listener, context)
            })
    }

    /**
     * Converts the clicked map coordinate into a LngLatModel as (longitude, latitude).
     */
    private fun dispatchMapClick(listener: IMapClickListener, context: InteractionContext): Boolean {
        // Handle click
        listener.onMapClick(
            LngLatModel(
                context.coordinateInfo.coordinate.longitude(),
                context.coordinateInfo.coordinate.latitude()
            )
        )
        // Returning true reports the click as handled by this interaction.
        return true
    }

    fun addMarkerClickListener(listener: OnMarkIconClickListener) {
        // Set up the OnPointAnnotationClickListener
        val manager = pointManager
        // Listeners accumulate; every one added here is called for each marker click.
        manager.addClickListener(OnPointAnnotationClickListener { pointAnnotation: PointAnnotation ->
            return@OnPointAnnotationClickListener dispatchMarkerClick(listener, pointAnnotation)
        })
    }

    /**
     * Parses the annotation's JSON data back into a HashMap of strings; on malformed JSON the map
     * stays empty.
     */
    private fun dispatchMarkerClick(listener: OnMarkIconClickListener, it: PointAnnotation): Boolean {

        val builder = Gson()
        var extras: Map<String, String> = HashMap()
        try {
            extras = builder.fromJson(it.data, extras.javaClass)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        // Requires the unique id key in the data; buildPointOptions and onMarkIconClick always
        // insert it, and if it is missing the !! throws.
        listener.onClick(extras[MARK_ICON_UNIQUE_ID]!!, extras as HashMap<String, String>)
        return true
    }

    companion object {
        const val MARK_ICON_LAYER_ID = "mark_icon_layer_id"
        const val MARK_ICON_SOURCE_ID = "mark_icon_source_id"
        const val POLYLINE_LAYER_ID = "polyline_layer_id"
        const val POLYLINE_SOURCE_ID = "polyline_source_id"
        const val MARK_ICON_UNIQUE_ID = "mark_icon_uniqueId"
    }

    /**
     * Reading this creates the holder and its polygon manager on first use.
     */
    val annotationManager: PolygonAnnotationManager
        get() = annotationHolder.manager

    /**
     * symbolLayer takes the layer id first and the source id second, so the value passed as
     * sourceId names the new layer and is what gets removed and recorded, while layerId is the
     * source it reads from. addPolyline passes the derived symbol layer id and its own source id
     * in that order.
     */
    private fun addSymbolLayer(sourceId: String, layerId: String, symbolLayerOption: SymbolLayerOptionModel) {

        // we need call remove a pre-symbol-id symbol layer
        removeLayerIfExists(sourceId)

        val symbolLayer = symbolLayer(sourceId, layerId) {
            configureSymbolLayer(symbolLayerOption, this)
        }

        // Puts the symbol layer under the mark icons when that layer exists, otherwise on top of
        // the style.
        if (style.styleLayerExists(MARK_ICON_LAYER_ID)) {
            style.addLayerBelow(symbolLayer, MARK_ICON_LAYER_ID)
        } else {
            style.addLayer(symbolLayer)
        }

        layerIds.add(sourceId)
    }

    private fun configureSymbolLayer(symbolLayerOption: SymbolLayerOptionModel, symbolLayer: SymbolLayer) {
        // Unknown placement values fall back to LINE.
        val placement = when (symbolLayerOption.symbolPlacement) {
            SymbolLayerOptionModel.SymbolPlacementLine -> SymbolPlacement.LINE
            SymbolLayerOptionModel.SymbolPlacementLineCenter -> SymbolPlacement.LINE_CENTER
            SymbolLayerOptionModel.SymbolPlacementPoint -> SymbolPlacement.POINT
            else -> SymbolPlacement.LINE
        }
        symbolLayer.symbolPlacement(placement)
        symbolLayer.symbolSpacing(symbolLayerOption.symbolSpacing)
        symbolLayer.iconImage(symbolLayerOption.iconImage)
        symbolLayer.iconSize(symbolLayerOption.iconSize)
        symbolLayer.iconRotate(symbolLayerOption.iconRotate)
        symbolLayer.iconAllowOverlap(symbolLayerOption.isIconAllowOverlap)
    }

    /**
     * Guarded by an existence check so removing a layer that was never added, or was already
     * removed, does nothing.
     */
    private fun removeLayerIfExists(layerId: String) {
        if (style.styleLayerExists(layerId)) {
            style.removeStyleLayer(layerId)
        }
    }

    fun addPolylineFromGeometry(
        geometry: String,
        polyLineOption: PolyLineOptionModel,
        sourceId: String,
        layerId: String
    ) {
        // Decodes an encoded polyline at precision 6.
        val lineString = LineString.fromPolyline(geometry, 6)

        addPolyline(lineString.coordinates(), polyLineOption, sourceId, layerId)
    }

    /**
     * Creates a fresh manager with the given layer and source ids below the mark icon layer. It
     * then takes the matching source and line layer from the style and sets geometry and paint on
     * them directly instead of adding annotations. If either lookup fails, a warning or error is
     * logged and that part is skipped through the safe calls.
     */
    private fun addPolyline(list: List<Point>, model: PolyLineOptionModel, sourceId: String, layerId: String) {
        lineManagers += mapView.annotations.createPolylineAnnotationManager(
            AnnotationConfig(
                MARK_ICON_LAYER_ID,
                layerId,
                sourceId,
                null
            )
        )
        // Set options for the resulting line layer.
        val lineString = LineString.fromLngLats(list)

        val source = style.getSource(sourceId) as? GeoJsonSource
        if (source == null) {
            MapboxLogger.logW("StyleSourcePlugin", "Given sourceId = $sourceId is not requested type in getSourceAs.")
        }

        val layer = style.getLayer(
            layerId
        ) as? LineLayer
        if (layer == null) {
            MapboxLogger.logE("Mbgl-LayerUtils", "Given layerId = $layerId is not requested type in Layer")
        }

        // Cap is fixed to ROUND here; the model's lineCap applies only to the shared manager via
        // applyLineCap.
        layer?.lineColor(ContextCompat.getColor(mapView.context, model.lineColor))
        layer?.lineWidth(model.lineWidth)
        layer?.lineCap(LineCap.ROUND)

        source?.geometry(lineString)

        val symbolLayerOption = model.symbolLayerOption
        // The symbol layer id is derived as "symbol-layer-id-" plus layerId, for example
        // "symbol-layer-id-route" for layerId "route", and it reads from the line's source.
        if (symbolLayerOption != null) {
            addSymbolLayer(
                "symbol-layer-id-${layerId}",
                sourceId,
                symbolLayerOption
            )
        }
    }

    /** 统计与指定坐标完全一致的标记数量；用于给“重叠点”应用错位。 */
    private fun countMarkersAt(latLng: LngLatModel): Int {
        // markerOptions is null when there are no markers, which counts as zero.
        val list = markerOptions ?: return 0
        return list.count { it.latLng.lng == latLng.lng && it.latLng.lat == latLng.lat }
    }

    /**
     * Deletes every marker and clears the list with it, so markers never refers to deleted
     * annotations.
     */
    override fun onCameraMoved() {
        markers.clear()
        pointManager.deleteAll()
    }

    /**
     * Updates an existing marker in place and does nothing if no tracked marker has this id. Only
     * fields that are set in the model are applied: a non-null bitmap, non-empty extras, a
     * positive size, a coordinate and a positive sort key.
     */
    override fun onMarkIconClick(optionModel: MarkIconOptionModel) {
        val pointAnnotation = markers.firstOrNull { it.iconImage == optionModel.markIconUniqueId } ?: return
        if (optionModel.bitmap != null) {
            // Re-registering under the same id replaces the image the marker already shows.
            style.addImage(optionModel.markIconUniqueId, optionModel.bitmap!!)
            pointAnnotation.iconImage = optionModel.markIconUniqueId
        }
        // Checked before the id is inserted, so only empty extras leave the stored data untouched.
        if (optionModel.extras.isNotEmpty()) {
            val builder = Gson()
            optionModel.extras[MARK_ICON_UNIQUE_ID] = optionModel.markIconUniqueId
            val extras = builder.toJson(optionModel.extras)
            val element = JsonParser.parseString(extras)
            pointAnnotation.data = element
        }

        if (optionModel.iconSize > 0) {
            pointAnnotation.iconSize = optionModel.iconSize
        }

        if (optionModel.latLng != null) {
            pointAnnotation.point =
                Point.fromLngLat(
                    optionModel.latLng.lng,
                    optionModel.latLng.lat
                )

        }

        // A marker without an offset is treated as [0, 0] before the two axes are compared.
        if (pointAnnotation.iconOffset == null) {
            // Just set it to 0
            pointAnnotation.iconOffset = listOf(0.0, 0.0)
        }
        // Each axis is replaced separately while the other is kept. From [0, 0] with left-right 5
        // and up-down -20, this step gives [5, 0] and the next one gives [5, -20].
        if (optionModel.iconOffsetWithLeftRight != pointAnnotation.iconOffset?.firstOrNull()) {
            val y = if (pointAnnotation.iconOffset?.size == 2) {
                pointAnnotation.iconOffset?.last() ?: 0.0
            } else {
                0.0
            }
            pointAnnotation.iconOffset =
                listOf(
                    optionModel.iconOffsetWithLeftRight,
                    y
                )
        }

        if (optionModel.iconOffsetWithUpDown != pointAnnotation.iconOffset?.last()) {
            val x = if ((pointAnnotation.iconOffset?.size ?: 0) > 0) {
                pointAnnotation.iconOffset?.firstOrNull() ?: 0.0
            } else {
                0.0
            }
            pointAnnotation.iconOffset =
                listOf(
                    x,
                    optionModel.iconOffsetWithUpDown
                )
        }

        if (optionModel.sort > 0) {
            pointAnnotation.symbolSortKey = optionModel.sort
        }
        // Changes to the annotation object show on the map only after update.
        pointManager.update(pointAnnotation)
    }

    /**
     * Adds one line to the shared manager; buildPolylineOptions also resets that manager's dash
     * and cap.
     */
    override fun onPolyLineClick(polylineOption: PolyLineOptionModel) {
        polylineManager.create(buildPolylineOptions(polylineOption))
    }

    override fun onInfoWindowClick(markIconUniqueId: String) {
        // Removes the marker from both the list and the manager, keeping them in step; an unknown
        // id does nothing.
        val pointAnnotation = markers.firstOrNull { it.iconImage == markIconUniqueId }
        if (pointAnnotation != null) {
            markers.remove(pointAnnotation)
            pointManager.delete(pointAnnotation)
        }
    }

    // 将标点截图加入图层
    override fun onSnapshotReady(markIconUniqueId: String, snapshotBitmap: Bitmap) {
        // The model carries only the id and bitmap, so onMarkIconClick swaps the image and also
        // applies whatever offsets the freshly built model holds. The previous offset is saved
        // first and written back afterwards.
        val optionModel = MarkIconOptionModel.Builder(markIconUniqueId).withBitmap(snapshotBitmap).build()
        val pointAnnotation = markers.firstOrNull { it.iconImage == markIconUniqueId }
        val offset = pointAnnotation?.iconOffset
        onMarkIconClick(optionModel)
        // pointAnnotation is the same object onMarkIconClick changed, so restoring the offset
        // needs another update.
        if (pointAnnotation != null) {
            pointAnnotation.iconOffset = offset
            pointManager.update(pointAnnotation)
        }
    }

    /**
     * With a positive factor, a model with no vertical offset is shifted up by the count of
     * markers already at its exact coordinate. Each created marker is added to markers, so later
     * models in the list see a higher count. Three models at one empty point with factor 10 get
     * offsets 0, -10 and -20.
     */
    override fun onMarkersAnimated(optionModelList: List<MarkIconOptionModel>, factor: Double) {
        optionModelList.forEach { optionModel: MarkIconOptionModel ->
            // 即使没有传入，也按照默认重叠点的方式进行纵向偏移
            if (factor > 0.0) {
                if (optionModel.iconOffsetWithUpDown == 0.0) {
                    optionModel.iconOffsetWithUpDown = -countMarkersAt(optionModel.latLng) * factor
                }
            }

            onMarkIconSelected(optionModel)
        }
    }

    /**
     * Requires a non-null bitmap. It is registered under the unique id before creation so the new
     * annotation's icon image resolves.
     */
    override fun onMarkIconSelected(optionModel: MarkIconOptionModel) {
        style.addImage(optionModel.markIconUniqueId, optionModel.bitmap!!)
        try {
            val markIcon = pointManager.create(buildPointOptions(optionModel))
            markers.add(markIcon)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels click interactions, destroys every manager, including the holder's polygon manager,
     * and removes the recorded symbol layers.
     */
    fun release() {
        mapClickInteractions.forEach { it.cancel() }
        mapClickInteractions.clear()
        markers.clear()
        pointManager.onDestroy()
        polylineManager.onDestroy()
        annotationHolder.destroy()
        lineManagers.forEach { it.onDestroy() }
        layerIds.forEach { removeLayerIfExists(it) }
    }

    /**
     * Clears lines and symbol layers but leaves the markers and the point manager untouched. The
     * shared polyline manager is emptied but kept, while the per-call managers are destroyed and
     * dropped.
     */
    fun reset() {
        polylineManager.deleteAll()
        lineManagers.forEach {
            it.deleteAll()
            it.onDestroy()
        }
        layerIds.forEach { removeLayerIfExists(it) }
        lineManagers.clear()
    }

    /**
     * Rebuilds models from the live annotations with only the id and coordinate filled in. It
     * returns null rather than an empty list when there are no markers.
     */
    val markerOptions: MutableList<MarkIconOptionModel>?
        get() {
            if (markers.isEmpty()) {
                return null
            }
            val list = ArrayList<MarkIconOptionModel>(markers.size)
            for (marker in markers) {
                list += MarkIconOptionModel.Builder(marker.iconImage)
                    .withLatLng(LngLatModel(marker.point.longitude(), marker.point.latitude()))
                    .build()
            }

            return list
        }
}
