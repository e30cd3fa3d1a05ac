/*
 * Shows a small, fixed map of the pickup shop in the order-creation header, using a Mapbox or a
 * Google map view chosen by the same ToolAppExt check that gates Mapbox SDK setup. initView
 * attaches the map view to holder.flPickUpMap and requests the map asynchronously. Once the map is
 * ready, processMapReady turns off all gestures and then hands a model built from viewParams.shop
 * to BusinessPickUpMap. The fragment passes its start, stop, low-memory and view-destroy callbacks
 * on to the map view.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.component.header.child.pickup

import android.os.Bundle
import android.view.View
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailMapModel
import app.map2.MapDelegate
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback
import com.ixrotix.panda.android.lib.map.google.GoogleMapView
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapBoxManager
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.gestures

class PickUpMapViewFragment : BaseMvvmFragment<PickUpMapViewFragmentViewParams, PickUpMapViewFragmentViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/create/main/component/header/child/pickup/PickUpMapViewFragment"
    }

    /**
     * Built lazily, so the Mapbox-or-Google choice is made when initView first touches it. The
     * condition must stay identical to the one in onCreateFirstCall.
     */
    private val mapView: MapDelegate by lazy {
        when {
            ToolAppExt.isPublishChineseMarket4HungryPanda() || ToolAppExt.isProductFreshWrap() -> MapBoxMapView(activityCtx)
            else -> GoogleMapView(activityCtx)
        }
    }

    override fun onCreateFirstCall(savedInstanceState: Bundle?) {
        // A MapBoxMapView needs the Mapbox SDK initialised with the application's key. Builds that
        // fail this check skip the setup and use the Google view.
        if (ToolAppExt.isPublishChineseMarket4HungryPanda() || ToolAppExt.isProductFreshWrap()) {
            MapBoxManager.initSdk(activityCtx, BaseApplication.getInstance().mapBoxKey);
        }
    }

    override fun initView(argsBundle: Bundle) {
        getFlPickUpMap().addView(mapView.view)
        mapView.onCreate(argsBundle)
        mapView.addOverlay(false, activityCtx.getString(R.string.mapbox_map_style), object : IMapLoaderCallback {
            override fun onMapReady() {
                this@PickUpMapViewFragment.processMapReady()
            }

            override fun onMapLoaderError() {
            }
        })
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun createContentView(): View {
        return getHolder().root
    }

    override fun getViewCode(): Int {
        return 20104
    }

    override fun getViewModelClass(): Class<PickUpMapViewFragmentViewModel>? {
        return PickUpMapViewFragmentViewModel::class.java
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is ended here, with the fragment's view, because it was added to holder's
        // layout, which is discarded at this point.
        mapView.onDestroy()
    }

    fun processMapReady() {
        (mapView as? MapView)?.apply {
            gestures.updateSettings {
                rotateEnabled = false
                scrollEnabled = false
                pinchToZoomEnabled = false
                pitchEnabled = false
                quickZoomEnabled = false
                scrollDecelerationEnabled = false
                doubleTouchToZoomOutEnabled = false
                doubleTapToZoomInEnabled = false
            }
            attribution.updateSettings {
                enabled = false
            }
        }
        (mapView as? GoogleMapView)?.getGoogleMap()?.uiSettings?.setAllGesturesEnabled(false)
        // Markers are only added after the map reports that it is ready.
        addShopMarkViewToMapView()
    }

    private fun addShopMarkViewToMapView() {
        val mapInfo = OrderDetailMapModel()
        mapInfo.shopLatitude = viewParams.shop.latitude.toString()
        mapInfo.shopLongitude = viewParams.shop.longitude.toString()
        mapInfo.shopImg = viewParams.shop.shopLogo
        BusinessCheckoutMap.showShopLocation(mapView, mapInfo)
        BusinessCheckoutMap.calculateUserToShopDistance(mapView, mapInfo)
    }
}
