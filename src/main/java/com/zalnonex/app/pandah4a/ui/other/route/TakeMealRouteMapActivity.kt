/*
 * Shows a map of the route from the user's current location to a pickup shop, with a travel-mode
 * selector, a distance label and a button that hands off to an external navigation app. Once the
 * map style loads, the activity places both markers, fits the camera around them and checks the
 * radio button for the distance-based profile. The radio listener then asks the view model for a
 * route, and the route's LiveData value is drawn as a polyline. Routes are cached per profile in
 * the view model, so switching back to a mode redraws it without a new request. The activity's
 * lifecycle callbacks are forwarded to the map view.
 */
package com.zalnonex.app.pandah4a.ui.other.route

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailMapModel
import com.zalnonex.app.pandah4a.ui.order.list.dialog.NavigationSelectViewParams
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.basemap.navigation.entity.DirectionsRouteModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.zalnonex.app.pandah4a.common.utils.metresToMiles
import imaging.BitmapUtils
import app.config2.PropertiesConfig
import app.map.camera.MapCameraHelper
import app.navigation.NavigationLauncher
import resources.R
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback as MapReadyCallback
import com.alibaba.android.arouter.facade.annotation.Route
import order.detail.map.OrderDetailMapMarkers
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapBoxManager

@Route(path = TakeMealRouteMapActivity.PATH, extras = 1)
class TakeMealRouteMapActivity : BaseAnalyticsActivity<TakeMealRouteMapViewParams, TakeMealRouteMapViewModel>() {

    /**
     * Set only after the map is ready, where it is used to switch map gestures off once the route
     * view has been fitted.
     */
    private var mapController: MapCameraHelper? = null

    companion object {
        const val PATH: String = "/app/ui/other/route/TakeMealRouteMapActivity"
    }

