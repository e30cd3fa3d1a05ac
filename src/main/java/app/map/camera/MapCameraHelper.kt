/*
 * Guards a map camera only while AppStartupHelper.isChinaVivoOrOppo() returns true, and every
 * public method does nothing otherwise. Two methods decide when the caller's reset callback should
 * run: after a pinch that ends below zoom 12, or when the camera centre lies more than 60 km from
 * the user mark. The third turns the map's touch gestures on or off together. Gesture work needs
 * mapHost to be a MapBoxMapView, while the distance check only uses the MapDelegate's camera
 * position and mark icons. Moving the camera is left to the callback.
 */
package app.map.camera

import app.advert.AppStartupHelper
import app.map2.MapDelegate
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.OnScaleListener
import com.mapbox.maps.plugin.gestures.addOnScaleListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.android.gestures.StandardScaleGestureDetector

/**
 * 地图相机与手势辅助类
 *
 * 用于处理地图的视角回正与手势开关。
 *
 * @see MapDelegate 地图代理，用于获取当前相机位置和标记点列表
 */
class MapCameraHelper(
    private val mapHost: MapDelegate?,
) {

    companion object

    /**
     * 手势回调中缩放级别小于 12 时，触发回正回调。
     *
     * @param resetCameraCallback 回正相机时的回调
     */
    fun addZoomResetListener(resetCameraCallback: () -> Unit) {
        // Each call registers a new listener, so calling this twice runs the callback twice after
        // one pinch.
        if (AppStartupHelper.isChinaVivoOrOppo()) {
            (mapHost as? MapBoxMapView)?.mapboxMapDeprecated?.let { map ->
                map.addOnScaleListener(
                    ZoomGestureListener(map, resetCameraCallback)
                )
            }
        }
    }

    /**
     * 当相机中心点与用户标记点距离超过 60 km 时，触发回正回调。
     *
     * @param resetCameraCallback 回正相机时的回调
     */
    fun resetCameraIfFar(resetCameraCallback: () -> Unit) {
        if (AppStartupHelper.isChinaVivoOrOppo()) {
            val cameraPoint = mapHost?.cameraPosition
            // Only the icon tagged "user_mark_unique_id" counts; with no such icon or no camera
            // position the check is skipped.
            val markPointIcon = mapHost?.markIcons?.firstOrNull {
                it.markIconUniqueId == "user_mark_unique_id"
            }?.latLng
            // 相机点与标记点距离超过60km
            if (cameraPoint != null && markPointIcon != null &&
                getDistance(
                    cameraPoint.lng, cameraPoint.lat,
                    markPointIcon.lng, markPointIcon.lat
                ) > 60000.0
            ) {
                resetCameraCallback()
            }
        }
    }

    /**
     * 开启关闭相机手势
     *
     * @param enable true=开启手势, false=禁用手势
     */
    fun setGesturesEnabled(enable: Boolean) {
        if (AppStartupHelper.isChinaVivoOrOppo()) {
            (mapHost as? MapBoxMapView)?.apply {
                gestures.scrollEnabled = enable
                gestures.pinchToZoomEnabled = enable
                gestures.rotateEnabled = enable
                gestures.pitchEnabled = enable
                gestures.doubleTapToZoomInEnabled = enable
            }
        }
    }

    /**
     * 计算两点间的球面距离（米），地球半径取 6378137 米，结果取整到米
     */
    private fun getDistance(lng1: Double, lat1: Double, lng2: Double, lat2: Double): Double {
        val radLat1 = rad(lat1)
        val radLat2 = rad(lat2)
        val lngDiff = rad(lng1) - rad(lng2)
        val distance = 2.0 * Math.asin(
            Math.sqrt(
                Math.pow(Math.sin((radLat1 - radLat2) / 2.0), 2.0) +
                    Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(lngDiff / 2.0), 2.0)
            )
        ) * 6378137.0
        // Math.round returns a Long and the Long division by 10000 drops the fraction, so
        // 60000.56789 m becomes 600005679 and then 60000.0; the 60 km test therefore needs at
        // least 60001 m.
        return (Math.round(distance * 10000) / 10000).toDouble()
    }

    private fun rad(degree: Double): Double {
        return degree * Math.PI / 180.0
    }

    /**
     * 地图手势监听器：缩放级别小于 12 时，触发回正回调。
     */
    private class ZoomGestureListener(
        private val map: MapboxMap,
        private val callback: () -> Unit
    ) : OnScaleListener {
        override fun onScaleBegin(detector: StandardScaleGestureDetector) {
        }

        override fun onScale(detector: StandardScaleGestureDetector) {
        }

        /**
         * Zoom is read only once the pinch ends, so every pinch that ends below 12 runs the
         * callback again.
         */
        override fun onScaleEnd(detector: StandardScaleGestureDetector) {
            // 当缩放级别小于 12（视图范围过大）时，触发相机回正
            if (map.cameraState.zoom < 12.0) {
                callback.invoke()
            }
        }
    }
}
