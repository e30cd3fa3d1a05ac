/*
 * Draws, updates and removes polygon fences and circles on a Mapbox MapView in two ways: the
 * "polygon" draw type uses annotations from a lazily built PolygonAnnotationManager, and every
 * other draw type uses a GeoJSON source with its own line and fill style layers. Each shape is
 * keyed by a caller-given uniqueId. The annotation path stores that id in the annotation's JSON
 * data and caches the annotation under it, while the style path builds its source and layer ids
 * from it. Lookups and deletes check the cache before scanning all annotations, and deletes try
 * the annotation path before the style path. Circles become polygons whose ids carry a fixed
 * prefix.
 */
package com.ixrotix.panda.android.lib.map.mapbox.helper

import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixrotix.panda.android.lib.basemap.map.entity.CircleOptionsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolygonOptionModel
import com.ixrotix.panda.android.lib.basemap.map.plugin.IPolygonViewControl
import com.ixrotix.panda.android.lib.basemap.map.utils.generateCirclePoints
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPolygonAnnotationManager
import java.lang.ref.WeakReference

class PolygonHelper(mapView: MapView) : IPolygonViewControl {

    companion object {
        const val TAG = "PolygonHelper"
        /**
         * Fewest vertices a fence may have; shorter lists are logged and skipped on both draw
         * paths.
         */
        const val MIN_SIZE = 3
        /**
         * The three id prefixes are joined with a uniqueId to name the style objects of one shape,
         * e.g. id "a" gives "fill-layer-id-a", "line-layer-id-a" and "source-id-a"; clearPolygon
         * matches on these prefixes.
         */
        const val FILL_LAYER_ID_PREFIX = "fill-layer-id-"
        const val LINE_LAYER_ID_PREFIX = "line-layer-id-"
        const val SOURCE_ID_PREFIX = "source-id-"
        /**
         * Key under which the uniqueId is written into each annotation's JSON data, so the
         * annotation can be found again when the cache has no entry for it.
         */
        const val POLYGON_UNIQUEID = "polygon_uniqueId"
        /**
         * Circle ids are stored with this prefix, e.g. circle "7" becomes "fake-circle-7", which
         * lets clearCircle pick circles out of the cache.
         */
        const val CIRCLE_UNIQUEID_PREFIX = "fake-circle-"
    }

    /**
     * Every map operation reads this reference first and returns early when it is cleared.
     */
    private val mapViewRef: WeakReference<MapView> = WeakReference(mapView)

    // Cache of uniqueId to the annotation created for it
    private val polygonAnnotationCache = mutableMapOf<String, PolygonAnnotation>()

    /* Polygon用AnnotationManager*/
    val polygonManager: PolygonAnnotationManager by lazy {
        // Built on first access from the MapView given to the constructor, not from the weak
        // reference; the layer id passed here is the same default "below" layer used by
        // drawPolygonForLine.
        mapView.annotations.createPolygonAnnotationManager(
            AnnotationConfig("mark_icon_layer_id")
        )
    }

    /**
     * Only the exact string "polygon" selects annotations; any other value, including an empty
     * one, takes the source-and-layer path.
     */
    override fun addPolygon(polygonList: List<PolygonOptionModel>, drawType: String) {
        if (drawType == "polygon") {
            drawPolygonForPolygon(polygonList)
        } else {
            drawPolygonForLine(polygonList)
        }
    }

    /**
     * Only the "polygon" draw type is handled here, and runCatching discards any exception thrown
     * while updating.
     */
    fun updatePolygon(polygonList: List<PolygonOptionModel>, drawType: String) {
        runCatching {
            if (drawType == "polygon") {
                updatePolygonForPolygon(polygonList)
            }
        }
    }

