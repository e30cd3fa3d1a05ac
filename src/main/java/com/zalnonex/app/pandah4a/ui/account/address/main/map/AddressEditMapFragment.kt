/*
 * Shows a map for picking an address and keeps it in step with the view model shared with the
 * hosting activity. A map container builds the map view, attaches a fixed centre anchor image and
 * receives the lifecycle calls. Once the style loads, the end of each camera move asks the shared
 * view model for addresses at the camera centre. The list comes back through addressListLiveData
 * and either selects its first entry or redraws the selected-address bitmap and up to two nearby
 * markers. validLiveData switches between picking and the edit-details mode, which scrolls the map
 * and uses separate insets. Camera targets prefer the selected address, then the cached user
 * location, then the map's own location.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.advert.AppStartupHelper
import app.map.MapContainer
import app.map.camera.MapCameraHelper
import app.map2.MapDelegate
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.PermissionUtil
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapMoveListener as MapCameraListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapClickListener as MapClickListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback as MapReadyCallback
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.google.android.gms.maps.GoogleMap
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.common.utils.delayOnLifecycle
import com.zalnonex.app.pandah4a.ui.account.address.main.AddressMainActivity
import com.zalnonex.app.pandah4a.ui.account.address.main.AddressMainViewModel
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressListModel
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.SelectedAddressModel
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.mapbox.maps.MapboxMap
import com.naver.maps.map.NaverMap
import address.map.AddressMarkerFactory
import com.zalnonex.app.pandah4a.ui.account.address.main.map.holder as viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.disposables.Disposable
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon

@Route(path = AddressEditMapFragment.PATH)
class AddressEditMapFragment : BaseAnalyticsFragment<BaseViewParams, AddressEditMapViewModel>() {
    companion object {
        const val PATH = "/app/ui/account/address/main/map/AddressEditMapFragment"
        const val DEFAULT_MAP_ZOOM = 18.0
    }

    /**
     * Scoped to the activity, so this fragment reads and posts the same LiveData values as the
     * activity and its other screens.
     */
    private val parentViewModel by lazy { ViewModelProvider(activity as AddressMainActivity).get(AddressMainViewModel::class.java) }

    /**
     * Owns the map view and receives the start, resume, pause, stop, low-memory and destroy calls
     * below.
     */
    private val helper by lazy {
        MapContainer(activityCtx)
    }
    /**
     * Builds the selected-address bitmap and the nearby and centre markers.
     */
    private val editMapHelper by lazy {
        AddressMarkerFactory()
    }
    /**
     * All four insets are zero, so every anchor reset below leaves a bottom margin of 0 + 20dp.
     */
    private val edgeInsetsModel by lazy {
        EdgeInsetsModel(0.0, 0.0, 0.0, 0.0)
    }
    /**
     * Used only for the camera move made when entering edit-details mode.
     */
    private val edgeInsetsModelInEdit by lazy {
        EdgeInsetsModel(0.0, 0.0, 0.0, 0.0)
    }

    /**
     * Sits centred over the map with a 20dp bottom margin; processAddressSelected swaps its image
     * for a bitmap and recomputes that margin.
     */
    private val mapAnchorImageView by lazy {
        ImageView(activityCtx).apply {
            setImageResource(DrawableIds.ic_address_map_anchor)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            ).apply { bottomMargin = dpToPx(20F) }
        }
    }

    /**
     * Assigned in onCreateFirstCall; addMapView, showMap and every camera call read it, so it must
     * exist before them.
     */
    private lateinit var mapView: MapDelegate
    private var vivoCheckMapboxHelper: MapCameraHelper? = null

    private var cacheLocationModel: LocationModel? = null
    private var requestAddressDisposable: Disposable? = null

    /**
     * onMove posts false only when the flag is true, so continuous move events do not flood
     * validLiveData with repeated posts.
     */
    private val cameraListener = object : MapCameraListener {
        override fun onMove(): Boolean {
            if (parentViewModel.validLiveData.value == true) {
                parentViewModel.validLiveData.postValue(false)
            }
            return false
        }

        // Restores the plain anchor, replacing any selected-address bitmap shown during the
        // previous selection.
        override fun onMoveBegin() {
            mapAnchorImageView.apply {
                setImageResource(DrawableIds.ic_address_map_anchor)
                (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                    edgeInsetsModel.bottom.toInt() + dpToPx(20F)
            }
        }

        // Passing true makes getQueryLngLat skip the selected address and cached location and use
        // the camera centre, so the lookup follows where the user dragged.
        override fun onMoveEnd() {
            dispose()
            requestLocation(true)
        }
    }

    override fun getScreenName(): String {
        return "地址编辑地图页面"
    }

    override fun getViewCode(): Int {
        return 20260
    }

    override fun getViewModelClass(): Class<AddressEditMapViewModel> {
        return AddressEditMapViewModel::class.java
    }

    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun onCreateFirstCall(savedInstanceState: Bundle?) {
        // Creating the map view here keeps the saved state tied to the map; both the camera helper
        // and the views set up later depend on it.
        mapView = helper.createMapView(savedInstanceState)
        vivoCheckMapboxHelper = MapCameraHelper(mapView)
    }

    override fun initVariable(argsBundle: Bundle) {
        cacheLocationModel = getUserLocation()
    }

    override fun initView(argsBundle: Bundle) {
        addMapView()
    }

    private fun addMapView() {
        // Matches the parent's width and spans top to bottom through the constraints.
        mapView.view.layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            )
                .apply {
                    topToTop = ConstraintSet.PARENT_ID
                    startToStart = ConstraintSet.PARENT_ID
                    bottomToBottom = ConstraintSet.PARENT_ID
                }

        // Index 0 puts the map beneath every other child of the content layout, such as the
        // current-location button.
        viewBinding.clContent.addView(mapView.view, 0)
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, viewBinding.ivCurrentLocation)
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(AddressEditMapFragment::class.java, view)
        when (view?.id) {
            ViewIds.iv_current_location -> {
                // Result 1 continues in processPermissionsComplete; result 3 registers for the
                // location-settings result; any other value is ignored.
                PermissionUtil.requestLocationPermissionForFragment((this)).observe(this, FunctionObserver {
                        when (it) {
                            1 -> {
                                processPermissionsComplete()
                            }
                            3 -> {
                                AppStartupHelper.registerLocationSettingResult(this)
                            }
                        }
                    })
            }
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // Style loading starts before the observers are registered; the style's ready callback
        // later positions the camera from the selected-address value.
        showMap(mapStyle = getString(StringIds.mapbox_map_style))

        parentViewModel.validLiveData.observe(this, FunctionObserver(::processJumpEditAddressDetails))
        parentViewModel.selectedAddressLiveData.observe(this, FunctionObserver(::processAddressSelected))
        parentViewModel.addressListLiveData.observe(this, FunctionObserver(::processAddressList))
        parentViewModel.emptyStateLiveData.observe(this, FunctionObserver(::processMoveCameraToCenter))
    }

    override fun onStart() {
        super.onStart()
        helper.startMap()
    }

    override fun onResume() {
        super.onResume()
        helper.resumeNaverMap()
    }

    override fun onPause() {
        super.onPause()
        helper.pauseNaverMap()
    }

    override fun onStop() {
        super.onStop()
        helper.stopMap()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        helper.handleLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        helper.destroyMap()
        dispose()
    }

    fun processPermissionsComplete() {
        // With location services off, only a toast is shown, even though permission was granted.
        if (!AppStartupHelper.isLocationServiceEnabled(activityCtx)) {
            msgBox.showToast(StringIds.gps_un_open_tip)
            return
        }

        // A null location on the map means no fix has arrived yet, so scrolling is enabled and,
        // for the viewType one map, the style is reloaded to retry.
        if (mapView.lngLatModel == null) {
            mapView.setScrollEnabled(true)
            if (mapView.viewType == MapDelegate.one) {
                // 未获取到定位时重新加载 mapbox 地图
                showMap(mapStyle = getString(StringIds.mapbox_map_style))
            }
        } else {
            mapView.setPadding(getMapZoom(), edgeInsetsModel)
            // Selected and current addresses are cleared first, so the next address list is
            // handled as a fresh pick and selects its first entry.
            parentViewModel.selectedAddressLiveData.postValue(null) // 清除之前的
            parentViewModel.currentAddressLiveData.postValue(null) // 清除之前的选择
            mapAnchorImageView.apply {
                setImageResource(DrawableIds.ic_address_map_anchor)
                (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                    edgeInsetsModel.bottom.toInt() + dpToPx(20F)
            }
            mapView.lngLatModel?.let { model ->
                parentViewModel.requestAddressList(model.lng, model.lat, true)
            }
        }
    }

    private var isLoaderFail = false
    private fun showMap(mapStyle: String) {
        // Location counts as available only when both fine and coarse permission are granted and
        // the location service is on; a missing piece gives false.
        val hasLocation = ContextCompat.checkSelfPermission(activityCtx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(activityCtx, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && AppStartupHelper.isLocationServiceEnabled(activityCtx)
        helper.setMapStyle(hasLocation, mapStyle, object : MapReadyCallback {

            override fun onMapReady() {
                onMapViewReady()
            }

            override fun onMapLoaderError() {
                // The flag allows one retry with the fallback style; a second failure does
                // nothing, which stops an endless reload loop.
                if (!isLoaderFail) {
                    isLoaderFail = true
                    showMap("mapbox://styles/mapbox/streets-v12")
                }
            }

        })
    }

    /**
     * Gestures are disabled, and the camera is placed at once, then again after 600 ms when the
     * address query runs without a loading indicator or padding.
     */
    private fun onMapViewReady() {
        mapView.setOnCameraMoveListener(cameraListener)
        helper.attachImageView(mapAnchorImageView)
        vivoCheckMapboxHelper?.setGesturesEnabled(false)
        moveMapCamera()
        mapView.view.delayOnLifecycle(600) {
            moveMapCamera()
            requestLocation(isShowLoading = false, withoutPadding = true)
        }

        mapView.setOnMapClickListener(object : MapClickListener {
            // A tap during edit-details mode leaves that mode and posts the empty state, which
            // recentres the camera through processMoveCameraToCenter.
            override fun onMapClick(clickPoint: LngLatModel) {
                if (parentViewModel.validLiveData.value == true) {
                    parentViewModel.validLiveData.postValue(false)
                    parentViewModel.emptyStateLiveData.postValue(true)
                }
            }
        })
    }

    /**
     * Picks the first usable coordinate: the selected model's own coordinates, then its address
     * bean's, then the cached user location, then the map's location; with none of these, the
     * camera stays put.
     */
    private fun moveMapCamera() {
        var model: LngLatModel? = null
        parentViewModel.selectedAddressLiveData.value.let {
            val addressBean = it?.addressBean
            // NaN marks a missing coordinate so that takeIf can reject a half-filled pair, such as
            // a known longitude with no latitude.
            val lng = it?.longitude ?: addressBean?.longitude?.toDouble() ?: Double.NaN
            val lat = it?.latitude ?: addressBean?.latitude?.toDouble() ?: Double.NaN
            model = LngLatModel(lng, lat).takeIf {
                !it.lng.isNaN() && !it.lat.isNaN()
            }?.run {
                LngLatModel(NumberUtils.toDouble(lng), NumberUtils.toDouble(lat))
            }
        }

        // The let runs even when the cached location is null; the elvis inside keeps any model
        // already found, so a later source never overwrites an earlier one.
        model ?: cacheLocationModel?.let { LngLatModel(NumberUtils.toDouble(it.longitude), NumberUtils.toDouble(it.latitude)) }.let {
            model = model ?: it
        }

        model ?: mapView.lngLatModel.let {
            model = model ?: it
        }

        model?.let {
            moveCameraLocation(it)
        }
    }

    @SuppressLint("CheckResult")
    private fun requestLocation(isShowLoading: Boolean, withoutPadding: Boolean = false) {
        // A null result, meaning no coordinate from any source, sends no request and logs no
        // event.
        getQueryLngLat(isLoading = isShowLoading)?.let {
            parentViewModel.requestAddressList(it.first, it.second, withoutPadding)
            analy.logEvent("map_title_query_request")
        }
    }

    private fun dispose() {
        // Disposes only a live subscription, then clears the reference so a repeated call does
        // nothing.
        if (requestAddressDisposable != null && !requestAddressDisposable!!.isDisposed) {
            requestAddressDisposable!!.dispose()
        }
        requestAddressDisposable = null
    }

    /**
     * With isLoading false, tries the selected address, then the cached location, then the camera
     * centre; with isLoading true, it goes straight to the camera centre. Returns longitude first
     * and latitude second.
     */
    private fun getQueryLngLat(isLoading: Boolean): Pair<Double, Double>? {
        if (!isLoading) {
            parentViewModel.selectedAddressLiveData.value.let {
                val addressBean = it?.addressBean
                val lng = it?.longitude ?: addressBean?.longitude?.toDouble() ?: Double.NaN
                val lat = it?.latitude ?: addressBean?.latitude?.toDouble() ?: Double.NaN
                val defaultLngLat = LngLatModel(lng, lat)
                if (!defaultLngLat.lng.isNaN() && !defaultLngLat.lat.isNaN()) {
                    return Pair(
                        NumberUtils.toDouble(defaultLngLat.lng),
                        NumberUtils.toDouble(defaultLngLat.lat)
                    )
                }
            }

            // Returns straight from the function, so the camera position is read only when there
            // is no cached location.
            cacheLocationModel?.let { return Pair(NumberUtils.toDouble(it.longitude), NumberUtils.toDouble(it.latitude)) }
        }

        return mapView.cameraPosition?.run { Pair(lng, lat) }
    }

    private fun getMapZoom(): Double {
        return DEFAULT_MAP_ZOOM
    }

    /**
     * Reads the live zoom from whichever SDK backs the map; an unknown view type, a failed cast or
     * a null camera falls back to 18.
     */
    private fun getCurrentMapZoom(): Double {
        return when (mapView.viewType) {
            MapDelegate.one -> {
                (mapView.map as? MapboxMap)?.cameraState?.zoom
            }
            MapDelegate.none -> {
                (mapView.map as? GoogleMap)?.cameraPosition?.zoom?.toDouble()
            }
            MapDelegate.two -> {
                (mapView.map as? NaverMap)?.cameraPosition?.zoom
            }
            else -> null
        } ?: getMapZoom()
    }

    private fun processAddressList(list: AddressListModel) {
        val addressListBean = list.addressListBean
        val selectedModel = parentViewModel.selectedAddressLiveData.value
        val selectedAddress = selectedModel?.addressBean
        // A refresh only redraws markers. It redraws the current selection, or with none, labels
        // up to three nearby entries: index 0 never, index 1 below zoom 17, index 2 below zoom 18.
        // At zoom 17.5 only index 2 is labelled.
        if (list.isOnlyRefresh) {
            (mapView as? MapDelegate.MapEventListener)?.onCameraMoved()
            selectedModel?.let {
                processAddressSelected(it)
            } ?: addressListBean?.dataList?.take(3)?.forEachIndexed { index, addressBean ->
                val showText = when (index) {
                    0 -> false
                    1 -> getCurrentMapZoom() < 17
                    2 -> getCurrentMapZoom() < 18
                    else -> false
                }
                val addressMarkModel = editMapHelper.buildNearbyMarker(activityCtx, addressBean, showText)
                addressMarkModel?.let {
                    (mapView as? MapDelegate.MapEventListener)?.onMarkIconSelected(it)
                }
            }
        } else {
            // When the first result has the same coordinates as the selection, the new model keeps
            // the camera's coordinates rather than the address's, so the pin does not jump;
            // otherwise the first result simply replaces the selection.
            if (selectedAddress != null) {
                val address = addressListBean?.dataList?.firstOrNull()
                if (address?.latitude == selectedAddress.latitude && address?.longitude == selectedAddress.longitude) {
                    val cameraPosition = mapView.cameraPosition
                    parentViewModel.selectedAddressLiveData.postValue(SelectedAddressModel(address).apply {
                        longitude = cameraPosition?.lng
                        latitude = cameraPosition?.lat
                    })
                } else {
                    parentViewModel.selectedAddressLiveData.postValue(SelectedAddressModel(address))
                }
            } else {
                // With nothing selected, an empty list posts nothing and leaves the selection
                // null.
                val address = addressListBean?.dataList?.firstOrNull()
                address?.let {
                    parentViewModel.selectedAddressLiveData.postValue(SelectedAddressModel(it))
                }
            }
        }
    }

    private fun processAddressSelected(model: SelectedAddressModel?) {
        val addressBean = model?.addressBean
        (mapView as? MapDelegate.MapEventListener)?.onCameraMoved()
        // Coordinates set on the model win over those on the address bean, so a camera-adjusted
        // position survives a redraw.
        if (addressBean != null && model != null) {
            val lngLatModel = model.let {
                LngLatModel(
                    it.longitude ?: NumberUtils.toDouble(addressBean.longitude),
                    it.latitude ?: NumberUtils.toDouble(addressBean.latitude)
                )
            }

            // 更新地址选择的 bitmap
            val bitmap = editMapHelper.createSelectedAddressBitmap(
                activityCtx,
                addressBean,
                lngLatModel,
                mapView.viewType,
            )
            // The anchor becomes the bitmap; its bottom margin is half the bitmap height minus
            // 4dp. A 120px bitmap at 3x density gives 60 - 12 = 48px; no bitmap gives -12px.
            mapAnchorImageView.setImageBitmap(bitmap)
            (mapAnchorImageView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                val topOffset = bitmap?.let { it.height / 2 } ?: 0
                params.bottomMargin = topOffset - dpToPx(4f)
            }

            // 周边地址标记点
            val addressList = parentViewModel.addressListLiveData.value?.addressListBean?.dataList
            // Drops the selected address itself and any entry at the same coordinates, then keeps
            // the two nearest; only the second is labelled, and only below zoom 17.
            editMapHelper.filterNearestAddresses(lngLatModel, addressList)
                ?.filter {
                    it != addressBean && (it.latitude != addressBean.latitude || it.longitude != addressBean.longitude)
                }
                ?.take(2)
                ?.forEachIndexed { index, addressBean ->
                    val mapZoom = getCurrentMapZoom()
                    editMapHelper.buildNearbyMarker(activityCtx, addressBean, mapZoom < 17 && index > 0)?.let {
                        (mapView as? MapDelegate.MapEventListener)?.onMarkIconSelected(it)
                    }
                }

            //  添加中心点标记
            editMapHelper.buildSelectedPointMarker(activityCtx, addressBean)?.also {
                (mapView as? MapDelegate.MapEventListener)?.onMarkIconSelected(it)
            }

            // A non-empty list only recentres the map at its current zoom; an empty or missing
            // list moves the camera with the default zoom of 18.
            parentViewModel.addressListLiveData.value?.addressListBean?.dataList?.let {
                if (CollectionUtils.isNotEmpty(it)) {
                    mapView.setCenter(lngLatModel.lng, lngLatModel.lat)
                    return
                }
            }
            mapView.setCameraTarget(lngLatModel.lng, lngLatModel.lat, getMapZoom())
        }
    }

    private fun moveCameraLocation(target: LngLatModel) {
        // Skips invalid coordinates and fragments that are not active, so late callbacks cannot
        // move a map that is no longer shown.
        if (!helper.isInvalidCoordinate(NumberUtils.toDouble(target.lng), NumberUtils.toDouble(target.lat)) && isActive) {
            // In edit-details mode, with the AddressMainActivity host, the map view is scrolled by
            // the activity's map height; in every other case the scroll is reset to 0.
            if (parentViewModel.validLiveData.value == true &&
                (activity as? AddressMainActivity)?.also {
                    mapView.view.scrollTo(0, it.mapHeight)
                } != null
            ) {

            } else {
                mapView.view.scrollTo(0, 0)
            }
            mapView.moveCamera(target.lng, target.lat, getMapZoom(), edgeInsetsModel)
        }
    }

    /**
     * The current-location button is visible only outside edit-details mode.
     */
    private fun processJumpEditAddressDetails(isJump: Boolean) {
        ViewUtils.setVisible(!isJump, viewBinding.ivCurrentLocation)
        if (isJump) {
            // 跳转到地址编辑页面使用
            val model = parentViewModel.selectedAddressLiveData.value
            val addressBean = model?.addressBean
            val lngLat = getQueryLngLat(isLoading = false)
            // A missing coordinate falls back to the query coordinate and finally to 0.0, so the
            // camera always receives a value.
            val lng = model?.longitude ?: addressBean?.longitude?.toDouble() ?: lngLat?.first ?: 0.0
            val lat = model?.latitude ?: addressBean?.latitude?.toDouble() ?: lngLat?.second ?: 0.0
            LngLatModel(lng, lat).let { lngLat ->
                mapView.moveCamera(lngLat.lng, lngLat.lat, getMapZoom(), edgeInsetsModelInEdit)
                mapView.view.scrollTo(0, (activity as AddressMainActivity).mapHeight)
            }
        } else {
            mapView.view.scrollTo(0, 0)
            parentViewModel.setPickMode(false)
            // 处理坐标变化及定位刷新逻辑
            // 获取最新的地址列表和当前选中地址
            val addressList = parentViewModel.addressListLiveData.value?.addressListBean?.dataList
            val updatedAddress = parentViewModel.currentAddressLiveData.value?.addressBean

            // 如果没有更新的地址，或地址列表包含新更新的地址，不需要重新查询
            if (updatedAddress == null || addressList?.contains(updatedAddress) == true) {
                return
            }

            // 否则需要重新查询地址列表
            requestLocation(isShowLoading = true, withoutPadding = true)
        }
    }

    /**
     * False values are ignored; true recentres on the selected address, falling back to the camera
     * position and then to 0.0.
     */
    private fun processMoveCameraToCenter(isMove: Boolean) {
        if (isMove) {
            val model = parentViewModel.selectedAddressLiveData.value
            val addressBean = model?.addressBean
            val cameraPosition = mapView.cameraPosition
            val lng = model?.longitude ?: addressBean?.longitude?.toDouble() ?: cameraPosition?.lng ?: 0.0
            val lat = model?.latitude ?: addressBean?.latitude?.toDouble() ?: cameraPosition?.lat ?: 0.0
            LngLatModel(lng, lat).let { lngLat ->
                mapView.moveCamera(lngLat.lng, lngLat.lat, getMapZoom(), edgeInsetsModel)
            }
        }
    }

    /**
     * Returns null when no local coordinate is stored; the first value is used as longitude and
     * the second as latitude.
     */
    private fun getUserLocation(): LocationModel? {
        return BaseBusinessCommon.getLocalLatLong()?.let {
            LocationModel(it.first, it.second)
        }
    }

}
