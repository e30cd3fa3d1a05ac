/*
 * Shows a store's products one menu at a time, with a stall list, a menu list and second-level
 * category headers that stick to the top of the product list. showMenuAndProductView builds the
 * menu models and shows the first menu's products, either from products already held in
 * menuInfoBean or by asking StorePagingProductViewModel for them. The ViewModel answers through
 * showContainerLiveData, and showProductData then replaces, appends or prepends adapter items.
 * Scrolling keeps the menu and second-menu selection in step with the first visible item, and it
 * preloads the previous sub menu near the top. Pull-to-refresh either loads the previous sub menu
 * or moves to the previous menu. skeletonScreen, stickyHeadersDecor and isCanJumpPreMenu4Scroll
 * are state shared by these paths, and the adapter exists only after menuInfoBean has been set.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.paging

import analytics.event.PageEventEmitter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.databinding.LayoutStoreProductFooterViewBinding
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.StoreProductContainerFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter.StickySecondCategoryAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter.StoreProductAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.BaseStoreVerticalMenuProductFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.paging.entity.RequestProductParamsModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.paging.entity.StoreProductShowContainerModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.BaseStoreProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.ScrollConfilictRecyclerView
import com.zalnonex.app.pandah4a.widget.recycleview.AutoLoadMoreRecyclerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener
import addrecommend.StoreMenuProductHelper
import addrecommend.StoreProductFooterHelper
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import scheduler.TaskScheduler
import com.ethanhua.skeleton.SkeletonScreen
import app.advert.AppStartupHelper

/**
 * 分页菜单加载逻辑
 */