    /**
     * Without a style, or before the style has finished loading, nothing is drawn and no error is
     * logged.
     */
    private fun drawPolygonForLine(polygonList: List<PolygonOptionModel>) {
        val mapId = mapViewRef.get() ?: return
        mapId.mapboxMapDeprecated.styleDeprecated?.let { style ->
            if (style.isStyleLoaded.not()) return
            polygonList.forEach {
                val lngLatList = convertLngLats(it.lngLatList)
                if (lngLatList.isEmpty()) return@forEach
                val sourceId = "$SOURCE_ID_PREFIX${it.uniqueId}"
                val lineLayerId = "$LINE_LAYER_ID_PREFIX${it.uniqueId}"
                val fillLayerId = "$FILL_LAYER_ID_PREFIX${it.uniqueId}"
                // すでに追加されている場合は追加しない、一旦削除してから追加する
                if (style.getSource(sourceId) != null) {
                    Log.w(TAG,"已经添加过,内部自动将删除重新添加")
                    deleteForPolygonSource(it.uniqueId)
                }
                // Source
                style.addSource(geoJsonSource(sourceId) {
                    val polygon = Polygon.fromLngLats(lngLatList)
                    val feature = Feature.fromGeometry(polygon)
                    feature(feature)
                })
                val lineLayer = lineLayer(lineLayerId, sourceId) {
                    lineColor(ContextCompat.getColor(mapId.context, it.fillOutlineColor))
                    lineWidth(it.lineWidth)
                }
                val fillLayer = fillLayer(fillLayerId, sourceId) {
                    fillColor(ContextCompat.getColor(mapId.context, it.fillColor))
                }
                // When the caller gives neither above nor below, both layers go below
                // "mark_icon_layer_id", the layer id also used by the annotation manager.
                val above = it.above
                var below = it.below
                if (above.isNullOrEmpty() && below.isNullOrEmpty()) {
                    below = "mark_icon_layer_id"
                }
                // Layer
                fillLayer.bindTo(style, LayerPosition(above, below, null))
                lineLayer.bindTo(style, LayerPosition(fillLayerId, null, null))
            }
        }
    }

    /**
     * Returns one ring wrapped in a list, which is the shape Polygon.fromLngLats expects; fewer
     * than MIN_SIZE points gives an empty list, and the caller then skips that entry.
     */
    private fun convertLngLats(lngLatList: List<LngLatModel>): List<List<Point>> {
        if (lngLatList.size < MIN_SIZE) {
            Log.e(TAG, "使用 Line 类型添加多边形围栏，请至少设置${MIN_SIZE}个点")
            return listOf()
        }

        // Close the ring by repeating the first point at the end
        val points = lngLatList.map { Point.fromLngLat(it.lng, it.lat) }.toMutableList()
        // The ring is always closed here, whatever the point count: A,B,C becomes A,B,C,A.
        points.add(points[0])
        return listOf(points)
    }

    private fun drawPolygonForPolygon(polygonList: List<PolygonOptionModel>) {
        if (mapViewRef.get() == null) {
            Log.e(TAG, "mapViewRef.get() is Null")
            return
        }
        val polygonAnnotationOptionsList = mutableListOf<PolygonAnnotationOptions>()
        val uniqueIdList = mutableListOf<String>()

        polygonList.forEach {
            val polyGonList = arrayListOf<Point>()
            if (it.lngLatList.size < MIN_SIZE) {
                Log.e(TAG, "老铁,请至少设置${MIN_SIZE}个点 才能绘制多边形围栏")
            } else {
                // This changes the caller's own model: a list of exactly three points A,B,C gains
                // a fourth point A. Lists of four or more points are used exactly as given.
                if (it.lngLatList.size == MIN_SIZE) {
                    it.lngLatList.add(it.lngLatList.first())
                }
                it.lngLatList.forEach { lng ->
                    polyGonList.add(
                        Point.fromLngLat(
                            lng.lng,
                            lng.lat
                        )
                    )
                }
                // If the MapView has been released by now, this entry is skipped without a log
                // message.
                mapViewRef.get()?.let { mapView ->
                    polygonAnnotationCache.remove(it.uniqueId)?.let { old -> polygonManager.delete(old) }
                    val polygonAnnotationOptions: PolygonAnnotationOptions =
                        PolygonAnnotationOptions()
                            .withPoints(listOf(polyGonList))
                            .withFillColor(ContextCompat.getColor(mapView.context, it.fillColor))
                            .withFillOutlineColor(ContextCompat.getColor(mapView.context, it.fillOutlineColor))
                            .withFillSortKey(it.sort)
                            .withData(
                                JsonParser.parseString(
                                    Gson().toJson(hashMapOf(POLYGON_UNIQUEID to it.uniqueId))
                                )
                            )
                    polygonAnnotationOptionsList.add(polygonAnnotationOptions)
                    // The two lists grow together, so the n-th option and the n-th uniqueId always
                    // refer to the same model.
                    uniqueIdList.add(it.uniqueId)
                }
            }
        }
        if (polygonAnnotationOptionsList.isNotEmpty()) {
            val annotations = polygonManager.create(polygonAnnotationOptionsList)
            // Created annotations are matched to uniqueIds by position, and the index check keeps
            // the lookup within uniqueIdList.
            annotations.forEachIndexed { index, annotation ->
                if (index < uniqueIdList.size) {
                    polygonAnnotationCache[uniqueIdList[index]] = annotation
                }
            }
        }
    }

