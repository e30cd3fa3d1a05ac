/*
 * Lets the user pick an address either from a nearby list built from reverse geocoding or from
 * keyword search results, and hands the chosen AddressBean to a registered listener. The view
 * model feeds three LiveData streams (nearby model, search results, resolved location), and
 * bindData observes all of them. Typing toggles the search button, and clearing the field restores
 * the nearby list; the search button or the IME search action sends the keyword to the view model.
 * A tapped row that already has coordinates goes straight to the listener. Otherwise the row is
 * matched back to its raw search result by name and detail address, its location is fetched by
 * place id, and the reply is matched to the adapter row again, filled in and delivered.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.AddressMapViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressModel
import com.zalnonex.app.pandah4a.ui.account.address.search.adapter.AddressSearchResultListAdapter
import com.zalnonex.app.pandah4a.ui.account.address.search.entity.weblocation.LocationModel
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.AddressItemBean
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.LocationAddressBean
import com.ixrotix.panda.android.lib.tool.ClickBinder
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.KeyboardUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.zalnonex.app.pandah4a.base.config.AppConfig as AppSettings
import watcher.SimpleTextWatcher as TextWatcherAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener as AdapterItemClickListener
import app.resources3.ViewIds as IdRes
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * @description 获取地址
 */
@StabilityInferred(parameters = 0)
@Route(path = "/app/ui/account/address/add/fragment/GetAddressInfoFragment")
class GetAddressInfoFragment : BaseMvvmFragment<BaseViewParams, GetAddressInfoViewModel>() {
    companion object

    /**
     * Callback for the final address, called from onItemClick when the row has coordinates, or
     * from fillAddressByLocation after a location lookup.
     */
    interface OnAddressSelectListener {
        fun onAddressSelected(address: AddressBean)
    }

    /**
     * 地址选择监听器
     */
    private var addressSelectListener: OnAddressSelectListener? = null

    /**
     * Passing null detaches the listener; both callers use safe calls, so selections made while
     * none is set are dropped.
     */
    fun setOnAddressSelectListener(listener: OnAddressSelectListener?) {
        addressSelectListener = listener
    }

    /**
     * 搜索结果列表适配器
     */
    private val searchAdapterLazy =
        lazy { AddressSearchResultListAdapter() }

    /**
     * item 点击事件
     */
    private val itemClickListener = AdapterItemClickListener { _, _, position ->
        onItemClick(position)
    }

    override fun getViewModelClass(): Class<GetAddressInfoViewModel>
        = GetAddressInfoViewModel::class.java

    override fun getViewCode(): Int
        = 20226

    override fun createContentView(): ConstraintLayout {
        return binder.root
    }

