/*
 * Shows nearby stores in two linked views: a map child fragment with store markers, and a
 * draggable panel with a paged store list. Both are fed by the view model's single store-list
 * LiveData. Each request is tagged with one of the FROM_* sources. The source decides which
 * coordinates are sent (the user's location or the map viewport), whether the filter chips are
 * rebuilt, and how much of the map's bottom edge the panel covers. A page-one response replaces
 * the list and the markers, and later pages append to both. Map callbacks move the panel or scroll
 * to a store, and the cashback banner can trigger a two-step highlight guide.
 */
package com.zalnonex.app.pandah4a.ui.group.local

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import fragments.FragmentSwitcher
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.GoodsListLoadMoreView
import com.zalnonex.app.pandah4a.ui.group.local.adapter.LocalLifeStoreAdapter
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifePayEntryBannerBean
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListDataBean
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListRequestParams
import com.zalnonex.app.pandah4a.ui.group.local.helper.LocalLifeGuideHelper
import com.zalnonex.app.pandah4a.ui.group.local.helper.LocalLifeStoreFilterHelper
import com.zalnonex.app.pandah4a.ui.group.local.helper.LocalLifeViewHelper
import com.zalnonex.app.pandah4a.ui.group.search.entity.GroupSearchViewParams
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupStoreViewParams
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.pick.CalsaTecMapViewFragment
import map2.MapCallback
import com.zalnonex.app.pandah4a.ui.other.pick.common.IMoveMapCameraInterface
import com.zalnonex.app.pandah4a.ui.other.react.BusinessReact
import com.zalnonex.app.pandah4a.ui.other.route.TakeMealRouteMapViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.container.BaseHomeContainerFragment
import com.zalnonex.app.pandah4a.widget.calsatec.ScrollPositionLayout
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.ixrotix.panda.android.lib.highlight.Highlight
import com.ixrotix.panda.android.lib.highlight.parameter.Constraints
import com.ixrotix.panda.android.lib.highlight.parameter.HighlightParameter
import app.highlight.MarginOffset
import com.ixrotix.panda.android.lib.highlight.shape.RectShape
import com.ixrotix.panda.android.lib.tool.ToolIntent
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView
import com.ixrotix.panda.android.lib.tool.ScreenUtils

import kotlin.Pair