    override fun getViewModelClass(): Class<TakeMealRouteMapViewModel> {
        return TakeMealRouteMapViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun initListener(argsBundle: Bundle) {
        getViews().bindClick(binding.ivNavigation)
        // Every mode change goes through selectProfile, which either replays a cached route or
        // requests a new one; an unknown id falls back to driving-traffic.
        binding.rgContent.setOnCheckedChangeListener { _, checkedId ->
            val profile = when (checkedId) {
                R.id.rb_drive -> "driving-traffic"
                R.id.rb_walks -> "walking"
                R.id.rb_ride -> "cycling"
                else -> "driving-traffic"
            }
            viewModel.selectProfile(profile)
        }
    }

    override fun initView(argsBundle: Bundle) {
        initMap()
    }

    /**
     * Runs from onMapReady, so text, markers and bounds are applied only after the style has
     * loaded. Checking the radio here fires the listener from initListener, which makes the first
     * route request, unless that button was already checked.
     */
    private fun showRouteContent() {
        binding.tvShopName.text = viewParams.shopName
        binding.tvAddressDetail.text = viewParams.address
        addUserMarker()
        addShopMarker()
        checkRouteModeRadio()
        viewModel.getRoutePoints()?.let {
            // The third inset is 250dp while the other three are 100dp; nothing is fitted when
            // there is no local location.
            val padding = NumberUtils.toDouble(dpToPx(100f))
            binding.mapViewRoute.fitBounds(
                listOf(it.first, it.second),
                EdgeInsetsModel(padding, padding, NumberUtils.toDouble(dpToPx(250f)), padding)
            )
        }
        binding.groupContent.visibility = View.VISIBLE
    }

    /**
     * Mirrors the view model's distance-based choice onto the radio group; for example, a shop
     * 1200 m away gives cycling, which checks rb_ride.
     */
    private fun checkRouteModeRadio() {
        when (viewModel.getRouteProfile()) {
            "walking" -> binding.rgContent.check(R.id.rb_walks)
            "cycling" -> binding.rgContent.check(R.id.rb_ride)
            else -> binding.rgContent.check(R.id.rb_drive)
        }
    }

    private fun addUserMarker() {
        // Skipped when there is no local location or the drawable can't be turned into a bitmap;
        // the user marker goes at the first point of the pair.
        viewModel.getRoutePoints()?.let {
            BitmapUtils.drawableToBitmap(binding.mapViewRoute.context, R.drawable.ic_take_self_map_user_mark)?.let { bitmap ->
                val options = MarkIconOptionModel.Builder(
                    "user_mark_unique_id"
                )
                    .withLatLng(it.first)
                    .withBitmap(bitmap)
                    .build()
                binding.mapViewRoute.addMarkIcon(options)
            }
        }
    }

    /**
     * The shared order-detail marker helper draws the shop icon, so the shop coordinates are
     * converted to strings to fill OrderDetailMapModel.
     */
    private fun addShopMarker() {
        val mapMarkers = OrderDetailMapMarkers(binding.mapViewRoute)
        val params = OrderDetailMapModel().apply {
            shopLatitude = viewParams.latitude.toString()
            shopLongitude = viewParams.longitude.toString()
            shopImg = viewParams.shopIcon
        }
        mapMarkers.showDefaultShopMarker(params)
    }

    /**
     * A style load error is ignored, so showRouteContent never runs and no markers, texts or route
     * request follow.
     */
    private fun initMap() {
        binding.mapViewRoute.addOverlay(
            false,
            activityCtx.getString(R.string.mapbox_map_style),
            object : MapReadyCallback {
                override fun onMapReady() {
                    showRouteContent()
                    mapController = MapCameraHelper(binding.mapViewRoute)
                    mapController?.setGesturesEnabled(false)
                }

                override fun onMapLoaderError() {
                }
            }
        )
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.getRouteLiveData().observe(this) {
            drawNavigationLine(it)
        }
    }

    /**
     * Called for each LiveData value, and releaseMapHelper runs first on every path. A null route
     * then shows the not-found message instead of drawing anything.
     */
    private fun drawNavigationLine(directionsRoute: DirectionsRouteModel?) {
        binding.mapViewRoute.releaseMapHelper()
        if (directionsRoute == null) {
            msgBox.showMessageRes(R.string.navigation_route_not_found)
            return
        }
        val points = viewModel.getRoutePoints() ?: return
        binding.tvDistance.text = formatDistance(directionsRoute)

        // The drawn path comes from the route geometry; these options carry the two endpoints and
        // the line style, and every profile reuses the same source and layer ids.
        val polylineOptions = PolyLineOptionModel.Builder(PolyLineOptionModel.TYPE_LINE)
            .withLngLatModel(arrayListOf(points.first, points.second))
            .withLineColor(R.color.c_242526)
            .withLineWidth(2.0)
            .build()
        binding.mapViewRoute.addPolyLine(
            directionsRoute.geometry,
            polylineOptions,
            "source_1",
            "layer_1"
        )
    }

    /**
     * Kilometres are used only when the configured unit is exactly "km"; a null config falls to
     * miles. For example, 1500.0 m with km gives "1.5km".
     */
    private fun formatDistance(directionsRoute: DirectionsRouteModel): String {
        return if (PropertiesConfig.getProperties()?.metricUnit == "km") {
            String.format("%.1fkm", directionsRoute.distance / 1000)
        } else {
            String.format("%.1fmile", directionsRoute.distance.metresToMiles())
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_navigation -> {
                val platforms = NavigationLauncher.getNavigationApps(this)
                // The selection dialog opens only if at least one navigation app is found, and it
                // receives the shop coordinates as strings together with the address.
                if (CollectionUtils.size(platforms) > 0) {
                    getNavi().openDialog(
                        "/app/ui/order/list/dialog/NavigationSelectFragmentDialog",
                        NavigationSelectViewParams(
                            viewParams.latitude.toString(),
                            viewParams.longitude.toString(),
                            viewParams.address
                        )
                    )
                } else {
                    msgBox.showMessageRes(R.string.setting_no_navigation_app)
                }
            }
            else -> {}
        }
    }

    override fun getScreenName(): String {
        return "取餐路线地图"
    }

    override fun getViewCode(): Int {
        return 20163
    }

    override fun onCreateFirstCall(bundle: Bundle?) {
        super.onCreateFirstCall(bundle)
        // The Mapbox SDK is initialised with the application's key during the first create call,
        // right after the base class runs.
        MapBoxManager.initSdk(this, BaseApplication.getInstance().getMapBoxKey())
    }

    /**
     * This callback and the ones below forward lifecycle events to the map view so it can start,
     * stop, trim memory and tear down together with the activity.
     */
    override fun onDestroyFirstCall() {
        super.onDestroyFirstCall()
        binding.mapViewRoute.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        binding.mapViewRoute.onStop()
    }

    override fun onStart() {
        super.onStart()
        binding.mapViewRoute.onStart()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapViewRoute.onLowMemory()
    }
}
