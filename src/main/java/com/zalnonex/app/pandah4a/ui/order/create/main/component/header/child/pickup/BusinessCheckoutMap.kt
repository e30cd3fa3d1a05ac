package com.zalnonex.app.pandah4a.ui.order.create.main.component.header.child.pickup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zalnonex.app.pandah4a.common.utils.toLngLatModel
import com.zalnonex.app.pandah4a.common.utils.toPoint
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailMapModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.map.google.GoogleMapView
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import app.advert.AppStartupHelper
import app.map2.MapDelegate
import app.provider.ComponentLocator
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import imaging.BitmapUtils
import directions.DistanceCalculator
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import geo.BearingCalculator
import camera.CameraUtils
import java.util.Locale

/**
 * 自取模式下的地图工具类
 * 负责处理地图上的标记、路线绘制、镜头移动等操作
 */
class BusinessCheckoutMap {

    /**
     * ZOOM_CHECKOUT and ZOOM_CHECKOUT_FLOAT are the same level. Mapbox takes a Double and Google
     * Maps takes a Float.
     */
    companion object {
        private const val MOVE_DURATION = 700L
        private const val ZOOM_CHECKOUT = 15.0
        private const val ZOOM_CHECKOUT_FLOAT = 15f

        /**
         * 为商家位置创建带图片的地图标记
         * @param mapView 地图视图
         * @param mapModel 商家信息模型
         */
        fun  showShopLocation(mapView: MapDelegate, mapModel: OrderDetailMapModel) {
            // The fixed id is used both to detect an existing shop marker and to target the later
            // image update at the same marker.
            val uniqueId = "shop_mark_icon_uniqueId"

            // 检查是否存在相同 ID 的 MarkIcon
            if (hasMarkIcon(mapView, uniqueId)) {
                // Repeat calls add no second marker and start no second image load.
                return
            }

            val context: Context = mapView.view.context
            val shopMarkView = getLocationMarkIconView(context, DrawableIds.ic_mark_icon_shop_default)

            // A null image becomes an empty string, and the hasContent check then skips loading.
            val shopImg = mapModel.shopImg ?: ""

            // 获取商家位置
            val shopLngLat = getShopLngLat(mapModel) ?: return

            // The default-drawable marker is shown at once. A loaded shop image replaces it later
            // under the same id.
            val bitmap = BitmapUtils.viewToBitmap(shopMarkView) ?: return
            val model = MarkIconOptionModel.Builder(uniqueId)
                .withLatLng(shopLngLat)
                .withBitmap(bitmap)
                .build()
            (mapView as? MapDelegate.MapEventListener)?.onMarkIconSelected(model)

            // 加载商家图片并更新标记
            if (shopImg.hasContent()) {
                loadImage(mapView.view.context, shopImg, DrawableIds.ic_mark_icon_shop_default) { resource ->
                    updateMarkIconForBitmap(mapView, uniqueId, resource)
                }
            }
        }

        /**
         * 计算并显示用户到商家的距离
         * @param mapView 地图视图
         * @param shopMapModel 商家信息模型
         */
        fun calculateUserToShopDistance(mapView: MapDelegate, shopMapModel: OrderDetailMapModel) {
            // 获取用户位置
            val userLocation = BaseBusinessCommon.getLocalLatLong() ?: return
            // The first value of the cached pair is used as longitude and the second as latitude.
            val userLngLat = LngLatModel(NumberUtils.parseDouble(userLocation.first), NumberUtils.parseDouble(userLocation.second))
           // 创建用户位置标记
            val userMarkBitmap = BitmapUtils.drawableToBitmap(mapView.view.context, DrawableIds.ic_take_self_map_user_mark) ?: return
            val userMarkIcon = MarkIconOptionModel.Builder("user_mark_unique_id")
                    .withLatLng(userLngLat)
                    .withBitmap(userMarkBitmap)
                    .build()
            (mapView as? MapDelegate.MapEventListener)?.onMarkIconSelected(userMarkIcon)
            val shopLngLat = LngLatModel(NumberUtils.parseDouble(shopMapModel.shopLongitude), NumberUtils.parseDouble(shopMapModel.shopLatitude))
            // 添加连接线
            (mapView as? MapDelegate.MapEventListener)?.onPolyLineClick(
                    PolyLineOptionModel.Builder(PolyLineOptionModel.TYPE_LINE)
                            .withLineColor(ColorIds.c_666666)
                            .withLineWidth(2.0)
                            .withLngLatModel(arrayListOf(userLngLat, shopLngLat))
                            .build()
            )

            // 根据地图类型移动镜头
            when (mapView) {
                is MapBoxMapView -> moveToMapboxCameraCenter(mapView, userLngLat, shopLngLat)
                is GoogleMapView -> moveToGoogleMapCameraCenter(mapView, userLngLat, shopLngLat)
            }
        }

        /**
         * 移动地图到指定位置
         * @param mapView 地图视图
         * @param latitude 纬度
         * @param longitude 经度
         */
        fun moveToLocation(mapView: MapDelegate, latitude: Double, longitude: Double) {
            // Map views of any other type are left unmoved.
            when (mapView) {
                is MapBoxMapView -> {
                    mapView.mapboxMap.easeTo(
                            cameraOptions = CameraOptions.Builder()
                                    .center(Point.fromLngLat(longitude, latitude))
                                    .zoom(ZOOM_CHECKOUT)
                                    .build(),
                            animationOptions = MapAnimationOptions.Builder()
                                    .duration(MOVE_DURATION)
                                    .build()
                    )
                }
                is GoogleMapView -> {
                    // This does nothing while googleMap is null.
                    mapView.getGoogleMap()?.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                    LatLng(latitude, longitude), ZOOM_CHECKOUT_FLOAT
                            )
                    )
                }
            }
        }

        /**
         * 获取商家经纬度
         */
        private fun getShopLngLat(model: OrderDetailMapModel): LngLatModel? {
            // Null or non-numeric latitude or longitude returns null, so no shop marker is drawn.
            // LngLatModel takes longitude first.
            val lat = model.shopLatitude?.toDoubleOrNull() ?: return null
            val lng = model.shopLongitude?.toDoubleOrNull() ?: return null
            return LngLatModel(lng, lat)
        }

        /**
         * 检查指定 ID 的 MarkIcon 是否已存在
         */
        private fun hasMarkIcon(mapView: MapDelegate, uniqueId: String): Boolean {
            return CollectionUtils.isSizeGreaterThan(
                    mapView.markIcons?.filter { it.markIconUniqueId == uniqueId },
                    0
            )
        }

        /**
         * 创建位置标记视图
         */
        private fun getLocationMarkIconView(context: Context, drawableRes: Int): View {
            return getView(context).apply {
                findViewById<ImageView>(ViewIds.iv_header_icon).setImageResource(drawableRes)
            }
        }

        /**
         * With a null root, the view carries no parent layout params. It is only rendered to a
         * bitmap and never attached.
         */
        @SuppressLint("InflateParams")
        private fun getView(context: Context): View {
            return LayoutInflater.from(context).inflate(LayoutIds.layout_order_detail_map_view_shop_mark, null)
        }

        /**
         * 加载图片
         */
        private fun loadImage(context: Context, url: String, placeholder: Int, callback: (Bitmap) -> Unit) {
            // An empty url starts no load, so the default marker stays.
            if (url.isNotEmpty()) {
                ComponentLocator.getInstance().forContext(context)
                        .load(url)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .asBitmap()
                        .dontAnimate()
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                callback(resource)
                            }

                            // Nothing here keeps the bitmap, so there is nothing to release when
                            // the load is cleared.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
            }
        }

        /**
         * 更新地图标记为指定 bitmap
         */
        private fun updateMarkIconForBitmap(mapView: MapDelegate, uniqueId: String, bitmap: Bitmap) {
            val markIconView = getView(mapView.view.context).apply {
                findViewById<ImageView>(ViewIds.iv_header_icon).setImageBitmap(bitmap)
            }

            // 检查 LifecycleOwner 和生命周期状态
            val lifecycleOwner = mapView.view.findViewTreeLifecycleOwner()

            // The image callback can arrive after the screen is gone. A view with no lifecycle
            // owner, or one whose owner is destroyed, gets no marker update.
            if (lifecycleOwner?.lifecycle?.currentState == null ||
                    lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            val resBitmap = BitmapUtils.viewToBitmap(markIconView) ?: return
            (mapView as? MapDelegate.MapEventListener)?.onSnapshotReady(uniqueId, resBitmap)
        }

        /**
         * Google Maps 镜头移动到中心位置
         */
        private fun moveToGoogleMapCameraCenter(mapView: GoogleMapView, userLngLat: LngLatModel, shopLngLat: LngLatModel) {
            val boundsBuilder = LatLngBounds.builder()
                    .include(LatLng(userLngLat.lat, userLngLat.lng))
                    .include(LatLng(shopLngLat.lat, shopLngLat.lng))

            // Both cameras use bearing minus 90, so the user-to-shop direction points right on
            // screen. For example, a shop due east (bearing 90) gives camera bearing 0 with north
            // up and the shop to the right; a shop due north gives -90.
            val bearing = BearingCalculator.calculateBearing(userLngLat.toPoint(), shopLngLat.toPoint())
            // 先移动到包含两点的范围，以获取合适的缩放级别
            mapView.getGoogleMap()?.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0))
            // The jump above fits both points instantly with zero padding, only so the fitted zoom
            // can be read here. If the map is null, the zoom falls back to 13.
            val currentZoom = mapView.getGoogleMap()?.cameraPosition?.zoom ?: ZOOM_CHECKOUT_FLOAT.minus(2f)

            val cameraPosition = CameraPosition.builder()
                    .target(boundsBuilder.build().center)
                    .bearing(bearing.toFloat().minus(90))
                    .zoom(if (currentZoom > ZOOM_CHECKOUT_FLOAT.minus(2f)) currentZoom.minus(1.2f) else currentZoom)
                    .build()

            mapView.getGoogleMap()?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

            // 添加距离标记
            addDistanceMarker(mapView, userLngLat, shopLngLat,
                    LngLatModel(boundsBuilder.build().center.longitude, boundsBuilder.build().center.latitude))
        }

        /**
         * Mapbox 镜头移动到中心位置
         */
        private fun moveToMapboxCameraCenter(mapView: MapBoxMapView, userLngLat: LngLatModel, shopLngLat: LngLatModel) {
            val bearing = BearingCalculator.calculateBearing(userLngLat.toPoint(), shopLngLat.toPoint())

            // Each side gets 100 padding, and the same minus-90 rotation as the Google path is
            // applied.
            val cameraOptions = CameraUtils.cameraForCoordinates(
                    mapboxMap = mapView.mapboxMapDeprecated,
                    coordinates = listOf(userLngLat.toPoint(), shopLngLat.toPoint()),
                    padding = EdgeInsets(100.0, 100.0, 100.0, 100.0),
                    bearing = bearing - 90.0
            )

            // This eases over 600 ms, while moveToLocation uses MOVE_DURATION (700 ms).
            mapView.mapboxMapDeprecated.easeTo(
                    cameraOptions = cameraOptions,
                    animationOptions = MapAnimationOptions.Builder()
                            .duration(600L)
                            .build()
            )

            // 添加距离标记
            addDistanceMarker(mapView, userLngLat, shopLngLat, cameraOptions.center?.toLngLatModel())
        }

        /**
         * 添加距离标记
         */
        private fun addDistanceMarker(mapView: MapDelegate, userLngLat: LngLatModel, shopLngLat: LngLatModel, centerLngLat: LngLatModel?) {
            // The first value picks the unit passed to the distance calculation. The second is the
            // text appended after the number.
            val unitPair = AppStartupHelper.getDistanceUnit()

            val distanceView = (LayoutInflater.from(mapView.view.context)
                    .inflate(LayoutIds.layout_check_out_take_self_map_distance, null, false) as? TextView)?.apply {
                // Locale.ENGLISH keeps a dot as the decimal separator on every device locale. One
                // decimal is kept, so 1.234 becomes "1.2" before the unit suffix is appended.
                val distance = String.format(
                        Locale.ENGLISH,
                        "%.1f",
                        DistanceCalculator.calculateDistance(userLngLat, shopLngLat, unitPair.first)
                )
                text = "$distance${unitPair.second}"
            }

            // If the layout root is not a TextView, or it cannot be rendered to a bitmap, no
            // distance marker is added.
            distanceView?.let { view ->
                val distanceBitmap = BitmapUtils.viewToBitmap(view) ?: return@let
                // The marker sits at the given center, or at (0, 0) when the Mapbox camera options
                // carry no center.
                val distanceMark = MarkIconOptionModel.Builder("distance_text")
                        .withLatLng(centerLngLat ?: LngLatModel(0.0, 0.0))
                        .withBitmap(distanceBitmap)
                        .build()
                (mapView as? MapDelegate.MapEventListener)?.onMarkIconSelected(distanceMark)
            }
        }
    }
}