class LocalLifeWithMapFragment :
    BaseHomeContainerFragment<BaseViewParams, LocalLifeWithMapViewModel>() {

    /**
     * The FROM_* values are stored in viewModel.currentAddressFrom and compared throughout the
     * fragment. Only FROM_USER_ADDRESS_FOR_INIT rebuilds the filter chips, and only
     * FROM_MAP_ADDRESS uses the map viewport for its coordinates.
     */
    companion object {
        const val PATH = "/app/ui/group/local/LocalLifeWithMapFragment"

        const val FROM_USER_ADDRESS_FOR_INIT = 1
        const val FROM_MAP_ADDRESS = 2
        const val FROM_USER_FILTER = 3
        const val FROM_LOAD_MORE = 4
    }

    /**
     * Built on first access. The listeners it installs call back into this fragment, and the same
     * instance is attached in initView.
     */
    private val mapFragment by lazy { createMapFragment() }

    private val storeAdapter by lazy { LocalLifeStoreAdapter() }

    // Source of the list's first page; load-more keeps the map viewport after a map search.
    private var pageOneAddressFrom = FROM_USER_ADDRESS_FOR_INIT

    /**
     * Bound to the filter RecyclerView. Its selections feed iconCodes in createRequestParams, and
     * its filterChangedLiveData triggers processFilterChanged.
     */
    private val filterHelper by lazy {
        LocalLifeStoreFilterHelper(holder.rvFilter, this)
    }

    /**
     * Shared with rvStore so that processStore4PageOne can jump back to the top of a fresh first
     * page.
     */
    private val layoutManager by lazy { LinearLayoutManager(activityCtx, LinearLayoutManager.VERTICAL, false) }

    private val viewHelper by lazy { LocalLifeViewHelper(this) }

    private val guideHelper by lazy { LocalLifeGuideHelper(activityCtx) }

    override fun getViewCode(): Int {
        return 20116
    }

    override fun createContentView(): View {
        return holder.root
    }

    override fun getViewModelClass(): Class<LocalLifeWithMapViewModel> {
        return LocalLifeWithMapViewModel::class.java
    }

    /**
     * The back button is shown only when the host is LocalLifeWithMapActivity. Item animations are
     * shortened to 50 ms so that list replacements and header changes settle quickly. The map
     * fragment goes into fl_mapview_container.
     */
    override fun initView(argsBundle: Bundle) {
        if (activity is LocalLifeWithMapActivity) {
            ToolView.showView(holder.ivBack)
        }

        holder.apply {
            rvStore.layoutManager = layoutManager
            val noAnimImpl = DefaultItemAnimator()
            noAnimImpl.addDuration = 50L
            noAnimImpl.changeDuration = 50L
            noAnimImpl.removeDuration = 50L
            noAnimImpl.moveDuration = 50L
            rvStore.itemAnimator = noAnimImpl
        }
        viewHelper.initScrollListener()
        FragmentSwitcher.showFragment(childFragmentManager, null, mapFragment, R.id.fl_mapview_container)
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.darkMode(activity)
        StatusBarUtil.initStatusBar(holder.vStatusBar)
        // The status-bar spacer is at least the system status bar height, so the content starts
        // below it.
        holder.vStatusBar.minimumHeight = StatusBarUtil.getStatusBarHeight(activityCtx)
    }

    override fun initAdapter(argsBundle: Bundle) {
        holder.rvStore.adapter = storeAdapter
        // Load-more must be configured before the listeners, and both depend on the adapter set on
        // the line above.
        initLoadMoreModule()
        initAdapterListener()
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
                holder.ivBack,
                holder.clSearchInput,
                holder.ivUiSwitchOri,
                holder.ivGoUserAddress,
                holder.vDragMark,
                holder.clCashbackAmount,
        )
        // When the global address-change event fires, the screen refreshes around the new address.
        GlobalLiveDataManager.getInstance().with<AddressBean>(
                "event_key_home_address_changed"
        ).observe(this) {
            onRefresh(it)
        }
    }

    /**
     * Clears the filter selections first, so the following request carries no iconCodes. It then
     * moves the map to the address and reloads page one with the initial source, which also
     * rebuilds the filter chips. On revisit, bean is null.
     */
    private fun onRefresh(bean: AddressBean?=null) {
        filterHelper.removeAllSel()
        mapFragment.onLocationChange(createCoverHeightPair(), bean)
        viewModel.requestStoreList(createRequestParams(1, FROM_USER_ADDRESS_FOR_INIT), FROM_USER_ADDRESS_FOR_INIT)
    }

    override fun bindData(argsBundle: Bundle) {
        // The first request is sent before the observers are attached. Its result is still
        // delivered, because LiveData replays the latest value to a new observer.
        viewModel.requestStoreList(createRequestParams(1, FROM_USER_ADDRESS_FOR_INIT), FROM_USER_ADDRESS_FOR_INIT)
        viewModel.storeListLiveData.observe(this) {
            processStoreReturn(it)
        }
        filterHelper.filterChangedLiveData.observe(this) {
            processFilterChanged()
        }
        // Records the visit in the user configuration; apply() persists it.
        UserConfig.getInstance().recordVisitLocalLifePages().apply()
    }

    override fun onRevisit() {
        super.onRevisit()
        onRefresh()
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_ui_switch_ori -> {
                // 切换列表和地图模式
                viewHelper.addHeaderView(viewModel.storeListLiveData.value?.paymentShopDataBanner)
                storeAdapter.loadMoreModule.isEnableLoadMore = true
                viewHelper.toggleStoreListOrientation()
            }

            R.id.iv_back -> {
                navi.goBackWithResult()
            }

            R.id.iv_go_user_address -> {
                resetCameraToLocal()
            }

            R.id.cl_search_input -> {
                navi.go(
                        "/app/ui/group/search/GroupSearchActivity",
                        GroupSearchViewParams(true)
                )
            }

            R.id.cl_cashback_amount -> {
                BusinessReact.go2RN(
                        this,
                        "cashbackAccount?requireLogin=1"
                )
            }

            R.id.v_drag_mark -> {
                // Only when the panel's current position type is 1 or 3 does tapping the drag
                // handle scroll the panel to the target that the helper builds for 1.
                if (holder.spLocalLife.getCurrentPosition()?.state == 1 ||
                        holder.spLocalLife.getCurrentPosition()?.state == 3
                ) {
                    holder.spLocalLife.setPosition(viewHelper.getTargetPosition(1))
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Retries the first page when this fragment becomes visible again and the view model's
        // isFirstInitStoreFail is 1.
        if (!hidden && viewModel.isFirstInitStoreFail == 1) {
            viewModel.requestStoreList(createRequestParams(1, FROM_USER_ADDRESS_FOR_INIT), FROM_USER_ADDRESS_FOR_INIT)
        }
    }

    override fun getScreenName(): String {
        return "本地生活带地图"
    }

    /**
     * Public entry that shows the store at a list position on the map. Out-of-range positions and
     * items that are not GroupSearchStoreBean are ignored. The cover height is the list's
     * currently visible height, so the selected marker is placed above the panel.
     */
    fun setMapSelectedStorePosition(position: Int) {
        if (storeAdapter.data.size <= position || position < 0) {
            return
        }
        val storeBean = storeAdapter.getItem(position) as? GroupSearchStoreBean ?: return
        mapFragment.selectShop(
                createCoverHeightPair(isCurrentHeight = true),
                viewHelper.transformStoreMarketModel(storeBean)
        )
    }

    private fun initLoadMoreModule() {
        val loadMoreModule = storeAdapter.loadMoreModule
        loadMoreModule.isEnableLoadMore = true
        // Auto load-more fires when 5 items remain before the end of the list. Each load requests
        // viewModel.curPageNo + 1 with FROM_LOAD_MORE. The coordinates come from the map viewport
        // after a map search, and from the user's location otherwise.
        loadMoreModule.isAutoLoadMore = true
        loadMoreModule.preLoadNumber = 5
        loadMoreModule.loadMoreView = GoodsListLoadMoreView()
        loadMoreModule.setOnLoadMoreListener {
            val paramsFrom = if (pageOneAddressFrom == FROM_MAP_ADDRESS) FROM_MAP_ADDRESS else FROM_LOAD_MORE
            viewModel.requestStoreList(createRequestParams(viewModel.curPageNo + 1, paramsFrom), FROM_LOAD_MORE, false)
        }
    }

    /**
     * The flag marks the coming response as filter-driven and is cleared at the end of
     * processStoreReturn. A map-based source re-queries the current viewport, because
     * createRequestParams always adds the selected filters. Any other source restarts at page one
     * from the user's location.
     */
    private fun processFilterChanged() {
        viewModel.isChangedFilterRequest = true
        // 地图请求默认就包含过滤条件
        if (viewModel.currentAddressFrom == FROM_MAP_ADDRESS) {
           requestStoreDataForMap()
        } else {
            viewModel.requestStoreList(createRequestParams(1, FROM_USER_FILTER), FROM_USER_FILTER)
        }
    }

    /**
     * Filter chips are refilled only for the initial-address source, so filter, map and load-more
     * responses keep the chips as they are. Page one replaces the list and the banner, and later
     * pages are appended.
     */
    private fun processStoreReturn(storeListDataBean: LocalLifeStoreListDataBean) {
        if (isNeedChangedFilter(viewModel.currentAddressFrom)) {
            filterHelper.fillFilterViews(storeListDataBean.filterIconList)
        }
        if (viewModel.curPageNo == 1) {
            pageOneAddressFrom = viewModel.currentAddressFrom
            viewHelper.addHeaderView(storeListDataBean.paymentShopDataBanner)
            processStore4PageOne(storeListDataBean.dataList)
            storeListDataBean.paymentShopDataBanner?.let {
                // A banner in the response shows the cashback balance and reveals its entry.
                holder.tvCashbackAmount.text = BusinessPrice.parsePrice(it.cashbackBalanceAmount)
                ToolView.showView(holder.clCashbackAmount)
                // The guide needs a logged-in user, a first visit not yet recorded, and a
                // new-order user. It is posted so that the header and first row are laid out
                // before their rectangles are measured.
                if (UserManager.getInstance().hasToken()
                        && !guideHelper.isViewedLocalLifePage()
                        && it.isNewReceiptOrderUser) {
                    holder.rvStore.post {
                        showHighlight(it)
                    }
                }
            }
            // Marked as viewed after every page-one response, so the guide condition above can
            // hold at most once.
            guideHelper.setViewedLocalLifePage()
        } else {
            processStore4LoadMore(storeListDataBean.dataList)
        }
        // Example: 20 loaded items with totalCount 45 leaves load-more open, while 45 of 45 ends
        // it and the end view is hidden.
        if (storeAdapter.data.size < storeListDataBean.totalCount) {
            storeAdapter.loadMoreModule.loadMoreComplete()
        } else {
            storeAdapter.loadMoreModule.loadMoreEnd(true)
        }
        viewModel.isChangedFilterRequest = false
    }

    /**
     * The empty view is armed before setList, so an empty or null page shows it. Scrolling to the
     * top is skipped for an empty list.
     */
    private fun processStore4PageOne(storeList: List<GroupSearchStoreBean>?) {
        showStoreEmptyView()
        storeAdapter.setList(storeList)
        if (ToolList.isNotEmpty2(storeList)) {
            layoutManager.scrollToPosition(0)
        }
        // Map data is pushed after rvStore's next layout pass, because the cover height comes from
        // the panel's measured heights. The true flag tells the map that the request came from its
        // own viewport.
        val isChangedFilterRequest = viewModel.isChangedFilterRequest
        holder.rvStore.post {
            mapFragment.setMapData(
                    createCoverHeightPair(viewModel.currentAddressFrom),
                    viewModel.currentAddressFrom == FROM_MAP_ADDRESS,
                    viewHelper.transformStoreMarketList(storeList),
                    ToolList.getSize(storeList)
            )
            // 非过滤条件刷新地图需要展示列表
            if (!isChangedFilterRequest) {
                // Moving the panel to its medium position is delayed by 100 ms and skipped if the
                // fragment has been destroyed in the meantime.
                holder.flMapviewContainer.postDelayed({
                    if (!isDestroyed) {
                        toggleOrientationAndPosition(1, holder.spLocalLife.mediumPosition)
                    }
                }, 100)
            }
        }
    }

    /**
     * A null page adds nothing. Otherwise the items are appended to the list and added as extra
     * markers, without resetting the map.
     */
    private fun processStore4LoadMore(storeList: List<GroupSearchStoreBean>?) {
        storeList ?: return
        storeAdapter.addData(storeList)
        holder.rvStore.post {
            mapFragment.addMapData(
                    createCoverHeightPair(viewModel.currentAddressFrom),
                    viewModel.currentAddressFrom == FROM_MAP_ADDRESS,
                    viewHelper.transformStoreMarketList(storeList)
            )
        }
    }

    private fun showStoreEmptyView() {
        // The empty layout is inflated only once and reused for later empty pages.
        storeAdapter.isUseEmpty = true
        if (storeAdapter.emptyLayout == null) {
            storeAdapter.setEmptyView(R.layout.layout_take_self_store_empty)
        }
    }

    private fun isNeedChangedFilter(fromAddress: Int): Boolean {
        return fromAddress == FROM_USER_ADDRESS_FOR_INIT
    }

    /**
     * Row taps open store details. Taps on the navigate and call views inside a row go to
     * processItemChildClickListener, and only views registered here trigger it.
     */
    private fun initAdapterListener() {
        storeAdapter.setOnItemClickListener { _, _, position ->
            processStoreItemClickListener(position)
        }
        storeAdapter.addChildClickViewIds(
                R.id.v_navigate,
                R.id.v_call_phone,
        )
        storeAdapter.setOnItemChildClickListener { _, view, position ->
            processItemChildClickListener(view, position)
        }
    }

    private fun processStoreItemClickListener(clickPos:Int){
        val storeBean = storeAdapter.getItem(clickPos) as? GroupSearchStoreBean ?: return
        // Records the clicked row position for tracking before navigating to the store detail
        // page.
        SpmUtils.report(page, SpmParams(screenName).setLocation(clickPos))
        navi.go("/app/ui/group/store/GroupStoreDetailActivity", GroupStoreViewParams(storeBean.shopId))
    }

    private fun processItemChildClickListener(clickView: View, clickPos: Int) {
        val storeBean = storeAdapter.getItem(clickPos) as? GroupSearchStoreBean ?: return
        when (clickView.id) {
            R.id.v_navigate -> {
                navi.go(
                        "/app/ui/other/route/TakeMealRouteMapActivity",
                        TakeMealRouteMapViewParams().apply {
                            // The store's string coordinates are converted to doubles for the
                            // route screen, along with the shop's image, name and address.
                            latitude = ToolNumber.toDouble(storeBean.latitude)
                            longitude = ToolNumber.toDouble(storeBean.longitude)
                            shopIcon = storeBean.shopImg
                            shopName = storeBean.shopName
                            address = storeBean.address
                        }
                )
            }

            R.id.v_call_phone -> {
                ToolIntent.jumpToPhonePanel(activityCtx, storeBean.servicePhone)
            }
        }
    }

    private fun requestStoreDataForMap() {
        viewModel.requestStoreList(createRequestParams(1, FROM_MAP_ADDRESS), FROM_MAP_ADDRESS)
    }

    // 请求定位区域内的商铺列表数据
    private fun createRequestParams(pageNo: Int, addressFrom: Int): LocalLifeStoreListRequestParams {
        val params = LocalLifeStoreListRequestParams()
        params.pageNo = pageNo
        params.queryEntrance = 1
        if (addressFrom == FROM_MAP_ADDRESS) {
            mapFragment.getMapViewParams(createCoverHeightPair(addressFrom))?.let {
                params.mapRadius = ToolNumber.toInt(it.first)
                params.latitude = it.second.lat.toString()
                params.longitude = it.second.lng.toString()
            }
        } else {
            BaseBusinessCommon.getLocalLatLong()?.let {
                params.longitude = it.first
                params.latitude = it.second
            }
        }

        // iconCodes is set only when at least one filter is selected, and it holds the selected
        // items' ids in selection order.
        if (ToolList.isNotEmpty2(filterHelper.selFilterDataList)) {
            params.iconCodes = filterHelper.selFilterDataList.map {
                it.id
            }
        }
        return params
    }

    /**
     * Returns the pair (top cover, bottom cover) in pixels used to frame the map: a fixed 88 dp on
     * top. The bottom is the list's visible height when isCurrentHeight is true. Otherwise it is
     * the panel's medium height for any source other than FROM_MAP_ADDRESS (including null) and
     * its minimum height for the map source.
     */
    private fun createCoverHeightPair(
            fromAddress: Int?=null,
            isCurrentHeight: Boolean = false,
    ): Pair<Int, Int> {
        val bottomHeight: Int = if (isCurrentHeight) {
            viewHelper.visibleHeight
        } else if (fromAddress != FROM_MAP_ADDRESS) {
            viewHelper.mediumVisibleHeight
        } else {
            viewHelper.minVisibleHeight
        }
        return Pair(
                ToolSize.dp2px(88f),
                bottomHeight
        )
    }

    // 地图点击，定位到商铺列表
    private fun processMapStoreClick(shopId: Long) {
        // Unknown shop ids are ignored. Otherwise the panel switches to orientation 0, which
        // removes the header, and then scrolls to the store's index.
        val index = findStoreAdapterPosition(shopId)
        if (index == -1) {
            return
        }
        toggleOrientationAndPosition(0)
        viewHelper.scrollToTarget(index)
    }

    /**
     * Linear scan of the adapter's data list that returns the first matching shopId, or -1 when
     * none matches or the list is empty.
     */
    private fun findStoreAdapterPosition(shopId: Long): Int {
        storeAdapter.data.forEachIndexed { index, any ->
            val storeBean = any as? GroupSearchStoreBean
            if ((storeBean != null) && storeBean.shopId == shopId) {
                return index
            }
        }
        return -1
    }

    private fun toggleOrientationAndPosition(
            targetOrientation: Int,
            position: ScrollPositionLayout.AnchorPosition? = null
    ) {
        // Orientation 0 removes the banner header and disables load-more. Any other value re-adds
        // the header from the latest response if it is missing and enables load-more. The helper
        // then applies the orientation and the optional panel position.
        if (targetOrientation == 0) {
            storeAdapter.removeAllHeaderView()
        } else if (!storeAdapter.hasHeaderLayout()) {
            val bannerData = viewModel.storeListLiveData.value
            viewHelper.addHeaderView(bannerData?.paymentShopDataBanner)
        }
        storeAdapter.loadMoreModule.isEnableLoadMore = targetOrientation == 1
        viewHelper.setStorePanelOrientationAndPosition(targetOrientation, position)
    }

    private fun resetCameraToLocal() {
        // Recentres the map on the local position, framed by the list's currently visible height.
        mapFragment.toLocalLocation(createCoverHeightPair(isCurrentHeight = true), null)
    }

    private fun createMapFragment(): CalsaTecMapViewFragment {
        // The fragment is built by route path and cast, then wired so that map events drive the
        // panel and the list.
        return (navi.buildFragment("/app/ui/other/pick/CalsaTecMapViewFragment") as CalsaTecMapViewFragment).also {
            it.setOnMapViewChangeListener(object : MapCallback {
                override fun onMapReady() {
                    // Every map callback except onSearch does nothing while the map fragment is
                    // not active.
                    if (!it.isActive) {
                        return
                    }
                    // The map may become ready after data has arrived, so the latest response is
                    // replayed into it. Before any response, the store list and the total count
                    // are null.
                    val data = viewModel.storeListLiveData.value
                    mapFragment.setMapData(
                            createCoverHeightPair(viewModel.currentAddressFrom),
                            viewModel.currentAddressFrom == FROM_MAP_ADDRESS,
                            viewHelper.transformStoreMarketList(data?.dataList),
                            data?.totalCount
                    )
                }

                override fun onStart() {
                    if (!it.isActive) {
                        return
                    }
                    // Tapping or moving the map collapses the panel to its minimum position in
                    // orientation 1.
                    toggleOrientationAndPosition(1, holder.spLocalLife.minPosition)
                }

                override fun onProgress(shopId: Long) {
                    if (!it.isActive) {
                        return
                    }
                    processMapStoreClick(shopId)
                }

                override fun onError() {
                    if (!it.isActive) {
                        return
                    }
                    toggleOrientationAndPosition(1, holder.spLocalLife.minPosition)
                }

                override fun onStop() {
                    // Searches the area currently shown on the map, starting again from page one.
                    requestStoreDataForMap()
                }
            })

            it.setMoveMapCameraListener(object : IMoveMapCameraInterface {
                override fun resetCameraToUserLocation() {
                    resetCameraToLocal()
                }

            })
        }
    }

    /**
     * The two guide steps are ordered by the balance. With a balance above 0, the cashback step
     * comes first with its next image and the store step second with its done image. With a
     * balance of 0, the store step comes first and the cashback step second. A step whose view is
     * not fully visible is null and is skipped.
     */
    fun showHighlight(bannerBean: LocalLifePayEntryBannerBean?) {
        bannerBean ?: return
        val executeFirstAdded = bannerBean.cashbackBalanceAmount > 0
        val guideFirst = createStoreHighlightParameter(executeFirstAdded)
        val guideSecond = createCashbackHighlightParameter(!executeFirstAdded)

        val highlight = Highlight.with(this)
        if (executeFirstAdded) {
            guideSecond?.apply(highlight::addHighlightParameter)
        } else {
            guideFirst?.apply(highlight::addHighlightParameter)
        }
        if (executeFirstAdded) {
            guideFirst?.apply(highlight::addHighlightParameter)
        } else {
            guideSecond?.apply(highlight::addHighlightParameter)
        }
        // The overlay consumes the back press while it is showing.
        highlight.setBackgroundColor(ContextCompat.getColor(activityCtx, R.color.c_bf000000))
                .setInterceptBackPressed()
                .show()
    }

    private fun createStoreHighlightParameter(doneStep: Boolean): HighlightParameter? {
        val rect = Rect()
        // headerLayoutCount is the adapter position of the first store row, just past any headers.
        val headerView = holder.rvStore.layoutManager?.findViewByPosition(
                storeAdapter.headerLayoutCount
        )
        val isVisibleRect = headerView?.getGlobalVisibleRect(rect) ?: false
        // The step is dropped unless the row is attached and its global visible rectangle covers
        // the whole view. The check fails, for example, when a 300 px-high row shows only 200 px.
        if (headerView == null
                || !headerView.isAttachedToWindow
                || !isVisibleRect
                || rect.width() < headerView.width
                || rect.height() < headerView.height
        ) {
            return null
        }
        val tipsView = createHighlightGuideImageView()
        tipsView.setImageResource(if (doneStep) {
            R.drawable.ic_panda_pass_highlight_store_guide_done
        } else {
            R.drawable.ic_panda_pass_highlight_store_guide_next
        })
        // The tip image is placed above the highlight, 36 dp from the left and 8 dp clear of it,
        // inside a rectangle with 12 dp rounded corners.
        return HighlightParameter.Builder()
                .setHighlightRect(rect)
                .setTipsView(tipsView)
                .setHighlightShape(
                        RectShape(ScreenUtils.dp2pxFloat(12f), 0f)
                )
                .setConstraints(listOf(Constraints.BottomToTopOfHighlight))
                .setMarginOffset(
                        MarginOffset(
                                left = ToolSize.dp2px(36f),
                                top = 0,
                                right = 0,
                                bottom = ToolSize.dp2px(8f)
                        )
                )
                .build()
    }

    private fun createCashbackHighlightParameter(doneStep: Boolean): HighlightParameter? {
        val rect = Rect()
        // Adapter position 0 is the banner header when one has been added.
        val headerView = holder.rvStore.layoutManager?.findViewByPosition(0)

        val isVisibleRect = headerView?.getGlobalVisibleRect(rect) ?: false
        if (headerView == null
                || !headerView.isAttachedToWindow
                || !isVisibleRect
                || rect.width() < headerView.width
                || rect.height() < headerView.height
        ) {
            return null
        }
        val tipsView = createHighlightGuideImageView()
        tipsView.setImageResource(if (doneStep) {
            R.drawable.ic_panda_pass_highlight_cashback_guide_done
        } else {
            R.drawable.ic_panda_pass_highlight_cashback_guide_next
        })
        return HighlightParameter.Builder()
                .setHighlightRect(rect)
                .setTipsView(tipsView)
                .setHighlightShape(
                        RectShape(ScreenUtils.dp2pxFloat(12f), 0f)
                )
                .setHighlightHorizontalPadding(-ToolSize.dp2px(12f))
                .setConstraints(listOf(Constraints.BottomToTopOfHighlight))
                .setMarginOffset(
                        MarginOffset(
                                left = ToolSize.dp2px(36f),
                                top = 0,
                                right = 0,
                                bottom = ToolSize.dp2px(8f)
                        )
                )
                .build()
    }

    /**
     * The guide image uses wrap-content margin params so that the highlight's MarginOffset can
     * position it.
     */
    private fun createHighlightGuideImageView(): ImageView {
        return ImageView(activityCtx)
                .apply {
                    layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
    }
}
