/*
 * Shows one delivery address for adding or editing: a fixed map preview centred on its
 * coordinates, fields for floor, zip code and notes, and a row of tags where at most one is
 * selected. bindData loads the map and fills the fields from viewParams.deliveryAddress. Tapping
 * the map mask opens a map picker, and a result with code 2041 rewrites the stored location and
 * coordinates, then recentres the camera. Saving checks floor and zip code, then packs the fields
 * and the stored address into AddressRequestParams for the contact screen. Every lifecycle
 * callback is forwarded to mapHelper.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.english

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.address.add.english.entity.EnAddEditAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.english.entity.EnAddressContactViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressRequestParams
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.MapHelper
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.address.main.detail.EnAddEditAddressViewModel
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.gestures
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.basemap.map.listeners.IMapLoaderCallback as MapLoadListener
import map.IMapView as MapViewDelegate
import outline.RoundOutlineProvider
import res.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.util.StatusBarHelper as StatusBarUtils

@Route(path = EnAddAndEditAddressActivity.PATH)
class EnAddAndEditAddressActivity : BaseAnalyticsActivity<EnAddEditAddressViewParams, EnAddEditAddressViewModel>() {

    /**
     * Assigned in onCreateFirstCall; initView and initMap read it, so both need that call to have
     * run first or the lateinit read throws.
     */
    private lateinit var mapView: MapViewDelegate

    private val mapHelper by lazy { MapHelper(this) }

    /**
     * Tag codes map to label views with the same numbers used in onViewClick and addTag; order
     * does not matter because selectTag restyles every entry.
     */
    private val labelViews: Map<Int, TextView> by lazy {
        mapOf(
                1 to binding.tvHomeLabel,
                2 to binding.tvWorkLabel,
                4 to binding.tvOtherLabel,
                3 to binding.tvSchoolLabel
        )
    }

    /**
     * Acts only when a field gains focus, hiding the error icon that validateFields showed for
     * that field.
     */
    private val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (!hasFocus) return@OnFocusChangeListener

        if (view == binding.etFloor) { // Floor
            ViewUtils.hide(binding.ivFloorErrorTip)
        } else if (view == binding.etZipcode) { // Zip code
            ViewUtils.hide(binding.ivZipErrorTip)
        }
    }

    // 0: no tag, 1: home, 2: work, 3: school, 4: other
    private var addTag: Int = 0

    /**
     * Floor is checked before zip code and the method returns at the first empty field, so at most
     * one error icon appears per save attempt.
     */
    private fun validateFields(): Boolean {
        if (StringUtils.isEmpty(getTextOf(binding.etFloor))) {  // Floor
            ViewUtils.show(binding.ivFloorErrorTip)
            return false
        }

        if (StringUtils.isEmpty(getTextOf(binding.etZipcode))) { // Zip code
            ViewUtils.show(binding.ivZipErrorTip)
            return false
        }
        return true
    }

    private fun buildRequestParams(): AddressRequestParams {
        val params = AddressRequestParams().apply {
            // Type 2 for an address with a positive id and 1 otherwise.
            type = if (viewParams.deliveryAddress.addressId > 0L) 2 else 1
            address = binding.tvAddress.text.toString()
            houseNum = getTextOf(binding.etFloor)
            addressRemark = getTextOf(binding.etNotes)
            postcode = getTextOf(binding.etZipcode)
            addTag = this@EnAddAndEditAddressActivity.addTag
            // Values not entered on this screen come from viewParams.deliveryAddress, which may
            // hold picker values written by onActivityResultInner.
            buildingName = viewParams.deliveryAddress.buildingName
            // A zero id is sent as null.
            addressId = if (viewParams.deliveryAddress.addressId != 0L) viewParams.deliveryAddress.addressId else null
            telephone = viewParams.deliveryAddress.addConnTel
            countryCode = viewParams.deliveryAddress.countryCode
            contacts = viewParams.deliveryAddress.addConnName
            gender = viewParams.deliveryAddress.addConnSex
            longitude = viewParams.deliveryAddress.addLongitude
            latitude = viewParams.deliveryAddress.addLatitude
        }
        return params
    }

    private fun getTextOf(text: EditText): String = text.text.toString()

    /**
     * The stored coordinates are strings; longitude is passed before latitude, at a fixed zoom of
     * 14.
     */
    private fun moveCameraToAddress() {
        mapView.moveCamera(
                NumberUtils.parseDouble(viewParams.deliveryAddress.addLongitude),
                NumberUtils.parseDouble(viewParams.deliveryAddress.addLatitude),
                14.0
        )
    }

    /**
     * Only acts when the delegate's view is a Mapbox MapView, turning off every gesture and the
     * attribution so the preview stays fixed on the address.
     */
    private fun disableMapGestures() {
        (mapView.view as? MapView)?.let {
            it.gestures.updateSettings {
                scrollEnabled = false
                rotateEnabled = false
                pitchEnabled = false
                pinchToZoomEnabled = false
                doubleTapToZoomInEnabled = false
                doubleTouchToZoomOutEnabled = false
                quickZoomEnabled = false
            }
            it.attribution.updateSettings {
                enabled = false
            }
        }
    }

    /**
     * 保证最多选中一个
     * @param tag 点击tag
     */
    private fun selectTag(tag: Int) {
        // Tapping the selected tag clears it. For example, with addTag 0, selectTag(2) highlights
        // Work, greys the rest and sets addTag to 2; a second selectTag(2) greys all labels and
        // resets addTag to 0.
        for ((second, value) in labelViews) {
            if (addTag != tag && tag == second) {
                value.setBackgroundResource(R.drawable.bg_rect_theme_button_radius_36)
            } else {
                value.setBackgroundResource(R.drawable.bg_rect_f1f1f1_radius_36)
            }
        }
        addTag = if (addTag == tag) 0 else tag
    }

    private fun bindAddress(address: DeliveryAddress) {
        binding.tvAddress.run {
            text = address.addLocation
        }
        binding.etFloor.run {
            setText(address.addHouseNum)
        }
        binding.etZipcode.run {
            setText(address.addPostCode)
        }
        binding.etNotes.run {
            setText(address.addressRemark)
        }
        // addTag starts at 0, so a stored tag from 1 to 4 becomes selected, while a stored 0
        // leaves every label grey.
        selectTag(address.addTag)
    }

    private fun initMap() {
        // The map loads asynchronously, so gestures are disabled and the camera centred only in
        // onMapReady.
        mapView.loadMap(false, getString(R.string.mapbox_map_style), object : MapLoadListener {
            override fun onMapReady() {
                // The callback can arrive after the activity is destroyed, when the map must not
                // be touched.
                if (isDestroyed) return
                disableMapGestures()
                moveCameraToAddress()
            }

            // Load errors are ignored and the frame stays without a map.
            override fun onMapLoaderError() {}
        })
    }

    override fun getScreenName(): String = "新增地址"

    override fun getViewModelClass(): Class<EnAddEditAddressViewModel> = EnAddEditAddressViewModel::class.java

    override fun createContentView(): ConstraintLayout = binding.root

    override fun initView(argsBundle: Bundle) {
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.fitStatusBarHeight(binding.vStatusBar)
        // The map view fills flMap, whose rounded clipping is set in onCreateFirstCall.
        binding.flMap.addView(mapView.view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
                binding.tvHomeLabel,
                binding.tvSchoolLabel,
                binding.tvWorkLabel,
                binding.tvOtherLabel,
                binding.tvSave,
                binding.vMapMask,
                binding.ivBack
        )
        binding.etFloor.onFocusChangeListener = focusChangeListener
        binding.etZipcode.onFocusChangeListener = focusChangeListener
    }

    override fun bindData(argsBundle: Bundle) {
        initMap()
        // Runs after initMap starts loading; the camera itself moves only once the map is ready.
        viewParams.deliveryAddress.let(this::bindAddress)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_back -> processBack()
            R.id.tv_home_label -> selectTag(1)
            R.id.tv_work_label -> selectTag(2)
            R.id.tv_other_label -> selectTag(4)
            R.id.tv_school_label -> selectTag(3)
            R.id.tv_save -> {
                if (validateFields()) {
                    // Contact details are not edited here; they travel from the stored address
                    // inside the request params.
                    navi.navigateWithParams(
                            "/app/ui/account/address/add/english/EnAddressContactActivity",
                            EnAddressContactViewParams(buildRequestParams())
                    )
                }
            }
            // The map picker's result comes back through onActivityResultInner.
            R.id.v_map_mask -> {
                navi.navigate("/app/ui/account/address/add/map/main/english/EnAddressMapActivity")
            }
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Only result code 2041 with an AddressBean under "object" is used; any other result, or a
        // missing extra, leaves the address unchanged. Floor, zip code and notes are kept.
        if (resultModel.resultCode == 2041) {
            resultModel.resultIntent?.getParcelableExtra<AddressBean?>("object")?.let {
                viewParams.deliveryAddress.buildingName = it.buildingName
                viewParams.deliveryAddress.addLongitude = it.longitude
                viewParams.deliveryAddress.addLatitude = it.latitude
                viewParams.deliveryAddress.addLocation = it.address
                binding.tvAddress.text = it.address
                moveCameraToAddress()
            }
        }
    }

    override fun getViewCode(): Int = 20223

    override fun onCreateFirstCall(savedInstanceState: Bundle?) {
        mapView = mapHelper.createMapView(savedInstanceState)
        binding.flMap.run {
            // Clips the map container to corners with a 12 dp radius.
            outlineProvider = RoundOutlineProvider(DisplayUtils.dp2px(12f))
            clipToOutline = true
        }
    }

    /**
     * The base teardown runs before mapHelper is destroyed.
     */
    override fun onDestroyLastCall() {
        super.onDestroyLastCall()
        mapHelper.onDestroy()
    }

    /**
     * This and the callbacks below call the base class first, then forward the same event to
     * mapHelper so the map follows the activity lifecycle.
     */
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

    companion object {
        const val PATH = "/app/ui/account/address/add/english/EnAddAndEditAddressActivity"
    }
}
