/*
 * Shows a map for confirming a delivery address: once the map style loads, the camera is placed on
 * the passed-in location, the map's own position or the last stored location, and the address at
 * that point is looked up through the view model and listed below the map. Each camera move
 * restarts the lookup behind a 500 ms timer held in timerDisposable, so a newer move cancels the
 * pending one. A search field opens a fragment tagged "tag_search" in fl_search. Picking a search
 * result or a list entry finishes with that AddressBean as the result, and so does pressing back
 * while the view model finds a selected entry. mapView must be created in onCreateFirstCall before
 * initView and initListener read it, and each lifecycle callback is forwarded to MapHelper.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.map.main

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import callback.OnCameraMoveListener
import callback.OnLocationChangeListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback as OnMapLoadListener
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.common.utils.delayOnLifecycle as delay
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.adapter.LocationAddressAdapter
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressModel
import com.zalnonex.app.pandah4a.ui.account.address.select.search.SearchAddressByGoogleFragment
import com.zalnonex.app.pandah4a.ui.account.address.select.search.entity.SearchAddressByGoogleViewParams
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.map.google.GoogleMapView
import com.ixrotix.panda.android.lib.tool.DensityUtil
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.hyphenate.easeui.R
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon as LocationStore
import watcher.SimpleTextWatcher as TextWatcherAdapter
import com.ixrotix.panda.android.lib.tool.KeyboardUtils as SoftInputHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import address.AddressSelectListener as OnAddressSelectListener
import map.IMapView
import marker.MapMarkerHelper
import permission.PermissionRequester
import app.resources3.DrawableIds as DrawableRes
import app.resources3.ViewIds as IdRes
import app.resources3.StringIds as StringRes
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import scheduler.TaskScheduler as TaskHandler

@Route(path = AddressMapActivity.PATH)
class AddressMapActivity : BaseAnalyticsActivity<AddressMapViewParams, AddressMapViewModel>() {

    /**
     * PATH is the route key used by the Route annotation on the class, so both always refer to the
     * same value.
     */
    companion object {
        const val PATH = "/app/ui/account/address/add/map/main/AddressMapActivity"
    }

    /**
     * 地图容器视图
     */
    private lateinit var mapView: IMapView

    /**
     * Created together with mapView in onCreateFirstCall; setupMap calls setEnabled(false) on it
     * right after adding the fixed centre pin.
     */
    private var mapMarker: MapMarkerHelper? = null

    /**
     * 是否使用了备用地图样式
     */
    private var useFallbackStyle = false

    /**
     *  地图是否准备就绪
     */
    private var mapReady = false

    /**
     * 当前选中的收货地址数据
     */
    private var selectedAddress: AddressBean? = null

    /**
     * 获取位置定时器
     */
    private var timerDisposable: Disposable? = null

    /**
     * 当前定位地址
     */
    private var currentLocation: LocationModel? = null

    /**
     * 地址列表适配器
     */
    private val addressAdapter: LocationAddressAdapter by lazy {
        LocationAddressAdapter()
    }

    /**
     * 地图工具类
     */
    private val mapHelper: MapHelper by lazy {
        MapHelper(this)
    }

    /**
     * 地图可视区域边缘内边距模型（单位：像素）
     */
    private val mapPadding: EdgeInsetsModel by lazy {
        // Only the third inset is non-zero: 350 dp, the same distance animateAddressCard slides
        // the address card up by.
        EdgeInsetsModel(
            0.0,
            0.0,
            DensityUtil.dpToPx(350f).toDouble(),
            0.0
        )
    }

    override fun getViewCode(): Int {
        return 20224
    }

    override fun getScreenName(): String {
        return "确认收货地址"
    }

    override fun getViewModelClass(): Class<AddressMapViewModel> {
        return AddressMapViewModel::class.java
    }

    /**
     * Lets the location listener jump the camera to the user's position at most once; it is
     * cleared after the first jump so later location fixes don't pull the camera away from where
     * the user dragged it.
     */
    private var cameraFollowEnabled = true // 是否跟随用户移动相机

    /**
     * setupMap runs only after the style loads, and every lookup result delivered by the address
     * LiveData goes through processLocationData.
     */
    override fun bindData(argsBundle: Bundle) {
        val style = getString(StringRes.mapbox_map_style)
        loadMapStyle(style)

        viewModel.getAddressLiveData().observe(this) { data -> processLocationData(data) }
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvAddAddressList.adapter = addressAdapter
    }

    override fun initListener(argsBundle: Bundle) {

        views.setClickListener(R.id.btn_ok, IdRes.et_search, IdRes.tv_cancel)

        // 监听定位地址变化
        mapView.setOnLocationChangeListener(locationListener)

        // 收货地址列表点击事件
        addressAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as? AddressBean ?: return@setOnItemClickListener
            returnAddress(item)
        }

        // 返回按钮
        toolbarExt?.setOnLeftViewClick {
            onBackPressed()
        }

        // 监听搜索框输入
        binding.etSearch.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Empty text shows the cancel label and any text shows the search label;
                // onCancelSearch reads the same text to decide between closing the panel and
                // searching.
                val actionText: Int = if (s.isNullOrEmpty()) {
                    StringRes.cancel
                } else {
                    StringRes.search
                }
                binding.tvCancel.setText(actionText)
            }
        })

        // A search action with non-blank text re-runs the search in the open fragment, and blank
        // text does nothing; returning false leaves the event unconsumed.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = binding.etSearch.text.toString()
                if (StringUtils.hasText(text)) {
                    val fragment = supportFragmentManager
                        .findFragmentByTag("tag_search")
                            as? SearchAddressByGoogleFragment
                    fragment?.searchAddress(binding.etSearch.text.toString())
                    hideKeyboardAndClearFocus()
                }
            }
            false
        }
    }

    override fun initView(argsBundle: Bundle) {
        // 动态设置地图的位置
        setupMapView()

        // Kept non-focusable until tapped, so a tap reaches onViewClick and opens the search panel
        // instead of starting input directly.
        binding.etSearch.run {
            isFocusable = false
            isFocusableInTouchMode = false
        }

        binding.rvAddAddressList.run {
            layoutManager = LinearLayoutManager(this@AddressMapActivity)
        }
    }

    override fun initVariable(argsBundle: Bundle) {
        // 取出上次定位地址
        currentLocation = getLastLocation()
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun onCreateFirstCall(bundle: Bundle?) {
        // Must run before initView and initListener, which both read mapView.
        mapView = mapHelper.createMapView(bundle)
        mapMarker = MapMarkerHelper(mapView)
    }

    override fun onBackPressed() {
        // With an entry the view model finds selected, back returns it as the result instead of
        // just closing; with none the activity closes normally.
        val currentSelectedAddress = viewModel.findSelectedAddress(addressAdapter.data)
        if (currentSelectedAddress != null) {
            returnAddress(currentSelectedAddress)
            return
        }
        super.onBackPressed()
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            IdRes.et_search -> {
                showSearchFragment()
            }

            IdRes.tv_cancel -> {
                onCancelSearch()
            }
        }
    }

    override fun onDestroyLastCall() {
        super.onDestroyLastCall()
        mapHelper.onDestroy()
        // Also disposes any pending lookup timer so its callback does not run after the map helper
        // is destroyed.
        cancelLocationLoading()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded to the shared PermissionRequester so requests it started receive their result.
        PermissionRequester.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapHelper.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapHelper.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapHelper.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapHelper.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapHelper.onStop()
    }

    /**
     * 加载地图样式
     */
    private fun loadMapStyle(mapUrl: String) {
        mapHelper.loadStyle(
            mapUrl,
            object : OnMapLoadListener {
                override fun onMapReady() {
                    setupMap()
                }

                override fun onMapLoaderError() {
                    // On the first load failure the style is retried once with a public Mapbox
                    // street style; useFallbackStyle stops a second failure from looping, and
                    // after that setupMap never runs, so no camera listener is added and no
                    // address lookup starts.
                    if (!useFallbackStyle) {
                        useFallbackStyle = true
                        loadMapStyle("mapbox://styles/mapbox/streets-v11")
                    }
                }
            })
    }

    /**
     * 地图准备就绪
     */
    private fun setupMap() {
        mapReady = true

        // 添加地图相机监听
        mapView.setOnCameraMoveListener(cameraMoveListener)

        // 添加中心定位图标
        mapHelper.addCenterView(createCenterMarker())
        mapMarker?.setEnabled(false)

        // Google 地图设置底部内边距
        if (mapView.viewType == IMapView.getGoogleType()) {
            val googleMap = (mapView.view as? GoogleMapView)?.getGoogleMap()
            if (googleMap != null) {
                val padding = DensityUtil.dpToPx(175f)
                googleMap.setPadding(0, 0, 0, padding)
            }
        }

        // 延迟执行初始化操作
        mapView.view
            .delay(300L) {
                // 移动相机到目标位置
                loadInitialLocation()
                animateAddressCard()
                queryCurrentLocation(false)
            }
    }

    /**
     * 创建中心标记视图
     */
    private fun createCenterMarker(): ImageView {
        return ImageView(this).apply {
            setImageResource(DrawableRes.ic_map_anchor)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            ).apply {
                // Offsets the pin upward from the exact centre of the map container.
                bottomMargin = DensityUtil.dpToPx(175f)
            }
        }
    }

    /**
     * 移动相机到目标位置
     */
    private fun loadInitialLocation() {
        (viewParams.location?.run {
            if (StringUtils.isNotEmpty(lng) && StringUtils.isNotEmpty(lat)) {
                LngLatModel(NumberUtils.parseDouble(lng), NumberUtils.parseDouble(lat))
            } else {
                null
            }
        } ?: mapView.lngLatModel ?: currentLocation?.run {
            LngLatModel(NumberUtils.parseDouble(longitude), NumberUtils.parseDouble(latitude))
        })?.let {
            moveCameraTo(it)
        }
    }

    /**
     * 移动相机到目标位置（封装）
     */
    private fun moveCameraTo(model: LngLatModel) {
        // Skips the move when the camera already sits at the point, avoiding a move that would
        // fire the camera listener and its lookup again.
        if (!mapHelper.isCameraAt(NumberUtils.toDouble(model.lng), NumberUtils.toDouble(model.lat))) {
            mapView.moveCamera(model.lng, model.lat, getMapZoom(), mapPadding)
        }
    }

    /**
     * 添加地址到列表
     */
    private fun processLocationData(data: AddressModel?) {
        // The spinner is hidden even for null data; null leaves the list unchanged.
        ViewUtils.hide(binding.pbAddressMapLoading)

        if (data == null) return

        // The list comes from the view model with selectedAddress passed to addAddressToList; the
        // empty-state group shows when the list is null or empty, and selectedAddress is reset to
        // null afterwards.
        val addresses = viewModel.addAddressToList(selectedAddress)
        addressAdapter.setList(addresses)
        views.setVisible(addresses.isNullOrEmpty(), IdRes.g_add_address_empty)

        selectedAddress = null
    }

    /**
     * 执行收货地址选中返回回调
     */
    private fun returnAddress(bean: AddressBean) {
        // Finishes with the bean stored in the intent under the key "object".
        navi.finishWithResult(2041, Intent().apply {
            putExtra("object", bean)
        })
    }

    /**
     * 显示搜索片段
     */
    private fun showSearchFragment() {
        // 获取焦点
        binding.etSearch.run {
            // Focus must be enabled first, because a non-focusable field cannot take the soft
            // keyboard.
            isFocusable = true
            isFocusableInTouchMode = true
            SoftInputHelper.showSoftInput(this@AddressMapActivity, this)
        }
        ViewUtils.setVisible(true, binding.tvCancel, binding.flSearch)

        // A second tap reuses the fragment found by tag instead of adding another one.
        if (findSearchFragment() != null) return

        val fragment = navi.buildFragment(
            "/app/ui/account/address/select/search/SearchAddressByGoogleFragment",
            SearchAddressByGoogleViewParams(4)
        ) as SearchAddressByGoogleFragment

        // 添加回调监听
        fragment.addressSelectCallBack = addressSelectListener

        // commitAllowingStateLoss does not throw if state was already saved, but the added
        // fragment may then be lost when state is restored.
        currentFragmentManager.run {
            beginTransaction()
                .add(IdRes.fl_search, fragment, "tag_search")
                .commitAllowingStateLoss()
        }
    }

    /**
     * 隐藏搜索片段
     */
    private fun hideSearchFragment() {
        // Reverses showSearchFragment; clearing the text fires the watcher, which switches the
        // label back to cancel.
        ViewUtils.setVisible(false, binding.tvCancel, binding.flSearch)
        binding.etSearch.run {
            isFocusable = false
            isFocusableInTouchMode = false
            setText("")
            KeyboardUtils.hideSoftInput(this)
        }
        val searchFragment: Fragment? = findSearchFragment()
        if (searchFragment != null) {
            currentFragmentManager.beginTransaction().remove(searchFragment).commitAllowingStateLoss()
        }
    }

    /**
     * 搜索地址回调监听
     */
    private val addressSelectListener = object : OnAddressSelectListener {
        override fun onAddressSelected(addressInfo: AddressBean) {
            returnAddress(addressInfo)
        }
    }

    /**
     * 地图移动监听器
     */
    private val cameraMoveListener = object : OnCameraMoveListener {

        // For Mapbox each finish restarts a 500 ms timer: two finishes 200 ms apart give one
        // lookup, 500 ms after the second. For Google, onCameraChange already scheduled a timer;
        // cancelLocationLoading drops it here and the lookup runs at once.
        override fun onCameraChangeFinish() {
            ViewUtils.show(binding.pbAddressMapLoading)
            cancelLocationLoading()
            // Mapbox 地图延迟后再查询地址
            if (mapView.viewType == IMapView.getMapboxType()) {

                timerDisposable = Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(
                        {
                            ViewUtils.hide(binding.pbAddressMapLoading)
                            queryCurrentLocation(true)
                            timerDisposable = null
                        }, {
                        }
                    )
            } else {
                ViewUtils.hide(binding.pbAddressMapLoading)
                queryCurrentLocation(true)
            }
        }

        // Only Google maps react here: each change shows the spinner and restarts the 500 ms
        // timer, so continuous movement keeps postponing the lookup.
        override fun onCameraChange(): Boolean {
            if (mapView.viewType == IMapView.getGoogleType()) {
                ViewUtils.show(binding.pbAddressMapLoading)
                cancelLocationLoading()

                timerDisposable = Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(
                        {
                            ViewUtils.hide(binding.pbAddressMapLoading)
                            queryCurrentLocation(true)
                            timerDisposable = null
                        }, {
                        }
                    )
            }
            return false
        }

        override fun onCameraChangeStart() {}
    }

    /**
     * 定位变化监听
     */
    private val locationListener = object : OnLocationChangeListener {
        override fun onLocationChanged(latitude: Double, longitude: Double) {
            val hasDataFromIntentData = viewParams.location.run { lat != null && lng != null }
            // Follows the user only while following is still on and no location was passed in, so
            // a given address keeps the camera on that address.
            if (cameraFollowEnabled && hasDataFromIntentData.not()) {
                mapView.moveToMyLocation(getMapZoom())
                cameraFollowEnabled = false
            }
        }
    }

    /**
     * 取消加载和关闭搜索界面
     */
    private fun onCancelSearch() {
        // With an empty field the label reads cancel and the panel closes; with text it reads
        // search, and the search runs again while the panel stays open.
        val keyword = binding.etSearch.text?.toString()
        if (!StringUtils.isNotEmpty(keyword)) {
            hideSearchFragment()
        } else {
            val fragment = findSearchFragment() as? SearchAddressByGoogleFragment
            fragment?.searchAddress(binding.etSearch.text.toString())
            hideKeyboardAndClearFocus()
        }
    }

    /**
     * 隐藏键盘并清除搜索框焦点
     */
    private fun hideKeyboardAndClearFocus() {
        binding.etSearch.run {
            clearFocus()
            KeyboardUtils.hideSoftInput(this)
        }
    }

    /**
     * 获取当前的搜索确认地址信息
     */
    private fun queryCurrentLocation(isQueryCameraLocation: Boolean) {
        // Returns early, without showing the spinner, when no point is known, for example before
        // the camera has a position and with no passed-in or stored location.
        val (longitude, latitude) = getTargetLatLng(isQueryCameraLocation) ?: return

        ViewUtils.show(binding.pbAddressMapLoading)
        // 搜索地址
        viewModel.searchAddress(longitude, latitude)

        // One analytics event is sent per lookup request.
        analy.trackEvent("map_title_query_request")
    }

    /**
     * With false, tries the passed-in location, then the last stored location, then the camera;
     * with true, only the camera. The pair is longitude first, matching the destructuring in
     * queryCurrentLocation.
     */
    private fun getTargetLatLng(isQueryCameraLocation: Boolean): Pair<Double, Double>? {
        if (!isQueryCameraLocation) {
            val location = viewParams.location
            if (location != null && StringUtils.isNotEmpty(location.lng) && StringUtils.isNotEmpty(location.lat)) {
                // 使用收货地址的经纬度
                return NumberUtils.parseDouble(location.lng) to NumberUtils.parseDouble(location.lat)
            }

            val currentLocation = this.currentLocation
            if (currentLocation != null) {
                // 使用上次定位位置
                return NumberUtils.parseDouble(currentLocation.longitude) to NumberUtils.parseDouble(currentLocation.latitude)
            }
        }

        val cameraPosition = mapView.cameraPosition
        if (cameraPosition != null) {
            return cameraPosition.lng to cameraPosition.lat
        }
        return null
    }

    /**
     * 设置地图视图布局并添加到页面
     */
    private fun setupMapView() {
        // A height of 0 with top and bottom constraints lets the map fill from 4 dp below the
        // search field to the bottom of the parent.
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).apply {
            topToBottom = IdRes.et_search
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = DensityUtil.dpToPx(4f)
        }

        mapView.view.layoutParams = params
        // Index 0 puts the map first in drawing order, so the address card and search panel are
        // drawn above it.
        binding.clAddressMap.addView(mapView.view, 0)
    }

    /**
     * 获取当前搜索片段
     */
    private fun findSearchFragment(): Fragment? {
        return currentFragmentManager.findFragmentByTag("tag_search")
    }

    /**
     * 获取上次定位地址
     */
    private fun getLastLocation(): LocationModel? {
        // Returns null when LocationStore has no stored coordinates.
        val pair = LocationStore.getLocalLatLong() ?: return null
        return LocationModel(pair.first, pair.second)
    }

    /**
     * 获取地图缩放值，根据不同地图类型设置不同的缩放级别
     */
    private fun getMapZoom(): Double {
        val isAMap = mapView.viewType == IMapView.getAmapType()
        // AMap gets zoom 18.0 and every other map type 17.5.
        return if (isAMap) 18.0 else 17.5
    }

    /**
     * 取消定时器并隐藏加载进度
     */
    private fun cancelLocationLoading() {
        // Leaves the timer alone when none is pending, but always hides the spinner; both camera
        // callbacks show it again right after calling this.
        timerDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        timerDisposable = null

        ViewUtils.hide(binding.pbAddressMapLoading)
    }

    /**
     * 展示收货地址列表
     */
    private fun animateAddressCard() {
        // Posted 500 ms after the 300 ms setupMap delay, so the card starts moving about 800 ms
        // after the map is ready. The animation is skipped when isActive returns false; otherwise
        // the card slides up 350 dp over 300 ms.
        TaskHandler.getInstance().postDelayed(500L) {
            if (isActive()) {
                ObjectAnimator.ofFloat(
                    views.getView(IdRes.cl_address_map_address),
                    "TranslationY",
                    0f,
                    -DensityUtil.dpToPx(350f).toFloat()
                )
                    .apply {
                        duration = 300
                        start()
                    }
            }
        }
    }

}
