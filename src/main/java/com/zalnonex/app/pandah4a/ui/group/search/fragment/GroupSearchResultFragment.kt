/*
 * Shows paged store search results for a keyword in a refreshable list, hosted either by
 * GroupSearchActivity or under GroupSearchResultContainerFragment. A search starts from bindData
 * with an already known keyword or from startSearch, and both call the view model's loadStores.
 * Its storeLiveData result reaches processSearchResult, which replaces or appends adapter data
 * depending on pagingModel.isRefresh, while firstPageLiveData triggers the results analytics
 * event. Pull-to-refresh and load-more reuse searchContent, so clearSearch, run on input edits or
 * focus, nulls it and disables both gestures. Scroll direction and hidden state are passed to the
 * parent container's top background through resetTopViewsBySticky.
 */
package com.zalnonex.app.pandah4a.ui.group.search.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.group.checkout.GroupCheckoutNavigator
import app.base.LoadingView
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.search.input.SearchInputListener
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListDataBean
import com.zalnonex.app.pandah4a.ui.group.search.GroupSearchActivity
import com.zalnonex.app.pandah4a.ui.group.search.fragment.adapter.GroupSearchResultAdapter
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchFragmentViewParams
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupStoreViewParams
import com.zalnonex.app.pandah4a.ui.group.store.entity.model.ShopInfoEventModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.MainSearchActivity
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.group.GroupSearchResultContainerFragment
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.alibaba.android.arouter.facade.annotation.Route
import location.LocationCache.AppConfig
import voucher2.VoucherTracker
import refresh.BaseRefreshHelper

