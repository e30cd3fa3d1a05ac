/*
 * Runs the English address picker: a collapsible top bar, a header row showing the device's
 * current position, and a paged list of saved delivery addresses. bindData starts location
 * updates, whose coordinates the view model turns into the header text, and loads the first page
 * of addresses into the adapter; pulling up loads the next page. Tapping a saved address, the
 * current position or an address returned from another screen all go through selectAddress.
 * selectAddress either confirms through ChangeAddressHelper and broadcasts the change before
 * leaving, or hands the address straight back as the activity result. headerView is lateinit, so
 * initView must inflate it before initAdapter and bindData use it.
 */
package com.zalnonex.app.pandah4a.ui.account.address.select.english

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressMainViewParams
import com.zalnonex.app.pandah4a.ui.account.address.search.english.entity.EnSearchAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.select.english.adapter.EnDeliveryAddressAdapter
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.SelectAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.UserLocationBean
import com.ixrotix.panda.android.lib.location.LocationClient
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.zalnonex.app.pandah4a.ui.account.address.select.ChangeAddressHelper
import app.flags.LiveDataCache
import app.advert.AppStartupHelper
import scheduler.TaskScheduler
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import location.LocationRequest2
import app.util3.PermissionUtil
import app.qualalix.AppPreferences
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route
import app.shortcut.AppState
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst

