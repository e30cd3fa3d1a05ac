/*
 * Shows a voucher shop's name, address and distance, places the shop on a Mapbox map, and hands
 * navigation to an external map app. The Mapbox SDK is initialised in onCreateFirstCall.
 * initVariable turns the shop's coordinates into shopLocation, and initView writes the text
 * fields. bindData asks for location permission and, only if it is granted, adds the map style
 * overlay. A ready callback then centres the camera and adds the marker. Activity lifecycle events
 * are forwarded to the map view, and the navigation button launches a geo: intent.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.map

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import app.voucher.binding.getBinding
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherShopInfoBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.map.entity.VoucherShopNavViewParams
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback as MapReadyCallback
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapBoxManager
import com.zalnonex.app.pandah4a.base.tool.ToolPermissionsExt
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = VoucherShopNavActivity.PATH, extras = 1)
@StabilityInferred(parameters = 0)
class VoucherShopNavActivity : BaseAnalyticsActivity<VoucherShopNavViewParams, VoucherShopNavViewModel>() {
    companion object {
        const val PATH = "/app/ui/sale/voucher/detail/map/VoucherShopNavActivity"
    }

    /**
     * When the map is ready it centres on the shop and adds the marker; load errors are ignored,
     * leaving the map without a marker.
     */
    private class ShopMapReadyCallback(
        private val activity: VoucherShopNavActivity
    ) : MapReadyCallback {
        override fun onMapReady() {
            activity.showShopOnMap()
        }
        override fun onMapLoaderError() = Unit
    }

    /**
     * Stays null when there is no shop info; moveCameraToShop then does nothing and the marker
     * falls back to (0, 0).
     */
    private var shopLocation: LngLatModel? = null

    override fun getScreenName(): String = "代金券地图导航"

    override fun getViewCode(): Int = 20057

    override fun getViewModelClass(): Class<VoucherShopNavViewModel> =
        VoucherShopNavViewModel::class.java

    override fun createContentView(): ConstraintLayout =
        getBinding().root

    override fun initVariable(argsBundle: Bundle) {
        // Longitude is passed first, matching the lng/lat order that moveCameraToShop reads back.
        viewParams.voucherShopInfo?.let { shop ->
            shopLocation = toLngLatModel(shop)
        }
    }

    override fun initView(argsBundle: Bundle) {
        bindShopInfo(viewParams.voucherShopInfo)
    }

    override fun initListener(argsBundle: Bundle) {
        // The click is routed through the views helper to onViewClick, which dispatches by view
        // id.
        views.setOnClick(getBinding().tvVoucherShopOpenNavigation)
    }

    /**
     * The overlay is added only when shop info exists and permission comes back granted; otherwise
     * the map gets no style and no marker.
     */
    override fun bindData(argsBundle: Bundle) {
        viewParams.voucherShopInfo?.let {
            ToolPermissionsExt.requestLocationPermission(this).observe(this) { result ->
                if (result == ToolPermissionsExt.PERMISSION_GRANTED) {
                    getBinding().mvMap.addOverlay(
                        false,
                        getString(StringIds.mapbox_map_style),
                        ShopMapReadyCallback(this)
                    )
                }
            }
        }
    }

    override fun onCreateFirstCall(savedInstanceState: Bundle?) {
        // Initialises Mapbox with the key held by the application object.
        MapBoxManager.initSdk(this, BaseApplication.getInstance().mapBoxKey)
    }

    private fun bindShopInfo(shop: VoucherShopInfoBean?) {
        // A null shop leaves all three text views at their layout defaults.
        if (shop != null) {
            views.setText(
                ViewIds.tv_voucher_shop_distance,
                getString(StringIds.voucher_shop_address_distance, shop.distanceStr ?: "")
            )
            views.setText(ViewIds.tv_voucher_shop_name, shop.shopName)
            views.setText(ViewIds.tv_voucher_shop_address_detail, shop.address)
        }
    }

    private fun showShopOnMap() {
        // Called from the map-ready callback, so the camera and marker are only set once the map
        // is ready.
        moveCameraToShop()
        getBinding().mvMap.addMarkIcon(createShopMarker())
    }

    private fun moveCameraToShop() {
        val location = shopLocation ?: return
        // The 250dp bottom inset, converted to pixels, shifts the centred point upward so the shop
        // sits above the lower part of the screen.
        getBinding().mvMap.moveCamera(
            location.lng,
            location.lat,
            zoom = null,
            edgeInsets = EdgeInsetsModel(0.0, 0.0, DisplayUtils.dp2px(250.0f).toDouble(), 0.0)
        )
    }

    private fun createShopMarker(): MarkIconOptionModel =
        MarkIconOptionModel.Builder(System.currentTimeMillis().toString())
            .withLatLng(shopLocation ?: LngLatModel(0.0, 0.0))
            .withBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    DrawableIds.ic_shop_marker
                )
            )
            .build()

    private fun openNavigation() {
        val shopInfo = viewParams.voucherShopInfo ?: return
        val latitude = shopInfo.latitude
        val longitude = shopInfo.longitude
        // The geo: URI puts latitude first, the reverse of LngLatModel; latitude 51.5 and
        // longitude -0.12 give "geo:51.5,-0.12".
        val mapUri = Uri.parse(String.format("geo:%1\$s,%2\$s", latitude, longitude))
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = mapUri
        }
        // If no installed app can handle the intent, the click silently does nothing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun toLngLatModel(shop: VoucherShopInfoBean): LngLatModel =
        LngLatModel(
            NumberUtils.parseDouble(shop.longitude),
            NumberUtils.parseDouble(shop.latitude)
        )

    /**
     * Each lifecycle override calls super and then forwards the same event to the map view.
     */
    override fun onStart() {
        super.onStart()
        getBinding().mvMap.onStart()
    }

    override fun onStop() {
        super.onStop()
        getBinding().mvMap.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        getBinding().mvMap.onLowMemory()
    }

    override fun onDestroyFirstCall() {
        super.onDestroyFirstCall()
        // The map view is destroyed after the base class has run its own destroy step.
        getBinding().mvMap.onDestroy()
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(javaClass, view)
        // Only the open-navigation button is handled; any other id, or a null view, falls through
        // with no action.
        when (view?.id) {
            ViewIds.tv_voucher_shop_open_navigation -> openNavigation()
        }
    }
}
