package com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.map

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import imaging.BitmapUtils
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.map.entity.StoreLocationMapViewParams
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.alibaba.android.arouter.facade.annotation.Route
import app.provider.ComponentLocator
import app.map.camera.MapCameraHelper
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback as MapReadyCallback
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapBoxManager
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds

@Route(path = StoreLocationMapActivity.PATH, extras = 1)
@StabilityInferred(parameters = 0)
class StoreLocationMapActivity :
    BaseAnalyticsActivity<StoreLocationMapViewParams, StoreLocationMapViewModel>() {

    /**
     * These static helpers only forward to the private members of the given instance; the map and
     * image callbacks reach the activity through them.
     */
    companion object {
        /**
         * The class annotation refers to this constant, so a change here also changes the value
         * given to that annotation.
         */
        const val PATH = "/app/ui/sale/store/detail/merchant/map/StoreLocationMapActivity"

        @JvmStatic
        fun addLogoMarker(activity: StoreLocationMapActivity, view: View) {
            activity.addMarker(view)
        }

        @JvmStatic
        fun getMapView(activity: StoreLocationMapActivity): MapBoxMapView? {
            return activity.mapView
        }

        @JvmStatic
        fun getMarkerController(
            activity: StoreLocationMapActivity,
        ): MapCameraHelper? {
            return activity.mapMarkerController
        }

        @JvmStatic
        fun loadMarkerLogo(activity: StoreLocationMapActivity) {
            activity.loadShopLogoMarker()
        }
    }

    /**
     * Both fields stay null until initView runs, so the lifecycle forwards below do nothing if
     * they are called before that.
     */
    private var mapView: MapBoxMapView? = null
    private var mapMarkerController: MapCameraHelper? = null

    override fun getContentViewResId(): Int = LayoutIds.activity_store_location_map

    override fun getScreenName(): String = "店铺地址地图页"

    override fun getViewCode(): Int = 20086

    override fun getViewModelClass(): Class<StoreLocationMapViewModel> = StoreLocationMapViewModel::class.java

    override fun initView(argsBundle: Bundle) {
        // The SDK is given the key before the map view is built, so the view is always constructed
        // after initialisation.
        val mapBoxKey = BaseApplication.getInstance().mapBoxKey
        MapBoxManager.initSdk(this, mapBoxKey)
        mapView = MapBoxMapView(this)
        views.findView<ConstraintLayout>(ViewIds.cl_map_container).addView(mapView)
        // The helper is created before loadMap so it already exists when onMapReady asks for it.
        mapMarkerController = MapCameraHelper(mapView)
        mapView?.addOverlay(false, "mapbox://styles/mapbox/streets-v12", object : MapReadyCallback {
            override fun onMapReady() {
                // Centres the camera on the store coordinates at zoom 14; the marker below uses
                // the same lng and lat, so it sits at the centre.
                getMapView(this@StoreLocationMapActivity)?.moveCamera(
                    NumberUtils.parseDouble(viewParams.lng), NumberUtils.parseDouble(viewParams.lat), 14.0, null
                )
                // The marker is only requested once the map is ready, so onMarkIconSelected always runs
                // against a loaded map. Gestures are then turned off to keep the view fixed on the
                // store.
                loadMarkerLogo(this@StoreLocationMapActivity)
                getMarkerController(this@StoreLocationMapActivity)?.setGesturesEnabled(
                    false
                )
            }

            override fun onMapLoaderError() {}
        })
    }

    private fun addMarker(view: View) {
        // When the view cannot be turned into a bitmap, no marker is added.
        BitmapUtils.viewToBitmap(view)?.let {
            val options = buildMarkerOptions(it)
            mapView?.onMarkIconSelected(options)
        }
    }

    private fun buildMarkerOptions(bitmap: Bitmap): MarkIconOptionModel {
        // The longitude comes first in LngLatModel, matching the order used for moveCamera.
        return MarkIconOptionModel.Builder("storeMarkIcon")
            .withLatLng(LngLatModel(NumberUtils.parseDouble(viewParams.lng), NumberUtils.parseDouble(viewParams.lat)))
            .withBitmap(bitmap).build()
    }

    private fun loadShopLogoMarker() {
        // The view is inflated with no parent and never attached. It exists only to be rendered
        // into the marker bitmap.
        val view = LayoutInflater.from(this).inflate(LayoutIds.layout_store_location_mark, null)

        ComponentLocator.getInstance().forActivity(this)
            .load(viewParams.shopLogo)
            .circleCrop()
            .placeholder(DrawableIds.ic_account_icon_default)
            .error(DrawableIds.ic_account_icon_default)
            .asBitmap()
            .intoBitmapTarget(object : CustomViewTarget<ImageView, Bitmap>(
                view.findViewById(ViewIds.iv_shop_logo)
            ) {
                // The marker is added on both success and failure, so the store gets a marker once
                // the logo request finishes either way.
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?,
                ) {
                    view.findViewById<ImageView>(ViewIds.iv_shop_logo).setImageBitmap(resource)
                    addLogoMarker(this@StoreLocationMapActivity, view)
                }

                override fun onResourceCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.findViewById<ImageView>(ViewIds.iv_shop_logo)
                        .setImageDrawable(errorDrawable)
                    addLogoMarker(this@StoreLocationMapActivity, view)
                }
            })
    }

    /**
     * The map's lifecycle calls follow the activity's: start and stop are forwarded, and destroy
     * runs in the last destroy hook.
     */
    override fun onDestroyLastCall() {
        super.onDestroyLastCall()
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }
}
