/*
 * Shows a non-interactive map in the pickup checkout header. It uses a Mapbox-backed view in
 * China/Huawei or preview environments and a Google-backed view otherwise. The view is created
 * lazily, attached and given the create bundle in initView, and forwarded the start, stop,
 * low-memory and destroy lifecycle calls. When the style loads, processMapReady turns off
 * gestures, sets mapReady, then either centres on the view params' coordinates or marks the shop.
 * updateLocation stores coordinates in the view params, so updates that arrive before loading are
 * picked up by processMapReady.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.component.header.child.pickup

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailMapModel
import com.ixrotix.panda.android.lib.map.google.GoogleMapView
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.gestures
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback as MapReadyCallback
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapBoxManager
import app.map2.MapDelegate
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = CheckoutMapViewFragment.PATH)
class CheckoutMapViewFragment :
    BaseMvvmFragment<CheckoutMapViewFragmentViewParams, CheckoutMapViewFragmentViewModel>() {

    /**
     * Set only in processMapReady; it guards updateLocation so the camera is not moved before the
     * map has loaded.
     */
    private var mapReady = false
    /**
     * Lazy, so the first access (addView in initView) builds the delegate for the current
     * environment.
     */
    private val mapView by lazy { initMapView() }

    override fun getViewCode(): Int = 20118

    override fun getViewModelClass(): Class<CheckoutMapViewFragmentViewModel> {
        return CheckoutMapViewFragmentViewModel::class.java
    }

    override fun createContentView(): View {
        return holder
            .root
    }

    override fun initView(argsBundle: Bundle) {
        val flPickUpMap: ViewGroup =
            this
                .flPickUpMap
        flPickUpMap.addView(mapView.view)
        // The argument bundle is passed to the map as its saved state after the view is added to
        // the container.
        mapView.onCreate(argsBundle)
        mapView.addOverlay(
            false,
            activityCtx.getString(R.string.mapbox_map_style),
            object : MapReadyCallback {
                // Load errors are ignored, so mapReady stays false and later updateLocation calls
                // only store the coordinates.
                override fun onMapLoaderError() {
                }

                override fun onMapReady() {
                    processMapReady()
                }
            },
        )
    }

    private fun initMapView(): MapDelegate {
        // This is the same environment check as onCreateFirstCall, which initialises the Mapbox
        // SDK only in this branch; the two checks have to agree.
        return if (AppEnvUtil.isChinaOrHuawei() || AppEnvUtil.isPreviewEnv()) {
            MapBoxMapView(activityCtx)
        } else {
            GoogleMapView(activityCtx)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onCreateFirstCall(bundle: Bundle?) {
        // Only the Mapbox branch needs SDK initialisation, using the application's Mapbox key.
        if (AppEnvUtil.isChinaOrHuawei() || AppEnvUtil.isPreviewEnv()) {
            MapBoxManager.initSdk(activityCtx, BaseApplication.getInstance().mapBoxKey)
        }
    }

    fun processMapReady() {
        (mapView as? MapView)?.let {
            it.gestures.updateSettings {
                rotateEnabled = false
                scrollEnabled = false
                pinchToZoomEnabled = false
                pitchEnabled = false
                quickZoomEnabled = false
                scrollDecelerationEnabled = false
                doubleTouchToZoomOutEnabled = false
                doubleTapToZoomInEnabled = false
            }
            it.attribution.updateSettings {
                enabled = false
            }
        }
        (mapView as? GoogleMapView)?.let {
            // If getGoogleMap returns null, the gestures stay enabled.
            it.getGoogleMap()?.uiSettings?.setAllGesturesEnabled(false)
        }
        // This is set before positioning, so any later updateLocation moves the camera directly.
        mapReady = true
        // English checkout centres on the stored coordinates, which updateLocation may already
        // have replaced while the map was loading; otherwise the shop marker is drawn.
        if (viewParams.isFromEnglishCheckout) {
            moveToLocation(viewParams.latitude, viewParams.longitude)
        } else {
            addShopMarkViewToMapView()
        }
    }

    private fun moveToLocation(latitude: Double, longitude: Double) {
        BusinessCheckoutMap.moveToLocation(mapView, latitude, longitude)
    }

    /**
     * 添加店铺标识
     */
    private fun addShopMarkViewToMapView() {
        // The shop coordinates are stored in the model as strings. The same model both places the
        // marker and drives the user-to-shop distance.
        OrderDetailMapModel().apply {
            shopLatitude = viewParams.shop.latitude.toString()
            shopLongitude = viewParams.shop.longitude.toString()
            shopImg = viewParams.shop.shopLogo
        }.run {
            BusinessCheckoutMap.showShopLocation(mapView, this)
            BusinessCheckoutMap.calculateUserToShopDistance(mapView, this)
        }
    }

    /**
     * The coordinates are always recorded so that processMapReady can use them if the map is still
     * loading; the camera is moved only once mapReady is set.
     */
    fun updateLocation(latitude: Double, longitude: Double) {
        viewParams.latitude = latitude
        viewParams.longitude = longitude
        if (mapReady) {
            moveToLocation(latitude, longitude)
        }
    }

    companion object {
        const val PATH = "/app/ui/order/create/main/component/header/child/pickup/CheckoutMapViewFragment"
    }
}
