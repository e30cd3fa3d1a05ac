/*
 * Adapts a Mapbox MapView and its loaded Style to the IMapView.IViewControl interface, drawing
 * marker icons, plain polylines, and navigation routes with optional symbol layers, and handing
 * polygons and circles to PolygonHelper. Markers go through one point annotation manager and are
 * mirrored in pointAnnotationList, which update and delete search by icon image id, so
 * markIconUniqueId serves as both the style image name and the lookup key. Line layers and route
 * symbol layers are placed below "mark_icon_layer_id" so markers draw on top. Route managers and
 * symbol layer ids are recorded so clearPolyline and clear can remove them later.
 */
package com.ixrotix.panda.android.lib.map.mapbox.helper

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.ixrotix.panda.android.lib.basemap.map.IMapView
import com.ixrotix.panda.android.lib.basemap.map.entity.CircleOptionsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolygonOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.SymbolLayerOptionModel
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapClickListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.OnMarkIconClickListener
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.ClickInteraction
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.getLayerAs
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.locationcomponent.location

/**
 * Both the view and the style are held for the object's lifetime, and every style call goes to the
 * mapBoxStyle given here.
 */
class MapBoxViewControl(
  private val mapView: MapView,
  private val mapBoxStyle: Style
) : IMapView.IViewControl {

  /**
   * Declared lazy, but the init block touches it, so it is built during construction; its layer
   * "mark_icon_layer_id" is the anchor that polylines, routes, symbol layers and the location puck
   * are placed below.
   */
  private val pointManager: PointAnnotationManager by lazy {
    mapView.annotations.createPointAnnotationManager(
      AnnotationConfig("", "mark_icon_layer_id", "mark_icon_source_id", null)
    )
  }
  /**
   * Holds every marker this class created, in creation order. Lookups by iconImage take the first
   * match, so duplicate ids make later markers unreachable by update and delete.
   */
  val pointAnnotationList = ArrayList<PointAnnotation>()

  /**
   * Dash array and line cap are properties of the whole manager, so setting them for one new line
   * also restyles every line this manager already drew.
   */
  private val polyLineManager: PolylineAnnotationManager by lazy {
    mapView.annotations.createPolylineAnnotationManager(
      AnnotationConfig("mark_icon_layer_id", "polyline_layer_id", "polyline_source_id", null)
    )
  }

  /**
   * Built on first polygon or circle call, or by clear.
   */
  private val polygonHelper: PolygonHelper by lazy {
    PolygonHelper(mapView)
  }

  /**
   * Gets one new manager per drawNavigationGeometry call. clearPolyline destroys and empties it.
   */
  private val customPolyLineManagerList: ArrayList<PolylineAnnotationManager> by lazy {
    arrayListOf()
  }

  companion object {
    const val TAG = "MapBoxViewControl"
  }

  /**
   * Ids of symbol layers added by addSymbolLayer. Entries stay after removal, which is harmless
   * because clearSymbolLayer checks that the layer exists first.
   */
  private val routeSymbolLayerIdSet: MutableSet<String> by lazy {
    mutableSetOf()
  }

  /**
   * Overlap is allowed so that markers at the same spot are all drawn rather than hidden by
   * collision.
   */
  init {
    pointManager.iconAllowOverlap = true
    pointManager.textAllowOverlap = true
    mapView.location.layerBelow = "mark_icon_layer_id"
  }

  /**
   * getPolylineOptions also changes the manager-wide dash array and cap before this create runs.
   */
  override fun addPolyLines(polylineOption: PolyLineOptionModel) {
    polyLineManager.create(getPolylineOptions(polylineOption))
  }

  /**
   * Only manager-created lines are removed here; any sources added by addSymbolLine stay in the
   * style.
   */
  override fun clearPolyline() {
    polyLineManager.deleteAll()
    customPolyLineManagerList.forEach { manager ->
      manager.deleteAll()
      manager.onDestroy()
    }
    routeSymbolLayerIdSet.forEach {
      clearSymbolLayer(layerId = it)
    }
    customPolyLineManagerList.clear()
  }

  private fun getPolylineOptions(
    optionModel: PolyLineOptionModel
  ): PolylineAnnotationOptions {
    // Points are built longitude first, as Mapbox expects.
    val points = optionModel.latLngModel.map {
      Point.fromLngLat(it.lng, it.lat)
    }
    // An empty list resets to a solid line; without it, a dotted line drawn earlier would leave
    // all later lines dashed.
    if (optionModel.lineType == PolyLineOptionModel.TYPE_DOTTED_LINE) {
      polyLineManager.lineDasharray = optionModel.lineDashArray
    } else {
      polyLineManager.lineDasharray = arrayListOf()
    }
    setPolyLineCap(optionModel)
    // lineColor is a color resource id, resolved against the view's context.
    return PolylineAnnotationOptions()
      .withLineColor(ContextCompat.getColor(mapView.context, optionModel.lineColor))
      .withLineWidth(optionModel.lineWidth)
      .withPoints(points)
      .withLineJoin(LineJoin.ROUND)
  }

  /**
   * Unknown cap values fall back to SQUARE, the same as LINE_CAP_SQUARE.
   */
  private fun setPolyLineCap(polylineOption: PolyLineOptionModel) {
    val lineCap = when (polylineOption.lineCap) {
      PolyLineOptionModel.LINE_CAP_ROUND -> LineCap.ROUND
      PolyLineOptionModel.LINE_CAP_SQUARE -> LineCap.SQUARE
      PolyLineOptionModel.LINE_CAP_BUTT -> LineCap.BUTT
      else -> LineCap.SQUARE
    }
    polyLineManager.lineCap = lineCap
  }

  fun addSymbolLine(
    polyLineOption: PolyLineOptionModel,
    layerId: String,
    sourceId: String
  ) {
    // This reads lngLatModel, not the latLngModel list that getPolylineOptions uses. A null or
    // empty list draws nothing.
    val latLngModel = polyLineOption.lngLatModel
    if (latLngModel.isNullOrEmpty()) return
    val geometry = polyLineOption.lngLatModel.map {
      Point.fromLngLat(it.lng, it.lat)
    }
    val lineString = LineString.fromLngLats(geometry)
    val source = mapBoxStyle.getSourceAs<GeoJsonSource>(sourceId)
    // An existing GeoJsonSource is reused by replacing its data, which keeps any layers bound to
    // it.
    if (source != null) {
      source.data(lineString.toJson())
    } else {
      val geoJsonSource = GeoJsonSource.Builder(sourceId)
        .data(lineString.toJson())
        .build()
      // Removes whatever is still registered under sourceId so addSource does not meet a duplicate
      // id.
      clearSymbolSource(sourceId)
      mapBoxStyle.addSource(geoJsonSource)
    }
    polyLineOption.symbolLayerOption?.let {
      addSymbolLayer(
        layerId, sourceId, it
      )
    }
  }

  override fun addMarkIcon(optionModel: MarkIconOptionModel) {
    // The bitmap is registered as a style image under the unique id, and the annotation then
    // refers to it by that name.
    mapBoxStyle.addImage(optionModel.markIconUniqueId, optionModel.bitmap)
    try {
      // If creation fails, the error is printed and the marker is skipped; the style image stays
      // registered but the list gets no entry.
      pointAnnotationList.add(pointManager.create(getPointOptions(optionModel)))
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun addMarkIcon(
    optionModelList: List<MarkIconOptionModel>,
    repeatOffset: Double
  ) {
    // A marker is stacked only when its up/down offset is still 0.0. With 2 markers already at the
    // same coordinates and repeatOffset 10.0, it gets -20.0.
    optionModelList.forEach { optionModel ->
      if (repeatOffset > 0 && optionModel.iconOffsetWithUpDown == 0.0) {
        // Marker标记图标重复出现时的上下偏移量
        val sameLocationMarkIconNumber = findSameLocationMarkIconNumber(optionModel.latLng)
        optionModel.iconOffsetWithUpDown = -sameLocationMarkIconNumber * repeatOffset
      }
      addMarkIcon(optionModel)
    }
  }

  fun addMarkIconAlwaysOverlap(
    optionModelList: List<MarkIconOptionModel>,
    repeatOffset: Double
  ) {
    // Unlike the other overload, this adds to any offset already set. For example, 5.0 with 1
    // marker already there and repeatOffset 10.0 gives -5.0.
    optionModelList.forEach { optionModel ->
      if (repeatOffset > 0) {
        // Marker标记图标重复出现时的上下偏移量
        val sameLocationMarkIconNumber = findSameLocationMarkIconNumber(optionModel.latLng)
        optionModel.iconOffsetWithUpDown += -sameLocationMarkIconNumber * repeatOffset
      }
      addMarkIcon(optionModel)
    }
  }

  /**
   * Uses exact double equality on both coordinates. getMarkIcons returns null when there are no
   * markers, which gives 0.
   */
  private fun findSameLocationMarkIconNumber(lngLatModel: LngLatModel): Int {
    return getMarkIcons()?.filter {
      it.latLng.lng == lngLatModel.lng && it.latLng.lat == lngLatModel.lat
    }?.size ?: 0
  }

  /**
   * Each field is applied only if its guard passes (bitmap present, at least one extra, positive
   * size or sort, position present), so partial models leave the other properties as they are.
   */
  override fun updateMarkIcon(optionModel: MarkIconOptionModel) {
    val markIcon = pointAnnotationList.find {
      it.iconImage == optionModel.markIconUniqueId
    }
    if (markIcon == null) return
    if (optionModel.bitmap != null) {
      mapBoxStyle.addImage(optionModel.markIconUniqueId, optionModel.bitmap)
      markIcon.iconImage = optionModel.markIconUniqueId
    }
    // The unique id is written back into extras so that the click listener can read it from the
    // annotation data.
    if (optionModel.extras.isNotEmpty()) {
      val extras = optionModel.extras
      extras["mark_icon_uniqueId"] = optionModel.markIconUniqueId
      markIcon.data = JsonParser.parseString(Gson().toJson(optionModel.extras))
    }
    if (optionModel.iconSize > 0) {
      markIcon.iconSize = optionModel.iconSize
    }
    if (optionModel.latLng != null) {
      markIcon.point = Point.fromLngLat(
        optionModel.latLng.lng, optionModel.latLng.lat
      )
    }
    // Gives the two comparisons below a pair to read.
    if (markIcon.iconOffset == null) {
      markIcon.iconOffset = listOf(0.0, 0.0)
    }
    // Replaces only the horizontal component and keeps the vertical one. For example, [0.0, -20.0]
    // with left/right 5.0 becomes [5.0, -20.0].
    if (optionModel.iconOffsetWithLeftRight != markIcon.iconOffset?.first()) {
      var bottomOffsetNumber = 0.0
      if (markIcon.iconOffset?.size == 2) {
        bottomOffsetNumber = markIcon.iconOffset?.last() ?: 0.0
      }
      markIcon.iconOffset = listOf(optionModel.iconOffsetWithLeftRight, bottomOffsetNumber)
    }
    // Replaces only the vertical component and keeps the horizontal value set by the step above.
    if (optionModel.iconOffsetWithUpDown != markIcon.iconOffset?.last()) {
      var startOffsetNumber = 0.0
      if ((markIcon.iconOffset?.size ?: 0) > 0) {
        startOffsetNumber = markIcon.iconOffset?.firstOrNull() ?: 0.0
      }
      markIcon.iconOffset = listOf(startOffsetNumber, optionModel.iconOffsetWithUpDown)
    }
    if (optionModel.sort > 0) {
      markIcon.symbolSortKey = optionModel.sort
    }
    // Changes to the annotation object are drawn only after they are pushed through the manager.
    pointManager.update(markIcon)
  }

  /**
   * Runs through the full update, so only the fields that pass its guards change.
   */
  override fun updateMarkIcon(markIconUniqueId: String, bitmap: Bitmap) {
    val optionModel = MarkIconOptionModel.Builder(markIconUniqueId)
      .withBitmap(bitmap)
      .build()
    keepUpDownOffset(optionModel)
    updateMarkIcon(optionModel)
  }

  override fun updateMarkIcon(markIconUniqueId: String, iconSize: Double) {
    val optionModel = MarkIconOptionModel.Builder(markIconUniqueId)
      .withIconSize(iconSize)
      .build()
    keepUpDownOffset(optionModel)
    updateMarkIcon(optionModel)
  }

  private fun keepUpDownOffset(optionModel: MarkIconOptionModel) {
    pointAnnotationList.find { it.iconImage == optionModel.markIconUniqueId }
      ?.iconOffset?.lastOrNull()?.let { optionModel.iconOffsetWithUpDown = it }
  }

  /**
   * Removes the first match from both the list and the manager, so the two stay in step.
   */
  override fun deleteMarkIcon(markIconUniqueId: String) {
    val markIcon = pointAnnotationList.find {
      it.iconImage == markIconUniqueId
    }
    if (markIcon != null) {
      pointAnnotationList.remove(markIcon)
      pointManager.delete(markIcon)
    }
  }

  /**
   * The list and the manager are cleared together. Images added to the style stay registered.
   */
  override fun deleteAllMarkIcon() {
    pointAnnotationList.clear()
    pointManager.deleteAll()
  }

  fun setOnMarkIconClickListener(listener: OnMarkIconClickListener) {
    // Annotation data is parsed back into a string map. On malformed JSON the error is printed and
    // the empty map is used. Returning true marks the click as handled.
    pointManager.addClickListener(OnPointAnnotationClickListener { annotation ->
      var map: HashMap<String, String> = HashMap()
      try {
        map = Gson().fromJson(annotation.data, map.javaClass)
      } catch (e: JsonSyntaxException) {
        e.printStackTrace()
      }
      listener.onClick(map["mark_icon_uniqueId"]!!, map)
      true
    })
  }

  fun setOnMapClickListener(listener: IMapClickListener) {
    // Returning true marks the click as handled. The coordinate is passed on longitude first.
    mapView.mapboxMap.addInteraction(
      ClickInteraction.map {
        listener.onMapClick(
          LngLatModel(
            it.coordinateInfo.coordinate.longitude(),
            it.coordinateInfo.coordinate.latitude()
          )
        )
        true
      }
    )
  }

  private fun getPointOptions(optionModel: MarkIconOptionModel): PointAnnotationOptions {
    // This writes into the caller's extras map before serializing it as the annotation's JSON
    // data.
    val extras = optionModel.extras
    extras["mark_icon_uniqueId"] = optionModel.markIconUniqueId
    return PointAnnotationOptions()
      .withData(JsonParser.parseString(Gson().toJson(optionModel.extras)))
      .withIconImage(optionModel.markIconUniqueId)
      .withIconSize(optionModel.iconSize)
      .withPoint(Point.fromLngLat(optionModel.latLng.lng, optionModel.latLng.lat))
      .withSymbolSortKey(optionModel.sort)
      .withIconOffset(
        listOf(
          optionModel.iconOffsetWithLeftRight,
          optionModel.iconOffsetWithUpDown
        )
      )
  }

  /**
   * Draws into the fixed default source and layer ids, so each call reuses the same ids.
   */
  override fun showNavigationRoutes(
    coordinates: List<LngLatModel>,
    polyLineOption: PolyLineOptionModel
  ) {
    showNavigationRoutes(
      coordinates = coordinates,
      polyLineOption = polyLineOption,
      sourceId = "navigation_route_source_id",
      layerId = "navigation_route_layer_id"
    )
  }

  override fun showNavigationRoutes(
    coordinates: List<LngLatModel>,
    polyLineOption: PolyLineOptionModel,
    sourceId: String,
    layerId: String
  ) {
    val coordinatesList = coordinates.map {
      Point.fromLngLat(it.lng, it.lat)
    }
    drawNavigationGeometry(coordinatesList, polyLineOption, sourceId, layerId)
  }

  override fun showNavigationRoutes(geometry: String, polyLineOption: PolyLineOptionModel) {
    // The geometry is an encoded polyline at precision 6, so coordinates are scaled by 1e6.
    val coordinatesList = LineString.fromPolyline(geometry, 6).coordinates()
    drawNavigationGeometry(
      coordinatesList, polyLineOption, "navigation_route_source_id", "navigation_route_layer_id"
    )
  }

  override fun showNavigationRoutes(
    geometry: String,
    polyLineOption: PolyLineOptionModel,
    sourceId: String,
    layerId: String
  ) {
    val coordinatesList = LineString.fromPolyline(geometry, 6).coordinates()
    drawNavigationGeometry(coordinatesList, polyLineOption, sourceId, layerId)
  }

  /**
   * Makes a new annotation manager below the marker layer that uses the given layer and source
   * ids, then looks those ids up and styles them directly with color, width and a round cap. If
   * the source or layer is not found, the null-safe calls skip that step. The route geometry
   * replaces the source contents.
   */
  private fun drawNavigationGeometry(
    coordinatesList: List<Point>,
    polyLineOption: PolyLineOptionModel,
    sourceId: String,
    layerId: String
  ) {
    customPolyLineManagerList.add(
      mapView.annotations.createPolylineAnnotationManager(
        AnnotationConfig("mark_icon_layer_id", layerId, sourceId, null)
      )
    )
    val geometry = LineString.fromLngLats(coordinatesList)
    val source = mapBoxStyle.getSourceAs<GeoJsonSource>(sourceId)
    val layer = mapBoxStyle.getLayerAs<LineLayer>(layerId)
    layer?.lineColor(ContextCompat.getColor(mapView.context, polyLineOption.lineColor))
    layer?.lineWidth(polyLineOption.lineWidth)
    layer?.lineCap(LineCap.ROUND)
    source?.geometry(geometry)
    // The symbol layer id is derived from layerId, so each route has its own symbol layer sharing
    // the route's source.
    polyLineOption.symbolLayerOption?.let {
      addSymbolLayer(
        "symbol-layer-id-" + layerId,
        sourceId, it
      )
    }
  }

  /**
   * Any layer with the same id is removed first so the new one can be added in its place. Unknown
   * placements fall back to LINE. The layer goes below the markers when their layer exists, and on
   * top otherwise.
   */
  private fun addSymbolLayer(
    layerId: String,
    sourceId: String,
    symbolLayerOptionModel: SymbolLayerOptionModel
  ) {
    clearSymbolLayer(layerId)
    val symbolLayer = symbolLayer(layerId, sourceId) {
      val placement = when (symbolLayerOptionModel.symbolPlacement) {
        SymbolLayerOptionModel.SymbolPlacementLine -> SymbolPlacement.LINE
        SymbolLayerOptionModel.SymbolPlacementLineCenter -> SymbolPlacement.LINE_CENTER
        SymbolLayerOptionModel.SymbolPlacementPoint -> SymbolPlacement.POINT
        else -> SymbolPlacement.LINE
      }
      symbolPlacement(placement)
      symbolSpacing(symbolLayerOptionModel.symbolSpacing)
      iconImage(symbolLayerOptionModel.iconImage)
      iconSize(symbolLayerOptionModel.iconSize)
      iconRotate(symbolLayerOptionModel.iconRotate)
      iconAllowOverlap(symbolLayerOptionModel.isIconAllowOverlap)
    }
    if (mapBoxStyle.styleLayerExists("mark_icon_layer_id")) {
      mapBoxStyle.addLayerBelow(symbolLayer, "mark_icon_layer_id")
    } else {
      mapBoxStyle.addLayer(symbolLayer)
    }
    routeSymbolLayerIdSet.add(layerId)
  }

  /**
   * A missing layer is ignored, so repeated clears are harmless.
   */
  private fun clearSymbolLayer(layerId: String) {
    if (mapBoxStyle.styleLayerExists(layerId)) {
      mapBoxStyle.removeStyleLayer(layerId)
    }
  }

  /**
   * Removal failures are swallowed by runCatching, so the caller goes on to add the new source.
   */
  private fun clearSymbolSource(sourceId: String) {
    if (mapBoxStyle.styleSourceExists(sourceId)) {
      kotlin.runCatching {
        mapBoxStyle.removeStyleSource(sourceId)
      }
    }
  }

  /**
   * Destroys every manager and removes route symbol layers. Unlike clearPolyline, it leaves the
   * destroyed route managers in customPolyLineManagerList.
   */
  fun clear() {
    pointAnnotationList.clear()
    pointManager.onDestroy()
    polyLineManager.onDestroy()
    polygonHelper.onDestroy()
    customPolyLineManagerList.forEach {
      it.onDestroy()
    }
    routeSymbolLayerIdSet.forEach {
      clearSymbolLayer(it)
    }
  }

  /**
   * Returns null rather than an empty list when there are no markers. Each model carries only the
   * id and position read back from the annotation.
   */
  fun getMarkIcons(): List<MarkIconOptionModel>? {
    if (pointAnnotationList.isNullOrEmpty()) return null
    return pointAnnotationList.map {
      MarkIconOptionModel.Builder(it.iconImage)
        .withLatLng(LngLatModel(it.point.longitude(), it.point.latitude()))
        .build()
    }
  }

  /**
   * Polygon and circle calls are all delegated to PolygonHelper unchanged.
   */
  override fun addPolygon(polygonList: List<PolygonOptionModel>, drawType: String) =
    polygonHelper.addPolygon(polygonList, drawType)

  override fun deletePolygon(uniqueId: String) = polygonHelper.deletePolygon(uniqueId)

  override fun clearPolygon() = polygonHelper.clearPolygon()

  override fun addCircle(circleOptions: CircleOptionsModel) =
    polygonHelper.addCircle(circleOptions)

  override fun deleteCircle(uniqueId: String) = polygonHelper.deleteCircle(uniqueId)

  override fun clearCircle() = polygonHelper.clearCircle()

  fun updatePolygon(polygonList: List<PolygonOptionModel>, drawType: String) =
    polygonHelper.updatePolygon(polygonList, drawType)

  /**
   * Exposes PolygonHelper's manager so callers can act on polygons directly.
   */
  fun getPolygonManager(): PolygonAnnotationManager = polygonHelper.polygonManager
}
