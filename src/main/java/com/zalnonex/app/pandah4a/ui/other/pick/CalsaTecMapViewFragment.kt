/*
 * Hosts the pick-flow map that shows the user's position and shop markers, choosing a Mapbox or
 * Google map view at setup and forwarding lifecycle calls to it. When the map reports ready, a
 * ShopMarkerManager and MapCameraHelper are built around the view, and camera and marker listeners
 * are attached. A host registers a MapCallback and a camera-move listener, then pushes locations
 * and shop lists in through the public methods, whose marker work is skipped until the map is
 * ready. Marker taps, map taps, camera moves and the search button are reported back through
 * MapCallback.
 */
package com.zalnonex.app.pandah4a.ui.other.pick

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.common.utils.addMapClickListener
import com.zalnonex.app.pandah4a.ui.other.pick.entity.StoreMarketInfoModel
import com.zalnonex.app.pandah4a.ui.other.pick.entity.CalsaTecMapViewParams
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.map.google.GoogleMapView
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.toDoubleValue
import com.ixrotix.panda.android.lib.tool.toFloatValue
import com.ixrotix.panda.android.lib.tool.toLongValue
import com.mapbox.maps.plugin.gestures.gestures
import app.advert.AppStartupHelper as ConfigUtils
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapMoveListener as MapCameraListener
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback as MapReadyCallback
import com.ixrotix.panda.android.lib.basemap.map.listeners.OnMarkIconClickListener as MarkIconClickListener
import app.map.camera.MapCameraHelper
import app.map.camera.ShopMarkerManager
import com.ixrotix.panda.android.lib.map.mapbox.manager.MapBoxManager
import map2.MapCallback
import com.zalnonex.app.pandah4a.ui.other.pick.common.IMoveMapCameraInterface as MapMoveListener
import app.map2.MapDelegate
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.HashMap

