/*
 * Shows a paged store list for the union channel, with a horizontal quick-filter strip and a
 * slide-out filter panel, inside an optional UnionChannelFragment parent. bindData shows skeleton
 * placeholders, requests page one and subscribes to the view model and filter helper. Every
 * response goes through showStoreData, which hides the skeletons, replaces or appends rows, and
 * sets the load-more state. Filter clicks, the panel confirm button, and processClickRedToUse all
 * call loadStoreList with page one, built from the helper's current selection plus viewParams. A
 * shared sticky flag from LiveDataCache and English mode feed resetTopBg, which restyles the
 * strip.
 */
package com.zalnonex.app.pandah4a.ui.sale.union

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.advert.AnalyticsEvents
import app.advert.AppStartupHelper
import app.flags.LiveDataCache
import app.resources3.R
import analytics.event.PageEventEmitter
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.sale.category.fragment.adapter.CategoryStoreAdapterNew
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeFilterRevisionAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelStoreViewParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionRedInfoRequestModel
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionStoreListRequestParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import search2.SearchFilterManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.ethanhua.skeleton.SkeletonScreen
import location.LocationCache
import com.zalnonex.app.pandah4a.ui.sale.union.holder as binding

@Route(path = UnionChannelStoreFragment.PATH)
class UnionChannelStoreFragment :
    BaseViewPagerFragment<UnionChannelStoreViewParams, UnionChannelStoreViewModel>() {

    /**
     * Resolved once, on first use. It is null when the host is not a UnionChannelFragment, so the
     * empty-view handoff, the title-bar collapse and the page event emitter all go through safe
     * calls.
     */
    private val unionParentFragment by lazy {
        val parent = parentFragment
        if (parent is UnionChannelFragment) {
            parent
        } else {
            null
        }
    }

    /**
     * Holds the filter groups and the current selection. Its selected ids go into every request,
     * and its live data drives strip refreshes and reloads.
     */
    private val filterHelper by lazy {
        SearchFilterManager(this)
    }

    private val filterAdapter by lazy {
        HomeFilterRevisionAdapter()
    }

    /**
     * Built lazily, so screenName and viewParams.moduleName are read only when initAdapter first
     * touches it. The !! throws if withModuleName returns null.
     */
    private val storeListAdapter: CategoryStoreAdapterNew by lazy {
        val spmParams = SpmParams(screenName).withModuleName(viewParams.moduleName)!!
        CategoryStoreAdapterNew(spmParams, viewParams.moduleName, null)
    }

    /**
     * Both skeletons are created in showSkeleton and are released by hiddenSkeleton as soon as any
     * store response arrives.
     */
    private var filterSkeleton: SkeletonScreen? = null
    private var storeListSkeleton: SkeletonScreen? = null

    /**
     * Records whether the strip currently has the sticky look. resetTopBg keeps it true in English
     * mode whatever flag it receives.
     */
    private var isStickyStatus = false

    companion object {
        const val PATH = "/app/ui/sale/union/UnionChannelStoreFragment"
    }

    override fun getScreenName(): String {
        return "熊猫联盟频道店铺列表"
    }

    override fun getViewCode(): Int {
        return 20061
    }

    override fun getViewModelClass(): Class<UnionChannelStoreViewModel> {
        return UnionChannelStoreViewModel::class.java
    }

    /**
     * When viewParams.isShowSkeleton is set, the method returns right after showing placeholders,
     * so no request is sent and no observer is attached.
     */
    override fun bindData(argsBundle: Bundle) {
        showSkeleton()
        if (viewParams.isShowSkeleton) {
            return
        }

        viewModel.loadStoreList(createStoreListRequestParams())
        viewModel.storeListLiveData.observe(this, ::showStoreData)
        filterHelper.secondaryLiveData.observe(this) {
            filterAdapter.notifyDataSetChanged()
        }
        filterHelper.refreshLiveData.observe(this) {
            filterChanged()
        }
        // The !! makes a null total count throw.
        viewModel.totalShopNumLiveData.observe(this) {
            binding.splUnionChannel.setFilterShopItemCount(it!!)
        }
    }

    /**
     * Only processClickRedToUse sets this, and nothing here clears it. After a red packet is used,
     * every later request (load-more and filter reloads included) sends isUse = 1.
     */
    private var isClickRedToUse = false

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvFilterSort.adapter = filterAdapter
        binding.rvStoreList.adapter = storeListAdapter
        // The empty view is attached but disabled here. showStoreListEmpty enables it only when
        // the first page comes back with no stores.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_store_list, null)
        emptyView.findViewById<TextView>(R.id.tv_tip).setText(R.string.market_main_empty_data)
        storeListAdapter.setEmptyView(emptyView)
        storeListAdapter.setUseEmpty(false)
    }

    override fun initListener(argsBundle: Bundle) {
        views.registerClicks(R.id.tv_search_panel_confirm, R.id.iv_filter_sort)
        // 添加加载更多监听
        binding.srlStoreList.setOnLoadMoreListener {
            // The next page comes from the view model's current page: after page 2 has loaded,
            // this requests page 3 with the same filters.
            viewModel.loadStoreList(createStoreListRequestParams(viewModel.getPageNo() + 1))
        }

        filterAdapter.setOnItemClickListener { _, _, position ->
            // 1.更新数据
            filterHelper.onFilterClick(filterAdapter.getItem(position))
        }

        storeListAdapter.setOnItemClickListener { _, view, position ->
            doClickMerchant(view, position)
        }

        // resetTopBg runs only when the shared flag differs from the current state. In English
        // mode the state stays true, so each false value restyles again but keeps the sticky look.
        LiveDataCache.getInstance().getLiveData<Boolean>("union_store_filter_sticky_status").observe(this, Observer {
            if (isStickyStatus != it) {
                resetTopBg(it!!)
            }
        })
    }

    override fun initView(argsBundle: Bundle) {
        binding.rvFilterSort.run {
            layoutManager = LinearLayoutManager(activityCtx,
                LinearLayoutManager.HORIZONTAL,
                false)
            // A change duration of zero lets the full-range notify in resetTopBg redraw items
            // without a change animation.
            itemAnimator?.changeDuration = 0
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    // Every chip except the first gets 8dp on its left. The last chip also gets
                    // 36dp on its right, but only when there are more than three chips. With 5
                    // chips, position 4 gets both offsets; with 3, the last gets only the left
                    // 8dp.
                    val position = parent.getChildAdapterPosition(view)
                    if (position != 0) {
                        outRect.left = dpToPx(8f)
                    }
                    if (position == filterAdapter.itemCount - 1 && filterAdapter.itemCount > 3) {
                        outRect.right = dpToPx(36f)
                    }
                }
            })
        }
        binding.rvStoreList.run {
            layoutManager = LinearLayoutManager(activityCtx)
            addItemDecoration(StoreListItemDecoration())
        }

        // English mode starts in the sticky look before any sticky flag arrives.
        if (LocationCache.AppConfig.isEnglishMode()) {
            resetTopBg(true)
        }
    }

    /**
     * Defaults to page one, which the first load, filter changes and red packet use all rely on.
     * isFiltering mirrors whether the panel is visible. filters is a set, so duplicate ids
     * collapse.
     */
    private fun createStoreListRequestParams(pageNo: Int = 1): UnionStoreListRequestParams {
        return UnionStoreListRequestParams().apply {
            this.pageNo = pageNo
            isFiltering = binding.splUnionChannel.visibility == View.VISIBLE
            filters = filterHelper.getSelectedItems().map {
                it.id
            }.toMutableSet()
            tabType = viewParams.tabType
            redPacketList = viewParams.redPacketList
            isUse = if (isClickRedToUse) 1 else 0
        }
    }

    private fun doClickMerchant(view: View, position: Int) {
        // Nothing happens when the tapped row is not a store model. Otherwise the order is: spm
        // click, merchant analytics, then navigation.
        val storeBean = getStoreBean4Click(position)
        storeBean?.let {
            val builder = StoreDetailViewParams.Builder(it.shopId).setIsSupermarket(it.isSupermarket)

            // 设置 spm“商家”的点击
            SpmUtils.trackClick(page, view)

            // 商家点击事件埋点
            AnalyticsEvents.trackMerchantClick(this, storeBean, position) {
                // The flag is true only when overAffordOrderLimit equals 1.
                it.put("order_excess_ornot", storeBean.overAffordOrderLimit == 1)
                    .put("module_name", viewParams.moduleName)
            }

            navi.navigateTo("/app/ui/sale/store/detail/StoreDetailContainerActivity",
                builder.builder().setSaType(storeBean.saType))
        }
    }

    private fun getStoreBean4Click(position: Int): RecommendStoreBean? {
        // Other row types, or a position with no item, yield null.
        val item = storeListAdapter.getItemOrNull(position)
        return if (item is RecommendStoreBinderModel) {
            item.storeBean
        } else {
            null
        }
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(UnionChannelStoreFragment::class.java, view)
        when (view.id) {
            R.id.iv_filter_sort -> {
                // The panel opens only after the list live data has received some value. When
                // hosted by UnionChannelFragment, the parent's title bar is collapsed first.
                if (viewModel.storeListLiveData.value != null) {
                    unionParentFragment?.binding?.ablTitle?.setExpanded(false)
                    binding.splUnionChannel.visibility = View.VISIBLE
                }
            }

            R.id.tv_search_panel_confirm -> {
                // The panel closes before filterChanged runs, so isPanelShown is false there and
                // the loading dialog appears.
                binding.splUnionChannel.closePanel(true)
                filterChanged()
            }

            else -> {}
        }
    }

    private fun filterChanged() {
        // While the panel is open, a helper-triggered refresh reloads quietly without the loading
        // dialog. The result still updates the panel count through totalShopNumLiveData.
        if (!binding.splUnionChannel.isPanelShown()) {
            // 如果是点击确定
            msgBox.showLoading()
        }
        viewModel.loadStoreList(createStoreListRequestParams())
    }

    private fun showSkeleton() {
        // Each skeleton layout depends on English mode.
        filterSkeleton = AppStartupHelper.createListDividerBuilder(binding.rvFilterSort,
            filterAdapter,
            if (LocationCache.AppConfig.isEnglishMode()) {
                R.layout.item_recycler_union_channel_filter_english_skeleton
            } else {
                R.layout.item_recycler_union_channel_filter_skeleton
            })
        storeListSkeleton =
            AppStartupHelper.createListDividerBuilder(binding.rvStoreList,
                storeListAdapter,
                if (LocationCache.AppConfig.isEnglishMode()) {
                    R.layout.item_recycler_store_list_english_skeleton
                } else {
                    R.layout.item_recycler_union_channel_store_skeleton
                })
    }

    private fun hiddenSkeleton() {
        filterSkeleton?.hide()
        filterSkeleton = null
        storeListSkeleton?.hide()
        storeListSkeleton = null
    }

    private fun showStoreData(data: RecommendStoreListDataBean?) {
        // Page one replaces the rows and later pages append them; null data appends nothing.
        // Load-more ends as failed on null data, or as "no more" once the row count reaches
        // totalShopNum: 20 of 45 keeps loading, 45 of 45 stops.
        hiddenSkeleton()
        msgBox.hideLoading()
        if (viewModel.getPageNo() == 1) {
            data?.let { showStore4PageOne(it) }
        } else {
            storeListAdapter.addData(createShowDataList(data) ?: emptyList())
        }

        if (data == null) {
            binding.srlStoreList.finishLoadMore(false)
        } else if (storeListAdapter.itemCount >= data.totalShopNum) {
            // 如果超出，则设置“没有更多数据”
            binding.srlStoreList.finishLoadMoreWithNoMoreData()
        } else {
            binding.srlStoreList.finishLoadMore()
        }

        if (CollectionUtils.isEmpty(storeListAdapter.data) && viewModel.getPageNo() == 1) {
            // 如果是第一页，且没有数据，显示空视图，是否是因为有筛选项导致无数据
            if (unionParentFragment?.showEmptyView() == true) {
                return
            }
            showStoreListEmpty()
        }
    }

    private fun showStoreListEmpty() {
        // The strip and filter button stay visible only when a type-zero filter is selected.
        // Load-more is switched off and the empty view is enabled.
        val isEmptyByFilter = filterHelper.hasFilterTypeZeroSelected()
        ViewUtils.setVisible(isEmptyByFilter, binding.rvFilterSort, binding.ivFilterSort)

        binding.srlStoreList.setEnableLoadMore(false)
        storeListAdapter.setUseEmpty(true)
    }

    private fun showStore4PageOne(it: RecommendStoreListDataBean) {
        // Undoes what an earlier empty or final page may have set: load-more comes back on, the
        // no-more state is cleared and the strip is shown again. The rows are then replaced and
        // the list is scrolled to the top.
        binding.srlStoreList.setEnableLoadMore(true)
        binding.srlStoreList.resetNoMoreData()
        ViewUtils.setVisible(true, binding.rvFilterSort, binding.ivFilterSort)
        processFilterView(it)
        storeListAdapter.setList(createShowDataList(it))
        binding.rvStoreList.layoutManager.let {
            if (it is LinearLayoutManager) {
                // 滚动到第一个
                it.scrollToPosition(0)
            }
        }
    }

    private fun processFilterView(bean: RecommendStoreListDataBean) {
        val filterGroup = bean.filterGroup
        // Filter groups are replaced only when the response carries some, so otherwise the
        // previous groups stay. The strip is still rebuilt from the helper every time.
        if (CollectionUtils.isNotEmpty(filterGroup)) {
            filterHelper.setFilterGroups(filterGroup!!)
            binding.splUnionChannel.setFilterHelper(filterHelper)
            binding.splUnionChannel.setFilterShopItemCount(bean.totalShopNum)
        }
        filterAdapter.setList(filterHelper.getSingleItems())
        // Freshly set strip items need the sticky background reapplied.
        if (isStickyStatus) {
            resetTopBg(true)
        }
    }

    private fun createShowDataList(bean: RecommendStoreListDataBean?): List<Any>? {
        // Each shop is wrapped with a big logo. A null bean or shopList returns null, which the
        // append path turns into an empty list.
        return bean?.shopList?.map {
            RecommendStoreBinderModel(it).apply {
                isBigLogo = true
            }
        }?.toList()
    }

    private fun resetTopBg(isSticky: Boolean) {
        // Also writes the chosen background into every current strip item, then rebinds the whole
        // range.
        isStickyStatus = isSticky || LocationCache.AppConfig.isEnglishMode()
        binding.rvFilterSort.setBackgroundResource(
            if (isStickyStatus) R.color.c_ffffff else R.color.c_00000000
        )
        binding.ivFilterSort.setImageResource(
            if (isStickyStatus) R.drawable.ic_home_filter_icon_top_test
            else R.drawable.ic_home_filter_icon_test)

        val itemBg = if (isStickyStatus) {
            R.drawable.bg_ripple_home_filter_sticky_item
        } else {
            R.drawable.bg_ripple_home_filter_normal_item
        }
        filterAdapter.apply {
            data.forEach {
                it.itemBgColor = itemBg
            }
            notifyItemRangeChanged(0, itemCount)
        }
    }

    fun processClickRedToUse(clickRedItemBean: RedItemBean) {
        // Selection is cleared and the red packet list is replaced by this single entry. The new
        // list stays in viewParams, so later pages and reloads send it too.
        msgBox.showLoading()
        // 点击使用仅选择红包。应该去掉其他所有筛选项
        filterHelper.clearSelection(false)
        viewParams.redPacketList = mutableListOf(
            UnionRedInfoRequestModel(
                clickRedItemBean.userCdKeyId,
                clickRedItemBean.redPacketId,
                clickRedItemBean.redPacketScopeType
            )
        )
        isClickRedToUse = true
        viewModel.loadStoreList(createStoreListRequestParams())
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun getAnaly(): PageEventEmitter {
        // Uses the parent's emitter when hosted by UnionChannelFragment, otherwise the base one.
        return (unionParentFragment?.analy ?: super.getAnaly())
    }
}
