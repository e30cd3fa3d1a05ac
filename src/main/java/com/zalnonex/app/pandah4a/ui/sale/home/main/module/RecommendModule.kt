/*
 * Drives the home screen's recommended-store list. It loads pages of stores through the view model
 * and turns each result into list cells through the cell manager. It also keeps the filter panel,
 * the sticky filter cell and a task broadcast countdown in step with that list. onDetach installs
 * a paging pipeline on engine and registers observers, so pipeline page requests flow
 * loadFromPipeline → requestPage → view model, and results return through processStoreReturn. The
 * stored pipeline listener, isRefreshing and pendingJump are shared between these paths and decide
 * how each result is reported and scrolled.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.module

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearSmoothScroller
import app.advert.AppStartupHelper
import app.analytics.params.MapBuilder
import app.qualalix.AppPreferences
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.home.cell.SpecialTaskTimer
import app.home.helper.HomeCellManager
import app.home.helper.HomeHelper
import app.home.helper.RecommendFilterTracker
import app.home.helper.RecommendStoreInserter
import app.resources3.ViewIds
import app.ui.listener.FilterPanelListener
import app.util3.StatusBarUtil
import scheduler.TaskScheduler
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.common.function.ProtectedUnPeekLiveData
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.ui.other.entity.event.TaskRefreshEventModel
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ThemeActivityDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.HomeStoreListRequestParams
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBroadcastDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeCategorySelInfoModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeFilterInfoModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.StoreViewTrackerModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import com.zalnonex.app.pandah4a.widget.search.panel.SearchPanelLayout
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import search2.SearchFilterManager
import layout.StickyHelper
import login.LoginHelper
import tangram.load.ItemPipeline
import tangram.load.LoaderDispatcher

class RecommendModule(homeFragment: HomeFragment) :
    BaseHomeModule(homeFragment), FilterPanelListener {
    /**
     * Replaced by loadFromPipeline on every pipeline page request, so notifyLoadResult always
     * reports to the most recent callback; while it is still null, load results notify nobody.
     */
    private var listener: LoaderDispatcher.LoadListener? = null
    /**
     * Copied from onHomeRefresh's argument; while true, loadFromPipeline ignores page requests and
     * processCacheStoreReturn appends a space cell after the cached list.
     */
    private var isRefreshing = false
    /**
     * Set and cleared by filterCallback as the filter cell sticks and unsticks; spanSize turns it
     * into 2 or 1 for the tab icon, and scroll2FilterCell skips smooth scrolling while it is true.
     */
    private var pendingJump = false

    /**
     * Built on first use; processStoreReturn drops already-shown shops through it,
     * onActivityResult schedules insertions with it, and resetFilterState resets it.
     */
    internal val inserter: RecommendStoreInserter by lazy {
        RecommendStoreInserter(homeFragment)
    }
    private val searchPanel: SearchPanelLayout by lazy {
        findView<SearchPanelLayout>(ViewIds.spl_home)
    }
    private val appBarLayout: AppBarLayout by lazy {
        findView<AppBarLayout>(ViewIds.abl_home_title_container)
    }
    /**
     * cellManager and filterTracker wrap the same lazily built filterManager, so all three work on
     * one filter selection.
     */
    private val cellManager: HomeCellManager by lazy { HomeCellManager(filterManager) }
    private val engine by lazy { homeFragment.engine }
    /**
     * filterInfo, storeTracker and categoryInfo are passed to engine in onDetach; later changes to
     * filterNum, recommendIndex and selPos are made on those same instances.
     */
    private val filterInfo: HomeFilterInfoModel by lazy { HomeFilterInfoModel() }
    private val filterManager: SearchFilterManager by lazy { SearchFilterManager(homeFragment) }
    private val categoryInfo: HomeCategorySelInfoModel by lazy { HomeCategorySelInfoModel() }
    private val filterTracker: RecommendFilterTracker by lazy { RecommendFilterTracker(filterManager) }
    private val storeTracker: StoreViewTrackerModel by lazy {
        StoreViewTrackerModel(homeFragment.screenName, 0)
    }
    /**
     * Built only when refreshTaskCountdown first touches it; its callback shows a loading dialog
     * and calls refreshAddress with the current address and 1.
     */
    private val taskTimer: SpecialTaskTimer by lazy {
        SpecialTaskTimer(homeFragment) {
            homeFragment.msgBox.showLoadingDialog()
            viewModel.refreshAddress(viewModel.currentAddress, 1)
        }
    }

    /**
     * Passed to engine in onDetach. Each callback updates pendingJump before posting the sticky
     * event and updating the tab icon, because spanSize reads pendingJump; with the order reversed
     * the icon would get the previous span.
     */
    private val filterCallback = object : StickyHelper.StickyListener {
        override fun onUnsticky(position: Int, view: View) {
            pendingJump = false
            homeFragment.busSupport.post(cellManager.buildFilterStickyEvent(false))
            (homeFragment.activity as? HomeContainerActivity)?.updateHomeTabIcon(spanSize())
        }

        override fun onSticky(position: Int, view: View) {
            pendingJump = true
            homeFragment.busSupport.post(cellManager.buildFilterStickyEvent(true))
            (homeFragment.activity as? HomeContainerActivity)?.updateHomeTabIcon(spanSize())
        }
    }

    /**
     * Installs an ItemPipeline whose first lambda ignores its arguments and whose second forwards
     * paged loads to loadFromPipeline. It then hands the shared models and the sticky listener to
     * engine and subscribes to view-model, filter and panel LiveData for the fragment's lifetime.
     */
    override fun onDetach() {
        engine.u(ItemPipeline({ _, _ ->
        }, { page, _, callback ->
            loadFromPipeline(page, callback)
        }))
        engine.p(MutableList::class.java, filterManager.singleItems)
        engine.p(HomeFilterInfoModel::class.java, filterInfo)
        engine.p(StoreViewTrackerModel::class.java, storeTracker)
        engine.p(HomeCategorySelInfoModel::class.java, categoryInfo)
        engine.p(StickyHelper.StickyListener::class.java, filterCallback)
        // Paged results go to processStoreReturn and results on recommendStoreLiveData go to
        // processCacheStoreReturn; any error reports a failed load through notifyLoadResult(false,
        // false).
        viewModel.storeListLiveData.observe(fragment, Observer { processStoreReturn(it) })
        viewModel.recommendStoreLiveData.observe(fragment, Observer { processCacheStoreReturn(it) })
        viewModel.totalShopLiveData.observe(fragment, Observer { searchPanel.setFilterShopItemCount(it!!) })
        viewModel.errorLiveData.observe(fragment, Observer { notifyLoadResult(false, false) })
        // A secondary filter change recounts the badge with hasFilter true; a refresh event either
        // collapses or reloads, depending on whether the panel is visible.
        filterManager.secondaryLiveData.observe(fragment, Observer { refreshFilterState(true) })
        filterManager.refreshLiveData.observe(fragment, Observer { onFilterVisibilityChanged() })
        searchPanel.visibilityLiveData.observe(fragment) { homeActivity?.animateBottomMask(it!!) }
        viewModel.loadingLiveData.observe(fragment, Observer { processThemeAct(it) })
        viewModel.broadcastLiveData.observe(fragment, Observer { handleBroadcast(it) })
    }

    override fun hideFilterPanel() {
        searchPanel.closePanel(false)
    }

    /**
     * Drops the store's cell from the list before calling HomeHelper.requestData with the shop id
     * and 1.
     */
    fun removeRecommendStore(shopId: Long) {
        cellManager.removeRecommendStoreById(engine, shopId)
        HomeHelper.requestData(shopId, 1)
    }

    override fun observeHomeData() {
        // Registers the confirm button id that onViewClick handles.
        views.setOnClickListener(ViewIds.tv_search_panel_confirm)
        val liveData: ProtectedUnPeekLiveData<Boolean> =
            LiveDataCache.getInstance().getLiveData("event_key_refresh_home_data")
        // The refresh observer is bound to viewLifecycleOwner, so it stops with the view; the task
        // observer below is bound to the fragment itself.
        liveData.observe(fragment.viewLifecycleOwner, Observer { onRefreshEvent(it) })

        val taskLiveData: ProtectedUnPeekLiveData<TaskRefreshEventModel> =
            LiveDataCache.getInstance().getLiveData("event_key_received_task")
        taskLiveData.observe(fragment, Observer { onTaskRefresh(it) })
    }

    /**
     * The result code picks one action: 2068 schedules a store insertion, and 2087 updates the
     * theme activity from the "key_object" extra, which is null when data is null. 2069, 2077,
     * 2083 and 2086 map to reorder types 0, 1, 2 and 4. For example, 2083 becomes
     * reorderHomeCells(2, …). Any other code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 2068) {
            inserter.scheduleInsertion(engine, fragment.itemAnimator)
            return
        }
        if (resultCode == 2087) {
            cellManager.updateCommonThemeAct(
                engine,
                data?.getParcelableExtra<ThemeActivityDataBean>("key_object")
            )
            return
        }
        val type = when (resultCode) {
            2069 -> 0
            2077 -> 1
            2083 -> 2
            2086 -> 4
            else -> return
        }
        cellManager.reorderHomeCells(type, engine, viewModel)
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(RecommendModule::class.java, view)
        val id = view.id
        // Closes the panel, recounts the badge, then collapseFilter scrolls if filters are
        // selected and reloads page 1 behind a loading dialog.
        if (id == ViewIds.tv_search_panel_confirm) {
            searchPanel.closePanel(true)
            refreshFilterState(false)
            collapseFilter()
        }
    }

    /**
     * The block is skipped while a request is already running, so repeated refresh events do not
     * stack requests. Otherwise it shows loading, leaves the second floor and requests page 1 with
     * refreshType 1.
     */
    private fun onRefreshEvent(pullData: Boolean?) {
        fragment.addOrDoAction(pullData!!) {
            if (viewModel.requesting) {
                return@addOrDoAction
            }
            fragment.msgBox.showLoadingDialog()
            fragment.goHomeFromSecondFloor()
            requestPage(1, 1)
        }
    }

    /**
     * Reloads the broadcast for the current address; the result arrives through broadcastLiveData
     * in handleBroadcast.
     */
    private fun onTaskRefresh(eventModel: TaskRefreshEventModel?) {
        fragment.addOrDoAction(eventModel!!) {
            viewModel.loadBroadcast(viewModel.currentAddress)
        }
    }

    /**
     * Order matters. pendingJump is cleared first so the tab icon resets. isRefreshing is stored
     * before any load so loadFromPipeline and processCacheStoreReturn see it. The selection is
     * reset before loading so applyFilterGroups accepts the new groups. A pull refresh loads the
     * cached list; otherwise engine.D() runs and the home sections are reloaded.
     */
    override fun onHomeRefresh(isPullRefresh: Boolean) {
        applyPendingJump()
        this.isRefreshing = isPullRefresh
        searchPanel.updateButtonBackgrounds()
        resetFilterState()
        cellManager.addStoreContainer(engine)
        if (isPullRefresh) {
            viewModel.loadCachedStoreList()
            engine.z(false)
        } else {
            engine.D()
            viewModel.loadHomeSections()
        }
    }

    override fun select(filterItem: FilterItemModel) {
        filterManager.onFilterClick(filterItem)
    }

    /**
     * Reads a position from engine after each list rebuild and stores it in the shared
     * storeTracker as recommendIndex.
     */
    private fun updateRecommendIndex() {
        val number = engine.i().p(engine.A("8"))
        storeTracker.recommendIndex = number
    }

    /**
     * Does nothing while the panel is open, so the badge only changes once the panel closes.
     * Otherwise filterNum becomes the selected count (3 selected items give 3) and a filter event
     * is posted.
     */
    private fun refreshFilterState(hasFilter: Boolean) {
        if (!searchPanel.isPanelShown()) {
            filterInfo.filterNum = filterManager.getSelectedItems().size
            fragment.busSupport.post(cellManager.buildFilterEvent(hasFilter))
        }
    }

    /**
     * Handles cached data the same way as a first page, then appends a space cell only during a
     * pull refresh.
     */
    private fun processCacheStoreReturn(data: RecommendStoreListDataBean) {
        handleStoreData(data)
        if (isRefreshing) {
            cellManager.addSpaceCell(engine)
        }
    }

    /**
     * When the panel is GONE, the list collapses to the filter cell with a loading dialog;
     * otherwise page 1 reloads with no dialog.
     */
    private fun onFilterVisibilityChanged() {
        if (searchPanel.visibility == View.GONE) {
            collapseFilter()
        } else {
            requestPage(1)
        }
    }

    /**
     * Only with an active selection does it jump to the filter cell, non-smoothly with a 4 dp
     * offset, and collapse the app bar. It always shows loading and requests page 1.
     */
    private fun collapseFilter() {
        if (filterManager.getSelectedItems().isNotEmpty()) {
            scroll2FilterCell(false)
            appBarLayout.setExpanded(false)
        }
        fragment.msgBox.showLoadingDialog()
        requestPage(1)
    }

    /**
     * Server filter groups are taken only when nothing is selected, so a response never replaces
     * groups the user is choosing from. With null or empty groups the panel is left as is, but
     * setFilterVisible still runs on hasFilterGroupTypeTwo(groups).
     */
    private fun applyFilterGroups(data: RecommendStoreListDataBean) {
        if (filterManager.getSelectedItems().isNotEmpty()) {
            return
        }
        val groups = data.filterGroup
        if (CollectionUtils.isNotEmpty(groups)) {
            filterManager.setFilterGroups(groups!!)
            searchPanel.setFilterHelper(filterManager)
            searchPanel.setFilterShopItemCount(data.totalShopNum)
        }
        cellManager.setFilterVisible(engine, cellManager.hasFilterGroupTypeTwo(groups))
    }

    /**
     * Success with more pages calls onRetry(true) and returns, keeping the secondary container.
     * Success with no more pages calls onRetry(false), appends the no-recommend cells and removes
     * the container. Failure calls onFinished(true) and removes the container.
     */
    private fun notifyLoadResult(success: Boolean, hasMore: Boolean) {
        if (success) {
            listener?.onRetry(hasMore)
            if (hasMore) {
                return
            }
            cellManager.appendNoRecommendCells(engine, viewModel)
        } else {
            listener?.onFinished(true)
        }
        cellManager.removeSecondaryContainer(engine)
    }

    /**
     * Later pages append only when shopList is non-empty; a null or empty page adds no cells.
     */
    private fun appendStoreCells(data: RecommendStoreListDataBean?) {
        if (data != null && !CollectionUtils.isEmpty(data.shopList)) {
            cellManager.appendRecommendStores(engine, viewModel)
        }
    }

    /**
     * Store cells are cleared before the rebuild, and recommendIndex is read only after it, so the
     * index reflects the new list.
     */
    private fun handleStoreData(data: RecommendStoreListDataBean?) {
        if (data == null) {
            return
        }
        filterTracker.trackFilterResults(fragment, data.totalShopNum)
        applyFilterGroups(data)
        cellManager.clearStoreCells(engine)
        cellManager.refreshRecommendStores(engine, viewModel, data)
        updateRecommendIndex()
    }

    /**
     * Shown shops are filtered out before hasMore is computed, so it uses the filtered page size.
     * For example, 20 shops of 45 gives true; 0 shops, or 45 of 45, gives false.
     */
    private fun processStoreReturn(data: RecommendStoreListDataBean?) {
        inserter.filterOutShownShops(data)
        val hasMore = CollectionUtils.getSize(data?.shopList) > 0 &&
            CollectionUtils.getSize(data?.shopList) < (data?.totalShopNum ?: 0)
        // On page 1, the scroll to the filter cell happens at once. The rebuild is posted 10 ms
        // later if that scroll moved the list, or with 0 ms otherwise. applyPendingJump runs
        // before the posted rebuild.
        if (viewModel.pageNo == 1) {
            TaskScheduler.getInstance().postDelayed(if (scrollToFilterCellIfHidden()) 10L else 0L) {
                handleStoreData(data)
                notifyLoadResult(data != null, hasMore)
            }
            applyPendingJump()
            return
        }
        // Later pages append to the existing list instead of rebuilding it.
        appendStoreCells(data)
        notifyLoadResult(data != null, hasMore)
    }

    /**
     * Returns true only after jumping, when the card's first cell lies above the first visible
     * row. For example, cell index 5 with first visible 12 jumps and returns true; index 5 with
     * first visible 3 returns false, as does a missing card.
     */
    private fun scrollToFilterCellIfHidden(): Boolean {
        val unit = engine.g("7")
        unit?.let {
            val iFirstVisibleItemPosition = engine.j().findFirstVisibleItemPosition()
            val listCell = engine.i().components
            val indexOf = listCell.indexOf(it.u().get(0))
            if (indexOf < iFirstVisibleItemPosition) {
                engine.j().scrollToPositionWithOffset(indexOf, 0)
                return true
            }
        }
        return false
    }

    /**
     * Only a true value rebuilds the home cells; false is ignored.
     */
    private fun processThemeAct(isRefresh: Boolean) {
        if (!isRefresh) {
            return
        }
        cellManager.refreshHomeCells(engine, viewModel)
    }

    /**
     * Each call subscribes a new observer for the task's sn, tied to the fragment's lifetime.
     */
    fun observeTaskDetail(taskDetailBean: OrderTaskDetailDataBean) {
        AppStartupHelper.receiveOrderTask(taskDetailBean.taskSn, viewModel).observe(fragment, Observer {
            applyTaskDetail(taskDetailBean, it)
        })
    }

    /**
     * A null response removes the task broadcast cell. Otherwise fields are copied onto the given
     * bean; taskCenterUrl is copied only when it has content and taskAward only when non-null, so
     * earlier values survive. All other fields are overwritten even with null.
     */
    private fun applyTaskDetail(taskDetailBean: OrderTaskDetailDataBean, detailResponse: OrderTaskDetailDataBean?) {
        if (detailResponse == null) {
            cellManager.removeTaskBroadcastCell(fragment.engine)
            return
        }
        taskDetailBean.title = detailResponse.title
        taskDetailBean.taskTips = detailResponse.taskTips
        taskDetailBean.param = detailResponse.param
        taskDetailBean.endTime = detailResponse.endTime
        taskDetailBean.taskRule = detailResponse.taskRule
        taskDetailBean.status = detailResponse.status
        if (hasContent(detailResponse.taskCenterUrl)) {
            taskDetailBean.taskCenterUrl = detailResponse.taskCenterUrl
        }
        if (detailResponse.taskAward != null) {
            taskDetailBean.taskAward = detailResponse.taskAward
        }
        taskDetailBean.myRedPacketUrl = detailResponse.myRedPacketUrl
        taskDetailBean.completeOrders = detailResponse.completeOrders
        cellManager.updateTaskDetail(fragment.engine, taskDetailBean)
    }

    /**
     * Broadcasts that are null or have no indexTaskVO are ignored; otherwise the countdown is
     * refreshed before the task cell is updated.
     */
    private fun handleBroadcast(broadcastData: HomeBroadcastDataBean?) {
        if (broadcastData == null) {
            return
        }
        if (broadcastData.indexTaskVO != null) {
            refreshTaskCountdown()
            val taskDetailBean = HomeHelper.getCurrentTask(broadcastData.indexTaskVO)
            if (taskDetailBean != null) {
                cellManager.updateTaskDetail(engine, taskDetailBean)
            }
        }
    }

    /**
     * Reads the current LiveData value, not handleBroadcast's argument, and stops at the first
     * missing piece. The countdown runs only with special subtasks, userTaskType 2 and status
     * other than 3; for example, type 2 with status 3 cancels it. The timer is passed to engine on
     * every start.
     */
    private fun refreshTaskCountdown() {
        val broadcastData = viewModel.broadcastLiveData.value ?: return
        val indexTaskVO = broadcastData.indexTaskVO ?: return
        val taskDetailBean = HomeHelper.getCurrentTask(indexTaskVO) ?: return
        if (CollectionUtils.isNotEmpty(taskDetailBean.specialSubTaskList)
            && taskDetailBean.userTaskType == 2
            && taskDetailBean.status != 3
        ) {
            taskTimer.startCountdown(taskDetailBean.taskTimeCountdown)
            fragment.engine.p(SpecialTaskTimer::class.java, taskTimer)
        } else {
            taskTimer.cancelCountdown()
        }
    }

    /**
     * Reloads the recommend list from its first page.
     */
    fun refreshFirstPage() = requestPage(1)

    /**
     * Every request is tracked with its page number. Reaching page 3 refreshes the member floating
     * window. It also redirects a logged-out user to login once, since the preference is disabled
     * right after redirecting.
     */
    private fun requestPage(pageNo: Int, refreshType: Int = 0) {
        fragment.analy.trackEvent("recommend_request", "page_number", pageNo)
        viewModel.loadStoreList(buildStoreListParams(pageNo, refreshType))
        if (pageNo == 3) {
            val listenerModule = fragment.getListenerModule {
                it is FloatingWindowModule
            } as FloatingWindowModule?
            listenerModule?.refreshMemberFloating()
            if (!LoginManager.getInstance().isLoggedIn && AppPreferences.getInstance().isHomeAutoGoLoginTip) {
                LoginHelper.redirectToLogin()
                AppPreferences.getInstance().disableHomeAutoGoLoginTip()
            }
        }
    }

    /**
     * The city falls back to an empty string without an address, filtering is true only while the
     * panel is visible, and selected ids are collected into a set, so duplicates collapse.
     */
    private fun buildStoreListParams(pageNo: Int, refreshType: Int): HomeStoreListRequestParams {
        val params = HomeStoreListRequestParams()
        params.setPageNo(pageNo)
        params.setCityName(viewModel.currentAddress?.addCity ?: "")
        params.setFiltering(searchPanel.visibility == View.VISIBLE)
        params.setFilters(filterManager.getSelectedItems().map { it.id }.toMutableSet())
        params.setIsAutoRefresh(refreshType)
        // the first page starts over; later pages pass the shops already shown
        params.setShopIdList(if (pageNo == 1) null else filterTracker.getRecommendShopIds(engine))
        return params
    }

    /**
     * Acts only when the filter was stuck: it clears the flag and resets the tab icon to span 1.
     */
    private fun applyPendingJump() {
        if (pendingJump) {
            pendingJump = false
            (fragment.activity as? HomeContainerActivity)?.updateHomeTabIcon(spanSize())
        }
    }

    /**
     * The smooth path snaps the filter cell to the top but does nothing while it is stuck. The
     * non-smooth path jumps with a 4 dp offset converted to pixels; collapseFilter uses that path
     * and showFilterPanel the smooth default.
     */
    fun scroll2FilterCell(shouldSmooth: Boolean = true) {
        val filterCard = engine.g("7")
        filterCard?.let {
            val indexOf = engine.i().components.indexOf(it.u().get(0))
            if (shouldSmooth) {
                if (!pendingJump) {
                    val linearSmoothScroller = object : LinearSmoothScroller(fragment.activity) {
                        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                    }
                    linearSmoothScroller.targetPosition = indexOf
                    engine.j().startSmoothScroll(linearSmoothScroller)
                }
            } else {
                engine.j().scrollToPositionWithOffset(indexOf, dpToPx(4f))
            }
        }
    }

    /**
     * Span 2 while the filter cell is stuck, 1 otherwise.
     */
    private fun spanSize() = if (pendingJump) 2 else 1

    /**
     * Ignored during a pull refresh. The callback is stored before requesting, so notifyLoadResult
     * reaches it, and the secondary container is ensured here and removed there.
     */
    private fun loadFromPipeline(pageNo: Int, callback: LoaderDispatcher.LoadListener) {
        if (isRefreshing) {
            return
        }
        listener = callback
        cellManager.ensureSecondaryContainer(engine)
        requestPage(pageNo)
    }

    /**
     * Zeroes the badge count and category position, clears the selection with false and resets the
     * inserter, so the next response's filter groups are accepted.
     */
    private fun resetFilterState() {
        filterInfo.filterNum = 0
        categoryInfo.selPos = 0
        filterManager.clearSelection(false)
        inserter.reset()
    }

    /**
     * Adds the filter_type value to the filter click event's parameters.
     */
    private fun tagFilterType(tracker: MapBuilder<String, Any>) {
        tracker.put("filter_type", "筛选按钮")
    }

    /**
     * Tracks the click, places the panel 36 dp plus the status bar height from the top, collapses
     * the app bar and smoothly scrolls to the filter cell before showing the panel.
     */
    override fun showFilterPanel() {
        fragment.analy.trackEventWithParams("filter_click") { tagFilterType(it) }
        val layoutParams = searchPanel.layoutParams as ConstraintLayout.LayoutParams
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(activityContext)
        layoutParams.topMargin = dpToPx(36.0f) + statusBarHeight
        searchPanel.layoutParams = layoutParams
        appBarLayout.setExpanded(false)
        scroll2FilterCell()
        searchPanel.show()
    }
}
