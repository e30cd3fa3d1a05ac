package com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.map

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.databinding.LayoutStoreLocationMarkBinding
import com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant.map.entity.StoreLocationMapViewParams
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.gestures
import com.alibaba.android.arouter.facade.annotation.Route
import app.flags.LanguageManager
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import imaging.BitmapUtils
import location.LocationCache
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback as MapReadyCallback
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapBoxManager

@Route(path = StoreLocationMapFragment.PATH)
class StoreLocationMapFragment : BaseMvvmFragment<StoreLocationMapViewParams, StoreLocationMapViewModel>() {
    companion object {
        const val PATH = "/app/ui/sale/store/detail/evaluate/map/StoreLocationMapFragment"
    }

    private var mapView: MapBoxMapView? = null

    override fun getViewCode(): Int {
        return 20071
    }

    override fun getScreenName(): String {
        return "店铺地址地图模块"
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_store_location_map
    }

    override fun getViewModelClass(): Class<StoreLocationMapViewModel> {
        return StoreLocationMapViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        // Initialized with the app's Mapbox key before the map view is created.
        MapBoxManager.initSdk(
            activityCtx,
            BaseApplication.getInstance().mapBoxKey
        )
        mapView = MapBoxMapView(activityCtx)
        (views.findView(ViewIds.cl_map_container) as ConstraintLayout).addView(mapView)
        mapView?.addOverlay(false, activityCtx.getString(StringIds.mapbox_map_style),
            object : MapReadyCallback {
                override fun onMapLoaderError() {
                }

                override fun onMapReady() {
                    // The callback can arrive after the fragment is destroyed; setup is skipped
                    // then so nothing touches a torn-down view.
                    if (isDestroyed) return

                    processMapReady()
                    // Centres on the store's longitude and latitude at zoom 14.
                    mapView?.setCameraTarget(
                        NumberUtils.parseDouble(viewParams.lng),
                        NumberUtils.parseDouble(viewParams.lat),
                        14.0
                    )
                    // The marker is added only after the map reports ready and the camera is
                    // centred on the store.
                    processMarkMark()
                }
            })
        // 地图禁止点击
        mapView?.isEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * Map view lifecycle calls are forwarded from the matching fragment callbacks.
     */
    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    /**
     * Every gesture is turned off and attribution hidden, so the map acts as a static preview.
     */
    fun processMapReady() {
        mapView?.also {
            it.gestures.updateSettings {
                scrollEnabled = false
                rotateEnabled = false
                pinchToZoomEnabled = false
                doubleTapToZoomInEnabled = false
                quickZoomEnabled = false
                pitchEnabled = false
                doubleTouchToZoomOutEnabled = false
                simultaneousRotateAndPinchToZoomEnabled = false
            }
            it.attribution.updateSettings {
                enabled = false
            }
        }
    }

    private fun addStoreMark(view: View) {
        // The inflated mark layout is rendered to a bitmap; if that yields null, no marker is
        // added.
        val bitmap = BitmapUtils.viewToBitmap(view)
        bitmap?.run {
            val markIconOptionsModel = createMarkIconOptionModel(this)
            mapView?.onMarkIconSelected(markIconOptionsModel)
        }
    }

    private fun createMarkIconOptionModel(bitmap: Bitmap): MarkIconOptionModel {
        // The marker is registered under the fixed id storeMarkIcon at the store's coordinates.
        return MarkIconOptionModel.Builder("storeMarkIcon")
            .withLatLng(
                LngLatModel(
                    NumberUtils.parseDouble(viewParams.lng),
                    NumberUtils.parseDouble(viewParams.lat)
                )
            )
            .withBitmap(bitmap)
            .build()
    }

    private fun processMarkMark() {
        val mark = LayoutStoreLocationMarkBinding.inflate(LayoutInflater.from(context))
        // The anchor icon is used for a Chinese app locale or when LocationCache is enabled;
        // otherwise the English store icon is used.
        val isUsbMap =
            LanguageManager.getInstance().isAppLocaleChinese || LocationCache.isEnabled
        val icUrl =
            if (isUsbMap) DrawableIds.ic_map_anchor else DrawableIds.ic_en_store_merchant_map_icon
        mark.vBackground.run {
            setBackgroundResource(icUrl)
            val params = layoutParams as ConstraintLayout.LayoutParams
            // The anchor icon is 32 by 36 dp; the other icon is a 32 dp square.
            params.height = if (isUsbMap) DensityUtils.dpToPx(36f) else DensityUtils.dpToPx(32f)
            params.width = DensityUtils.dpToPx(32f)
            layoutParams = params
        }
        addStoreMark(mark.root)
    }
}