    /**
     * Each entry is rebuilt the same way as in drawPolygonForPolygon, including the three-point
     * change to the model; ids with no existing annotation are skipped, so this never creates new
     * shapes.
     */
    private fun updatePolygonForPolygon(polygonList: List<PolygonOptionModel>) {
        if (mapViewRef.get() == null) {
            Log.e(TAG, "mapViewRef.get() is Null")
            return
        }
        val annotationList = mutableListOf<PolygonAnnotation>()
        mapViewRef.get()?.let { mapView ->
            polygonList.forEach {
                val polyGonList = arrayListOf<Point>()
                if (it.lngLatList.size < MIN_SIZE) {
                    Log.e(TAG, "老铁,请至少设置${MIN_SIZE}个点 才能绘制多边形围栏")
                } else {
                    if (it.lngLatList.size == MIN_SIZE) {
                        it.lngLatList.add(it.lngLatList.first())
                    }
                    it.lngLatList.forEach { lng ->
                        polyGonList.add(
                            Point.fromLngLat(
                                lng.lng,
                                lng.lat
                            )
                        )
                    }
                    // The found annotation is changed in place and then sent back to the manager
                    // in a single update call.
                    findAnnotationByUniqueId(it.uniqueId)?.apply {
                        points = listOf(polyGonList)
                        fillColorInt = ContextCompat.getColor(mapView.context, it.fillColor)
                        fillOutlineColorInt = ContextCompat.getColor(mapView.context, it.fillOutlineColor)
                        fillSortKey = it.sort
                        data = JsonParser.parseString(
                            Gson().toJson(hashMapOf(POLYGON_UNIQUEID to it.uniqueId))
                        )
                        annotationList.add(this)
                    }
                }
            }
        }
        if (annotationList.isNotEmpty()) {
            polygonManager.update(annotationList)
        }
    }