@Route(path = GroupSearchResultFragment.PATH)
class GroupSearchResultFragment : BaseMvvmFragment<GroupSearchFragmentViewParams, GroupSearchFragmentViewModel>(),
    SearchInputListener {
    companion object {
        const val PATH: String = "/app/ui/group/search/fragment/GroupSearchResultFragment"
    }

    private var searchContent: String? = null
    /**
     * True only when the host activity is GroupSearchActivity. Being lazy, it is read after the
     * fragment is attached. It then decides the adapter label, the click target, the item insets,
     * the background and whether refresh is enabled.
     */
    private val isFromLocalLife:Boolean by lazy{
        return@lazy activity is GroupSearchActivity
    }
    /**
     * Built once with a source label and the local-life flag, so both stay fixed for the life of
     * the fragment.
     */
    private val resultAdapter by lazy {
        return@lazy GroupSearchResultAdapter(
            if (isFromLocalLife) {
                "本地生活搜索"
            } else{
                "主站搜索商户"
            },
            isFromLocalLife
        )
    }
    /**
     * Set by startSearch; sendSearchResultEvent reports 2 as a history keyword and any other value
     * as manual input.
     */
    private var searchType: Int = 1

    /**
     * Scrolling down makes the top sticky. Scrolling up clears it only once the list can no longer
     * scroll up, so a partial upward scroll keeps it sticky.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0) {
                resetTopViewsBySticky(true)
            } else if (dy < 0) {
                val canScroll = binding.rvGoods.canScrollVertically(-1)
                if (!canScroll) {
                    resetTopViewsBySticky(false)
                }
            }
        }
    }

    override fun getMsgBox(): LoadingView {
        // Created around srlRefresh on first call and reused afterwards.
        if (messageBox == null) {
            messageBox = BaseRefreshHelper(this, binding.srlRefresh)
        }
        return messageBox
    }

    override fun createContentView(): SmartRefreshLayout4PreLoad {
        return binding.root
    }

    override fun getViewCode(): Int {
        return 20127
    }

    override fun getViewModelClass(): Class<GroupSearchFragmentViewModel> {
        return GroupSearchFragmentViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        // Observers are registered before the load so the first response reaches
        // processSearchResult; the load runs only if a keyword is already known from initVariable
        // or an earlier startSearch.
        viewModel.storeLiveData.observe(this) { processSearchResult(it) }
        viewModel.firstPageLiveData.observe(this) { sendSearchResultEvent(it) }
        searchContent?.let { viewModel.loadStores(false,1,it) }
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvGoods.adapter = resultAdapter
        // The empty layout is set but disabled until a result arrives, so a list that has not
        // searched yet stays blank instead of showing it.
        resultAdapter.setEmptyView(LayoutIds.layout_search_goods_empty)
        resultAdapter.setUseEmpty(false)
        // Only GroupSearchStoreBean items react: local life opens the checkout amount screen,
        // otherwise store detail by shopId, and the click event is sent in both cases.
        resultAdapter.setOnItemClickListener { _, _, position ->
            val item = resultAdapter.getItem(position)
            if (item is GroupSearchStoreBean) {
                if(isFromLocalLife) {
                    GroupCheckoutNavigator.openCheckoutAmount(this, item)
                }else{
                    navi.navigate("/app/ui/group/store/GroupStoreDetailActivity", GroupStoreViewParams(item.shopId))
                }
                sendClickStoreEvent(item,position)
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        binding.srlRefresh.setOnRefreshListener {
            viewModel.loadStores(true, 1, searchContent)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            // Load-more requests pagingModel.next with the same keyword.
            viewModel.loadStores(false, viewModel.pagingModel.next, searchContent)
        }

        binding.rvGoods.addOnScrollListener(onScrollListener)
    }

    override fun initVariable(argsBundle: Bundle) {
        // Keeps a keyword set by startSearch before the view existed and falls back to the view
        // params only when none was set.
        if (searchContent == null){
            searchContent = viewParams.getSearchContent()
        }
    }

    override fun initView(argsBundle: Bundle) {
        binding.rvGoods.layoutManager = LinearLayoutManager(activityCtx)
        // Every item gets an 8dp bottom gap and the first also an 8dp top gap. New-style local
        // life adds 12dp on each side and lowers the bottom gap to 4dp, so its first item gets top
        // 8, bottom 4, left and right 12.
        binding.rvGoods.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.bottom = 8f.dpToPx()
                outRect.top = if (parent.getChildLayoutPosition(view) == 0) 8f.dpToPx() else 0
                if (isFromLocalLife && AppConfig.isNewStyle()) {
                    outRect.left = 12f.dpToPx()
                    outRect.right = 12f.dpToPx()
                    outRect.bottom = 4f.dpToPx()
                }
            }
        })
        if(isFromLocalLife && AppConfig.isNewStyle()){
            binding.srlRefresh.setBackgroundResource(ResourceIds.c_ffffff)
        }
        // Pull-to-refresh is enabled only in local life.
        binding.srlRefresh.setEnableRefresh(isFromLocalLife)

    }

    override fun onHiddenChanged(hidden: Boolean) {
        // On becoming visible, the parent's top background is made sticky if the list is not at
        // its top.
        if (!hidden) {
            val canScroll = binding.rvGoods.canScrollVertically(-1)
            resetTopViewsBySticky(canScroll)
        }
    }

    private fun sendSearchResultEvent(data: LocalLifeStoreListDataBean) {
        // Returns silently unless the host is a BaseAnalyticsActivity. It reports the page name,
        // the input type derived from searchType, the keyword and the total count.
        val activity = activity as? BaseAnalyticsActivity<*, *> ?: return
        val page = activity.page
        val inputType = if (searchType == 2) "历史词" else "手动输入词"
        activity.analy.trackEvent("vouchers_search_results") { builder ->
            builder.put("source_page", page.pageName)
            builder.put("keyword_type", inputType)
            builder.put("search_word", searchContent)
            builder.put("search_results_num", data.getTotalCount())
        }
    }

    private fun processSearchResult(it: LocalLifeStoreListDataBean) {
        // From the first result on, an empty list shows the empty layout.
        resultAdapter.setUseEmpty(true)
        // A refresh replaces the list, un-sticks the top and allows load-more only for a non-empty
        // page. Otherwise a non-null page is appended, and load-more ends with or without
        // no-more-data according to hasMorePage.
        if (viewModel.pagingModel.isRefresh) {
            resultAdapter.setList(it.getDataList())
            resetTopViewsBySticky(false)
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.setEnableLoadMore(CollectionUtils.isNotEmpty(it.getDataList()))
        } else {
            it.getDataList()?.let { it1 -> resultAdapter.addData(it1) }
            if (viewModel.pagingModel.hasMorePage(it.getDataList())) {
                binding.srlRefresh.finishLoadMore()
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun resetTopViewsBySticky(sticky: Boolean) {
        // Does nothing when the parent is not the container fragment.
        val fragment = this.parentFragment as? GroupSearchResultContainerFragment ?: return
        fragment.resetTopBg(sticky)
    }

    override fun onInputChanged(text: String?) {
        // Any text change drops current results.
        clearSearch()
    }

    override fun onInputFocusChange(hasFocus: Boolean) {
        if (hasFocus) clearSearch()
    }

    override fun startSearch(searchContent: String?, searchType: Int) {
        // Type and keyword are stored first so a fragment without a view picks them up later in
        // initVariable and bindData. With a view, page 1 loads at once.
        this.searchType = searchType
        this.searchContent = searchContent
        if (!isAdded || view == null) {
            return
        }
        viewModel.loadStores(false, 1, searchContent)
        binding.srlRefresh.setEnableRefresh(isFromLocalLife)
    }


    /**
     * 清除搜索数据
     */
    private fun clearSearch() {
        // The binding needs a created view, so clearing is skipped before that.
        if (!isAdded || view == null) {
            return
        }
        // The empty layout is disabled before clearing so the emptied list stays blank.
        if(resultAdapter.getItemCount()>0){
            resultAdapter.setUseEmpty(false)
            resultAdapter.setNewInstance(null)
        }
        // With searchContent null, a later refresh or load-more would request no keyword, which is
        // why both gestures are disabled here.
        searchContent = null
        binding.srlRefresh.setEnableRefresh(false)
        binding.srlRefresh.setEnableLoadMore(false)
    }

    private fun sendClickStoreEvent(item: GroupSearchStoreBean, position: Int) {
        // Returns silently for non-analytics hosts. voucherOrNot and comboOrNot are 1 when
        // voucherList holds productType 1 or 2 entries, location is the adapter position, and
        // searchCategories is set only under MainSearchActivity.
        val activity = activity as? BaseAnalyticsActivity<*, *> ?: return
        val model = ShopInfoEventModel()
        model.merchantId = item.shopId
        model.merchantName = item.shopName
        model.merchantScore = item.score

        model.merchantAddressScope = item.lotName
        model.operatingState = item.businessStatusStr
        model.perPrice = item.perCapitaConsumption.toDouble()
        model.distance = item.distanceStr
        model.voucherOrNot = if(hasExistVoucher(item,1)) 1 else 0
        model.comboOrNot = if(hasExistVoucher(item,2)) 1 else 0

        model.location = position
        if(activityCtx is MainSearchActivity){
            model.searchCategories = "去店里(示例服务)"
        }
        VoucherTracker.trackMerchantClick(activity,model);

    }
    /**
     * Filters voucherList by productType and tests the result for emptiness, so one matching entry
     * is enough to return true.
     */
    private fun hasExistVoucher(item: GroupSearchStoreBean,productType:Int): Boolean {
        val productList =
            item.voucherList?.let { list -> list.filter { it.productType == productType } }
        return CollectionUtils.isNotEmpty(productList)
    }

}