@Route(path = StorePagingProductFragment.PATH)
class StorePagingProductFragment : BaseStoreVerticalMenuProductFragment<StorePagingProductViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/detail/normal/product/content/paging/StorePagingProductFragment"
    }

    /**
     * Non-null exactly while the skeleton is on screen. showSkeleton sets it and hiddenSkeleton
     * clears it. While it is set, processRequestError and transitionSecondMenu2Start return at
     * once.
     */
    private var skeletonScreen: SkeletonScreen? = null// 骨架屏

    /**
     * 是否为点击菜单触发的滑动
     */
    private var isClickMenu = false

    /**
     * Built once in initStickyHeadersDecor and reused. showSkeleton removes every item decoration,
     * so hiddenSkeleton adds this one back.
     */
    private var stickyHeadersDecor: StickyRecyclerHeadersDecoration? = null

    /**
     * Null until initProductAdapter runs with a non-null menuInfoBean. Most calls go through ?.
     * and do nothing before then.
     */
    private var productAdapter: StoreProductAdapter? = null

    /**
     * Holds the last value passed to resetRefreshAndHeaderScroll. resetScrollJumpMenuStatus
     * enables pull-to-refresh only when this is true and the list is at its top.
     */
    private var isCanJumpPreMenu4Scroll = false
    /**
     * The ViewModel gets this same instance in initVariable, and the base class gets it through
     * getProductHelper.
     */
    private val productHelper: StoreMenuProductHelper by lazy { StoreMenuProductHelper() }

    override fun getProductHelper(): StoreProductFooterHelper = productHelper

    override fun createContentView(): ConstraintLayout = getBinding().root

    /**
     * Null values from either LiveData are ignored. Products go to showProductData and request
     * state codes go to processRequestError.
     */
    override fun bindData(argsBundle: Bundle) {
        super.bindData(argsBundle)
        (viewModel.showContainerLiveData).observe(this) { it?.let { showProductData(it) } }
        (viewModel.pageStateLiveData).observe(this) { it?.let { processRequestError(it) } }
    }

    override fun initListener(argsBundle: Bundle) {
        super.initListener(argsBundle)
        getBinding().run {
            // Load-more appends the next page, the scroll listener syncs menus and preloads, and
            // refresh steps back to an earlier sub menu or menu.
            rvStoreProductContent.setOnLoadMoreListener(onAutoLoadMoreListener)
            rvStoreProductContent.addOnScrollListener(onProductScrollListener)
            srlStoreProductContent.setOnRefreshListener(onRefreshListener)
            ViewUtils.setOnClickListeners(this@StorePagingProductFragment, vMask)
        }
    }

    /**
     * Gives the ViewModel the fragment's own helper instances. This has to happen before any
     * request is made.
     */
    override fun initVariable(argsBundle: Bundle) {
        super.initVariable(argsBundle)
        viewModel.run {
            this.addRecommendHelper = this@StorePagingProductFragment.addRecommendHelper
            this.pagingProductHelper = productHelper
        }
    }

    override fun initView(argsBundle: Bundle) {
        super.initView(argsBundle)
        // The scroll listener, the sticky header callback and onViewClick all cast to
        // LinearLayoutManager.
        getBinding().rvStoreProductContent.layoutManager = LinearLayoutManager(activityCtx)
        // A zero change duration means item change updates are not animated.
        getBinding().rvStoreProductContent.itemAnimator?.changeDuration = 0L
    }

    /**
     * Adapter for the base class; it is null before initProductAdapter has run.
     */
    override val storeProductAdapter: StoreProductAdapter? get() = productAdapter

    /**
     * Collapses the second-menu grid and stops any fling first. Other menu types are looked up in
     * the selected stall's sub menus by id and type, and only an entry with a non-empty
     * productList counts. For example, menu id 7 with three cached products gives three show
     * models and no request. A miss falls back to requestMenuData, which shows the skeleton and
     * asks the ViewModel.
     */
    override fun doClickMenuItem(position: Int, menuShowModel: StoreMenuShowModel) {
        transitionSecondMenu2Start()
        // 停掉惯性
        productHelper.stopRecyclerScroll(getBinding().rvStoreProductContent)
        // 点击的是已购买菜单
        if (menuShowModel.menuType == 11) {
            doClick4BoughtMenu(menuShowModel)
            return
        }
        // The stall is the one at the position selected in stallAdapter.
        val stallBean = menuInfoBean?.menuList?.get(productHelper.getSelectedMenuPosition(stallAdapter))
        val productBeans = stallBean?.subMenuList?.find { bean ->
            bean.menuInfo.menuId == menuShowModel.menuId
                    && bean.menuInfo.menuType == menuShowModel.menuType
                    && CollectionUtils.isNotEmpty(bean.productList)
        }
        if (productBeans != null) {
            val productList =
                productHelper.createShowProductModels(viewParams.storeId, menuShowModel, productBeans.productList)
            // Cached products go through the same ViewModel path as fetched ones, so
            // showProductData handles both.
            viewModel.addProductShow(menuShowModel, productList)
        } else {
            requestMenuData(menuShowModel)
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            // A click on the mask only collapses the second-menu grid.
            ViewIds.v_mask -> {
                val manager = getBinding().rvStoreProductContent.layoutManager
                if (manager is LinearLayoutManager) {
                    transitionSecondMenu2Start()
                }
            }
            // The bottom footer retries only after a failed load-more: it triggers the load again
            // and resets the footer state.
            ViewIds.cl_bottom_loading -> {
                getBinding().rvStoreProductContent.let {
                    if (it.isLoadFailed()) {
                        it.triggerLoadMore()
                        productHelper.resetFooterLoadedStatus(productAdapter, true)
                    }
                }
            }
        }
    }

    override fun processSecondMenuClick(adapter: StickySecondCategoryAdapter, position: Int) {
        // getItemOrNull makes an out-of-range position do nothing.
        adapter.getItemOrNull(position)?.let {
            doClickSecondMenuClick(it, position)
        }
    }

    /**
     * Runs only while jumpMenuId4ClickProduct is positive. It searches the first stall's menus
     * first. If that fails, it finds the stall whose sub menus hold the id, selects that stall and
     * searches its menus. doScroll2ProductByMenuIndex later resets the id to 0, so the jump
     * happens once.
     */
    override fun scroll2ProductByAssignId() {
        if (viewParams.jumpMenuId4ClickProduct > 0) {
            val stallBeanList = menuInfoBean?.menuList
            if (null == stallBeanList || CollectionUtils.isEmpty(stallBeanList)) {
                return
            }
            // Only stall 0 is tried before the search by sub-menu id.
            val menuContainerBean = stallBeanList[0]
            val menuIndex = findMenuIndex4List(menuContainerBean)
            if (menuIndex >= 0) {
                doScroll2ProductByMenuIndex(menuIndex)
                return
            }
            val stallIndex: Int = productHelper.indexOfMenuBySubMenuId(
                viewParams.jumpMenuId4ClickProduct, menuInfoBean?.menuList
            )
            if (stallIndex >= 0) {
                // processStallClick runs inside the delayed task, and then the same stall's menus
                // are searched.
                TaskScheduler.instance().postDelayed(100L, Runnable {
                    processStallClick(stallIndex)
                    val menuIndex2 = findMenuIndex4List(stallBeanList[stallIndex])
                    if (menuIndex2 >= 0) {
                        doScroll2ProductByMenuIndex(menuIndex2)
                    }
                })
            }
        }
    }

    /**
     * Does nothing once the fragment is inactive. Empty data lets setScrollStatus decide the
     * refresh rules; otherwise refresh and the previous-menu jump are turned off.
     */
    override fun processThings4Header(emptyDataView: Boolean) {
        if (!isActive) {
            return
        }
        if (emptyDataView) {
            setScrollStatus()
        } else {
            resetRefreshAndHeaderScroll(false)
        }
    }

    /**
     * Order matters here. The menu models must be shown before showProductListView, because that
     * method reads menuAdapter.data[0], and the adapter must exist before products arrive. The
     * shop id is the only stall's menu id when there is one stall; otherwise it is the selected
     * stall item's menuId, or 0 when none is selected. For example, two stalls with the second
     * selected and menuId 42 gives 42.
     */
    override fun showMenuAndProductView(menuContainerBean: MenuContainerBean) {
        viewModel.setMenuContainerBean(menuContainerBean)
        val shopId: Int = if (menuInfoBean?.menuList != null && CollectionUtils.size(menuInfoBean?.menuList) == 1) {
            menuInfoBean?.menuList?.get(0)?.menuInfo?.menuId ?: 0
        } else {
            stallAdapter.data.find { item -> item.isSel }?.menuId ?: 0
        }
        viewModel.setShopId(shopId.toLong())
        initProductAdapter()
        // Filtering is turned on when any sub menu has menu type 25.
        productAdapter?.setFilterByMenuType(
            CollectionUtils.isNotEmpty(menuContainerBean.subMenuList)
                    && menuContainerBean.subMenuList?.any { it.menuInfo?.menuType == 25 } == true)
        val menus = productHelper.createShowMenuModels(viewParams.storeId, menuContainerBean.subMenuList)
        showMenuViews(menus)
        viewModel.setMenuShowModelList(menus)
        // 展示菜单第一个菜单下的商品列表
        showProductListView(menuContainerBean)
    }

    /**
     * Creates the adapter once, and only after menuInfoBean exists. The currency falls back to an
     * empty string.
     */
    private fun initProductAdapter() {
        if (productAdapter == null && menuInfoBean != null) {
            productAdapter = StoreProductAdapter(
                this,
                menuInfoBean?.currency ?: "",
                viewParams.clickProductId,
                onCountChangedListener,
                addRecommendHelper,
                viewParams.searchWords
            )
            // The decoration is built from productAdapter, so it is created after the adapter is
            // assigned.
            initStickyHeadersDecor()
            // Full data set changes, such as the notifyDataSetChanged in showPreSecondMenuView,
            // make the sticky headers rebuild.
            productAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    stickyHeadersDecor?.invalidateHeaders()
                }
            })
            productAdapter?.setOnItemClickListener(onProductItemClickListener)
            productAdapter?.setOnItemChildClickListener(onProductItemChildListener)
            getBinding().rvStoreProductContent.adapter = productAdapter
        }
    }

    /**
     * Code 1 ends pull-to-refresh, and code 2 marks load-more as failed and resets the footer. Any
     * other code is ignored.
     */
    fun processRequestError(errorType: Int) {
        // 骨架屏显示时不处理loading
        if (skeletonScreen != null) {
            return
        }
        when (errorType) {
            1 -> {
                // 结束下拉刷新
                getBinding().srlStoreProductContent.finishRefresh()
            }
            2 -> {
                getBinding().rvStoreProductContent.failLoadMore()
                productHelper.resetFooterLoadedStatus(productAdapter, true)
            }
        }
    }


    private val onAutoLoadMoreListener: AutoLoadMoreRecyclerView.OnLoadMoreListener =
        object : AutoLoadMoreRecyclerView.OnLoadMoreListener {
            // Appends using the container currently held in showContainerLiveData. Nothing happens
            // when it holds no value.
            override fun onLoadMore() {
                if (!isActive) {
                    return
                }
                viewModel.showContainerLiveData.value?.let { viewModel.menuContainerPlacementAppendData(it) }
            }
        }

    /**
     * When no item is visible the return leaves onScrolled, so resetScrollJumpMenuStatus is
     * skipped for that event.
     */
    private val onProductScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!isActive) {
                return
            }
            val manager = getBinding().rvStoreProductContent.layoutManager as? LinearLayoutManager
            manager?.let {
                val firstPosition = it.findFirstVisibleItemPosition()
                if (firstPosition < 0) {
                    return
                }
                processViews4Scroll(firstPosition, dy)
                preLoadPreviousMenu4Scroll(firstPosition, dy)
            }
            resetScrollJumpMenuStatus()
        }
    }


    /**
     * 滑动到顶部附近时预加载上一个二级菜单的商品
     */
    private fun preLoadPreviousMenu4Scroll(firstPosition: Int, dy: Int) {
        // Only acts while the first visible position is 0 to 5 and the list is not moving down (dy
        // <= 0).
        if (firstPosition > 5) {
            return
        }
        val menuInfo = curSelMenuInfo ?: return
        if (CollectionUtils.isEmpty(menuInfo.subMenuList) || dy > 0) {
            return
        }
        // The first product item in the adapter is the anchor, and the sub menu before its menu is
        // the one preloaded.
        val showModel = productAdapter?.data?.filterIsInstance<StoreProductShowModel>()?.firstOrNull() ?: return
        val menuId: Int = productHelper.getPreviousMenuId(showModel.productBean.menuId, curSelMenuInfo)
        // A menu id already in unNotifyMenuIds, or one that is not positive, is not requested
        // again.
        if (viewModel.unNotifyMenuIds.contains(menuId) || menuId <= 0) {
            return
        }
        // 只请求未加载的菜单
        val menuParamsModel = RequestProductParamsModel(curSelMenuInfo, menuId, 1)
        // The flag travels with the request, and the ViewModel decides how the result is
        // published.
        menuParamsModel.isUnNotifyLiveData = true
        viewModel.requestProductParamsModel(menuParamsModel)
    }

    /**
     * Recomputed on every read: the first selected menu item, or null when none is selected.
     */
    private val curSelMenuInfo: StoreMenuShowModel?
        get() = menuAdapter.data.find { item -> item.isSel }

    /**
     * Falls back to stall 0 when no stall is selected.
     */
    private val curSelStallIndex: Int
        get() {
            val index = stallAdapter.data.indexOfFirst { item -> item.isSel }
            return if (index < 0) 0 else index
        }

    /**
     * Takes one of two paths. With sub menus, if the first shown product is not in the first sub
     * menu, the previous sub menu is requested as a preload. For example, with sub menus [10, 20,
     * 30] and a first product in menu 20, the menu before 20 is requested. Otherwise the refresh
     * ends and, after a delay, the previous top-level menu is selected when the current index is
     * above 0.
     */
    private val onRefreshListener: OnRefreshListener = OnRefreshListener {
        if (CollectionUtils.isNotEmpty(curSelMenuInfo?.subMenuList)) {
            val menuId = productAdapter?.data?.filterIsInstance<StoreProductShowModel>()?.firstOrNull()?.productBean?.menuId ?: 0
            if (curSelMenuInfo?.subMenuList?.get(0)?.menuInfo?.menuId != menuId) {
                // 处理多菜单加载
                val previousMenuId: Int = productHelper.getPreviousMenuId(menuId, curSelMenuInfo)
                if (previousMenuId > 0) {
                    val requestParamsModel = RequestProductParamsModel(curSelMenuInfo, previousMenuId, 1)
                    requestParamsModel.isPreLoad = true
                    viewModel.requestProductParamsModel(requestParamsModel)
                }
                return@OnRefreshListener
            }
        }
        getBinding().srlStoreProductContent.finishRefresh()
        changedMenu4ScrollLoadOrRefresh {
            val curMenuIndex = menuAdapter.data.indexOfFirst { it.isSel }
            if (curMenuIndex > 0) {
                processMenuClick(curMenuIndex - 1)
            }
        }
    }

    // 请求结束时时显示FootView
    private fun processView4RequestOver(hasMore: Boolean, jump2Bottom: Boolean) {
        // Tells the list whether more pages exist, then updates the footers.
        getBinding().rvStoreProductContent.finishLoadMore(hasMore)
        //更新footer 布局
        addFooterViews(hasMore, jump2Bottom)
    }

    /**
     * 延迟执行菜单切换
     */
    private fun changedMenu4ScrollLoadOrRefresh(runnable: Runnable) {
        // Runs the action after 300 ms and skips it if the fragment is no longer active by then.
        TaskScheduler.instance().postDelayed(300L, {
            if (!isActive) {
                return@postDelayed
            }
            runnable.run()
        })
    }

    /**
     * 加载FootView
     */
    private fun addFooterViews(hasMore: Boolean, jump2Bottom: Boolean) {
        // A footer without cl_bottom_loading is stale, so all footers are removed. An existing
        // footer layout only has its state updated. Otherwise two footers are added: the helper's
        // loading view, then the static footer layout.
        val root = productAdapter?.footerLayout?.findViewById<ConstraintLayout>(ViewIds.cl_bottom_loading)
        if (null == root) {
            productAdapter?.removeAllFooterView()
        }
        if (productAdapter?.hasFooterLayout() == true) {
            // 每次请求结束后，修改状态
            productHelper.resetFooterLoadedStatus(productAdapter, jump2Bottom, hasMore)
            return
        }
        productAdapter?.addFooterView(productHelper.createFooterView(this, hasMore))
        productAdapter?.addFooterView(LayoutStoreProductFooterViewBinding.inflate(LayoutInflater.from(activityCtx)).root)
    }

    /**
     * Refresh is enabled only when jumping to the previous menu is allowed and the list cannot
     * scroll further up.
     */
    private fun resetScrollJumpMenuStatus() {
        val scrollUp = isCanJumpPreMenu4Scroll && !getBinding().rvStoreProductContent.canScrollVertically(-1)
        getBinding().srlStoreProductContent.setEnableRefresh(scrollUp)
    }

    /**
     * 根据当前选中的菜单设置是否可下拉刷新
     */
    private fun setScrollStatus() {
        // A result of -1 (nothing selected) is treated like a non-first menu, so refresh is
        // enabled. For the first menu with sub menus [10, 20]: if the first non-type-11 product is
        // in menu 20, then 20 != 10 and refresh is enabled; if it is in 10, refresh is disabled. A
        // list with no products gives 0, which also enables refresh.
        var curSel: Int = menuAdapter.data.indexOfFirst { item -> item.isSel }
        // 非第一个菜单可刷新，第一个看有无二级子菜单
        if (curSel != 0) {
            resetRefreshAndHeaderScroll(true)
        } else {
            if (CollectionUtils.isNotEmpty(curSelMenuInfo?.subMenuList)) {
                val menuId1: Int = productAdapter?.data?.filterIsInstance<StoreProductShowModel>()?.find { it.menuType != 11 }?.productBean?.menuId ?: 0
                val menuId2: Int = curSelMenuInfo?.subMenuList?.getOrNull(0)?.menuInfo?.menuId ?: 0
                resetRefreshAndHeaderScroll(menuId1 != menuId2)
            } else {
                resetRefreshAndHeaderScroll(false)
            }
        }
    }

    /**
     * 展示商品数据
     */
    fun showProductData(showModel: StoreProductShowContainerModel) {
        // A pre-show prepends items. An add-show appends them. Anything else replaces the list and
        // scrolls to the top, unless insertBoughtMenuProduct inserted items and did its own
        // positioning. When the last item has type 11, the scroll happens without trying the
        // insert. The footer's hasMore is the inverse of isLastPageModel.
        if (showModel.isPreShow) {
            showPreSecondMenuView(showModel)
        } else {
            if (skeletonScreen != null) {
                hiddenSkeleton()
            }
            if (showModel.isAddShow) {
                productAdapter?.addData(showModel.showModelList)
            } else {
                productAdapter?.setList(showModel.showModelList)
                if (showModel.showModelList.last().menuType == 11 || !insertBoughtMenuProduct()) {
                    // 列表定位到首个
                    productHelper.scrollToItemWithOffset(getBinding().rvStoreProductContent, 0)
                }
            }
            // 加载尾部
            processView4RequestOver(!viewModel.isLastPageModel(showModel), false)
        }
        // Runs on every path, so the refresh rules follow the new content.
        setScrollStatus()
    }

    /**
     * 清理骨架屏
     */
    private fun hiddenSkeleton() {
        // Puts back the sticky header decoration that showSkeleton removed, before the skeleton is
        // hidden.
        if (skeletonScreen != null) {
            initStickyHeadersDecor()
            skeletonScreen?.hide()
        }
        skeletonScreen = null
    }

    /**
     * Reads the first visible model. On real movement (dy != 0), a change to an unselected menu
     * either uses up the isClickMenu flag or moves the menu selection, and then the refresh rules
     * are recomputed. Product items also update the second-menu selection to their own menu, even
     * when dy is 0.
     */
    private fun processViews4Scroll(firstPosition: Int, dy: Int) {
        productAdapter?.let {
            if (CollectionUtils.size(productAdapter?.data) > firstPosition) {
                val model = productAdapter?.data?.get(firstPosition) as BaseStoreProductModel
                if (dy != 0) {
                    val adapterPosition = getMenuPositionByMenuId(model.firstMenuId)
                    val tempModel = menuAdapter.getItemOrNull(adapterPosition)
                    if (null != tempModel && !tempModel.isSel) {
                        // 当前选择的菜单发生变化
                        if (isClickMenu) {
                            isClickMenu = false
                        } else {
                            notifyMenuView(adapterPosition)
                        }
                        setScrollStatus()
                    }
                }
                if (model is StoreProductShowModel) {
                    notifySecondMenuSelectedStatus(model.productBean.menuId)
                }
            }
        }
    }

    /**
     * The decoration and the header touch listener are created only once. The decoration itself is
     * added on every call, which restores it after showSkeleton has removed it.
     */
    private fun initStickyHeadersDecor() {
        if (stickyHeadersDecor == null) {
            // The callback returns true only for the adapter position that is currently first
            // visible.
            stickyHeadersDecor = StickyRecyclerHeadersDecoration(productAdapter) { position ->
                val manager = getBinding().rvStoreProductContent.layoutManager as? LinearLayoutManager
                manager?.findFirstVisibleItemPosition() == position
            }
            val headersTouchListener: StickyRecyclerHeadersTouchListener =
                StickyRecyclerHeadersTouchListener(getBinding().rvStoreProductContent, stickyHeadersDecor)
            // Only taps on the expand/collapse arrow inside a header are handled.
            headersTouchListener.setOnHeaderClickListener { headerView, headerLayoutView, _, _ ->
                if (headerLayoutView?.id == ViewIds.iv_expend_collapse_category) {
                    processExpendCollapseCategoryClick(headerView, headerLayoutView)
                }
            }
            getBinding().rvStoreProductContent.addOnItemTouchListener(headersTouchListener)
        }
        getBinding().rvStoreProductContent.addItemDecoration(stickyHeadersDecor!!)
    }

    /**
     * A progress of 0 means the motion layout is at its start, so the tap expands; any other
     * progress collapses. Expanding copies the sticky header's second-category data into a
     * three-column grid adapter, and clicks in that grid go through processSecondMenuClick.
     */
    private fun processExpendCollapseCategoryClick(headerView: View, headerLayoutView: View) {
        // 点击展开更多二级菜单
        if (DoubleUtils.isEqual(getBinding().mlCategoryGoods.progress.toDouble(), 0.0)) {
            getBinding().mlCategoryGoods.transitionToEnd()
            (headerLayoutView as? ImageView)?.setImageResource(DrawableIds.ic_market_collapse_arrow)
            // 展开二级菜单
            val secondMenuView = headerView.findViewById<RecyclerView>(ViewIds.rv_second_category)
            val adapter = secondMenuView.adapter as? StickySecondCategoryAdapter
            val secondMenus = adapter?.data
            getBinding().rvSecondCategoryGrid.layoutManager = GridLayoutManager(activityCtx, 3)
            val secondMenuPopAdapter = StickySecondCategoryAdapter(secondMenus, true)
            secondMenuPopAdapter.setOnItemClickListener { _, _, position ->
                processSecondMenuClick(secondMenuPopAdapter, position)
            }
            getBinding().rvSecondCategoryGrid.adapter = secondMenuPopAdapter
            getBinding().rvStoreProductContent.invalidateItemDecorations()
        } else {
            // 点击收起
            transitionSecondMenu2Start()
        }
    }

    /**
     * True when the selected stall has a sub menu of type 11 that holds at least one product.
     */
    private fun hasBoughtMenu(): Boolean {
        if (CollectionUtils.isEmpty(menuInfoBean?.menuList)) {
            return false
        }
        val menus = menuInfoBean?.menuList?.get(curSelStallIndex)?.subMenuList
        menus?.forEach {
            if (it.menuInfo?.menuType == 11 && CollectionUtils.isNotEmpty(it.productList)) {
                return true
            }
        }
        return false
    }

    /**
     * 选中第一、二个菜单时将已购买商品插入列表最前面
     */
    private fun insertBoughtMenuProduct(focusable: Boolean = true): Boolean {
        if (!hasBoughtMenu()) {
            return false
        }
        val selIndex = menuAdapter.data.indexOfFirst { item -> item.isSel }
        if (!checkNeedInsertBought4SecondaryMenu(selIndex)) {
            return false
        }
        if (selIndex == 0 || selIndex == 1) {
            val products = productAdapter?.data
            if (products != null) {
                // 不重复添加
                if (products.filterIsInstance<StoreBoughtProductModel>().isNotEmpty()) {
                    return false
                }
                val boughtProducts =
                    productHelper.getMenuProductModels(viewParams.storeId, curSelStallIndex, curSelMenuInfo, menuInfoBean)
                if (CollectionUtils.isNotEmpty(boughtProducts)) {
                    productAdapter?.addData(0, boughtProducts)
                }
                if (focusable) {
                    val firstBeanPos = productAdapter?.data?.indexOfFirst {
                        it is StoreProductShowModel && it.menuType == menuAdapter.data[selIndex].menuType
                    } ?: -1
                    if (firstBeanPos > 0) {
                        // 聚焦到当前菜单
                        productHelper.scrollToPosition(getBinding().rvStoreProductContent, firstBeanPos)
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Only the second menu with sub menus is restricted. There, the first adapter item must be a
     * product of its first sub menu. For example, sub menus [50, 60] with a first item in menu 60
     * gives false. All other cases give true.
     */
    private fun checkNeedInsertBought4SecondaryMenu(selIndex: Int): Boolean {
        if (selIndex == 1 && CollectionUtils.isNotEmpty(menuAdapter.data[1].subMenuList)) {
            val secondaryId = menuAdapter.data[1].subMenuList?.get(0)?.menuInfo?.menuId
            val first = productAdapter?.data?.get(0) as? StoreProductShowModel?
            val firstMenuId = first?.productBean?.menuId
            if (firstMenuId == null || firstMenuId != secondaryId) {
                return false
            }
        }
        return true
    }

    /**
     * 跳转到已购买菜单
     */
    private fun doClick4BoughtMenu(menuShowModel: StoreMenuShowModel) {
        // Builds the models from menuInfoBean without a request. The selected stall must have at
        // least one sub menu.
        if (menuShowModel.menuType == 11) {
            val menuInfo = menuInfoBean ?: return
            val subMenuBeans = menuInfo.menuList?.get(productHelper.getSelectedMenuPosition(stallAdapter))
            if (subMenuBeans != null && subMenuBeans.subMenuList?.getOrNull(0) != null) {
                viewModel.addProductShow(
                    menuShowModel,
                    productHelper.getMenuProductModels(viewParams.storeId, curSelStallIndex, menuShowModel, menuInfo)
                )
            }
        }
    }

    /**
     * Products already loaded for this sub menu are scrolled to. If none are loaded, page 1 is
     * requested with isClickMenu set. The header collapse on the detail fragment happens in both
     * cases.
     */
    private fun doClickSecondMenuClick(secondMenu: SubMenuContainerBean, position: Int) {
        // 选择后箭头复原处理
        transitionSecondMenu2Start()
        // 查找已有二级商品
        val index = productAdapter?.data?.filterIsInstance<StoreProductShowModel>()
            ?.indexOfFirst { it.productBean?.menuId == secondMenu.menuInfo?.menuId } ?: -1
        if (index >= 0) {
            // 定位至二级菜单index位置
            productHelper.scrollToItemWithOffset(getBinding().rvStoreProductContent, index)
        } else {
            val requestParamsModel =
                RequestProductParamsModel(curSelMenuInfo, secondMenu.menuInfo.menuId, 1)
            requestParamsModel.isClickMenu = true
            viewModel.requestProductParamsModel(requestParamsModel)
        }
        detailFragment?.collectHeader2Jump()
        if (position >= 0) {
            // 延迟选中后处理二级菜单样式
            TaskScheduler.instance().postDelayed(50L, {
                if (!isViewVisible()) {
                    return@postDelayed
                }
                notifySecondMenuSelectedStatus(secondMenu.menuInfo.menuId)
                getBinding().rvStoreProductContent.invalidateItemDecorations()
            })
        }
    }

    /**
     * 展示首个菜单
     */
    private fun showProductListView(menuContainerBeans: MenuContainerBean) {
        // The skeleton goes up first and is hidden by showProductData when results arrive.
        // Products cached for the first sub menu are shown at once, with type 11 built by the
        // bought-product helper. If the first sub menu has no products, a request is made instead.
        showSkeleton()
        if (CollectionUtils.isNotEmpty(menuContainerBeans.subMenuList)) {
            val subMenuBeans = menuContainerBeans.subMenuList[0]
            val menuModel = menuAdapter.data[0]
            val products: List<BaseStoreProductModel>
            if (CollectionUtils.isNotEmpty(subMenuBeans.productList)) {
                if (subMenuBeans.menuInfo.menuType == 11) {
                    products = productHelper.getMenuProductModels(viewParams.storeId, curSelStallIndex, menuModel, menuInfoBean)
                } else {
                    products = productHelper.createShowProductModels(viewParams.storeId, menuModel, subMenuBeans.productList)
                }
                // 首个菜单已有商品时直接展示
                viewModel.addProductShow(menuModel, products)
            } else {
                // 未查询到首个menu下的商品时直接请求获取
                requestMenuData(menuModel)
            }
        }
    }

    /**
     * 请求菜单商品，有二级菜单时请求第一个二级菜单
     */
    private fun requestMenuData(menuShowModel: StoreMenuShowModel, clickMenu: Boolean = true) {
        // The request targets the first sub menu's id when it is positive, and the menu's own id
        // otherwise. For example, a menu 5 with sub menus [9, 12] requests menu 9, page 1.
        var menuId = 0
        if (CollectionUtils.isNotEmpty(menuShowModel.subMenuList)) {
            menuId = menuShowModel.subMenuList?.get(0)?.menuInfo?.menuId ?: 0
        }
        showSkeleton()
        val requestParamsModel =
            RequestProductParamsModel(menuShowModel, if (menuId <= 0) menuShowModel.menuId else menuId, 1)
        requestParamsModel.isClickMenu = clickMenu
        viewModel.requestProductParamsModel(requestParamsModel)
    }

    /**
     * 显示骨架屏
     */
    private fun showSkeleton() {
        // Returns at once if the skeleton is already shown. Every item decoration, including the
        // sticky headers, is removed before the skeleton is built over the adapter.
        if (skeletonScreen != null) {
            return
        }
        while (getBinding().rvStoreProductContent.itemDecorationCount > 0) {
            getBinding().rvStoreProductContent.removeItemDecorationAt(0)
        }
        skeletonScreen = AppStartupHelper.createListDividerBuilder(
            getBinding().rvStoreProductContent, productAdapter, LayoutIds.item_layout_store_detail_middle_skeleton
        )
    }

    /**
     * Remembers the first product's id, prepends the new items and redraws everything. It then
     * inserts bought items without scrolling and scrolls back to the remembered product. For
     * example, if eight products were prepended and the remembered one was first, it is now at
     * filtered index 8, and the scroll target is 8 plus the header count.
     */
    private fun showPreSecondMenuView(showModel: StoreProductShowContainerModel) {
        // 刷新之后收起刷新样式
        getBinding().srlStoreProductContent.finishRefresh()
        val productId: Long = (productAdapter?.data?.getOrNull(0) as? StoreProductShowModel)?.productBean?.productId ?: 0
        productAdapter?.data?.addAll(0, showModel.showModelList)
        productAdapter?.notifyDataSetChanged()
        insertBoughtMenuProduct(false)
        // 刷新结束后定位位置
        if (productId > 0) {
            val jumpIndex2 = productAdapter?.data?.filterIsInstance<StoreProductShowModel>()
                ?.indexOfFirst { it.productBean?.productId == productId } ?: -1
            if (jumpIndex2 >= 0) {
                if (jumpIndex2 < (CollectionUtils.size(productAdapter?.data) - 1)) {
                    productHelper.scrollToItemWithOffset(getBinding().rvStoreProductContent, (jumpIndex2 + (productAdapter?.headerLayoutCount ?: 0)))
                }
            }
        }
    }

    override val contentCardView: CardView get() = getBinding().cvContent

    override val storeProductMenuView: RecyclerView get() = getBinding().rvStoreProductMenu

    override val storeProductStallView: ScrollConfilictRecyclerView get() = getBinding().rvStoreProductStall

    /**
     * Uses the host activity's emitter when the activity is a BaseView, and the base class emitter
     * otherwise.
     */
    override fun getAnaly(): PageEventEmitter {
        return (activity as? BaseView<*>)?.getAnaly() ?: super.getAnaly()
    }

    override fun getViewCode(): Int = 20075

    override fun getViewModelClass(): Class<StorePagingProductViewModel> = StorePagingProductViewModel::class.java

    /**
     * Skipped while the skeleton is shown. Otherwise it collapses the grid, resets the arrow on
     * the header at position 0 to the expand icon, and redraws the decorations.
     */
    private fun transitionSecondMenu2Start() {
        if (skeletonScreen != null) {
            return
        }
        getBinding().mlCategoryGoods.transitionToStart()
        val headerView = stickyHeadersDecor?.getHeaderView(getBinding().rvStoreProductContent, 0)
        headerView?.findViewById<ImageView>(ViewIds.iv_expend_collapse_category)?.setImageResource(DrawableIds.ic_market_expend_arrow)
        getBinding().rvStoreProductContent.invalidateItemDecorations()
    }

    /**
     * After 100 ms, it selects the menu. If the jump id matches a sub menu at an index above 0, it
     * also runs the second-menu click for that sub menu. A match at index 0 gets no second-menu
     * click. The jump id is cleared at the end, so this runs once.
     */
    private fun doScroll2ProductByMenuIndex(menuContainerIndex: Int) {
        TaskScheduler.instance().postDelayed(100L, {
            if (!isActive) {
                return@postDelayed
            }
            processMenuClick(menuContainerIndex)
            if (CollectionUtils.isNotEmpty(curSelMenuInfo?.subMenuList)) {
                val subMenuIndex = curSelMenuInfo?.subMenuList?.indexOfFirst { it.menuInfo?.menuId == viewParams.jumpMenuId4ClickProduct } ?: -1
                if (subMenuIndex > 0) {
                    // 定位到二级菜单
                    curSelMenuInfo?.subMenuList?.get(subMenuIndex)?.let { doClickSecondMenuClick(it, subMenuIndex) }
                }
            }
            viewParams.jumpMenuId4ClickProduct = 0
        })
    }

    /**
     * Type-2 menus are dropped before indexing, so the result counts only the remaining menus. A
     * menu matches by its own id or by any of its sub menus. For example, [A type 2, B id 5 with
     * subs 8 and 9, C] and jump id 9 gives 0.
     */
    private fun findMenuIndex4List(menuContainerBean: MenuContainerBean): Int {
        val menuList = menuContainerBean.subMenuList.filter { bean -> bean.menuInfo?.menuType != 2 }
        val lastJumpMenuId = viewParams.jumpMenuId4ClickProduct
        menuList.forEachIndexed { index, bean ->
            val subIndex = bean.subMenuList?.indexOfFirst { it.menuInfo?.menuId == lastJumpMenuId } ?: -1
            if (subIndex >= 0 || bean.menuInfo.menuId == lastJumpMenuId) {
                return index
            }
        }
        return -1
    }

    /**
     * One flag drives four things: the refresh switch, the stored jump flag, the app bar collapse
     * (which gets the inverse) and the parent container's intercept status.
     */
    private fun resetRefreshAndHeaderScroll(canScrollJump: Boolean) {
        getBinding().srlStoreProductContent.setEnableRefresh(canScrollJump)
        isCanJumpPreMenu4Scroll = canScrollJump
        detailFragment?.resetAppbarScrollCollapseStatus(!canScrollJump)
        val containerFragment =
            parentFragment as? StoreProductContainerFragment
        containerFragment?.changedContentInterceptStatus(canScrollJump)
    }

    override fun getScreenName(): String = "店铺首页"
}
