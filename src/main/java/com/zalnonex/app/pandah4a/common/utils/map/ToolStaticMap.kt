/*
 * Builds Mapbox static map image URLs from the app's style resource and access token, and uses
 * Turf bearing to tell which side of a delivery point a target lies on.
 */
package com.zalnonex.app.pandah4a.common.utils.map

import android.content.Context
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.app.App
import com.zalnonex.app.pandah4a.common.utils.toPoint
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.mapbox.api.staticmap.v1.MapboxStaticMap
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement

class ToolStaticMap {
    companion object {
        /**
         * 生成静态地图 URL，样式地址的最后两段分别作为 user 和 styleId
         */
        @JvmStatic
        fun createStaticMapUrl(
            context: Context,
            lng: Double,
            lat: Double,
            width: Int,
            height: Int,
            zoom: Double = 15.0
        ): String {
            // For a style like "a/owner/style", takeLast(2) gives [owner, style]. With no slash
            // there is one element, so first() and last() are the same.
            val styleInfo = context.getString(R.string.mapbox_map_style)
                .split("/").takeLast(2)

            // Retina, no logo or attribution, centred on the given point at the given zoom, size
            // width × height.
            val staticImage = MapboxStaticMap.builder()
                .accessToken(App.getInstance().mapBoxKey)
                .user(styleInfo.first())
                .styleId(styleInfo.last())
                .logo(false)
                .cameraPoint(Point.fromLngLat(lng, lat))
                .attribution(false)
                .width(width)
                .height(height)
                .retina(true)
                .logo(false)
                .attribution(false)
                .cameraZoom(zoom)
                .build()


            // The URL carries the access token as a query parameter.
            return staticImage.url().toString()
        }

        /**
         * 获取具体方位 1 - 目标在东侧（方位角 0~180） 0 - 其他
         */
        @JvmStatic
        fun getDeliveryDirection(deliveryLngLat: LngLatModel, targetLngLat: LngLatModel): Int {
            val degrees =
                TurfMeasurement.bearing(deliveryLngLat.toPoint(), targetLngLat.toPoint())
            // Turf bearing runs from -180 to 180 clockwise from north, so bearing 90 gives 1 and
            // -90 gives 0.
            return if (degrees in 0.0..180.0) {//东侧
                1
            } else {
                0
            }
        }
    }
}
