/*
 * Shows one location from viewParams on a Mapbox map. initView initialises the SDK with the
 * application's key, creates a MapBoxMapView, adds it to the binding's container and loads a
 * street style. When the style reports ready and the fragment is still active, the camera is
 * centred on the viewParams coordinates and a marker drawn from an inflated layout is placed at
 * the same point. Lifecycle callbacks are forwarded to the map view, and the view is released in
 * onDestroyView.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.map

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import app.map.listener.MapLoadListenerBase
import app.resources3.LayoutIds
import imaging.BitmapUtils
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.fresh.checkout.map.entity.SelfTakeMapViewParams
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapBoxManager
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = SelfTakeMapFragment.PATH)
class SelfTakeMapFragment : BaseMvvmFragment<SelfTakeMapViewParams, SelfTakeMapViewModel>() {


    companion object {
        const val PATH = "/app/ui/fresh/checkout/map/SelfTakeMapFragment"
        private const val TAKE_ORDER_ICON_ID = "take_order_icon_id"
    }

    override fun getViewCode(): Int {
        return 20141
    }

    override fun getViewModelClass(): Class<SelfTakeMapViewModel> {
        return SelfTakeMapViewModel::class.java
    }

    override fun createContentView(): View {
        return getSelfTakeMapBinding().root
    }

    /**
     * Null before initView and after onDestroyView; every use is null-safe, so lifecycle calls
     * outside that window do nothing.
     */
    private var mapView: MapBoxMapView? = null

    override fun initView(bundle: Bundle) {
        MapBoxManager.initSdk(activityCtx, BaseApplication.getInstance().getMapBoxKey())
        mapView = MapBoxMapView(activityCtx)
        val flMapContainer = getSelfTakeMapBinding().clMapContainer
        flMapContainer.addView(mapView)
        // Camera and marker work waits for this callback, and isActive skips it if the fragment is
        // no longer active when the style finishes.
        mapView?.loadStyle2("mapbox://styles/mapbox/streets-v12", false, object : MapLoadListenerBase() {
            override fun onMapReady() {
                if (isActive) {
                    mapView?.setCameraTarget(
                        NumberUtils.toDouble(
                            viewParams.getLongitude()
                        ), NumberUtils.toDouble(
                            viewParams.getLatitude()
                        ), 14.0
                    )
                    processMarkMark()
                }
            }
        })
    }

    private fun createMarkIconOptionModel(bitmap: Bitmap): MarkIconOptionModel {
        // The marker uses the fixed id TAKE_ORDER_ICON_ID and the same viewParams coordinates as
        // the camera target, so it sits at the centre of the initial view.
        return MarkIconOptionModel.Builder(TAKE_ORDER_ICON_ID)
            .withLatLng(
                LngLatModel(
                    NumberUtils.toDouble(
                        viewParams.getLongitude()
                    ), NumberUtils.toDouble(
                        viewParams.getLatitude()
                    )
                )
            )
            .withBitmap(bitmap)
            .build()
    }

    private fun processMarkMark() { // 显示坐标标记
        // The layout is inflated with no parent and turned into a bitmap, so the marker image is
        // whatever that layout draws; if the conversion returns null, no marker is added.
        val view = layoutInflater.inflate(LayoutIds.layout_order_take_location, null)
        val bitmap = BitmapUtils.viewToBitmap(view)
        if (bitmap != null) {
            val model = createMarkIconOptionModel(bitmap)
            mapView?.addMarkIcon(model)
        }
    }


    override fun onStart() {
        super.onStart()
        // onStart, onStop and onLowMemory each call the superclass first and then forward to the
        // map view.
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is destroyed together with the fragment's view, and the reference is cleared, so
        // the later onDestroy finds nothing left to destroy.
        mapView?.onDestroy()
        mapView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }
}
