/*
 * Shows a searchable, paged list of stores near the user's position and opens the payment-amount
 * page for the store the user taps. Every request goes through createRequestParams, which combines
 * the cached location, the current keyword and a page number. Opening the page and pull-to-refresh
 * first resolve the location in getCurLocation, while a keyboard search reuses the cached one.
 * Each response from the view model's storeListLiveData passes through processStoreList. A page-1
 * response replaces the list, resets the no-more-data state and rebuilds the banner header, and
 * any later page is appended.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.store

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt
import com.zalnonex.app.pandah4a.databinding.LayoutCommonEmptyBinding
import com.zalnonex.app.pandah4a.databinding.LayoutGroupCheckoutStoreListHeaderBinding
import com.zalnonex.app.pandah4a.ui.group.checkout.amount.entity.GroupCheckoutAmountViewParams
import com.zalnonex.app.pandah4a.ui.group.checkout.container.IGroupCheckoutChild
import com.zalnonex.app.pandah4a.ui.group.checkout.store.adapter.GroupCheckoutStoreAdapter
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifePayEntryBannerBean
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListDataBean
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListRequestParams
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.ixrotix.panda.android.lib.location.PandaLocation
import com.ixrotix.panda.android.lib.location.config.LocationRequestOptions
import com.ixrotix.panda.android.lib.tool.ToolKeyboard
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolText
import java.util.ArrayList

class GroupCheckoutStoreFragment : BaseAnalyticsFragment<DefaultViewParams, GroupCheckoutStoreViewModel>(),
    IGroupCheckoutChild {
    /**
     * The keyword set by the last keyboard search. It is sent with every later request, including
     * load-more and refresh, and it picks which empty-state text and image are shown.
     */
    private var curSearchCode: String?=null

    /**
     * The position as a (longitude, latitude) string pair. While it is null, requests go out
     * without coordinates.
     */
    private var curLocation: Pair<String, String>? = null

    /**
     * Ensures the browse event is sent only once per fragment instance, using the total count from
     * the first response that arrives.
     */
    private var isSendBrowserEvent = false

    private val storeAdapter: GroupCheckoutStoreAdapter by lazy {
        GroupCheckoutStoreAdapter()
    }

    private val pandaLocation: PandaLocation by lazy {
        // Uses a request timeout of 2000 for the location lookup.
        PandaLocation(activityCtx, LocationRequestOptions().apply {
            timeout = 2000
        })
    }

    override fun initView(argsBundle: Bundle) {

        // Posted so the root is attached and its window insets are available. It then sets the
        // bottom padding to the system-bar inset and keeps the other paddings as they are.
        holder.root.post {
            ViewCompat.getRootWindowInsets(holder.root)?.getInsets( WindowInsetsCompat.Type.systemBars())?.let {
                holder.root.setPadding(
                    holder.root.paddingLeft, holder.root.paddingTop,
                    holder.root.paddingRight, it.bottom
                )
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(holder.ivScan, holder.etSearch)
        // A keyboard search restarts at page 1 with the cached location and does not look up the
        // location again.
        ToolKeyboard.modifyKeyboardEnter(holder.etSearch, EditorInfo.IME_ACTION_SEARCH) {
            msgBox.showLoading()
            curSearchCode = it
            viewModel.requestGroupCheckoutStoreList(createRequestParams(1))
            ToolKeyboard.closeKeyboard(holder.etSearch)
        }
        holder.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) sendClickEvent("搜索")
        }
        holder.srlStore.setOnLoadMoreListener {
            // Asks for the page after the view model's curPageNo, so curPageNo has to track the
            // last page loaded.
            viewModel.requestGroupCheckoutStoreList(createRequestParams(viewModel.curPageNo + 1))

        }
        holder.srlStore.setOnRefreshListener {
            requestStore4CurLocation()
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        holder.rvStore.run {
            layoutManager = LinearLayoutManager(activityCtx)
            adapter = storeAdapter

        }

        storeAdapter.run {
            // Kept off until the first response arrives, so no empty state appears while the first
            // load is still running.
            isUseEmpty = false
            setOnItemClickListener { _, _, position ->
                doItemClick(position)
            }
        }
    }


    override fun bindData(argsBundle: Bundle) {
        msgBox.showLoading()
        requestStore4CurLocation()
        viewModel.storeListLiveData.observe(this, {
            processStoreList(it)
        })
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_scan -> {
                sendClickEvent("扫码")
                navi.go("/app/ui/other/scan/ScanCodeActivity")

            }
            R.id.cl_header -> {
                // Reached through the header set up in createHeaderView. It opens the banner's
                // deep link only when the jumpUrl is not empty.
                viewModel.storeListLiveData.value?.paymentShopDataBanner?.let {
                    it.jumpUrl?.takeIf { url -> ToolText.isNotEmpty2(url) }?.let { url ->
                        ToolDeepLinkExt.processDeepLink(url)
                    }
                }

            }
            R.id.et_search -> {
                sendClickEvent("搜索")
            }

        }
    }

    override fun getViewCode() = 20111

    override fun getViewModelClass() = GroupCheckoutStoreViewModel::class.java

    override fun createContentView(): View {
        return holder.root

    }

    override fun getPageTitle(): String = ToolAppExt.getAppContext().getString(R.string.group_checkout_store_title)

    override fun getScreenName() = "买单商家弹窗"

    /**
     * 获取当前位置 请求商家列表
     */
    private fun requestStore4CurLocation() {
        getCurLocation {
            viewModel.requestGroupCheckoutStoreList(createRequestParams(1))
        }
    }

    private fun createEmptyView(): View {
        val emptyBinding = LayoutCommonEmptyBinding.inflate(layoutInflater)
        // The empty view is rebuilt on every response, so its text and image follow whether a
        // search keyword is set at that moment.
        emptyBinding.tvEmptyLabel.setText(if (ToolText.isNotEmpty2(curSearchCode)) R.string.group_pay_entry_search_no_data else R.string.group_pay_entry_no_data)
        emptyBinding.ivEmptyImage.setImageResource(if (ToolText.isNotEmpty2(curSearchCode)) R.drawable.ic_empty_search_result else R.drawable.ic_empty_collect)
        return emptyBinding.root
    }

    /**
     * 处理商家列表
     */
    private fun processStoreList(localLifeStoreListDataBean: LocalLifeStoreListDataBean) {
        val storeList = localLifeStoreListDataBean.dataList ?: ArrayList<GroupSearchStoreBean>()
        storeAdapter.isUseEmpty = true
        storeAdapter.setEmptyView(createEmptyView())
        // Relies on viewModel.curPageNo holding the page of the response being handled. Page 1
        // resets the list, the scroll position and the no-more-data flag.
        if (viewModel.curPageNo == 1) {
            storeAdapter.setList(storeList)
            holder.rvStore.scrollToPosition(0)
            holder.srlStore.finishRefresh()
            holder.srlStore.setNoMoreData(false)
            addHeaderView(localLifeStoreListDataBean.paymentShopDataBanner)
        } else {
            storeAdapter.addData(storeList)

        }

        // For example, with totalCount 25 and 20 items loaded, loading more stays enabled. Once 25
        // are loaded, the list is marked as having no more data.
        if (localLifeStoreListDataBean.totalCount > ToolList.getSize(storeAdapter.data)) {
            holder.srlStore.finishLoadMore()
        } else {
            holder.srlStore.finishLoadMoreWithNoMoreData()
        }
        sendBrowseEvent(localLifeStoreListDataBean.totalCount)
    }

    /**
     * 曝光
     */
    private fun sendBrowseEvent(totalCount: Int) {
        if (isSendBrowserEvent) return
        isSendBrowserEvent = true
        analy.sendEvent(
            "pay_popup_browse",
            "merchant_num", totalCount
        )
    }

    /**
     * 事件
     */
    private fun sendClickEvent(clickContent: String, storeId: Long? = null, storeName: String? = null) {
        // The store id and name are sent as null for the search-field and scan clicks.
        analy.sendEvent("pay_popup_click") {
            it.put("element_content", clickContent)
                .put("merchant_id", storeId)
                .put("merchant_name", storeName)

        }
    }

    /**
     * 添加header
     */
    private fun addHeaderView(bannerBean: LocalLifePayEntryBannerBean?) {
        // When the response has no banner, any header already shown stays in place.
        if (bannerBean == null) return
        // Removes the old header first so that a refresh does not stack a second banner.
        if (storeAdapter.hasHeaderLayout()) {
            storeAdapter.removeAllHeaderView()
        }
        createHeaderView(bannerBean)?.let {
            storeAdapter.setHeaderView(it)
        }
    }

    private fun createRequestParams(pageNo: Int): LocalLifeStoreListRequestParams {
        return LocalLifeStoreListRequestParams().apply {
            // The pair's first value is the longitude and its second is the latitude, which
            // matches how getCurLocation builds it.
            curLocation?.run {
                longitude = first
                latitude = second
            }
            this.pageNo = pageNo
            this.keywords = curSearchCode
            queryEntrance = 3
        }
    }


    /**
     * 获取当前位置 有权限则获取当前定位,没有使用本地定位
     */
    @SuppressLint("MissingPermission")
    private fun getCurLocation(doActionLast: Runnable) {
        // With permission, the action runs on every emission of currentLocation. When the emitted
        // location is null, it falls back to the locally stored coordinates.
        if (BusinessCommon.hasLocationPermission(activityCtx)) {
            pandaLocation.getCurrentLocation().observe(this, {
                curLocation = if (it == null) {
                    BaseBusinessCommon.getLocalLatLong()
                } else {
                    Pair(it.longitude.toString(), it.latitude.toString())
                }
                doActionLast.run()
            })
        } else {
            // Without location permission, it uses the locally stored coordinates and runs the
            // action right away.
            curLocation = BaseBusinessCommon.getLocalLatLong()
            doActionLast.run()
        }


    }

    /**
     * 头布局
     */
    private fun createHeaderView(bannerBean: LocalLifePayEntryBannerBean?): View? {
        if (bannerBean == null) return null
        val headerBinding = LayoutGroupCheckoutStoreListHeaderBinding.inflate(layoutInflater)
        headerBinding.run {
            tvLabel.setText(bannerBean.bannerTitle)
            tvTip.setText(bannerBean.jumpContent)
            tvContent.setText(labelHighlighted(bannerBean.bannerContent, bannerBean.highlightStrings))
            // Routes header taps to onViewClick under the cl_header id.
            clHeader.setOnClickListener(this@GroupCheckoutStoreFragment)
        }
        return headerBinding.root

    }

    /**
     * 标签高亮
     */
    private fun labelHighlighted(content: String, highlightedList: List<String>?): SpannableString {
        val spannableString = SpannableString(content)
        highlightedList?.forEach {
            // Only the first occurrence of each string is coloured. For example, with content
            // "Save 10% today" and the highlight "10%", characters 5 to 8 are coloured.
            val start = spannableString.indexOf(it)
            // skip highlight texts that do not occur in the content
            if (start < 0) return@forEach
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        activityCtx,
                        R.color.c_04d76a
                    )
                ), start, start + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        return spannableString
    }


    private fun doItemClick(position: Int) {
        // Copies the tapped store's logo, address, name, id and currency into the amount page's
        // parameters, then logs the click with that store's id and name.
        val storeBean = storeAdapter.getItem(position)
        val viewParams = GroupCheckoutAmountViewParams().apply {
            shopLogo = storeBean.shopImg
            address = storeBean.address
            shopName = storeBean.shopName
            shopId = storeBean.shopId
            currency = storeBean.currency
        }

        naviNextPage(this, "/app/ui/group/checkout/amount/GroupCheckoutAmountFragment", viewParams)
        sendClickEvent("店铺", storeBean.shopId, storeBean.shopName)

    }


    companion object {
        /**
         * The route string other pages use to navigate to this fragment.
         */
        const val PATH = "/app/ui/group/checkout/store/GroupCheckoutStoreFragment"
    }

}
