/*
 * Places shop marks as Mapbox point annotations on one dedicated layer and answers lookups about
 * them. The constructor creates that annotation manager. updateMarkIcons then replaces every mark:
 * it registers each bitmap in the map style under the mark's unique id and keeps the created
 * annotations in markAnnotations. getShopLngLat, getShopName and updateSelectedMark find marks in
 * that list by icon image id, and the first two read shop fields from the JSON data attached to
 * each annotation. They therefore see only marks from the latest update. With a null map view,
 * every operation does nothing or returns an empty result.
 */
package app.map.camera

import android.graphics.Bitmap
import anchor.MarkAnchor
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager

@StabilityInferred(parameters = 0)
class MapMarkManager(private val mapView: MapBoxMapView?) {

    /**
     * Null until initTextLayer runs with a map view. Later calls go through ?. so a missing
     * manager is skipped.
     */
    private var textAnnotationManager: PointAnnotationManager? = null

    /**
     * Holds the annotations created by the last updateMarkIcons call and serves every lookup by
     * icon image id.
     */
    private var markAnnotations = ArrayList<PointAnnotation>()

    init {
        initTextLayer()
    }

    /**
     * Overlap is disabled, so colliding icons are dropped rather than stacked. The 16.5 minimum
     * zoom is applied only if the style is already available at construction; otherwise no minimum
     * is set here.
     */
    private fun initTextLayer() {
        mapView?.let {
            val annotationManager = it.annotations
            val config = AnnotationConfig(null, MAP_MARK_TEXT_LAYER_ID, MAP_MARK_TEXT_SOURCE_ID)
            textAnnotationManager = annotationManager.createPointAnnotationManager(config)
            textAnnotationManager?.iconAllowOverlap = false
            it.getMapboxMapDeprecated().styleDeprecated?.let { style ->
                val annotationLayer = style.getLayer(MAP_MARK_TEXT_LAYER_ID)
                annotationLayer?.minZoom(16.5)
            }

        }

    }

    /**
     * Adds the unique id to the extras before serializing them, so each annotation's JSON data
     * carries it alongside the shop fields. The bitmap is registered in the style under that same
     * id. The id also serves as the icon image, which is what the lookups match on. The offset
     * list is horizontal first, then vertical.
     */
    private fun buildSymbolOptions(mapView: MapBoxMapView, model: MarkIconOptionModel): PointAnnotationOptions {
        model.extras.put("mark_icon_uniqueId", model.markIconUniqueId)
        mapView.mapboxMapDeprecated.styleDeprecated?.let {
            it.addImage(model.markIconUniqueId, model.bitmap)
        }
        val symbol = PointAnnotationOptions()
        return symbol.withData(JsonParser.parseString(Gson().toJson(model.extras)))
            .withIconAnchor(MarkAnchor.DEFAULT)
            .withIconImage(model.markIconUniqueId)
            .withIconSize(model.iconSize)
            .withPoint(Point.fromLngLat(model.latLng.lng, model.latLng.lat))
            .withSymbolSortKey(model.sort)
            .withIconOffset(listOf(model.iconOffsetWithLeftRight, model.iconOffsetWithUpDown))
    }


    fun updateMarkIcons(optionModelList: List<MarkIconOptionModel>) {
        mapView?.let { mapView ->
            try {
                // Old annotations are removed and the list is cleared before anything is built, so
                // after a failure the list may be empty but never stale. The exception is only
                // printed.
                textAnnotationManager?.deleteAll()
                markAnnotations.clear()
                val optionList = optionModelList.map {
                    buildSymbolOptions(mapView, it)
                }
                val annotation = textAnnotationManager?.create(optionList)
                // markAnnotations is cleared above and refilled here. find returns the first match,
                // so an id earlier in this list wins over a later duplicate.
                annotation?.let { markAnnotations.addAll(it) }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun getShopLngLat(markTextUniqueId: String): LngLatModel? {
        val annotation = markAnnotations.find { it.iconImage == markTextUniqueId }
        annotation ?: return null
        val map = HashMap<String, Any?>()
        return try {
            // The JSON is read into a plain map, so numbers come back as Gson's default Double and
            // are converted by NumberUtils. A parse failure yields null.
            Gson().fromJson(annotation.data, map.javaClass).let {
                LngLatModel(NumberUtils.toDouble(it["shop_lng"]), NumberUtils.toDouble(it["shop_lat"]))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun getShopName(markTextUniqueId: String): String {
        val annotation = markAnnotations.find { it.iconImage == markTextUniqueId }
        annotation ?: return ""
        val map = HashMap<String, String?>()
        return try {
            // A missing key and a parse failure both give an empty name.
            Gson().fromJson(annotation.data, map.javaClass)["shop_name"] ?: ""
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
    }

    fun updateSelectedMark(
        lastMarkUniqueId:String,
        lastIconBitmap: Bitmap?,
        selectUniqueId: String,
        currentSelectIconBitmap: Bitmap?,
    ) {
        mapView?.let { mapView ->
            if (StringUtils.hasContent(lastMarkUniqueId) && lastMarkUniqueId != selectUniqueId) {
                val lastSelectIconAnnotation =
                    markAnnotations.find { it.iconImage == lastMarkUniqueId }
                if (lastIconBitmap != null && lastSelectIconAnnotation != null) {
                    val style = mapView.mapboxMapDeprecated.styleDeprecated
                    // Re-registering a bitmap under the existing id swaps the picture while the id
                    // stays the same, so later lookups still match.
                    style?.addImage(lastMarkUniqueId, lastIconBitmap)
                    lastSelectIconAnnotation.iconImage = lastMarkUniqueId
                }
            }
            val selectIconAnnotation = markAnnotations.find { it.iconImage == selectUniqueId }
            if (currentSelectIconBitmap != null && selectIconAnnotation != null) {
                val style = mapView.mapboxMapDeprecated.styleDeprecated
                style?.addImage(selectUniqueId, currentSelectIconBitmap)
                selectIconAnnotation.iconImage = selectUniqueId
            }
        }
    }

    companion object {
        private const val MAP_MARK_TEXT_LAYER_ID = "MARK_TEXT_LAYER_ID"
        private const val MAP_MARK_TEXT_SOURCE_ID = "MARK_TEXT_SOURCE_ID"
    }

}