    // Finds the annotation for a uniqueId, checking the cache first
    private fun findAnnotationByUniqueId(uniqueId: String): PolygonAnnotation? {
        // First check cache
        polygonAnnotationCache[uniqueId]?.let { return it }

        // If not found in cache, fall back to full search
        Log.w(TAG, "Cache miss for uniqueId: $uniqueId, falling back to full search")
        // The fallback scan parses each annotation's JSON data into a map and compares its
        // POLYGON_UNIQUEID value. On a match the cache entry is restored, so later lookups skip
        // the scan.
        val allAnnotations = polygonManager.annotations
        if (allAnnotations.isNotEmpty()) {
            for (annotation in allAnnotations) {
                val jsonData = annotation.data
                if (jsonData != null) {
                    val data = Gson().fromJson(
                        jsonData,
                        HashMap::class.java
                    )
                    if (data != null) {
                        val storeUniqId = data[POLYGON_UNIQUEID] as String?
                        if (storeUniqId != null && storeUniqId == uniqueId) {
                            // Update cache for future lookups
                            polygonAnnotationCache[uniqueId] = annotation
                            return annotation
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns quietly if neither path finds the id.
     */
    override fun deletePolygon(uniqueId: String) {
        val canDeleteForManager = deleteForPolygonManager(uniqueId)
        if (canDeleteForManager.not()) {
            deleteForPolygonSource(uniqueId)
        }
    }

    /**
     * Each layer is looked up and removed on its own, so a missing line layer is logged but does
     * not stop the fill layer or the source from being removed.
     */
    private fun deleteForPolygonSource(uniqueId: String) {
        val mapView = mapViewRef.get() ?: return
        mapView.mapboxMapDeprecated.styleDeprecated?.let { style ->
            if (style.isStyleLoaded.not()) return
            val lineLayerId = "$LINE_LAYER_ID_PREFIX${uniqueId}"
            val sourceId = "$SOURCE_ID_PREFIX${uniqueId}"
            val fillLayerId = "$FILL_LAYER_ID_PREFIX${uniqueId}"

            // Layer
            val lineLayer = style.getLayer(lineLayerId)
            if (lineLayer == null) {
                MapboxLogger.logE(
                    "Mbgl-LayerUtils",
                    "Given layerId = $lineLayerId is not requested type in Layer"
                )
            }
            lineLayer?.let {
                style.removeStyleLayer(lineLayerId)
            }
            val fillLayerId1 = style.getLayer(fillLayerId)
            if (fillLayerId1 == null) {
                MapboxLogger.logE(
                    "Mbgl-LayerUtils",
                    "Given layerId = $fillLayerId is not requested type in Layer"
                )
            }
            fillLayerId1?.let {
                style.removeStyleLayer(fillLayerId)
            }

            // Source
            style.getSource(sourceId)?.let {
                style.removeStyleSource(sourceId)
            }
        }
    }

    /**
     * Returns true only when an annotation was deleted, which tells the caller whether to try the
     * style path.
     */
    private fun deleteForPolygonManager(uniqueId: String): Boolean {
        // Try cache first
        polygonAnnotationCache[uniqueId]?.let { annotation ->
            polygonManager.delete(annotation)
            polygonAnnotationCache.remove(uniqueId)
            return true
        }

        // Fall back to search by data value if not in cache
        var isDelete = false
        val gson = Gson()
        val allAnnotations = polygonManager.annotations
        if (allAnnotations.isNotEmpty()) {
            for (annotation in allAnnotations) {
                // Gson returns null for a null JSON element, so annotations without data give a
                // null map and fail the match without throwing.
                val data = gson.fromJson(
                    annotation.data,
                    HashMap::class.java
                )
                val storeUniqId = data?.get(POLYGON_UNIQUEID) as String?
                if (storeUniqId != null && storeUniqId == uniqueId) {
                    polygonManager.delete(annotation)
                    polygonAnnotationCache.remove(uniqueId)
                    isDelete = true
                    // Only the first annotation that matches is deleted.
                    break
                }
            }
        }
        return isDelete
    }

    /**
     * Annotations and the cache are always cleared. Prefixed style layers and sources are removed
     * only when a style is present and loaded, and layers go before sources.
     */
    override fun clearPolygon() {
        // 删除 Manager新建的多边形
        polygonManager.deleteAll()

        // Clear cache
        polygonAnnotationCache.clear()

        // 删除 Source新建的多边形
        mapViewRef.get()?.mapboxMapDeprecated?.styleDeprecated?.let { style ->
            if (style.isStyleLoaded) {
                style.styleLayers.forEach {
                    if (it.id.startsWith(FILL_LAYER_ID_PREFIX) || it.id.startsWith(
                            LINE_LAYER_ID_PREFIX
                        )
                    ) {
                        style.removeStyleLayer(it.id)
                    }
                }
                style.styleSources.forEach {
                    if (it.id.startsWith(SOURCE_ID_PREFIX)) {
                        style.removeStyleSource(it.id)
                    }
                }
            }
        }
    }

    override fun addCircle(circleOptions: CircleOptionsModel) {
        if (mapViewRef.get() == null) {
            Log.e(TAG, "mapViewRef.get() is Null")
            return
        }
        // The circle becomes a polygon model under the prefixed id; its vertices come from
        // generateCirclePoints, which takes latitude first, then longitude and radius.
        val optionPolygon = PolygonOptionModel
            .Builder("$CIRCLE_UNIQUEID_PREFIX${circleOptions.uniqueId}")
            .withFillColor(circleOptions.fillColor)
            .withFillOutlineColor(circleOptions.fillOutlineColor)
            .withLngLatList(
                generateCirclePoints(
                    circleOptions.centerLngLat.lat,
                    circleOptions.centerLngLat.lng,
                    circleOptions.radius
                )
            )
            .withLineWidth(circleOptions.lineWidth)
            .build()
        // Only the cache decides between update and add; an annotation that exists but is not
        // cached is added again as a new one.
        if (polygonAnnotationCache.containsKey(optionPolygon.uniqueId)) {
            updatePolygon(listOf(optionPolygon), "polygon")
        } else {
            addPolygon(listOf(optionPolygon), "polygon")
        }
    }

    override fun deleteCircle(uniqueId: String) {
        // Callers pass the plain circle id, and the prefix is added here so it matches the key
        // addCircle stored.
        val canDeleteForManager = deleteForPolygonManager("$CIRCLE_UNIQUEID_PREFIX$uniqueId")
        if (canDeleteForManager.not()) {
            deleteForPolygonSource("$CIRCLE_UNIQUEID_PREFIX$uniqueId")
        }
    }

    override fun clearCircle() {
        // filter copies the matching keys into a new list first, so deletePolygon can remove cache
        // entries while this loop runs. Circles missing from the cache are not reached.
        polygonAnnotationCache.keys.filter {
            it.startsWith(CIRCLE_UNIQUEID_PREFIX)
        }.forEach {
            deletePolygon(it)
        }
    }

    fun onDestroy() {
        // Reading polygonManager here builds the manager if it was never used, then destroys it.
        polygonManager.onDestroy()
        polygonAnnotationCache.clear()
    }
}
