/*
 * Shows a paged list of stores around the device's location, with a filter bar and panel, a rebate
 * account card with an expiry countdown, and a guide overlay. Every request goes through
 * viewModel.loadStoreList with parameters from createRequestParams. A single storeListLiveData
 * observer replaces the list when viewModel.currentPage is 1 and appends otherwise.
 * isScrollTop4Filter is set just before a first-page request and used up by the next reply.
 * isFilterSticky follows the AppBarLayout offset and drives the filter bar backgrounds and the
 * title rebate. isRefreshed4Login carries a login refresh done while hidden over to
 * onHiddenChanged.
 */
package com.zalnonex.app.pandah4a.ui.group.storelist

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt
import com.zalnonex.app.pandah4a.databinding.LayoutCommonEmptyBinding
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeCashbackAccountBean
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListRequestParams
import com.zalnonex.app.pandah4a.ui.group.search.entity.GroupSearchViewParams
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.zalnonex.app.pandah4a.ui.group.storelist.adapter.GroupStoreListAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeFilterRevisionAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterGroupBean
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel
import com.ixrotix.panda.android.lib.location.PandaLocation
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import app.group.checkout.GroupCheckoutNavigator
import app.group.checkout.GroupStoreListGuideHelper
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.flags.LanguageManager
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.react.navigation.ReactPageNavigator
import app.ui.listener.FilterPanelListener
import app.util3.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import countdown.CountDownManager
import com.ixrotix.panda.android.lib.location.config.LocationRequestOptions
import login.LoginHelper
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen as ViewSkeleton
import location.LocationCache
import search2.SearchFilterManager
import java.util.Locale
import kotlin.math.abs
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon

/**
 * 买单商家列表 Fragment
 */
