/*
 * Shows address search results, or the stored search history when no search is active, and reports
 * the address the user picks through addressSelectCallBack. A host calls searchAddress with the
 * typed word; the view model answers through addressListLiveData, and processSearchReturn turns
 * each result into an AddressBean for the adapter. A clicked item that already has latitude,
 * longitude and country is saved to history and reported at once. Otherwise the view model
 * resolves its location, and fillAddressByLocation completes the listed bean from locationLiveData
 * before reporting it.
 */
package com.zalnonex.app.pandah4a.ui.account.address.select.search

import address.AddressSelectListener
import address.search.AddressSearchHistory
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config3.CountryConfigHelper
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.search.adapter.AddressSearchResultListAdapter
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.AddressItemBean
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.LocationAddressBean
import com.zalnonex.app.pandah4a.ui.account.address.select.search.entity.SearchAddressByGoogleViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * @description: 搜索地址
 */
@Route(path = SearchAddressByGoogleFragment.PATH)
class SearchAddressByGoogleFragment : BaseAnalyticsFragment<SearchAddressByGoogleViewParams, SearchAddressByGoogleViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/address/select/search/SearchAddressByGoogleFragment"
    }

    /**
     * History is read again through loadHistory at each use rather than cached, so every read
     * reflects adds and clears made since.
     */
    private val historyHelper: AddressSearchHistory by lazy { AddressSearchHistory() }

    /**
     * The adapter holds the displayed beans; fillAddressByLocation changes one of them in place,
     * so the reported bean is the same object shown in the list.
     */
    private val contentAdapter: AddressSearchResultListAdapter by lazy { AddressSearchResultListAdapter(true) }

    /**
     * Set from outside; while it is true, search results from the view model are ignored and the
     * current list, such as the history from showEmptyView, stays.
     */
    var isSearchWordEmpty = false

    /**
     * When null, selections are still resolved and saved to history but not reported.
     */
    var addressSelectCallBack: AddressSelectListener? = null

    override fun getViewModelClass(): Class<SearchAddressByGoogleViewModel> {
        return SearchAddressByGoogleViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20254
    }

    override fun getScreenName(): String? {
        return "地址搜索页面"
    }

    override fun createContentView(): RecyclerView {
        return binding.root
    }

    override fun initView(argsBundle: Bundle) {
        binding.recyclerView.layoutManager = LinearLayoutManager(activityCtx)
        binding.recyclerView.adapter = contentAdapter
    }

    /**
     * History is hidden only when the country code equals "KR"; every other code, including an
     * empty one, shows it.
     */
    private fun needShowHistoryRecord(): Boolean {
        return CountryConfigHelper.getCountryCode() != "KR"
    }

    override fun bindData(argsBundle: Bundle) {

        if (needShowHistoryRecord()) {
            contentAdapter.setList(historyHelper.loadHistory())
        }

        viewModel.addressListLiveData.observe(this) {
            processSearchReturn(it)
        }

        viewModel.locationLiveData.observe(this) {
            fillAddressByLocation(it)
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        // The clear header is added only when there is history to clear; showEmptyView repeats
        // this same check.
        if (CollectionUtils.isNotEmpty(historyHelper.loadHistory()) && needShowHistoryRecord()) {
            val headerView = createHeaderView()
            contentAdapter.setHeaderView(headerView)
        }

        contentAdapter.setOnItemClickListener { _, _, position ->
            val addressBean = contentAdapter.getItem(position)
            processAddressClick(addressBean)
        }
    }

    private fun processAddressClick(addressBean: AddressBean) {
        // A result missing any of the three fields needs a location lookup first, for example one
        // with an empty latitude; nothing is reported until locationLiveData delivers.
        if (addressBean.latitude.isNullOrEmpty() || addressBean.longitude.isNullOrEmpty() || addressBean.country.isNullOrEmpty()) {
            getAddressInfo(addressBean)
        } else {
            historyHelper.addToHistory(addressBean)
            addressSelectCallBack?.onAddressSelected(addressBean)
        }
    }

    private fun createHeaderView(): View {
        val view = layoutInflater.inflate(LayoutIds.item_recycler_search_address_header, null, false)
        // clicks on the clear button are delivered to onViewClick
        views.setOnClickListeners(view.findViewById<View>(ViewIds.iv_clear_address))
        return view
    }

    private fun showClearHistoryDialog() {
        // Only result code 2052 clears both the stored history and the list; any other result
        // leaves them untouched.
        navi.navigateForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContentStrRes(StringIds.dialog_content_clear_store_search_history)
                .setNegativeBtnTextRes(StringIds.cancel)
        ) { _, resultCode, _ ->
            if (resultCode == 2052) {
                historyHelper.clearHistory()
                contentAdapter.setList(listOf())
            }
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.iv_clear_address -> {
                showClearHistoryDialog()
            }
        }
    }

    private fun processSearchReturn(addressList: List<AddressItemBean>) {
        if (isSearchWordEmpty) {
            return
        }

        // Results replace the history, so its clear header goes too; showEmptyView adds it back.
        contentAdapter.removeAllHeaderView()
        // Only these six fields come from the search; postcode, city and the other detail fields
        // stay unset until fillAddressByLocation fills them.
        contentAdapter.setList(addressList.map {
            AddressBean().apply {
                address = it.addressSpecific
                buildingName = it.addressName
                latitude = it.lat
                longitude = it.lng
                country = it.country
                distance = it.distance
            }
        })
    }

    fun searchAddress(searchWord: String) {
        // Empty or whitespace-only words are dropped without changing the list, but a non-blank
        // word is sent untrimmed.
        if (StringUtils.isNullOrEmpty(StringUtils.trim(searchWord))) {
            return
        }
        viewModel.searchByKeyword(searchWord)
    }

    fun showEmptyView() {
        // Restores the history view after the search word is cleared, or an empty list when
        // history is hidden.
        contentAdapter.setList(if (needShowHistoryRecord()) historyHelper.loadHistory() else listOf())
        if (CollectionUtils.isNotEmpty(historyHelper.loadHistory()) && needShowHistoryRecord()) {
            val headerView = createHeaderView()
            contentAdapter.setHeaderView(headerView)
        }
    }

    private fun getAddressInfo(addressBean: AddressBean) {
        // Maps the clicked bean back to its search result by name and specific address; the first
        // match is used, and if the results have changed and nothing matches, the click does
        // nothing.
        viewModel.addressListLiveData.value?.find { it.addressName == addressBean.buildingName && it.addressSpecific == addressBean.address }?.let {
            viewModel.requestLocation(it)
        }
    }

    private fun fillAddressByLocation(locationAddressBean: LocationAddressBean) {
        // Matches on the two name fields that requestLocation copies into the response, taking the
        // first adapter item that fits; with no match nothing is reported.
        contentAdapter.data.find { it.buildingName == locationAddressBean.addressName && it.address == locationAddressBean.addressSpecific }?.let {
            it.longitude = locationAddressBean.lng.orEmpty()
            it.latitude = locationAddressBean.lat.orEmpty()
            it.country = locationAddressBean.country
            it.postcode = locationAddressBean.postCode
            it.city = locationAddressBean.city
            it.street = locationAddressBean.street
            it.province = locationAddressBean.province
            it.buildingNumber = locationAddressBean.buildingNumber
            it.addressJson = locationAddressBean.addressJson
            // The bean is saved to history only when the lookup produced all three fields, yet the
            // callback fires either way.
            if (StringUtils.hasContent(it.latitude) && StringUtils.hasContent(it.longitude) && StringUtils.hasContent(it.country)) {
                historyHelper.addToHistory(it)
            }
            addressSelectCallBack?.onAddressSelected(it)
        }
    }
}
