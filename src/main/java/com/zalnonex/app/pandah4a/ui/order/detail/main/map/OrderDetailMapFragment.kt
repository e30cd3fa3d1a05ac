/*
 * Shows the order's location markers on a Mapbox map and passes marker status clicks to the host.
 * The SDK is set up with the application's Mapbox key in onCreateFirstCall, and initView loads the
 * map with a style URL taken from a string resource. When the map is ready, a marker helper is
 * created and draws the model held in viewParams. Until then, refreshMapView only stores models,
 * so the latest one is drawn once the map is ready. The map view's lifecycle and permission
 * callbacks are forwarded from the matching fragment callbacks.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.map

import android.os.Bundle
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailMapModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import app.map.listener.MapLoadListenerBase
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapBoxManager
import order.detail.map.OrderDetailMapMarkers
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 订单详情地图显示界面
 */
@Route(path = OrderDetailMapFragment.PATH)
class OrderDetailMapFragment : BaseMvvmFragment<OrderDetailMapViewParams, OrderDetailMapViewModel>(),OrderDetailMapMarkers.OrderStatusClickListener {
    /**
     * Lazy, so the view lookup runs on first use, after the content layout exists rather than when
     * the fragment is built.
     */
    private val mapView: MapBoxMapView by lazy { views.findView(ViewIds.map_order) }
    /**
     * Stays null until onMapReady, so refreshMapView calls made before then only update
     * viewParams.
     */
    private var orderDetailMapHelper: OrderDetailMapMarkers? = null
    /**
     * Set by the host to receive status clicks; if it is left null, clicks are dropped.
     */
    var mapClickListener: OrderStatusClickListener? = null
    /**
     * Set on the first load error whether or not a retry ran. A failure of the fallback style
     * therefore ends there instead of loading again and again.
     */
    private var isLoadStyleError = false

    override fun getViewModelClass(): Class<OrderDetailMapViewModel> {
        return OrderDetailMapViewModel::class.java
    }

    override fun getScreenName(): String {
        return "订单详情页地图"
    }

    override fun getViewCode(): Int {
        return 20107
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_order_detail_map
    }

    override fun initView(argsBundle: Bundle) {
        // Map setup is skipped when the fragment has no activity, so no map is shown in that case.
        if (activity == null) {
            return
        }
        val mapStyleUrl = getString(StringIds.mapbox_map_style)
        initMapView(mapStyleUrl)
    }


    override fun onCreateFirstCall(bundle: Bundle?) {
        // The key is read from the application singleton, and the SDK is started only when a
        // context is available.
        val mapBoxKey: String = BaseApplication.getInstance().mapBoxKey
        context?.let {
            MapBoxManager.initSdk(it, mapBoxKey)
        }
    }

    private fun initMapView(mapStyleUrl: String) {
        mapView.addOverlay(
            false,
            mapStyleUrl,
            object : MapLoadListenerBase() {
                override fun onMapReady() {
                    // The helper receives this fragment as its click listener, which links marker
                    // clicks to onOrderStatusClick.
                    orderDetailMapHelper = OrderDetailMapMarkers(mapView, this@OrderDetailMapFragment)
                    // Draws the model currently in viewParams, including any stored by earlier
                    // refreshMapView calls.
                    refreshMapView(viewParams.mapModel)
                }

                override fun onMapLoaderError() {
                    // 自定义样式加载失败时仅回退一次到默认街道样式
                    if (!isLoadStyleError) {
                        // Calls initMapView again with a fixed style URL, which adds another
                        // overlay with the same listener logic.
                        initMapView("mapbox://styles/mapbox/streets-v12")
                    }
                    isLoadStyleError = true
                }
            }
        )
    }

    fun refreshMapView(model: OrderDetailMapModel) {
        // The model is stored before drawing, so it is kept even while the helper is still null.
        viewParams.setMapModel(model)
        orderDetailMapHelper?.updateMarkers(model)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    /**
     * @param requestCode 请求码
     * @param permissions 申请的权限
     * @param grantResults 申请权限的结果数组
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // requireNoNulls throws IllegalArgumentException if any permission entry is null.
        MapBoxManager.onRequestPermissionsResult(requestCode, permissions.requireNoNulls(), grantResults)
    }



    override fun onOrderStatusClick() {
        // Forwards the marker click to the host listener, if one is set.
        mapClickListener?.onStatusClick()
    }

    companion object {
        const val PATH = "/app/ui/order/detail/main/map/OrderDetailMapFragment"
    }




    interface OrderStatusClickListener{
        fun onStatusClick()
    }

}
