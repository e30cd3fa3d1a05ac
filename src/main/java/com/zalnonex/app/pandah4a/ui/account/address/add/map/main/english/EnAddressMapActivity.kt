/*
 * Shows a map for picking a delivery address and lists addresses found near the map's center, so
 * the user can return one to the caller. Once the map style loads, the camera is placed at the
 * map's own position or at the cached device location, and the view model is asked to search
 * around that point. Its LiveData result fills the list adapter. Each camera move end cancels any
 * pending query, then queries the new camera center either at once or after a 500 ms timer held in
 * disposable. Picking an item returns it with finishWithResult, or shows a dialog and pops back
 * with a converted address when an EnSelectAddressActivity is on the stack and the helper asks for
 * it.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.map.main.english

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import app.flags.ActivityStack as ActivityStackManager
import com.zalnonex.app.pandah4a.common.utils.delayOnLifecycle as runDelayed
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.MapHelper
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressModel
import com.zalnonex.app.pandah4a.ui.account.address.search.english.EnAddressItemAdapter
import com.zalnonex.app.pandah4a.ui.account.address.search.english.entity.EnSearchAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.select.ChangeAddressHelper as SelectAddressHelper
import com.zalnonex.app.pandah4a.ui.account.address.select.english.EnSelectAddressActivity
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.map.google.GoogleMapView
import com.ixrotix.panda.android.lib.tool.ClickBinder
import com.ixrotix.panda.android.lib.tool.DensityUtil
import com.ixrotix.panda.android.lib.tool.NumberUtils
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapMoveListener as CameraMoveListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback as MapLoadListener
import map.IMapView
import app.resources3.ViewIds as IdRes
import app.resources3.StringIds as StringRes
import com.zalnonex.app.pandah4a.base.config.AppConfig as AppSettings
import com.zalnonex.app.pandah4a.base.util.StatusBarHelper as StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = EnAddressMapActivity.PATH)
class EnAddressMapActivity : BaseAnalyticsActivity<DefaultViewParams, EnAddressMapViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/address/add/map/main/english/EnAddressMapActivity"
    }

    private val selectAddressHelper by lazy { SelectAddressHelper(this) }
    /**
     * Inset passed to every moveCamera call; only the third value is set, to 350 dp converted to
     * pixels for the current screen density.
     */
    private val edgeInsets by lazy {
        EdgeInsetsModel(0.0, 0.0, DensityUtil.dp2px(350f).toDouble(), 0.0)
    }
    private val mapHelper: MapHelper by lazy {
        MapHelper(this)
    }

    /**
     * Assigned in onCreateFirstCall; addMapView, the zoom getter and all listeners read it, so
     * onCreateFirstCall must have run before any of them.
     */
    private lateinit var mapView: IMapView

    /**
     * Holds the single pending 500 ms center-query timer from startDelayedMapShow; cleared when it
     * fires, when resetPendingLocation cancels it, and on destroy.
     */
    private var disposable: Disposable? = null
    private val addressAdapter: EnAddressItemAdapter by lazy { EnAddressItemAdapter() }

    /**
     * Cached device location read once in initVariable; it is the fallback camera target and the
     * point of the first search, which is skipped when this is null.
     */
    private var location: LocationModel? = null

    /**
     * Guards the style fallback so that a load error triggers only one retry.
     */
    private var mapLoadFailed = false

    override fun initVariable(argsBundle: Bundle) {
        location = cachedLocation
    }

    override fun initView(argsBundle: Bundle) {
        addMapView()

        viewBinding.rvAddressList.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(this)
        viewBinding.rvAddressList.adapter = addressAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClick(
            viewBinding.ivBack,  viewBinding.tvSearch
        )

        addressAdapter.setOnItemClickListener { _, _, position ->
            onAddressItemClick(position)
        }
    }

    override fun bindData(argsBundle: Bundle) {
        loadMapStyle(getString(StringRes.mapbox_map_style))
        // Every search result, including null, ends up in processLocationData.
        viewModel.getAddressLiveData().observe(this, ::processLocationData)
    }

    override fun createContentView(): ConstraintLayout {
        return viewBinding.root
    }

    override fun onCreateFirstCall(bundle: Bundle?) {
        mapView = mapHelper.createMapView(bundle)
    }

    override fun getViewModelClass(): Class<EnAddressMapViewModel> {
        return EnAddressMapViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20225
    }

    override fun onDestroyFirstCall() {
        super.onDestroyFirstCall()
        // Cancels a pending timer so its callback cannot touch the views after destroy.
        disposable?.dispose()
        disposable = null
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.fitStatusBarHeight(viewBinding.vStatusBar)
    }

    private fun loadMapStyle(style: String) {
        mapHelper.loadMap(style, object : MapLoadListener {
            override fun onMapLoaderError() {
                // The flag is set before the retry, so an error from the fallback style does not
                // start another attempt.
                if (!mapLoadFailed) {
                    mapLoadFailed = true
                    loadMapStyle("mapbox://styles/mapbox/streets-v11")
                }
            }

            // Listeners are attached only once the map is ready, so camera moves before that
            // trigger no queries.
            override fun onMapReady() {
                setupMapListeners()
            }
        })
    }
    private fun addMapView() {
        // Height 0 with top and bottom both tied to the parent lets the constraints stretch the
        // map over the full container height.
        mapView.view.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, 0
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // Index 0 puts the map beneath the container's other children, so the list and buttons
        // draw over it.
        viewBinding.clAddressMap.addView(mapView.view, 0)
    }

    private fun isSelectAddressActivity(activity: Activity): Boolean {
        return activity is EnSelectAddressActivity
    }

    private fun onAddressItemClick(position: Int) {
        // position comes from the adapter's click callback, so it indexes the adapter's current
        // data list.
        val data = addressAdapter.data[position]

        navigateToSelectedAddress(data)
    }

    private fun processLocationData(account: AddressModel?) {
        ClickBinder.hide(viewBinding.pbAddressMapLoading)
        // The loading indicator is hidden even for a null result; in that case the list keeps its
        // previous content.
        account ?: return
        // A model without addressListBean or dataList yields an empty list, which clears the
        // adapter and shows the g_add_address_empty group.
        val addresses = account.addressListBean?.dataList ?: emptyList()
        addressAdapter.setList(addresses)

        views.setVisible(addresses.isEmpty(), IdRes.g_add_address_empty)
    }

    private fun resetPendingLocation() {
        // Cancelling here stops an older timer from firing after a newer move; both callers of
        // startDelayedMapShow run this first.
        disposable?.takeIf { !it.isDisposed }?.dispose()
        disposable = null

        ClickBinder.hide(viewBinding.pbAddressMapLoading)
    }

    // Query the map center after a short delay
    @SuppressLint("AutoDispose")
    private fun startDelayedMapShow() {
        // Emits once after 500 ms on the main thread; errors go to the empty handler and are
        // dropped.
        disposable = io.reactivex.Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                ClickBinder.hide(viewBinding.pbAddressMapLoading)
                queryMapCenter(true)
                disposable = null
            }, { })
    }

    private fun moveCameraTo(lngLat: LngLatModel) {
        if (!mapHelper.isSameLocation(NumberUtils.toDouble(lngLat.lng), NumberUtils.toDouble(lngLat.lat))) {
            mapView.moveCamera(lngLat.lng, lngLat.lat, mapZoomLevel, edgeInsets)
        }
    }

    /**
     * Maps of closeZoomType use zoom 18.0; every other type uses 17.5.
     */
    private val mapZoomLevel: Double get() = if (mapView.viewType == IMapView.closeZoomType()) 18.0 else 17.5


    private fun setupMapListeners() {
        mapView.setOnCameraMoveListener(cameraMoveListener)

        if (mapView.viewType == IMapView.googleType()) {
            val view = mapView.view
            if (view is GoogleMapView) {
                // Google Maps setPadding takes left, top, right, bottom, so only the bottom gets
                // 175 dp in pixels.
                view.getGoogleMap()?.setPadding(0, 0, 0, DensityUtil.dp2px(175f))
            }
        }

        // After 300 ms, the camera is positioned and the first search runs from the cached
        // location rather than the camera.
        mapView.view.runDelayed(300L) {
            updateMapCenter()
            queryMapCenter(false)
        }
    }

    private fun updateMapCenter() {
        // Prefers the map's own position and falls back to the cached location; if both are null,
        // the camera stays where it is.
        val lngLat = mapView.lngLatModel
            ?: location?.let {
                LngLatModel(NumberUtils.toDouble(it.longitude), NumberUtils.toDouble(it.latitude))
            }
        lngLat?.let {
            moveCameraTo(it)
        }


    }

    private fun queryMapCenter(fromMove: Boolean) {
        // A null center means no camera position or no cached location; no request is made and the
        // indicator is left unchanged.
        getMapCenter(fromMove)?.let {
            // Show the loading before querying address
            ClickBinder.show(viewBinding.pbAddressMapLoading)

            viewModel.searchAddress(it.first!!.toDouble(), it.second!!.toDouble())
            analy.trackEvent("map_title_query_request")
        }
    }

    /**
     * With fromMove true, the live camera position is read; with false, the cached location is
     * used, so the first query does not depend on the camera having moved.
     */
    private fun getMapCenter(fromMove: Boolean): Pair<Double?, Double?>? {
        return if (fromMove) {
            mapView.cameraPosition?.let {
                Pair(it.lng, it.lat)
            }
        } else {
            return location?.let { Pair(NumberUtils.toDouble(it.longitude), NumberUtils.toDouble(it.latitude)) }
        }
    }

    override fun getScreenName(): String {
        return "\u786e\u8ba4\u6536\u8d27\u5730\u5740\u5730\u56fe"
    }

    private fun navigateToSelectedAddress(data: AddressBean) {
        // Looks for an EnSelectAddressActivity in the activity stack; the result is an activity,
        // not an address.
        val addressBean = ActivityStackManager.getInstance().findActivity {
            isSelectAddressActivity(it)
        }

        // The dialog path needs that screen on the stack and the helper's check of the app country
        // code against the item's country; otherwise the item is returned unchanged.
        if (addressBean != null && selectAddressHelper.isShowLogoutDialog(
                AppSettings.getInstance().getCountryCode(), data.country
            )
        ) {

            selectAddressHelper.showLogoutDialog({
                // Copies the picked item field by field into the base logic AddressBean that
                // travels in the intent.
                val address = com.zalnonex.app.pandah4a.base.logic.entity.AddressBean()
                address.addCountry = data.country
                address.addLatitude = data.latitude
                address.addLongitude = data.longitude
                address.addLocation = data.address
                address.addPostCode = data.postcode

                val intent = Intent().apply {
                    putExtra("object", address)
                }
                // Called with the select screen's route, code 2124 and the intent holding the
                // converted address.
                navi.popToWithResult(
                    "/app/ui/account/address/select/english/EnSelectAddressActivity",
                    2124,
                    intent,
                )
            }, { })

        } else {
            val intent = Intent().apply {
                putExtra("object", data)

            }
            // Returns the original AddressBean under the extra key object with code 2041.
            navi.finishWithResult(2041, intent)
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            IdRes.iv_back -> {
                processBack()
            }

            IdRes.tv_search -> {
                navi.navigateTo(

                    "/app/ui/account/address/search/english/EnSearchAddressActivity",
                   
                    EnSearchAddressViewParams(4)
                )
            }
        }
    }

    /**
     * Recomputed on each read; only initVariable reads it, so location is a snapshot taken at
     * start.
     */
    private val cachedLocation: LocationModel?
        get() = BaseBusinessCommon.getLocalLatLong()?.let { data ->
            LocationModel(data.first, data.second)
        }

    private val cameraMoveListener = object : CameraMoveListener {
        override fun onMoveBegin() {
        }

        override fun onMoveEnd() {
            // Shows the indicator and cancels any pending timer before choosing how to query.
            ClickBinder.show(viewBinding.pbAddressMapLoading)
            resetPendingLocation()

            // Maps of delayedIdleType wait 500 ms before querying; other types hide the indicator
            // and query the camera center immediately.
            if (mapView.viewType == IMapView.delayedIdleType()) {
                startDelayedMapShow()
            } else {
                ClickBinder.hide(viewBinding.pbAddressMapLoading)
                queryMapCenter(true)
            }
        }

        override fun onMove(): Boolean {
            // For Google maps each move callback restarts the 500 ms timer, so a query runs only
            // after 500 ms pass with no further move callback.
            if (mapView.viewType == IMapView.googleType()) {
                ClickBinder.show(viewBinding.pbAddressMapLoading)
                resetPendingLocation()
                startDelayedMapShow()
            }
            return false
        }
    }

}