    /**
     * The location request is started before the observers are attached; LiveData gives its latest
     * value to a newly active observer, so the result is still received.
     */
    override fun bindData(argsBundle: Bundle) {
        // 获取当前位置信息
        viewModel.requestCurrentLocation()

        // Each nearby result assigns the same lazy adapter to the list again and replaces its
        // data.
        viewModel.addressModelLiveData.observe(this) { addressModel ->
            binder.rvNearby.apply {
                adapter = getAddressAdapter()
            }
            showNearbyAddresses(addressModel)
        }

        // Hides the loading shown by searchAddress and closes the keyboard once results arrive.
        viewModel.searchResultsLiveData.observe(this) { result ->
            msgBox.hideLoading()
            convertAndShowResults(result)
            KeyboardUtils.hideSoftInput(activityCtx)
        }

        // Fires only after fetchLocationForItem succeeds for a tapped search row.
        viewModel.locationLiveData.observe(this) { locationAddressBean ->
            fillAddressByLocation(locationAddressBean)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        views.bindClick(binder.tvMap, binder.tvSearch)
        binder.etAddress.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSearchButton(s.toString())
            }
        })
        // Returning true consumes every editor action, not only search, so the IME's default
        // handling never runs.
        binder.etAddress.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> searchAddress()
                else -> Unit
            }
            true
        }
        // The one adapter holds both nearby and search rows, so the position passed on indexes
        // whichever list was set last.
        getAddressAdapter().setOnItemClickListener(itemClickListener)
    }

    override fun initView(argsBundle: Bundle) {
        binder.rvNearby.apply {
            layoutManager = LinearLayoutManager(activityCtx)
        }
        KeyboardUtils.showSoftInput(activity, binder.etAddress)
        // The map entry is shown only when the app config enables the map.
        ClickBinder.visibleOrGone(
            AppSettings.getInstance().isMapEnabled(),
            binder.tvMap
        )
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            // Opens the map screen with an empty LocationModel and the view model's properties.
            IdRes.tv_map -> {
                // 跳转至地图选择我的位置
                navi.navigate(
                    "/app/ui/account/address/add/map/main/AddressMapActivity", AddressMapViewParams(
                        LocationModel(),
                        viewModel.propertiesData
                    )
                )
            }
            IdRes.tv_search -> {
                searchAddress()
            }
        }
    }

    /**
     * 子项点击事件
     */
    private fun onItemClick(position: Int) {
        val address = getAddressAdapter().getItem(position)
        // Only a row whose longitude and latitude both have content skips the lookup; search rows
        // copy lat and lng from the search item, so they can qualify directly.
        if (StringUtils.hasContent(address.longitude) && StringUtils.hasContent(address.latitude)) {
            // 已有经纬度，直接返回
            addressSelectListener?.onAddressSelected(address)
            return
        }
        // 需要获取经纬度
        selectSearchedItem(address)
    }

    /**
     * 搜索地址
     */
    private fun searchAddress() {
        // A keyword that trims to empty, such as "   ", does nothing and shows no loading.
        val keyword = StringUtils.trim(binder.etAddress.text.toString())
        if (StringUtils.isNotEmpty(keyword)) {
            msgBox.showLoading()
            viewModel.searchAddress(binder.etAddress.text.toString())
        }
    }

    /**
     * 应用地址信息至对象
     */
    private fun fillAddressByLocation(p: LocationAddressBean) {
        // Matches on buildingName == addressName and address == addressSpecific, and the first
        // match wins; if no row matches, for example because the list was replaced meanwhile, it
        // returns without notifying.
        val address = getAddressAdapter().data.find {
            it.buildingName == p.addressName && it.address == p.addressSpecific
        } ?: return
        // Writes into the adapter's own AddressBean, so the row keeps these values and a later tap
        // on it is checked against them directly.
        address.longitude = p.lng
        address.latitude = p.lat
        address.country = p.country
        addressSelectListener?.onAddressSelected(address)
    }

    /**
     * 选中搜索的子项
     */
    private fun selectSearchedItem(address: AddressBean) {
        // Uses the raw search results because only AddressItemBean carries the placeId needed for
        // the lookup; with no results stored, the tap does nothing.
        val dataList =
            viewModel.searchResultsLiveData.value ?: return
        val item = dataList.find {
            it.addressName == address.buildingName && it.addressSpecific == address.address
        } ?: return
        viewModel.fetchLocationForItem(item)
    }

    private fun getAddressAdapter() = searchAdapterLazy.value

    /**
     * 更新搜索按钮状态
     */
    private fun updateSearchButton(content: String) {
        // An empty field hides the search button and shows the last reverse-geocoding result
        // again, or an empty list if none has arrived.
        if (StringUtils.isEmpty(content)) {
            ClickBinder.gone(binder.tvSearch)
            // 重置附近的地址
            showNearbyAddresses(viewModel.addressModelLiveData.value)
        }
        else {
            ClickBinder.visible(binder.tvSearch)
        }
    }

    private fun showNearbyAddresses(addressModel: AddressModel?) {
        // A null model, a null list and an empty list all fall through to the empty branch below.
        addressModel?.addressListBean?.dataList?.let { addressList ->
            if (addressList.isNotEmpty()) {
                ClickBinder.visibleOrGone(true, binder.tvNearbyTip)
                getAddressAdapter().setList(addressList)
                return
            }
        }
        // 显示空数据
        getAddressAdapter().setList(emptyList())
        ClickBinder.visibleOrGone(false, binder.tvNearbyTip)
    }

    private fun convertAndShowResults(result: List<AddressItemBean>) {
        // Empty results, or a field emptied meanwhile, leave the list unchanged, so results
        // arriving after clearing do not replace the restored nearby list.
        if (CollectionUtils.isNotEmpty(result)) {
            if (binder.etAddress.text != null && binder.etAddress.text.isNotEmpty()) {
                // 查询结果
                ClickBinder.visibleOrGone(false, binder.tvNearbyTip)
                // addressSpecific becomes address and addressName becomes buildingName;
                // onItemClick and fillAddressByLocation depend on this pairing to match rows back.
                getAddressAdapter().setList(
                    result.map { item ->
                        AddressBean().also {
                            it.address = item.addressSpecific
                            it.buildingName = item.addressName
                            it.latitude = item.lat
                            it.longitude = item.lng
                            it.country = item.country
                            it.distance = item.distance
                        }
                    }
                )
            }
        }
    }

}
