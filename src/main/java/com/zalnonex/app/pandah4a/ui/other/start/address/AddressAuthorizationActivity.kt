/*
 * Shows a city picker plus "share location" and "enter address" actions, and finishes with an
 * address chosen by the user. Page texts and the city grid come from a local repository lookup. A
 * tapped city or a device fix goes to the view model. The activity then waits on two LiveData
 * streams. A language result either opens language selection or finishes with the address. A
 * load-failure signal also finishes with the address if one is held. Back presses and recreation
 * are overridden with empty bodies, so the base behaviour for both never runs.
 */
package com.zalnonex.app.pandah4a.ui.other.start.address

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.ui.other.start.address.adapter.AddressAuthorizationAdapter
import com.zalnonex.app.pandah4a.ui.other.start.address.entity.AddressAuthorizationPageBean
import com.zalnonex.app.pandah4a.ui.other.start.address.entity.CityLocationModel
import com.zalnonex.app.pandah4a.ui.other.start.language.entity.SelectLanguageViewParams
import com.zalnonex.app.pandah4a.widget.decoration.GridSpacingItemDecoration
import com.ixrotix.panda.android.lib.location.LocationClient
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.address3.getAddressAuthorizationBinding
import app.address3.CityLocationRepository
import app.advert.AppStartupHelper
import app.qualalix.AppPreferences
import app.flags.LanguageManager
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.AppEnvUtil
import app.util3.PermissionUtil
import app.util3.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route

@Route(extras = 1, path = AddressAuthorizationActivity.PATH)
class AddressAuthorizationActivity : BaseAnalyticsActivity<BaseViewParams, AddressAuthorizationViewModel>() {

    private val cityLookup by lazy { CityLocationRepository(this) }

    /**
     * Created lazily so the click listener is attached once; a click passes only the position,
     * which selectCity uses to read the model.
     */
    private val cityAdapter by lazy {
        AddressAuthorizationAdapter().apply {
            setOnItemClickListener { _, _, position -> selectCity(position) }
        }
    }

    override fun getViewCode(): Int = 20171

    override fun getScreenName(): String = "地址授权页面"

    override fun getViewModelClass(): Class<AddressAuthorizationViewModel> = AddressAuthorizationViewModel::class.java

    override fun createContentView(): ConstraintLayout = getAddressAuthorizationBinding().root

    override fun initListener(argsBundle: Bundle) {
        getViews().setOnClick(ViewIds.tv_share_location, ViewIds.tv_enter_address)
    }

    override fun initView(argsBundle: Bundle) {
        val recyclerView = getAddressAuthorizationBinding().rvCity
        // Span count 3 must match the column count given to the decoration below; spacings are
        // 20dp and 12dp converted to pixels.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(3, DensityUtils.dpToPx(20f), DensityUtils.dpToPx(12f)))
        recyclerView.adapter = cityAdapter
        // The share button only shows outside the isChinaOrHuawei environment; bindData applies
        // the same check before requesting location automatically.
        ViewUtils.setViewsVisibleIf(!AppEnvUtil.isChinaOrHuawei(), getAddressAuthorizationBinding().tvShareLocation)
    }

