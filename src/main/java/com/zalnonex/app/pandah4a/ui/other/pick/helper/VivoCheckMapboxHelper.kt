/*
 * Restricts map navigation only when BusinessCommon.isVIVOChannel() is true; in every other case
 * each public method returns at once. Callers pass a reset callback. It is invoked when a pinch
 * ends below zoom 12, or when the camera centre lies more than 60000 m from the user marker.
 * toggleMapGesture switches all Mapbox gestures together. Scale handling and gesture toggling act
 * only if the map is a MapBoxMapView.
 */
package com.zalnonex.app.pandah4a.ui.other.pick.helper

import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.ixrotix.panda.android.lib.basemap.map.IMapView
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.maps.plugin.gestures.OnScaleListener
import com.mapbox.maps.plugin.gestures.addOnScaleListener
import com.mapbox.maps.plugin.gestures.gestures
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

class VivoCheckMapboxHelper(private val mapView: IMapView?) {

    companion object {

        /**最小缩放倍数*/
        private const val MIN_ZOOM_FACTOR = 12f

        /**最大移动距离(m)*/
        private const val MAX_MOVE_DISTANCE = 60000

        /**地球半径*/
        private const val EARTH_RADIUS = 6378137.0
    }

    /**
     * Each call registers one more scale listener.
     */
    fun addScaleListener(resetCameraCallback: () -> Unit) {
        if (!BusinessCommon.isVIVOChannel()) return
        (mapView as? MapBoxMapView)?.apply {
            mapboxMapDeprecated?.apply {
                addOnScaleListener(
                    object : OnScaleListener {
                        override fun onScale(detector: StandardScaleGestureDetector) {
                        }

                        override fun onScaleBegin(detector: StandardScaleGestureDetector) {
                        }

                        override fun onScaleEnd(detector: StandardScaleGestureDetector) {
                            // A pinch ending at zoom 11.5 triggers the callback. Ending at exactly
                            // 12.0 does not.
                            if (cameraState.zoom < MIN_ZOOM_FACTOR) {
                                resetCameraCallback.invoke()
                            }
                        }

                    }
                )
            }
        }
    }

    /**
     * 限制地图移动距离不超过60000m，超过则回到用户位置
     */
    fun processMapMove(resetCameraCallback: () -> Unit) {
        if (!BusinessCommon.isVIVOChannel()) return
        /**镜头位置*/
        val cameraLocation = mapView?.cameraPosition

        /**用户位置*/
        val userLocation = mapView?.markIcons?.find {
            // The user position comes from the mark with this unique id. If no such mark exists,
            // the method never resets.
            it.markIconUniqueId == "user_mark_unique_id"
        }?.latLng

        // The 0.0 fallbacks only let the call run. The null checks below discard the result when
        // either position is missing.
        val distance =
            getDistance(
                cameraLocation?.lng ?: 0.0,
                cameraLocation?.lat ?: 0.0,
                userLocation?.lng ?: 0.0,
                userLocation?.lat ?: 0.0
            )

        // Example: camera and user one degree of latitude apart on the same longitude give 6378137
        // × 0.0174533 ≈ 111319 m. That exceeds 60000, so the camera is reset.
        if (cameraLocation != null && userLocation != null && distance > MAX_MOVE_DISTANCE) {
            resetCameraCallback.invoke()
        }
    }

    /**
     *  切换地图手势是否可用
     */
    fun toggleMapGesture(enable: Boolean) {
        // All five gestures are given the same value.
        if (!BusinessCommon.isVIVOChannel()) return
        (mapView as? MapBoxMapView)?.apply {
            gestures.pinchToZoomEnabled = enable
            gestures.scrollEnabled = enable
            gestures.rotateEnabled = enable
            gestures.pitchEnabled = enable
            gestures.quickZoomEnabled = enable
        }
    }

    /** 计算两点经纬度距离米数
     * @param longitude Double 经度1
     * @param latitude Double   纬度1
     * @param longitude2 Double 经度2
     * @param latitude2 Double  纬度2
     * @return Double 米数
     */
    private fun getDistance(
        longitude: Double,
        latitude: Double,
        longitude2: Double,
        latitude2: Double
    ): Double {
        val radLat1 = rad(latitude)
        val radLat2 = rad(latitude2)
        val a = radLat1 - radLat2
        val b = rad(longitude) - rad(longitude2)
        // Haversine great-circle distance on a sphere of radius 6378137 m.
        var s = 2 * EARTH_RADIUS * asin(
            sqrt(
                sin(a / 2).pow(2) +
                        cos(radLat1) * cos(radLat2) * sin(b / 2).pow(2)
            )
        )

        // Long division by 10000 truncates to whole metres. For example, 1234.56789 → 12345679 →
        // 1234 → 1234.0.
        s = ((s * 10000).roundToLong() / 10000).toDouble()
        return s
    }

    /** 转化为弧度(rad)
     */
    private fun rad(d: Double): Double {
        // Degrees to radians, for example 180.0 → π.
        return d * Math.PI / 180.0
    }

}