@Route(path = CalsaTecMapViewFragment.PATH)
class CalsaTecMapViewFragment :
    BaseMvvmFragment<CalsaTecMapViewParams, CalsaTecMapViewModel>(),
    MapReadyCallback, MapCameraListener,
    MarkIconClickListener {
    /**
     * Created in onMapReady and null before that, so every call made through it is skipped until
     * the map has loaded.
     */
    private var calsaTecMapHelper: ShopMarkerManager? = null

    private var mapViewChangeListener: MapCallback? = null
    private var moveMapCameraListener: MapMoveListener? = null
    private var mapView: MapDelegate? = null

    /**
     * Kept so that a max zoom set before the map is ready is still applied when the marker manager
     * is created in onMapReady.
     */
    private var shopBoundsMaxZoom: Double? = null

    private var vivoCheckMapboxHelper: MapCameraHelper? = null

    override fun getViewModelClass(): Class<CalsaTecMapViewModel> {
        return CalsaTecMapViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20184
    }

    override fun createContentView(): View {
        return CalsaTecMapViewBinding.getBinding(this).root
    }

    override fun initVariable(bundle: Bundle) {
        super.initVariable(bundle)
        // ConfigUtils picks the map provider. The chosen view is added to the container and given
        // onCreate here, because initView and the lifecycle methods then work on this same view.
        mapView = if (ConfigUtils.shouldUseDefaultMap())
            MapBoxMapView(activityCtx) else GoogleMapView(activityCtx)
        CalsaTecMapViewBinding.getBinding(this).flMapviewContainer.addView(mapView!!.view)
        mapView?.onCreate(bundle)
    }

    override fun initView(bundle: Bundle) {
        super.initView(bundle)
        // Loads the map style with this fragment as the loader callback, which leads to onMapReady
        // or onMapLoaderError.
        mapView?.addOverlay(false, activityCtx.getString(StringIds.mapbox_map_style), this)
    }

    override fun initListener(bundle: Bundle) {
        views.setOnClickListener(CalsaTecMapViewBinding.getBinding(this).cvSearchBtn)
    }

    /**
     * The manager gets the stored radius before it moves to the address and adds the user mark.
     * Listeners are attached only after both helpers exist, because the zoom-reset hook in
     * initMapViewListener goes through vivoCheckMapboxHelper.
     */
    override fun onMapReady() {
        mapView?.let {
            calsaTecMapHelper = ShopMarkerManager(it)
            calsaTecMapHelper?.setRadius(shopBoundsMaxZoom)
            calsaTecMapHelper?.moveToAddress()
            calsaTecMapHelper?.addUserMark()

            vivoCheckMapboxHelper = MapCameraHelper(it)

            initMapViewListener()
            mapViewChangeListener?.onMapReady()
        }
    }

    override fun onMapLoaderError() {
    }

    /**
     * The start of any camera move is passed to the host as MapCallback.onError.
     */
    override fun onMoveBegin() {
        mapViewChangeListener?.onError()
    }

    override fun onMove(): Boolean {
        return false
    }

    /**
     * After a move, the search button is animated back in only if it was hidden. Then, if the
     * camera helper finds the camera too far away, the host is asked to reset it to the user
     * location.
     */
    override fun onMoveEnd() {
        if (CalsaTecMapViewBinding.getBinding(this).cvSearchBtn.visibility == View.GONE) {
            playSearchBtnAnimation()
        }

        vivoCheckMapboxHelper?.resetCameraIfFar {
            moveMapCameraListener?.resetCameraToUserLocation()
        }
    }

    /**
     * Shop markers use ids made of the prefix plus the shop id; for example "shop_uniqueId#42"
     * becomes "42", which selects shop 42 and reports it through onProgress. Ids without the
     * prefix are ignored, and any exception thrown while handling the tap is caught and printed.
     */
    override fun onClick(uniqueId: String, extra: HashMap<String, String>) {
        val prefix = "shop_uniqueId#"
        try {
            if (uniqueId.startsWith(prefix)) {
                val shopIdStr = uniqueId.replace(prefix, "")
                calsaTecMapHelper?.selectShop(null, shopIdStr.toLongValue(), true)
                mapViewChangeListener?.onProgress(shopIdStr.toLongValue())
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun initMapViewListener() {
        mapView?.setOnCameraMoveListener(this)
        mapView?.setOnMarkIconClickListener(this)

        // The gesture threshold, map tap and zoom-reset hooks are set only when the view type is
        // MapDelegate.one and the view is a MapBoxMapView.
        if (mapView?.viewType == MapDelegate.one) {
            (mapView as? MapBoxMapView)?.apply {
                // Passes a 4dp value to the Mapbox gestures settings
                gestures.getGesturesManager().moveGestureDetector.moveThreshold = dpToPx(4f).toFloatValue()

                // A map tap is reported to the host as onStart, and the lambda returns true.
                addMapClickListener(this) {
                    mapViewChangeListener?.onStart()
                    true
                }
                vivoCheckMapboxHelper?.addZoomResetListener {
                    moveMapCameraListener?.resetCameraToUserLocation()
                }
            }
        }
    }

    override fun getScreenName(): String {
        return "自取地图模块"
    }

    /**
     * Grows the button from zero to full size around its centre over ANIMATION_DURATION
     * milliseconds, then makes it visible.
     */
    private fun playSearchBtnAnimation() {
        val scaleAnimation = ScaleAnimation(
            0.0f, 1.0f, 0.0f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )

        scaleAnimation.duration = ANIMATION_DURATION
        CalsaTecMapViewBinding.getBinding(this).cvSearchBtn.animation = scaleAnimation
        scaleAnimation.start()
        CalsaTecMapViewBinding.getBinding(this).cvSearchBtn.visibility = View.VISIBLE
    }

    fun setOnMapViewChangeListener(mapViewChangeListener: MapCallback) {
        this.mapViewChangeListener = mapViewChangeListener
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    /**
     * Only the Google map view is given onPause; the Mapbox view gets no pause call.
     */
    override fun onPause() {
        super.onPause()
        (mapView as? GoogleMapView)?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    /**
     * Starts the Mapbox SDK with the application's key on the first create call.
     */
    override fun onCreateFirstCall(savedInstanceState: Bundle?) {
        super.onCreateFirstCall(savedInstanceState)
        initMapBox()
    }

    private fun initMapBox() {
        MapBoxManager.initSdk(activityCtx, BaseApplication.getInstance().mapBoxKey)
    }

    /**
     * Tapping the search button reports onStop to the host and hides the button until the next
     * camera move ends.
     */
    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.cv_search_btn -> {
                mapViewChangeListener?.onStop()
                CalsaTecMapViewBinding.getBinding(this).cvSearchBtn.visibility = View.GONE
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * The map view is destroyed together with the fragment's view rather than in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mapView?.onDestroy()
    }

    /**
     * Places the search button 24dp below the given top offset and hides it; for example, an
     * offset of 100px at density 2 gives a 148px top margin.
     */
    private fun updateSearchBtnLayoutParams(topBottom: Int) {
        CalsaTecMapViewBinding.getBinding(this).cvSearchBtn.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams

            params.topMargin = topBottom + dpToPx(24f)

            layoutParams = params
        }.visibility = View.GONE
    }

    fun getMapViewParams(paddingTopBottom: Pair<Int, Int>):
            Pair<Double, LngLatModel>? {
        // Returns null until the map is ready; otherwise it returns the manager's computed scale
        // and centre for the given padding.
        return calsaTecMapHelper?.computeCenterAndScale(paddingTopBottom)
    }

    fun toLocalLocation(paddingTopBottom: Pair<Int, Int>, localCurrentAddressBean: AddressBean?) {
        calsaTecMapHelper?.moveToAddress(localCurrentAddressBean)
    }

    fun setMoveMapCameraListener(moveMapCameraListener: MapMoveListener) {
        this.moveMapCameraListener = moveMapCameraListener
    }

    /**
     * The value is both stored and applied, so a call made before the map is ready still takes
     * effect in onMapReady.
     */
    fun setShopBoundsCamera(maxZoom: Double) {
        shopBoundsMaxZoom = maxZoom

        calsaTecMapHelper?.setRadius(maxZoom)
    }

    fun onLocationChange(
        paddingTopBottom: Pair<Int, Int>,
        addressBean: AddressBean?
    ) {
        // A null address passes null to addUserMark; otherwise the address's longitude and
        // latitude strings are converted to doubles, longitude first.
        calsaTecMapHelper?.addUserMark(addressBean?.let {
            LngLatModel(
                it.addLongitude.toDoubleValue(),
                it.addLatitude.toDoubleValue()
            )
        })
        calsaTecMapHelper?.moveToAddress(addressBean)
    }

    fun addMapData(
        paddingTopBottom: Pair<Int, Int>,
        isCalsaTec: Boolean,
        modelList: List<StoreMarketInfoModel>?
    ) {
        calsaTecMapHelper?.appendShops(paddingTopBottom, isCalsaTec, modelList)
    }

    /**
     * Each full data set repositions and hides the search button, even before the map is ready,
     * and a null selected position defaults to the first item.
     */
    fun setMapData(
        paddingTopBottom: Pair<Int, Int>,
        isCalsaTec: Boolean,
        modelList: List<StoreMarketInfoModel>?,
        selectedPosition: Int?
    ) {
        updateSearchBtnLayoutParams(paddingTopBottom.first)
        calsaTecMapHelper?.showShops(
            paddingTopBottom,
            isCalsaTec,
            modelList,
            selectedPosition ?: 0
        )
    }

    fun selectShop(
        paddingTopBottom: Pair<Int, Int>,
        storeBean: StoreMarketInfoModel
    ) {
        calsaTecMapHelper?.selectShop(paddingTopBottom, storeBean.shopId)
    }

    companion object {
        const val PATH = "/app/ui/other/pick/CalsaTecMapViewFragment"
        /**
         * Length in milliseconds of the search button's scale animation.
         */
        const val ANIMATION_DURATION: Long = 300
    }

}
