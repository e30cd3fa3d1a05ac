/*
 * Draws a pickup order's map decorations on an IMapView: a shop marker, plus a user marker joined
 * to the shop by a straight line with a distance label between them. The shop marker first shows a
 * default drawable and is later redrawn with the circle-cropped shop image. showShopLocation and
 * calculateUserToShopDistance are the entry points, and everything else supports them. Each marker
 * bitmap is made by inflating a layout, filling its ImageView or TextView, rendering it with
 * ToolBitmap.viewToBitmap and passing it to IViewControl under a unique id, so later updates reach
 * the same marker by that id. Camera fitting branches on the concrete map type, Mapbox or Google,
 * and both branches end by placing the distance label.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.component.header.child.pickup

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
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.common.utils.toLngLatModel
import com.zalnonex.app.pandah4a.common.utils.toPoint
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailMapModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.ixrotix.panda.android.lib.basemap.map.IMapView
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import imaging.BitmapUtils as ToolBitmap
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.map.google.GoogleMapView
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.map.mapbox.utils.ToolTurf
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.turf.TurfMeasurement
import java.util.Locale

class BusinessPickUpMap {
    companion object {
        /**
         * Adds the shop marker at most once per map, because an existing marker with the shop id
         * makes the call return early, so repeated calls do not stack markers. Missing or
         * unparsable coordinates, or a failed render, add nothing. When the model has a shop
         * image, the marker is redrawn with it once the download finishes.
         */
        fun showShopLocation(mapView: IMapView, mapModel: OrderDetailMapModel) {
            val markIconUniqueId = "shop_mark_icon_uniqueId"
            if (hasMarkIcon(mapView, markIconUniqueId)) return

            val context = mapView.view.context

            // 默认 Marker View
            val shopMarkView = getLocationMarkIconView(context, R.drawable.ic_mark_icon_shop_default)
            // Coordinates are parsed before any rendering, so a shop without a valid latitude and
            // longitude gets no marker at all.
            val shopLngLat = getShopLngLat(mapModel) ?: return
            val bitmap = ToolBitmap.viewToBitmap(shopMarkView) ?: return
            (mapView as? IMapView.IViewControl)?.addMarkIcon(
                MarkIconOptionModel.Builder(markIconUniqueId)
                    .withLatLng(shopLngLat)
                    .withBitmap(bitmap)
                    .build(),
            )

            // 加载商店Header
            val shopHeader = mapModel.shopImg ?: ""
            // Only a non-empty image address starts a download; otherwise the default icon stays
            // for good.
            if (ToolText.isNotEmpty2(shopHeader)) {
                loadImage(
                    mapView.view.context,
                    shopHeader,
                    R.drawable.ic_mark_icon_shop_default,
                ) {
                    // This can run after the screen has gone away, so updateMarkIconForBitmap
                    // checks the lifecycle before it touches the map.
                    updateMarkIconForBitmap(mapView, markIconUniqueId, it)
                }
            }
        }

        /**
         * Filters the map's markers by id; the id counts as present when the filtered list has an
         * element at position 0, meaning at least one marker carries this id.
         */
        private fun hasMarkIcon(mapView: IMapView, markIconUniqueId: String): Boolean {
            return ToolList.hasPosition(
                mapView.markIcons?.filter {
                    it.markIconUniqueId == markIconUniqueId
                },
                0,
            )
        }

        /**
         * Inflates a fresh marker layout and shows the given drawable in its header; the view is
         * never attached and serves only as a bitmap source.
         */
        private fun getLocationMarkIconView(context: Context, defaultDrawableResId: Int): View {
            val markIconView = getView(context)

            // Header
            val headerIcon = markIconView.findViewById<ImageView>(R.id.iv_header_icon)
            headerIcon.setImageResource(defaultDrawableResId)
            return markIconView
        }

        /**
         * Both strings must parse as doubles, and a null or non-numeric value for either returns
         * null. LngLatModel takes longitude first, so latitude "51.5" with longitude "-0.12" gives
         * LngLatModel(-0.12, 51.5).
         */
        private fun getShopLngLat(mapModel: OrderDetailMapModel): LngLatModel? {
            val lat = mapModel.shopLatitude?.toDoubleOrNull() ?: return null
            val lon = mapModel.shopLongitude?.toDoubleOrNull() ?: return null
            return LngLatModel(lon, lat)
        }

        /**
         * Requests imgUrl as a circle-cropped bitmap and hands it to callback, and an empty url
         * makes no request. The placeholder and error image are the default drawable, but only
         * onResourceReady invokes the callback, so it fires only with a loaded bitmap and a failed
         * load leaves the marker unchanged.
         */
        private fun loadImage(
            context: Context,
            imgUrl: String,
            defaultImg: Int,
            callback: (Bitmap) -> Unit,
        ) {
            if (imgUrl.isNotEmpty()) {
                ImageLoader.getIns()
                    .with(context)
                    .load(imgUrl)
                    .placeholder(defaultImg)
                    .error(defaultImg)
                    .asBitmap()
                    .circleCrop()
                    .intoBitmapTarget(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            callback.invoke(resource)
                        }

                        // Nothing to release here, because the delivered bitmap is rendered into
                        // the marker and not kept by this target.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }

        /**
         * Builds a new marker view holding the loaded image and swaps it into the existing marker
         * by id. The update is skipped when the map view has no lifecycle owner or that owner is
         * destroyed, because the download can finish after the screen closes.
         */
        private fun updateMarkIconForBitmap(
            mapView: IMapView,
            markIconUniqueId: String,
            targetBitmap: Bitmap,
        ) {
            val context = mapView.view.context
            val markIconView = getView(context)
            // Header
            val headerIcon = markIconView.findViewById<ImageView>(R.id.iv_header_icon)
            headerIcon.setImageBitmap(targetBitmap)
            val lifecycleOwner = mapView.view.findViewTreeLifecycleOwner() ?: return
            val state = lifecycleOwner.lifecycle.currentState
            if (state == Lifecycle.State.DESTROYED) return
            val bitmap = ToolBitmap.viewToBitmap(markIconView) ?: return
            (mapView as? IMapView.IViewControl)?.updateMarkIcon(
                markIconUniqueId,
                bitmap,
            )
        }

        /**
         * Inflated with a null root, so the root element's layout params are not applied; callers
         * only render the result to a bitmap.
         */
        private fun getView(context: Context): View {
            return LayoutInflater.from(context)
                .inflate(R.layout.layout_order_detail_map_view_shop_mark, null)
        }

        fun calculateUserToShopDistance(
            mapView: IMapView,
            shopMapModel: OrderDetailMapModel,
        ) {
            val localLatLong = BaseBusinessCommon.getLocalLatLong() ?: return
            val currentLngLatModel = LngLatModel(
                ToolNumber.toDouble(localLatLong.first),
                ToolNumber.toDouble(localLatLong.second),
            )

            val bitmap = ToolBitmap.drawableToBitmap(
                mapView.view.context,
                R.drawable.ic_take_self_map_user_mark,
            ) ?: return
            val option = MarkIconOptionModel.Builder("user_mark_unique_id")
                .withLatLng(currentLngLatModel)
                .withBitmap(bitmap)
                .build()
            (mapView as? IMapView.IViewControl)?.addMarkIcon(option)

            // 线
            val targetLngLatModel = LngLatModel(
                ToolNumber.toDouble(shopMapModel.shopLongitude),
                ToolNumber.toDouble(shopMapModel.shopLatitude),
            )
            (mapView as? IMapView.IViewControl)?.addPolyLines(
                PolyLineOptionModel.Builder(PolyLineOptionModel.TYPE_LINE)
                    .withLineColor(R.color.c_666666)
                    .withLineWidth(2.0)
                    .withLngLatModel(arrayListOf(currentLngLatModel, targetLngLatModel))
                    .build(),
            )

            // Only these two map types get camera fitting and a distance label; any other IMapView
            // keeps just the markers and the line.
            if (mapView is MapBoxMapView) {
                moveToMapboxCameraCenter(
                    mapView,
                    currentLngLatModel,
                    targetLngLatModel,
                )
            } else if (mapView is GoogleMapView) {
                moveToGoogleMapCameraCenter(
                    mapView,
                    currentLngLatModel,
                    targetLngLatModel,
                )
            }
        }

        /**
         * Fits the camera to both points with 100 padding on every side, rotated to the
         * user-to-shop bearing minus 90 degrees, and flies there over 600 ms. For example, a
         * bearing of 90 (shop due east) gives a camera bearing of 0. The label is placed at the
         * centre Mapbox computed for these options.
         */
        private fun moveToMapboxCameraCenter(
            mapView: MapBoxMapView,
            currentLngLatModel: LngLatModel,
            targetLngLatModel: LngLatModel,
        ) {
            val bearing = TurfMeasurement.bearing(
                currentLngLatModel.toPoint(),
                targetLngLatModel.toPoint(),
            )
            val cameraOptions = mapView.mapboxMapDeprecated.cameraForCoordinates(
                listOf(currentLngLatModel.toPoint(), targetLngLatModel.toPoint()),
                EdgeInsets(100.0, 100.0, 100.0, 100.0),
                bearing - 90,
            )
            val mapAnimationOptions = MapAnimationOptions.Builder()
                .duration(600)
                .build()
            mapView.mapboxMapDeprecated.flyTo(
                cameraOptions,
                mapAnimationOptions,
            )

            addDistanceMarker(
                mapView as IMapView,
                currentLngLatModel,
                targetLngLatModel,
                cameraOptions.center?.toLngLatModel(),
            )
        }

        /**
         * Snaps the map to the bounds of both points with no padding, so that cameraPosition.zoom
         * then reads the zoom that fits them. The animated move keeps that zoom, or backs off by
         * 1.2 when it is above 13, so 15 becomes 13.8 while 12 stays 12. It applies the same
         * bearing minus 90 rotation as the Mapbox branch.
         */
        private fun moveToGoogleMapCameraCenter(
            mapView: GoogleMapView,
            currentLngLatModel: LngLatModel,
            targetLngLatModel: LngLatModel,
        ) {
            val latLngBounds =
                LatLngBounds.builder()
                    .include(LatLng(currentLngLatModel.lat, currentLngLatModel.lng))
                    .include(LatLng(targetLngLatModel.lat, targetLngLatModel.lng))
                    .build()

            val bearing = TurfMeasurement.bearing(
                currentLngLatModel.toPoint(),
                targetLngLatModel.toPoint(),
            )

            mapView.getGoogleMap()?.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0))
            // If googleMap is null the snap above did nothing and the zoom falls back to 13, which
            // is not reduced.
            var zoom = mapView.getGoogleMap()?.cameraPosition?.zoom ?: 13f
            val cameraPosition =
                CameraPosition.builder()
                    .target(latLngBounds.center)
                    .bearing(bearing.toFloat() - 90f)
                    .zoom(if (zoom > 13) zoom - 1.2f else zoom)
                    .build()
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
            mapView.getGoogleMap()?.animateCamera(cameraUpdate)

            // The label uses the bounds centre, the same point the camera targets.
            addDistanceMarker(
                mapView as IMapView,
                currentLngLatModel,
                targetLngLatModel,
                LngLatModel(latLngBounds.center.longitude, latLngBounds.center.latitude),
            )
        }

        /**
         * Renders the user-to-shop distance as text and adds it as a marker under the fixed id
         * distance_text. getMapboxDistanceUnit supplies a pair: its first element is the unit
         * passed to ToolTurf and its second is the suffix shown after the number.
         */
        private fun addDistanceMarker(
            mapView: IMapView,
            currentLngLatModel: LngLatModel,
            targetLngLatModel: LngLatModel,
            centerLngLatModel: LngLatModel?,
        ) {
            val distanceUnit = BusinessCommon.getMapboxDistanceUnit()
            val view = LayoutInflater
                .from(mapView.view.context)
                .inflate(R.layout.layout_check_out_take_self_map_distance, null, false)

            (view as? TextView)?.also {
                val distance = ToolTurf.getDistance(
                    currentLngLatModel,
                    targetLngLatModel,
                    distanceUnit.first as String,
                )
                // One decimal with Locale.ENGLISH, so the separator is always a dot whatever the
                // device locale; a distance of 2.345 shows as 2.3 followed by the unit suffix.
                it.text = "${String.format(Locale.ENGLISH, "%.1f", distance)}${distanceUnit.second}"
            }

            // If the inflated layout root is not a TextView, or it cannot be rendered, no label is
            // added.
            val bitmap = (view as? TextView)?.let { ToolBitmap.viewToBitmap(it) } ?: return

            (mapView as? IMapView.IViewControl)?.addMarkIcon(
                MarkIconOptionModel.Builder("distance_text")
                    .withLatLng(centerLngLatModel ?: LngLatModel(0.0, 0.0))
                    .withBitmap(bitmap)
                    .build(),
            )
        }
    }
}