@Route(path = GroupStoreListFragment.PATH)
class GroupStoreListFragment : BaseAnalyticsFragment<DefaultViewParams, GroupStoreListViewModel>(),
    FilterPanelListener {
    companion object {
        const val PATH = "/app/ui/group/storelist/GroupStoreListFragment"

        /** 返利引导卡片收起/展开动画时长 */
        private const val REBATE_GUIDE_ANIM_DURATION = 200L
    }

    /** 是否固定在顶部 */
    private var isFilterSticky = false
    private val storeAdapter by lazy { GroupStoreListAdapter() }
    private val pandaLocation by lazy { PandaLocation(activityCtx, LocationRequestOptions().apply { setIntervalMillis(2000) }) }
    private val filterHelper by lazy { SearchFilterManager(this) }
    /**
     * Lazy because it takes views from fragmentBinding, which must exist the first time showGuide
     * or onHiddenChanged touches it.
     */
    private val guideHelper by lazy { GroupStoreListGuideHelper(this, fragmentBinding.rebateCardLayout, fragmentBinding.storeList) }
    private val barSortAdapter by lazy { HomeFilterRevisionAdapter() }
    /**
     * The skeleton fields are non-null only between showSkeleton and the first list reply;
     * hideSkeleton clears them, so later replies call hide on nothing.
     */
    private var skeletonScreen: SkeletonScreen? = null
    private var rebateCardSkeleton: ViewSkeleton? = null
    private var filterSortSkeleton: ViewSkeleton? = null

    /**
     * 是否已经上报浏览事件
     */
    private var isSendBrowserEvent: Boolean = false

    /**
     * 页面隐藏时登录后已刷新商户列表，在 [onHiddenChanged] 重新可见时无需再次请求
     */
    private var isRefreshed4Login: Boolean = false

    override fun getScreenName(): String = "买单商家弹窗"

    override fun getViewCode(): Int = 20129

    override fun getViewModelClass(): Class<GroupStoreListViewModel> = GroupStoreListViewModel::class.java

    override fun createContentView(): View = fragmentBinding.root

    @SuppressLint("NotifyDataSetChanged")
    override fun bindData(argsBundle: Bundle) {
        // The first-page request starts before the observers below are registered. LiveData hands
        // the latest value to an observer when it becomes active, so an early reply is not lost.
        showSkeleton()
        requestStore4CurLocation()

        // 观察列表数据
        viewModel.storeListLiveData.observe(this) {
            // The refresh header and skeletons are cleared for every reply, failures included, so
            // no loading state is left behind.
            fragmentBinding.storeRefreshLayout.finishRefresh()
            hideSkeleton()
            // The flag is copied and reset at once, so only this reply scrolls to the top; a later
            // load-more reply will not.
            val isScrollTop4Filter = this.isScrollTop4Filter
            this.isScrollTop4Filter = false
            if (null == it) {
                // 接口为NULL, 表示接口失败
                fragmentBinding.storeRefreshLayout.finishLoadMore(false)
                return@observe
            }

            val listData = it.dataList ?: mutableListOf()
            // The empty view is turned on only here; initAdapter turns it off so it cannot show
            // before the first reply arrives.
            storeAdapter.isUseEmpty = true
            storeAdapter.setEmptyView(createEmptyView())
            // Page 1 replaces the list and refreshes the filters, the rebate banner and the
            // account, while any later page only appends.
            if (viewModel.currentPage == 1) {
                // 第一页：处理筛选数据、返利账户
                processFilterData(it.filterGroup, it.totalCount)
                fragmentBinding.rebateHowText.text = it.paymentShopDataBanner?.jumpContent
                // The "how" link shows with the banner's words only; without them it is an empty
                // tap zone.
                ViewUtils.setViewsVisibleIf(it.paymentShopDataBanner?.jumpContent.hasContent(), fragmentBinding.rebateGuideLayout)
                processRebateAccount(it.cashbackAccount)
                storeAdapter.setList(listData)
                if (isScrollTop4Filter) {
                    fragmentBinding.storeList.scrollToPosition(0)
                }
                fragmentBinding.storeRefreshLayout.setNoMoreData(false)

                if (listData.isNotEmpty()) {
                    // 展示引导
                    showGuide()
                }
            } else {
                storeAdapter.addData(listData)
            }
            // More pages remain while the server total exceeds the loaded count: totalCount 25
            // with 20 loaded keeps load-more open, and 25 of 25 ends it.
            if (it.totalCount > CollectionUtils.size(storeAdapter.data)) {
                fragmentBinding.storeRefreshLayout.finishLoadMore()
            } else {
                fragmentBinding.storeRefreshLayout.finishLoadMoreWithNoMoreData()
            }

            // Only the first reply of this fragment's life is reported; see sendBrowseEvent.
            sendBrowseEvent(it.totalCount)
        }

        viewModel.totalCountLiveData.observe(this) {
            // Keeps the item count shown in the filter panel in step with the view model's total.
            fragmentBinding.storeSearchPanel.setFilterShopItemCount(it)
        }

        filterHelper.secondaryLiveData.observe(this) {
            // Redraws the whole sort bar whenever the helper's secondary state changes.
            barSortAdapter.notifyDataSetChanged()
        }

        filterHelper.refreshLiveData.observe(this) {
            // Any filter change from the helper reloads page 1 through filterChanged.
            filterChanged()
        }

        fragmentBinding.storeSearchPanel.visibilityLiveData.observe(this) {
            if (it) {
                // Opening the panel collapses the app bar with animation. When the host is
                // HomeContainerActivity, its bottom mask is animated with the same flag.
                fragmentBinding.appBarLayout.setExpanded(false, true)
            }
            val activity = activity
            if (activity is HomeContainerActivity) {
                activity.animateBottomMask(it)
            }
        }

        LiveDataCache.getInstance().getLiveData<Int>("event_key_refresh_login_status").observe(this) {
            // The login status event is an Int, and only the value 1 is treated as logged in.
            processLoginStatusChanged(it)
        }
    }

    private fun processLoginStatusChanged(it: Int) {
        if (it != 1) {
            // Any other status clears the rebate card to a zero balance and stops the expiry
            // countdown.
            processRebateAccount(null)
            return
        }
        fun refresh(){
            msgBox.showLoading()
            requestStore4CurLocation()
        }
        // While hidden, the list reloads without the loading dialog. isRefreshed4Login then makes
        // the next onHiddenChanged(false) skip its own reload.
        if (isHidden) {
            // 当前页面处于不可见状态时登录，直接刷新数据，重新可见时不再重复请求
            isRefreshed4Login = true
            requestStore4CurLocation()
        } else {
            refresh()
        }
    }

    /**
     * A null account shows a balance of 0 cents, in the list reply's currency. The title rebate
     * copies the card's balance text so the two always match.
     */
    private fun processRebateAccount(account: LocalLifeCashbackAccountBean?) {
        val formatBalance = PriceFormatter.parseMoneyWithCurrency(viewModel.storeListLiveData.value?.currency, account?.balance ?: 0L)
        fragmentBinding.rebateBalanceText.text = formatBalance
        fragmentBinding.titleRebateText.text = fragmentBinding.rebateBalanceText.text
        // A null account or a remaining time of zero or less hides the expiry row and stops any
        // running countdown.
        startRebateExpireCountDown(account?.balanceExpireRemainingMillis ?: 0L)
    }

    private fun processFilterData(filterGroup: List<FilterGroupBean>?, totalCount: Int) {
        // While any filter is selected, the bar and panel keep their current groups, so only an
        // unfiltered first page installs the server's groups. A null or empty list changes
        // nothing.
        if (filterHelper.getSelectedItems().isNotEmpty()) return

        filterGroup?.let { filterGroups ->
            if (filterGroups.isNotEmpty()) {
                ViewUtils.setViewsVisibilityByFlag(true, fragmentBinding.filterSortList, fragmentBinding.filterSortIcon)
                filterHelper.setFilterGroups(filterGroups)
                fragmentBinding.storeSearchPanel.setFilterHelper(filterHelper)
                fragmentBinding.storeSearchPanel.setFilterShopItemCount(totalCount)
                // Each single item gets the background for the current sticky state before it
                // reaches the adapter, so the first draw matches the header.
                filterHelper.getSingleItems().onEach {
                    it.itemBgColor = getFilterItemBgRes(isFilterSticky)
                }.let {
                    barSortAdapter.setList(it)
                }
            }
        }
    }

    /**
     * Three skeletons cover the rebate card, the filter bar and the store list. The English locale
     * uses separate layouts for the filter and list skeletons.
     */
    private fun showSkeleton() {
        val isEn = LocationCache.AppConfig.isEnglish()
        rebateCardSkeleton = AppStartupHelper.createGridDividerBuilder(
            fragmentBinding.rebateCardLayout,
            LayoutIds.layout_group_store_list_rebate_card_skeleton,
        )
        val filterSkeletonLayoutId = when {
            isEn -> LayoutIds.layout_group_store_list_filter_english_skeleton
            else -> LayoutIds.layout_group_store_list_filter_skeleton
        }
        filterSortSkeleton = AppStartupHelper.createGridDividerBuilder(
            fragmentBinding.filterSortFrame, filterSkeletonLayoutId
        )
        val layoutId = when {
            isEn -> LayoutIds.item_recycler_group_store_list_english_skeleton
            else -> LayoutIds.item_recycler_group_store_list_skeleton
        }
        skeletonScreen = AppStartupHelper.createListDividerBuilder(
            fragmentBinding.storeList,
            storeAdapter,
            layoutId
        )
    }

    private fun hideSkeleton() {
        rebateCardSkeleton?.hide()
        rebateCardSkeleton = null
        filterSortSkeleton?.hide()
        filterSortSkeleton = null
        skeletonScreen?.hide()
        skeletonScreen = null
    }

    private fun sendBrowseEvent(totalCount: Int) {
        // isSendBrowserEvent is never reset, so refreshes and later pages do not send the event
        // again.
        if (isSendBrowserEvent) {
            return
        }

        isSendBrowserEvent = true
        getAnaly().sendEvent("pay_popup_browse", "merchant_num", totalCount)
    }

    private fun requestStore4CurLocation() {
        // Always asks for page 1, with the current location and filter selection.
        viewModel.loadStoreList(createRequestParams(1))
    }

    /**
     * Coordinates are set only when BaseBusinessCommon.getLocalLatLong returns a pair, with first
     * as longitude and second as latitude. isFiltering records whether the panel is open when the
     * request is built. The selected ids go into a set, so a repeated id is sent once.
     */
    private fun createRequestParams(page: Int): LocalLifeStoreListRequestParams = LocalLifeStoreListRequestParams().apply {
        BaseBusinessCommon.getLocalLatLong()?.let {
            longitude = it.first
            latitude = it.second
        }
        pageNo = page
        isFiltering = fragmentBinding.storeSearchPanel.isPanelShown()
        filters = filterHelper.getSelectedItems().map { it.id }.toMutableSet()
        queryEntrance = 1
    }

    override fun initView(argsBundle: Bundle) {
        // 是否独立页面，若是则展示返回键
        ViewUtils.setViewsVisibleIf(isIndependentPage(), fragmentBinding.backIcon)
        // Only GroupStoreListActivity hosts this as its own page. Posting waits until the root is
        // attached, because root window insets are null before that. The bottom padding then
        // equals the system bar inset.
        if (isIndependentPage()) {
            // 适配 导航栏
            fragmentBinding.root.post {
                ViewCompat.getRootWindowInsets(fragmentBinding.root)?.getInsets(WindowInsetsCompat.Type.systemBars())?.let {
                    fragmentBinding.root.updatePadding(bottom = it.bottom)
                }
            }
        }

        // 海外英文背景色
        if (LocationCache.AppConfig.isEnglish()) {
            // 页面背景
            fragmentBinding.root.setBackgroundResource(ResourceIds.c_ffffff)
        }

        // 背景更新
        fragmentBinding.storeSearchPanel.updateButtonBackgrounds()

        // 标题栏返利展示
        processTitleRebate()

        // 隐藏Change动画
        fragmentBinding.filterSortList.itemAnimator?.changeDuration = 0

        // 设置监听 AppBarLayout 的偏移量变化
        fragmentBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val tempIsFixedToTop = appBarLayout.totalScrollRange > 0 &&
                abs(verticalOffset) >= appBarLayout.totalScrollRange

            // Sticky means the app bar is fully collapsed: with a scroll range of 300, an offset
            // of -300 is sticky and -299 is not. Work is done only when that state flips.
            if (isFilterSticky != tempIsFixedToTop) {
                isFilterSticky = tempIsFixedToTop
                // 重新设置筛选栏背景
                resetFilterSortBg(isFilterSticky)
                // processTitleRebate recomputes its state from the isFilterSticky just updated
                // above.
                if (isTitleRebateShown != tempIsFixedToTop) {
                    processTitleRebate()
                }
            }
        })

        // Every filter chip but the first gets 8dp on its left. With more than 3 chips, the last
        // one also gets 36dp on its right: with 5 chips, positions 1 to 4 get 8dp and position 4
        // also gets the 36dp.
        fragmentBinding.filterSortList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                if (position != 0) {
                    outRect.left = dpToPx(8f)
                }
                if (position == barSortAdapter.itemCount - 1 && barSortAdapter.itemCount > 3) {
                    outRect.right = dpToPx(36F)
                }
            }
        })
        fragmentBinding.storeList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // 商家卡片之间的间距
                if (parent.getChildAdapterPosition(view) != 0) {
                    // Gives 12dp above every store card except the first.
                    outRect.top = dpToPx(12f)
                }
            }
        })
    }

    /**
     * 是否是独立页面
     *
     * @return Boolean true: 是独立页面
     */
    private fun isIndependentPage(): Boolean = activity is GroupStoreListActivity

    override fun initAdapter(argsBundle: Bundle) {
        fragmentBinding.filterSortList.adapter = barSortAdapter
        fragmentBinding.storeList.layoutManager = LinearLayoutManager(activityCtx)
        fragmentBinding.storeList.adapter = storeAdapter
        // Kept off until the first reply turns it on in bindData.
        storeAdapter.isUseEmpty = false
        storeAdapter.setOnItemClickListener { _, _, position ->
            doItemClick(position)
        }
        fragmentBinding.storeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The rebate guide folds while the list is dragged or settling and unfolds once
                // scrolling stops.
                foldRebateGuide(newState != RecyclerView.SCROLL_STATE_IDLE)
            }
        })
    }

    private fun createEmptyView(): View {
        val emptyViewBinding = LayoutCommonEmptyBinding.inflate(layoutInflater)
        emptyViewBinding.tvEmptyLabel.setText(StringIds.group_pay_entry_no_data)
        emptyViewBinding.ivEmptyImage.setImageResource(DrawableIds.ic_empty_collect)
        return emptyViewBinding.root
    }

    private fun doItemClick(position: Int) {
        val bean = storeAdapter.getItem(position) as? GroupSearchStoreBean ?: return
        GroupCheckoutNavigator.openCheckoutAmount(this, bean)
        sendClickEvent("店铺", bean.shopId, bean.shopName)
    }

    private var isRebateGuideFolded = false
    /**
     * A call with the current state returns early, so a change from dragging to settling does not
     * restart the animation.
     */
    private fun foldRebateGuide(isRebateGuideFolded: Boolean) {
        if (this.isRebateGuideFolded == isRebateGuideFolded) {
            return
        }
        this.isRebateGuideFolded = isRebateGuideFolded

        // When folded, the guide slides right by its width minus 26dp and leaves 26dp in view. A
        // 120dp guide moves by 94dp.
        val translationX = if (isRebateGuideFolded) {
            (fragmentBinding.rebateGuideLayout.width - dpToPx(26F)).toFloat()
        } else {
            0f
        }
        // Any running slide is cancelled first, so the new target replaces it and two animations
        // never mix.
        fragmentBinding.rebateGuideLayout.animate().cancel()
        fragmentBinding.rebateGuideLayout.animate().translationX(translationX).setDuration(REBATE_GUIDE_ANIM_DURATION).start()
    }

    override fun initListener(argsBundle: Bundle) {
        // The bound clicks arrive in onViewClick, which picks the action by view id.
        views.bindClicks(
            fragmentBinding.backIcon,
            fragmentBinding.scanIcon,
            fragmentBinding.searchText,
            fragmentBinding.mapLayout,
            fragmentBinding.rebateGuideLayout,
            fragmentBinding.rebateHowText,
            fragmentBinding.filterSortIcon,
            fragmentBinding.rebateCardLayout,
            fragmentBinding.titleRebateLayout,
        )
        // The panel's confirm button is bound by id rather than through fragmentBinding.
        views.bindClicks(ViewIds.tv_search_panel_confirm)
        barSortAdapter.setOnItemClickListener { _, _, position ->
            fragmentBinding.appBarLayout.setExpanded(false, true)
            filterHelper.onFilterClick(barSortAdapter.getItem(position))
        }

        fragmentBinding.storeRefreshLayout.setOnLoadMoreListener {
            // The next page number is the view model's current page plus one.
            viewModel.loadStoreList(createRequestParams(viewModel.currentPage + 1))
        }

        // Pull-to-refresh reloads page 1; the refresh header stands in for the loading dialog.
        fragmentBinding.storeRefreshLayout.setOnRefreshListener {
            // 刷新数据
            requestStore4CurLocation()
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_back -> {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            ViewIds.iv_scan -> {
                sendClickEvent("扫码")
                // Scan, search and map each close an open filter panel before leaving the page.
                hideFilterPanel4Leave()
                navi.navigate("/app/ui/other/scan/ScanCodeActivity")
            }

            ViewIds.tv_search -> {
                sendClickEvent("搜索")
                hideFilterPanel4Leave()
                navi.navigateWithParams("/app/ui/group/search/GroupSearchActivity", GroupSearchViewParams(true))
            }

            ViewIds.ll_map -> {
                hideFilterPanel4Leave()
                navi.navigate("/app/ui/group/storelist/map/GroupStoreListWithMapActivity")
            }

            ViewIds.iv_filter_sort -> {
                fragmentBinding.storeSearchPanel.show()
            }

            ViewIds.tv_search_panel_confirm -> {
                // Confirm closes the panel and shows loading. It then marks the reply to scroll to
                // the top and requests page 1 with the current selections.
                fragmentBinding.storeSearchPanel.closePanel(true)
                msgBox.showLoading()
                isScrollTop4Filter = true
                viewModel.loadStoreList(createRequestParams(1))
            }

            // The rebate card and the title rebate share one action: the account page when logged
            // in, otherwise login.
            ViewIds.cl_rebate_card, ViewIds.ll_title_rebate -> {
                if (LoginManager.getInstance().isLoggedIn()) {
                    // 跳转返利账户页面
                    ReactPageNavigator.openReact("cashbackAccount?requireLogin=1")
                } else {
                    LoginHelper.navigateToLogin(this)
                }
            }

            ViewIds.ll_rebate_guide, ViewIds.tv_rebate_how -> {
                // The deep link comes from the last list reply. Nothing happens when there is no
                // reply, no banner, or a URL that hasContent rejects.
                viewModel.storeListLiveData.value?.let {
                    val url = it.paymentShopDataBanner?.jumpUrl
                    if (url != null && url.hasContent()) {
                        ToolDeepLinkExt.processDeepLink(url)
                    }
                }
            }
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(activity)
        StatusBarUtil.setStatusBarPadding(fragmentBinding.statusBarView)
    }

    /**
     * The FilterPanelListener calls are routed to filterHelper and the search panel.
     */
    override fun select(filterItem: FilterItemModel) {
        filterHelper.onFilterClick(filterItem)
    }

    override fun showFilterPanel() {
        fragmentBinding.storeSearchPanel.show()
    }

    override fun hideFilterPanel() {
        fragmentBinding.storeSearchPanel.closePanel(false)
    }

    /**
     * Set by filterChanged and by the panel's confirm button, and read and cleared by the next
     * list reply.
     */
    private var isScrollTop4Filter = false

    private fun filterChanged() {
        // A change made from the bar, with the panel closed, shows loading and scrolls to the top
        // on reply. While the panel is open, the list reloads without the dialog and keeps its
        // scroll position.
        if (!fragmentBinding.storeSearchPanel.isPanelShown()) {
            isScrollTop4Filter = true
            msgBox.showLoading()
        }
        viewModel.loadStoreList(createRequestParams(1))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On hiding, the guide is dismissed and an open panel is closed.
        if (hidden) {
            guideHelper.dismiss()
            hideFilterPanel4Leave()
        } else {
            // After a login refresh made while hidden, only the guide is shown again, and only
            // when the list has data. The flag is cleared, so a later reveal reloads as usual.
            if (isRefreshed4Login) {
                isRefreshed4Login = false
                if (storeAdapter.data.isNotEmpty()) {
                    showGuide()
                }
            } else {
                // Each time the page is shown again, it reloads page 1 behind the loading dialog.
                msgBox.showLoading()
                requestStore4CurLocation()
            }
        }
    }

    /**
     * 离开页面时隐藏筛选面板
     */
    private fun hideFilterPanel4Leave() {
        if (!fragmentBinding.storeSearchPanel.isPanelShown()) return
        fragmentBinding.storeSearchPanel.closePanel(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown lives in a shared manager, so it is removed here under this fragment's
        // key.
        removeRebateExpireCountDown()
    }

    private fun showGuide() {
        // guideHelper.shouldShow decides whether the guide appears at all.
        if (!guideHelper.shouldShow()) {
            return
        }
        // The app bar is expanded without animation before the guide is scheduled. The ratio is
        // null when the reply has no banner.
        fragmentBinding.appBarLayout.setExpanded(true, false)
        val storeListData = viewModel.storeListLiveData.value
        val ratio = storeListData?.paymentShopDataBanner?.maxCashbackRatio
        guideHelper.scheduleShow(ratio)
    }

    /**
     * 标题栏返利是否展示
     */
    private var isTitleRebateShown = false

    private fun processTitleRebate() {
        // The title rebate shows only when this page is embedded in another host and the filter
        // bar is sticky. It fades over 150 ms, with any running fade cancelled first.
        val isTitleRebateShown = !isIndependentPage() && isFilterSticky
        this.isTitleRebateShown = isTitleRebateShown
        ViewUtils.setViewsVisibleIf(isTitleRebateShown, fragmentBinding.titleRebateLayout)
        fragmentBinding.titleRebateLayout.animate().cancel()
        fragmentBinding.titleRebateLayout.animate().alpha(if (isTitleRebateShown) 1f else 0f).setDuration(150).start()
    }

    /**
     * 重新设置筛选栏背景
     */
    private fun resetFilterSortBg(isSticky: Boolean) {
        // 设置筛选栏的背景色，英文下都是白色背景色
        val shouldSetWhiteBg = isSticky || LocationCache.AppConfig.isEnglish()
        // The bar is white when sticky or in English and transparent otherwise. The funnel icon
        // uses the same rule.
        fragmentBinding.filterSortList.setBackgroundResource(if (shouldSetWhiteBg) ResourceIds.c_ffffff else ResourceIds.c_00000000)
        // 筛选栏的 “漏斗” 图标
        fragmentBinding.filterSortIcon.setImageResource(if (shouldSetWhiteBg) DrawableIds.ic_home_filter_icon_top_test else DrawableIds.ic_home_filter_icon_test)

        val filterBgColor = getFilterItemBgRes(isSticky)
        // 当前的 bg 和 adapter 上的 不一致才需要更新
        if (barSortAdapter.itemBgColorRes != filterBgColor) {
            barSortAdapter.data.onEach { it.itemBgColor = filterBgColor }
            barSortAdapter.notifyItemRangeChanged(0, barSortAdapter.itemCount)
        }
    }

    /**
     * Uses the same rule as resetFilterSortBg: the sticky background when sticky or in English.
     */
    private fun getFilterItemBgRes(isSticky: Boolean): Int = if (isSticky || LocationCache.AppConfig.isEnglish()) {
        DrawableIds.bg_ripple_home_filter_sticky_item
    } else {
        DrawableIds.bg_ripple_home_filter_normal_item
    }

    /**
     * 发送埋点
     */
    private fun sendClickEvent(elementContent: String, merchantId: Long? = null, merchantName: String? = null) {
        // Merchant id and name are null for every click except a store card.
        getAnaly().trackEvent("pay_popup_click") {
            it.put("element_content", elementContent)
                .put("merchant_id", merchantId)
                .put("merchant_name", merchantName)
        }
    }

    /**
     * The hashCode suffix gives each fragment instance its own key in the shared countdown
     * manager.
     */
    private val rebateExpireCountDownKey by lazy { "group_store_list_rebate_expire_${this.hashCode()}" }

    private fun removeRebateExpireCountDown() {
        if (CountDownManager.getInstance().contains(rebateExpireCountDownKey)) {
            CountDownManager.getInstance().remove(rebateExpireCountDownKey)
        }
    }

    /**
     * 开始返利过期倒计时
     *
     * @param remainingMillis 剩余毫秒数
     */
    private fun startRebateExpireCountDown(remainingMillis: Long) {
        // Any earlier countdown is removed first, so a new account reply replaces it instead of
        // adding a second one.
        removeRebateExpireCountDown()
        val show = remainingMillis > 0
        ViewUtils.setViewsVisibleIf(show, fragmentBinding.rebateExpireGroup)
        // The text label shows only when the app locale is Chinese. The digits show in every
        // locale.
        ViewUtils.setViewsVisibleIf(show && LanguageManager.getInstance().isAppLocaleChinese(), fragmentBinding.rebateExpireLabel)
        if (!show) {
            return
        }

        // The countdown ticks every 1000 ms, and the observer is tied to this fragment's
        // lifecycle. At zero, processRebateAccount(null) resets the balance and hides the row.
        val countDownLiveData = CountDownManager.getInstance().startCountDown(
            rebateExpireCountDownKey, remainingMillis, 1000
        )
        countDownLiveData.observe(this) { leftMillis ->
            if (leftMillis <= 0) {
                // 倒计时结束，重置返利账户展示
                processRebateAccount(null)
            } else {
                // For example, 3,725,000 ms is 3725 s, which is 1 h, 2 min and 5 s, shown as 01,
                // 02 and 05. Hours are not capped at 24, so 90,000 s shows 25 hours.
                val totalSeconds = leftMillis / 1000
                val hours = totalSeconds / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60
                fragmentBinding.rebateExpireHour.text = formatTimeNum(hours)
                fragmentBinding.rebateExpireMinute.text = formatTimeNum(minutes)
                fragmentBinding.rebateExpireSecond.text = formatTimeNum(seconds)
            }
        }
    }

    private fun formatTimeNum(num: Long): String {
        // Locale.ENGLISH keeps Western digits whatever the app locale is. %02d pads to two digits,
        // so 5 becomes 05, while 100 stays 100.
        return String.format(Locale.ENGLISH, "%02d", num)
    }
}
