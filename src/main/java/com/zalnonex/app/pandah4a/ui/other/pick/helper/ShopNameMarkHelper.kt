/*
 * Draws shop-name markers as Mapbox point annotations on a dedicated layer and answers lookups
 * about them. Each marker's bitmap is registered in the map style under its markIconUniqueId, and
 * the annotation's icon image is set to that same id. The extras are stored as the annotation's
 * JSON data. updateMarkTextColor, getShopName and getMarkLngLat all find an annotation by
 * comparing iconImage with a unique id. They then read the stored data back with Gson. Every
 * public method does nothing, or returns its empty result, when mapView is null.
 */
package com.zalnonex.app.pandah4a.ui.other.pick.helper

import android.graphics.Bitmap
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager

/**
 * 负责绘制店铺名字标记
 */
class ShopNameMarkHelper(private val mapView: MapBoxMapView?) {

    /**
     * The annotation manager is created with this layer id and source id. createTextPointManager
     * then looks the layer up by the same layer id to set its zoom threshold.
     */
    companion object {
        /**
         * 绘制文字标记专用的图层和数据源id
         */
        const val MARK_TEXT_SOURCE_ID: String = "MARK_TEXT_SOURCE_ID"
        const val MARK_TEXT_LAYER_ID: String = "MARK_TEXT_LAYER_ID"
    }

    /**
     * Stays null when mapView is null at construction. Every use goes through ?., so later calls
     * silently do nothing.
     */
    private var pointManager: PointAnnotationManager? = null
    /**
     * Annotations returned by pointManager.create. The lookups by unique id search this list and
     * take the first match.
     */
    private var pointAnnotationList = ArrayList<PointAnnotation>()

    init {
        // Runs at construction, so the manager and its layer exist before the first
        // createShopNameMark call.
        createTextPointManager()
    }


    /**
     * 生成显示文字图标的点管理
     */
    private fun createTextPointManager() {
        if (mapView == null) return
        pointManager = mapView.annotations.createPointAnnotationManager(
            AnnotationConfig(layerId = MARK_TEXT_LAYER_ID, sourceId = MARK_TEXT_SOURCE_ID))
        // With overlap disallowed, Mapbox hides colliding icons instead of drawing them on top of
        // each other.
        pointManager?.iconAllowOverlap = false
        val textLayer = mapView.mapboxMapDeprecated?.styleDeprecated?.getLayer(MARK_TEXT_LAYER_ID)
        // The layer is drawn only at zoom 16.5 or closer.
        textLayer?.minZoom(16.5)
    }

    fun createShopNameMark(optionModelList: List<MarkIconOptionModel>) {
        if (mapView == null) return
        try {
            // Clears the drawn annotations first, so each call replaces the visible marks with the
            // new list.
            pointManager?.deleteAll()
            pointAnnotationList.clear()
            val options = optionModelList.map { optionModel: MarkIconOptionModel ->  getPointOptions(mapView, optionModel) }
            pointManager?.create(options)?.apply {
                this@ShopNameMarkHelper.pointAnnotationList.addAll(this)
            }
        } catch (e: Exception) {
            // Any failure is printed and swallowed, so callers get no signal.
            e.printStackTrace()
        }
    }

    private fun getPointOptions(mapView: MapBoxMapView,
                                optionModel: MarkIconOptionModel): PointAnnotationOptions {
        // Stores the unique id inside the data that becomes the annotation's JSON payload.
        optionModel.extras.put("mark_icon_uniqueId", optionModel.markIconUniqueId)
        mapView.mapboxMapDeprecated.styleDeprecated?.apply {
            // The bitmap must be registered under the same id that withIconImage references, or
            // the icon cannot be drawn.
            addImage(optionModel.markIconUniqueId, optionModel.bitmap)
        }
        // The extras map is serialized to JSON and parsed into a JsonElement for withData. The
        // keys shop_name, shop_lng and shop_lat are read back later. BOTTOM anchoring places the
        // icon's bottom edge on the coordinate. The sort key orders overlapping symbols.
        val options = PointAnnotationOptions().withData(JsonParser.parseString(Gson().toJson(optionModel.extras)))
            .withIconAnchor(IconAnchor.BOTTOM).withIconImage(optionModel.markIconUniqueId)
            .withIconSize(optionModel.iconSize)
            .withPoint(Point.fromLngLat(optionModel.latLng.lng, optionModel.latLng.lat))
            .withSymbolSortKey(optionModel.sort)
            .withIconOffset(listOf(optionModel.iconOffsetWithLeftRight,
                optionModel.iconOffsetWithUpDown))
        return options
    }
    /**
     * 店铺点击的时候更新样式
     * @param lastMarkUniqueId 上一个店铺标记的唯一id
     * @param normalBitmap 上一个店铺标记的图标
     * @param selectId 当前选中的店铺标记的唯一id
     * @param newBitmap 当前选中的店铺标记的图标
     */
    fun updateMarkTextColor(lastMarkUniqueId: String, normalBitmap: Bitmap?, selectId: String, newBitmap: Bitmap?) {
        // When both ids are equal, only the selected branch runs. A null bitmap leaves that mark
        // unchanged.
        if (mapView == null) return
        // 恢复上一个选中的mark
        if (ToolText.isNotEmpty2(lastMarkUniqueId) && lastMarkUniqueId != selectId) {
            // Re-adding an image under the existing id replaces the bitmap that the annotation
            // already references.
            pointAnnotationList.find {
                it.iconImage == lastMarkUniqueId
            }?.also {
                normalBitmap?.also { bmp->
                    mapView.mapboxMapDeprecated.styleDeprecated?.addImage(lastMarkUniqueId, bmp)
                    it.iconImage = lastMarkUniqueId
                }
            }
        }
        // 显示当前选中的mark点击效果
        pointAnnotationList.find {
            it.iconImage == selectId
        }?.also {
            newBitmap?.also { bmp->
                mapView.mapboxMapDeprecated.styleDeprecated?.addImage(selectId, bmp)
                it.iconImage = selectId
            }
        }
    }

    /**
    * 通过mark点唯一id获取店铺名称
    */
    fun getShopName(markTextUniqueId: String): String {
        // Returns an empty string when no annotation has this id, when shop_name is absent, or
        // when parsing fails.
        val pointAnnotation = pointAnnotationList.find { it.iconImage == markTextUniqueId }
            ?: return ""
        return try {
            // Gson decodes the data into an untyped HashMap, so values must be cast or converted.
            val data = Gson().fromJson(pointAnnotation.data, HashMap::class.java)
            return data["shop_name"] as String? ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 通过mark点唯一id获取店铺坐标经纬度
     */
    fun getMarkLngLat(markTextUniqueId: String): LngLatModel? {
        val pointAnnotation = pointAnnotationList.find { it.iconImage == markTextUniqueId }
            ?: return null
        return try {
            val data = Gson().fromJson(pointAnnotation.data, HashMap::class.java)
            // Returns null only when no annotation matches or an exception is thrown.
            LngLatModel(ToolNumber.toDouble(data["shop_lng"]), ToolNumber.toDouble(data["shop_lat"]))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }




}