    override fun bindData(argsBundle: Bundle) {
        getAnaly().sendEvent("page_browse")
        // When the lookup returns null, nothing is rendered, so the layout texts and an empty city
        // list stay.
        cityLookup.findAddressAuthorization()?.let(::renderPage)
        if (!AppEnvUtil.isChinaOrHuawei()) {
            // Passing false means a denial result does not register the location-setting handler
            // on this automatic request.
            requestLocationPermission(false)
        }

        // Loading is hidden in both branches; when isShow is 1 the held address is forwarded to
        // language selection instead of being returned.
        viewModel.languageData.observe(this) {
            getMsgBox().hideLoading()
            if (it.isShow == 1) {
                navi.openPageWithParams(
                    "/app/ui/other/start/language/SelectLanguageActivity",
                    SelectLanguageViewParams(viewModel.selectedAddress)
                )
            } else {
                viewModel.selectedAddress?.let(::returnAddress)
            }
        }

        // The emitted value is ignored; any emission returns the held address, and nothing happens
        // while it is null.
        viewModel.loadingState.observe(this) {
            viewModel.selectedAddress?.let(::returnAddress)
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(this)
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(AddressAuthorizationActivity::class.java, view)
        if (view.id == ViewIds.tv_share_location) {
            requestLocationPermission(true)
        } else if (view.id == ViewIds.tv_enter_address) {
            trackClick("输入地址")
            navi.openPage("/app/ui/other/start/address/entry/EntryAddressActivity")
        }
    }

    override fun onHandleBackPressed() {
        // do nothing
    }

    override fun recreate() {
        // do nothing
    }

    private fun selectCity(position: Int) {
        // Loading stays on until one of the bindData observers hides it.
        getMsgBox().showLoading()
        AppPreferences.getInstance().setUpgradeNeeded(true)
        // The position indexes the adapter's current list, so it must match what renderPage set.
        val cityModel = cityAdapter.data[position]
        trackClick(cityModel.cityName)
        viewModel.selectCity(cityModel)
    }

    private fun returnAddress(bean: AddressBean) {
        getMsgBox().hideLoading()
        val intent = Intent()
        intent.putExtra("address", bean)
        // Callers read the address under the "address" extra with result code 2084.
        navi.finishWithResult(2084, intent)
    }

    private fun requestLocationPermission(finishOnDenied: Boolean) {
        // The click event is sent on every call, including the automatic one from bindData.
        trackClick("分享位置信息")
        // Only state 1 and state 3 are handled; any other state is ignored.
        PermissionUtil.requestLocationPermission(this).observe(this) {
            if (it == 1) {
                requestLocation()
            } else if (it == 3 && finishOnDenied) {
                AppStartupHelper.registerLocationSettingResult(this)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        if (!AppStartupHelper.isLocationServiceEnabled(this)) {
            // With location services off, a toast is shown instead (the English text unless the
            // app language is Chinese), and no loading is shown.
            val messageId = if (LanguageManager.getInstance().isChineseLanguage.not()) {
                StringIds.gps_un_open_tip_en
            } else {
                StringIds.gps_un_open_tip
            }
            getMsgBox().showToast(messageId)
        } else if (AppStartupHelper.hasLocationPermission(this)) {
            getMsgBox().showLoading()
            // Each call creates a new client and observer; a null location only hides loading.
            LocationClient(this).getLocationLiveData().observe(this) { location ->
                if (location != null) {
                    AppPreferences.getInstance().setHomeLocation(LocationModel(location))
                    // Coordinates go as Double strings, e.g. 51.5 becomes "51.5".
                    viewModel.updateLocation(location.longitude.toString(), location.latitude.toString())
                } else {
                    getMsgBox().hideLoading()
                }
            }
        }
    }

    private fun trackClick(content: String) {
        getAnaly().sendEventWithParams("address_click") { it.put("element_content", content) }
    }

    private fun renderPage(bean: AddressAuthorizationPageBean) {
        getAddressAuthorizationBinding().tvTitle.text = bean.title
        getAddressAuthorizationBinding().tvSubTitle.text = bean.subTitle
        getAddressAuthorizationBinding().tvEnterAddress.text = bean.entryAddress
        getAddressAuthorizationBinding().tvShareLocation.text = bean.shareLocation
        getAddressAuthorizationBinding().tvCityLabel.text = bean.cityLabel
        // Names the repository cannot resolve are dropped, so six names with one unmatched give
        // five cells.
        cityAdapter.setList(
            bean.cityList
                .mapNotNull(cityLookup::findCityLocation)
                .toList()
        )
    }

    companion object {
        const val PATH = "/app/ui/other/start/address/AddressAuthorizationActivity"
    }
}