@Route(extras = 1, path = EnSelectAddressActivity.PATH)
class EnSelectAddressActivity :
    BaseAnalyticsActivity<SelectAddressViewParams, EnSelectAddressViewModel>() {

    private val addressSelector: ChangeAddressHelper by lazy { createAddressSelector() }

    private lateinit var headerView: View

    private var canHideHeader = false

    companion object {
        const val PATH = "/app/ui/account/address/select/english/EnSelectAddressActivity"

        /**
         * Runs from the posted task in onAddressConfirmed: it clears the loading shown there,
         * posts the address to the shared live data, then leaves the screen.
         */
        private fun EnSelectAddressActivity.notifyAddressChanged(addressBean: AddressBean) {
            msgBox.hideLoading()

            // 通知首页地址变更
            LiveDataCache.getInstance().getLiveData<AddressBean>("event_key_home_address_changed")
                .postValue(addressBean)

            processBack()
        }

        /**
         * Stores the parsed addressId as the remembered home selection, so a saved address is
         * identified by its id.
         */
        private fun AddressBean.selectAddressById() {
            AppPreferences.getInstance()
                .setKeyHomeSelAddressId(NumberUtils.parseInt(this.addressId)).apply()
        }

        /**
         * Stores 0 rather than an id, because an address built from the current location carries
         * no addressId.
         */
        private fun AddressBean.selectCurrentLocation() {
            AppPreferences.getInstance().setKeyHomeSelAddressId(0).apply()
        }
    }

    private val adapter: EnDeliveryAddressAdapter by lazy { createAdapter() }
    /**
     * Listens to the app bar's offset to hide the permission prompt header once the bar is fully
     * collapsed.
     */
    private val offsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            viewBinding.ablTitle.let {
                // Fully collapsed means the offset equals the scroll range, for example a range of
                // 300 and an offset of -300; it only hides while canHideHeader is true.
                if (it.totalScrollRange == Math.abs(verticalOffset) && canHideHeader) {
                    ViewUtils.setViewsVisibleIf(false, viewBinding.clTopHeader)
                }
            }
        }
    /**
     * Saved addresses keep their id, so choosing one persists that id as the home selection.
     */
    private val itemClickListener =
        ItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val deliveryAddress = adapter.data[position]

            selectAddress(
                deliveryAddress.toAddressBean()
            ) { it.selectAddressById() }
        }
    /**
     * Only the edit icon reacts; it opens the address editor for that row's address.
     */
    private val itemChildClickListener =
        OnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.iv_edit) {
                navi.openPageWithParams(
                    "/app/ui/account/address/main/AddressMainActivity",
                    AddressMainViewParams(
                        adapter.data[position]
                    )
                )
            }
        }

    override fun getViewModelClass(): Class<EnSelectAddressViewModel> =
        EnSelectAddressViewModel::class.java

    override fun onCreateFirstCall(bundle: Bundle?) {
        // Android requires window features to be requested before content is added, so this must
        // stay in the first-call hook.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        // Slides the page in from below; finish plays the matching exit animation.
        overridePendingTransition(R.anim.activity_login_in, R.anim.activity_bottom_silent)
    }

    override fun initAdapter(argsBundle: Bundle) {

        adapter.setHeaderView(headerView)
        // Both header controls route to onViewClick.
        views.setOnClickListener(headerView.findViewById(R.id.tv_turn_on), headerView.findViewById(R.id.cl_address))
    }

    override fun getViewCode(): Int = 20255

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(viewBinding.vSearchBg)

        // 加载更多地址
        viewBinding.srlContent.setOnLoadMoreListener {
            // Asks for the page after the current one, so with page 2 loaded this requests page 3.
            viewModel.loadAddressList(viewModel.page + 1)
        }

        // 监听AppBar偏移量，展开与折叠
        viewBinding.ablTitle.addOnOffsetChangedListener(offsetChangedListener)

        // 地址Item点击
        adapter.setOnItemClickListener(itemClickListener)

        // 地址Item子控件点击
        adapter.setOnItemChildClickListener(itemChildClickListener)
    }

    override fun initView(argsBundle: Bundle) {
        viewBinding.rvContent.layoutManager = LinearLayoutManager(this)

        // Home顶部定位视图：状态：打开定位权限/关闭
        if (AppStartupHelper.hasLocationPermission(this)) {
            // With permission already granted, the prompt to turn on location is not needed.
            ViewUtils.setViewsVisibleIf(false, viewBinding.clTopHeader)
        }

        // Inflated without a parent and attached later as the adapter header in initAdapter.
        headerView =
            layoutInflater.inflate(R.layout.layout_en_select_address_header, null)

        // 地址列表
        viewBinding.rvContent.adapter = adapter
    }

    override fun bindData(argsBundle: Bundle) {
        // Does nothing without location permission; the tv_turn_on button can start it again after
        // permission is granted.
        startLocationUpdates()

        // 地址内容
        viewModel.getLocation().observe(this) {
            processHeaderView(it)
        }
        // The request is sent before observing, but LiveData delivers its latest value once the
        // observer is active, so the first page is still shown.
        viewModel.loadAddressList(1)
        viewModel.getAddressList().observe(this) {
            processAddressList(it)
        }
    }

    override fun createContentView(): ConstraintLayout = viewBinding.root

    private fun createAdapter(): EnDeliveryAddressAdapter =
        EnDeliveryAddressAdapter(hideEdit = false)

    private fun createAddressSelector(): ChangeAddressHelper = ChangeAddressHelper(this)

    private fun observeLocationState() {
        PermissionUtil.requestLocationPermission(this).observe(this) {
            // Any other value is ignored. Value 1 lets the header hide, collapses the bar so the
            // offset listener can hide it, and starts locating now that permission exists.
            when (it) {
                3 -> AppStartupHelper.registerLocationSettingResult(
                    this
                )
                1 -> {
                    canHideHeader = true
                    viewBinding.ablTitle.setExpanded(false)
                    startLocationUpdates()
                }
            }
        }
    }

    private fun processAddressList(addressList: List<DeliveryAddress>) {
        // Relies on viewModel.page matching the page this list belongs to: page 1 replaces the
        // whole list, and later pages append.
        if (viewModel.page == 1) {
            // The saved title is only shown, never hidden, and only when the first page has
            // entries.
            if (CollectionUtils.isNotEmpty(addressList)) {
                ViewUtils.setViewsVisibleIf(
                    true,
                    headerView.findViewById(R.id.tv_saved_title)
                )
            }
            adapter.setList(addressList)
        } else {
            adapter.addData(addressList)
        }
        viewBinding.srlContent
            .run {
                // Any non-empty page allows another load, even a short one; only an empty page
                // stops load more.
                if (CollectionUtils.isNotEmpty(addressList)) {
                    finishLoadMore()
                } else {
                    finishLoadMoreWithNoMoreData()
                }
            }
    }

    private fun processHeaderView(it: UserLocationBean) {
        // Recolours the label to the theme font colour once a location is known.
        headerView.findViewById<TextView>(R.id.tv_current).setTextColor(
            ContextCompat.getColor(this, R.color.theme_font)
        )
        headerView.findViewById<TextView>(R.id.tv_address).text = it.currentPosition
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        if (!AppStartupHelper.hasLocationPermission(activityCtx)) {
            return
        }

        // 正在定位
        ViewUtils.setViewsVisibleIf(false, headerView.findViewById(R.id.tv_turn_on))
        // Each call creates a new client and observer. A null fix falls back to the view model's
        // default location instead of coordinates.
        LocationClient(activityCtx, LocationRequest2())
            .run { getLocationLiveData() }
            .observe(this) {
                if (it != null) {
                    viewModel.loadLocation(
                        it.longitude.toString(),
                        it.latitude.toString()
                    )
                } else {
                    viewModel.loadDefaultLocation()
                }
            }
    }

    /**
     * Copies only the seven listed fields; every other AddressBean field keeps its default.
     */
    private fun DeliveryAddress.toAddressBean(): AddressBean =
        AddressBean()
            .apply {
                this.addressId = this@toAddressBean.addressId
                this.addCountry = this@toAddressBean.addCountry
                this.addLatitude = this@toAddressBean.addLatitude
                this.addLongitude = this@toAddressBean.addLongitude
                this.addLocation = this@toAddressBean.addLocation
                this.addCity = this@toAddressBean.addCity
                this.addPostCode = this@toAddressBean.addPostCode
            }

    /**
     * No addressId is set here, which is why this path stores 0 through selectCurrentLocation.
     */
    private fun UserLocationBean.toAddressBean(): AddressBean =
        AddressBean().also {
            it.addCountry = this.country
            it.addLatitude = this.latitude
            it.addLongitude = this.longitude
            it.addLocation = this.currentPosition
            it.addCity = this.currentPositionCity
        }

    private fun selectAddress(addressBean: AddressBean, callback: (AddressBean) -> Unit) {
        // When isUnReturnHome is set, the helper is skipped: no preference is written and no
        // change is broadcast.
        if (!viewParams.isUnReturnHome) {
            addressSelector.changeAddress(
                AppPreferences.getInstance().selectedCountry,
                addressBean,
                callback,
                { onAddressConfirmed(it) }
            )
        } else {
            returnAddressResult(addressBean)
        }
    }

    private fun onAddressConfirmed(addressBean: AddressBean) {
        // Sets the shared addressChanged flag before the task that notifies and leaves runs.
        AppState.addressChanged = true
        msgBox.showLoading()
        // The notification is queued rather than run inline, so the loading dialog shows first.
        TaskScheduler.getInstance().post { notifyAddressChanged(addressBean) }
    }

    private fun returnAddressResult(addressBean: AddressBean) {
        val intent = Intent().apply { putExtra("key_select_address", addressBean) }
        // The caller reads the address under key_select_address with this result code.
        navi.finishWithIntent(ResultCodeConst.SELECT_ADDRESS_RETURN, intent)
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Only this result code is handled; the address comes from the "object" extra and is
        // treated as a saved address with an id.
        if (resultModel.resultCode == 2124) {
            resultModel.resultIntent
                .getParcelableExtra<AddressBean>("object")
                ?.apply { selectAddress(this) { it.selectAddressById() } }
        }
    }

    override fun onViewClick(view: View) {
        if (view.id == R.id.tv_turn_on) {
            observeLocationState()
        } else if (view.id == R.id.cl_address) {
            // If no location has loaded yet the value is null and the tap does nothing.
            viewModel.getLocation().value?.apply {
                selectAddress(this.toAddressBean()) { it.selectCurrentLocation() }
            }
        } else if (view.id == R.id.v_search_bg) {
            // 跳转到搜索地址
            navi.openPageWithParams(
                "/app/ui/account/address/search/english/EnSearchAddressActivity",
                EnSearchAddressViewParams(1)
            )
        }
    }

    override fun finish() {
        super.finish()
        // Set after super.finish so it replaces the default close animation, pairing with the one
        // in onCreateFirstCall.
        overridePendingTransition(R.anim.activity_bottom_silent, R.anim.activity_login_out)
    }

    override fun getScreenName(): String = "选择地址"
}
