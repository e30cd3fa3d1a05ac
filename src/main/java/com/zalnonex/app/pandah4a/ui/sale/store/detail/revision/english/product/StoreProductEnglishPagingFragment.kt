/*
 * Shows one store's products as a paged list. Older submenus are loaded by pull-to-refresh or by
 * scrolling near the top, later pages by auto load-more, and a tab click or a product jump moves
 * the list to a chosen menu. Entry points such as showProductView, jump2AssignPos4Click, the
 * refresh listener and the scroll listener either build rows from local menu data or ask the view
 * model for a page. Results arrive on containerLiveData, and showProductData prepends, appends or
 * replaces adapter rows from them. The selected menu lives in detailFragment, the pending jump
 * target in viewParams.jumpMenuId4ClickProduct, and the local flag isCanJumpPreMenu4Scroll. All of
 * these decide whether pulling down refreshes or switches to the previous tab.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ViewIds
import scheduler.TaskScheduler
import com.zalnonex.app.pandah4a.databinding.LayoutStoreProductFooterViewBinding
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.StoreProductContainerFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.paging.entity.RequestProductParamsModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtInfoModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.EnglishStoreMenuBuilder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnFirstMenuModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnSecondMenuModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnStoreProductShowContainerModel
import com.zalnonex.app.pandah4a.widget.recycleview.AutoLoadMoreRecyclerView
import com.zalnonex.app.pandah4a.widget.refresh.StorePagingRefreshHeader
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import addrecommend.StoreProductFooterHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as RefreshListener
import com.ethanhua.skeleton.SkeletonScreen

@Route(path = StoreProductEnglishPagingFragment.PATH)
class StoreProductEnglishPagingFragment : BaseStoreProductEnglishFragment<StoreProductEnglishPagingViewModel>() {

    /**
     * While this is non-null, processRequestError ignores every request failure.
     */
    private var skeletonScreen: SkeletonScreen? = null


    companion object {
        const val PATH = "/app/ui/sale/store/detail/revision/english/product/StoreProductEnglishPagingFragment"
    }


    /**
     * This one builder instance is shared with the view model in initVariable and returned by
     * getProductHelper, so rows, footers and menu lookups all go through the same object.
     */
    private val pagingProductHelper by lazy {
        EnglishStoreMenuBuilder()
    }

    /**
     * Set only by resetRefreshAndHeaderScroll. While it is true, resetScrollJumpMenuStatus enables
     * pull-to-refresh only when the list sits at its very top.
     */
    private var isCanJumpPreMenu4Scroll = false

    override fun getProductHelper(): StoreProductFooterHelper {
        return pagingProductHelper
    }

    /**
     * The helpers and menu list must be on the view model before bindData starts observing.
     * viewModel.menuList is the detail fragment's first-level menu list, which
     * processInsertSpecialMenuProduct searches by menu id.
     */
    override fun initVariable(argsBundle: Bundle) {
        super.initVariable(argsBundle)

        viewModel.addRecommendHelper = addRecommendHelper
        viewModel.pagingProductHelper = pagingProductHelper
        viewModel.menuList = detailFragment.menuShowModelList

    }

    override fun bindData(argsBundle: Bundle) {
        super.bindData(argsBundle)

        viewModel.containerLiveData.observe(this, ::showProductData)
        viewModel.showStateLiveData.observe(this, ::processRequestError)
    }

    override fun getViewCode(): Int {
        return 20080
    }


    override fun getViewModelClass(): Class<StoreProductEnglishPagingViewModel>? {
        return StoreProductEnglishPagingViewModel::class.java
    }

    override fun createContentView(): View? {
        return getBinding().root
    }

    override fun getStoreProductStallView(): RecyclerView {
        return getBinding().rvStall
    }


    override fun initAdapter(argsBundle: Bundle) {
        super.initAdapter(argsBundle)
        getBinding().rvStoreProductContent.adapter = productAdapter
    }

    override fun initListener(argsBundle: Bundle) {
        super.initListener(argsBundle)

        getBinding().rvStoreProductContent.setOnLoadMoreListener(
            onAutoLoadMoreListener
        )

        getBinding().rvStoreProductContent.addOnScrollListener(
            onProductScrollListener
        )

        getBinding().srlStoreProductContent.setOnRefreshListener(
            onRefreshListener
        )

    }

    /**
     * A tap on the bottom loading footer retries only after a failed load-more. The footer is then
     * switched back to its non-failed state while the next page loads.
     */
    override fun onViewClick(view: View?) {
        super.onViewClick(view)

        when (view?.id) {
            ViewIds.cl_bottom_loading -> {
                if (getBinding().rvStoreProductContent.isLoadFailed()) {
                    getBinding().rvStoreProductContent.triggerLoadMore()
                    pagingProductHelper.resetFooterLoadedStatus(productAdapter, false)
                }
            }
        }

    }


    /**
     * Runs only while a jump target id is pending. It first looks for the target among the menus
     * of stall 0. If it is not there, it finds the stall holding that submenu id, selects that
     * stall after 100 ms, and resolves the menu index inside the selected stall.
     */
    override fun scroll2ProductByAssignId() {
        if (viewParams.jumpMenuId4ClickProduct > 0) {
            val menuList = menuInfoBean?.menuList ?: return

            if (CollectionUtils.isEmpty(menuList)) {
                return
            }

            val menuIndex = findMenuIndex4List(menuList[0])

            if (menuIndex >= 0) {
                doScroll2ProductByMenuIndex(menuIndex)
                return
            }

            val stallIndex = pagingProductHelper.indexOfMenuBySubMenuId(
                viewParams.jumpMenuId4ClickProduct, menuInfoBean?.menuList
            )

            if (stallIndex >= 0) {
                TaskScheduler.getInstance().postDelayed(100) {
                    detailFragment.stallHelper.selectStall(stallIndex)

                    val menuIndex = findMenuIndex4List(menuList[stallIndex])

                    if (menuIndex < 0) {
                        return@postDelayed
                    }

                    doScroll2ProductByMenuIndex(menuIndex)
                }
            }

        }

    }


    /**
     * The JSON round-trip gives a separate copy, so removing type-2 submenus does not touch the
     * caller's bean. Type-2 entries come back only as label rows in
     * processInsertSpecialMenuProduct. If the first submenu already carries products, rows are
     * built locally; otherwise page 1 is requested. An empty subMenuList does nothing.
     */
    override fun showProductView(menuBean: MenuContainerBean) {
        val bean = JsonUtils.fromJson(
            JsonUtils.toJson(menuBean), MenuContainerBean::class.java
        )

        if (bean == null) {
            return
        }

        bean.subMenuList?.removeIf {
            it.menuInfo.menuType == 2
        }

        viewModel.menuContainer = bean
        viewModel.stallIndex = getCurSelStallIndex()

        if (CollectionUtils.isNotEmpty(bean.subMenuList)) {
            val subMenuBean = bean.subMenuList[0]
            val curMenuModel = detailFragment.curSelMenuModel

            if (CollectionUtils.isNotEmpty(subMenuBean.productList)) {
                pagingProductHelper.buildMenuList(
                    viewParams.storeId, subMenuBean, curMenuModel
                )
                    .also {
                        viewModel.loadMenuContainer(curMenuModel, it)
                    }
                return
            }

            requestMenuData(curMenuModel)

        }

    }

    /**
     * isPreShow prepends older rows, isAddShow appends the next page, and any other container
     * replaces the list and scrolls to the top. In the non-prepend cases, hasMore is true unless
     * the view model reports this container as the last. The refresh and appbar state are
     * recomputed in every case.
     */
    private fun showProductData(it: EnStoreProductShowContainerModel) {
        if (it.isPreShow) {
            showPreSecondMenuView(it)
        } else {
            if (it.isAddShow) {
                productAdapter.addData(it.showModelList)
            } else {
                pagingProductHelper.scrollToItemWithOffset(
                    getBinding().rvStoreProductContent, 0
                )

                productAdapter.setList(it.showModelList)

                // first() throws on an empty list, so a replacing container must carry at least
                // one row.
                processInsertSpecialMenuProduct(it.showModelList.first())
            }

            processView4RequestOver(!viewModel.isLastContainer(it), false)
        }

        setScrollStatus()
    }

    // Index among the non-type-2 first-level menus that holds the jump target menu id, or -1
    private fun findMenuIndex4List(bean: MenuContainerBean): Int {
        // Example: submenus [L(type 2), B, C] where C or one of C's children has the target id. B
        // gets index 0 and C index 1, so 1 is returned. These indexes match lists from which
        // type-2 entries were removed, as in showProductView.
        bean.subMenuList
            .filter { it.menuInfo.menuType != 2 }
            .forEachIndexed { index, it ->
                if ((it.subMenuList?.indexOfFirst { subIt -> subIt.menuInfo.menuId == viewParams.jumpMenuId4ClickProduct } ?: -1) >= 0 ||
                    it.menuInfo.menuId == viewParams.jumpMenuId4ClickProduct
                ) {
                    return index
                }

            }

        return -1
    }

    /**
     * After 100 ms this selects the first-level tab, then clicks the matching second-level menu.
     * Every path past the isActive check clears the jump id, so the jump runs once. If the
     * fragment is inactive, the id stays pending.
     */
    private fun doScroll2ProductByMenuIndex(menuIndex: Int) {
        TaskScheduler.getInstance().postDelayed(100) {
            if (!isActive()) {
                return@postDelayed
            }

            detailFragment.processMenuTabItemClick(menuIndex)

            if (CollectionUtils.isNotEmpty(detailFragment.curSelMenuModel.subMenuList)) {

                val secondIndex = detailFragment.curSelMenuModel.subMenuList?.indexOfFirst {
                    it.menuInfo.menuId == viewParams.jumpMenuId4ClickProduct
                } ?: -1

                // -1 (not found) and 0 (the first submenu) both skip the second-level click,
                // leaving only the first-level tab selection.
                if (secondIndex <= 0) {
                    viewParams.jumpMenuId4ClickProduct = 0
                    return@postDelayed
                }

                doClickSecondMenuClick(detailFragment.curSelMenuModel.subMenuList!![secondIndex], secondIndex)

            }

            viewParams.jumpMenuId4ClickProduct = 0

        }

    }


    /**
     * menuPair.first is the menu id and menuPair.second the menu type. A match in the current
     * stall is built locally when it has products, otherwise the menu's first submenu is
     * requested. Without a match, an already loaded second-menu header row is scrolled into view,
     * or page 1 of that menu is requested.
     */
    override fun jump2AssignPos4Click(menuPair: Pair<Int, Int>) {
        if (!isActive()) {
            return
        }

        // Stopping any running fling first keeps it from moving the list again after the jump.
        pagingProductHelper.stopRecyclerScroll(getBinding().rvStoreProductContent)
        val menuId = menuPair.first

        val secondMenuContainerBean =
            menuInfoBean?.menuList?.get(getCurSelStallIndex())?.subMenuList?.firstOrNull {
                it.menuInfo.menuType == menuPair.second
                        && it.menuInfo.menuId == menuId
            }

        val curMenuModel = detailFragment.curSelMenuModel

        if (secondMenuContainerBean != null) {

            if (CollectionUtils.isNotEmpty(
                    secondMenuContainerBean.productList
                )
            ) {
                val menuList = pagingProductHelper.buildMenuList(
                    viewParams.storeId, secondMenuContainerBean, curMenuModel
                )

                viewModel.loadMenuContainer(
                    curMenuModel, menuList
                )
            } else {
                requestMenuData(curMenuModel)
            }

        } else {

            val productShowModel =
                productAdapter.data.indexOfFirst { it is EnSecondMenuModel && it.menuInfo.menuId == menuId }

            if (productShowModel >= 0) {
                val rvContent = getBinding()
                .rvStoreProductContent
                val layoutManager: LinearLayoutManager? =
                    rvContent.layoutManager as? LinearLayoutManager

                // The 40 dp offset is the same height processView4RequestOver reserves above the
                // list when submenus exist.
                layoutManager?.scrollToPositionWithOffset(
                    productShowModel,
                    DensityUtils.dp2px(40f)
                )
            } else {
                val helper = RequestProductParamsModel(curMenuModel, menuId, 1)
                helper.isClickMenu = true
                viewModel.requestProducts(helper)
            }

        }

    }

    private fun getCurSelStallIndex(): Int {
        return detailFragment.stallHelper.getSelectedIndex()
    }

    /**
     * Example: submenus [15, 16] give a request for id 15. With no submenus and menuId 7, it
     * requests 7. Page 1 is always requested.
     */
    private fun requestMenuData(curMenuModel: StoreMenuShowModel?, clickMen: Boolean = true) {
        val subMenuId = if (CollectionUtils.isNotEmpty(
                curMenuModel?.subMenuList
            )
        ) curMenuModel?.subMenuList?.get(0)?.menuInfo?.menuId ?: 0 else 0

        val helper = RequestProductParamsModel(curMenuModel, if (subMenuId <= 0) curMenuModel?.menuId ?: 0 else subMenuId, 1)
        helper.isClickMenu = clickMen
        viewModel.requestProducts(helper)
    }


    /**
     * The bean must be non-null, since its id is read with !!. This scrolls to the first loaded
     * product of that submenu or else requests its page 1. Fifty ms later it highlights the
     * submenu tab, but only if the view is still visible.
     */
    private fun doClickSecondMenuClick(secondMenuContainerBean: SubMenuContainerBean?, menuIndex: Int) {
        val menuId = secondMenuContainerBean!!.menuInfo.menuId

        val secondPos =
            productAdapter.data.indexOfFirst { it is StoreProductShowModel && it.productBean.menuId == menuId }


        if (secondPos >= 0) {
            pagingProductHelper.scrollToItemWithOffset(
                getBinding().rvStoreProductContent, secondPos
            )
        } else {
            val helper = RequestProductParamsModel(
                detailFragment.curSelMenuModel, menuId, 1
            )
            helper.isClickMenu = true
            viewModel.requestProducts(helper)
        }

        detailFragment.collectHeader2Jump()

        if (menuIndex >= 0) {
            TaskScheduler.getInstance().postDelayed(50) {
                if (!isViewVisible()) {
                    return@postDelayed
                }

                detailFragment.notifySubMenuTabView(menuIndex)
            }
        }

    }

    /**
     * Type 1 ends a running refresh. Type 2 marks load-more as failed and shows the failed footer,
     * which is what makes the retry tap in onViewClick work. Other values are ignored.
     */
    private fun processRequestError(requestPageType: Int) {
        if (skeletonScreen != null) {
            return
        }

        when {
            requestPageType == 1 -> {
                getBinding().srlStoreProductContent.finishRefresh()
            }
            requestPageType == 2 -> {
                getBinding().rvStoreProductContent
                    .failLoadMore()
                pagingProductHelper.resetFooterLoadedStatus(productAdapter, true)
            }
        }

    }

    /**
     * A new refresh header is set on every call. It gets 40 dp of top padding when the current
     * menu has submenus, matching the space reserved for the submenu bar.
     */
    private fun processView4RequestOver(hasMore: Boolean = true, isLoadFailed: Boolean = false) {
        getBinding().rvStoreProductContent.finishLoadMore(hasMore)

        addFooterViews(hasMore, isLoadFailed)

        val headerOffset =
            if (CollectionUtils.isNotEmpty(detailFragment.curSelMenuModel.subMenuList)) DensityUtils.dp2px(40f) else 0
        val refreshHeader = StorePagingRefreshHeader(activityCtx)
        refreshHeader.setTopPadding(headerOffset)
        getBinding().srlStoreProductContent.setRefreshHeader(refreshHeader)
    }

    /**
     * Two footers are added only once: the helper's loading footer and a static footer view. Later
     * calls reuse them by resetting the loading footer's state. With no footer at all,
     * removeAllFooterView has nothing to remove and both footers are added.
     */
    private fun addFooterViews(hasMore: Boolean = true, isLoadFailed: Boolean = false) {
        // Footer views without the bottom loading layout are stale and get rebuilt
        if (productAdapter.footerLayout?.findViewById<ConstraintLayout>(ViewIds.cl_bottom_loading) == null) {
            productAdapter.removeAllFooterView()
        }

        if (productAdapter.hasFooterLayout()) {
            pagingProductHelper.resetFooterLoadedStatus(productAdapter, isLoadFailed, hasMore)
            return
        }

        productAdapter.addFooterView(pagingProductHelper.createFooterView(this, hasMore))
        productAdapter.addFooterView(
            LayoutStoreProductFooterViewBinding.inflate(LayoutInflater.from(activityCtx)).root
        )
    }


    /**
     * The last posted container serves as the paging cursor. If nothing has been posted yet,
     * load-more does nothing.
     */
    private val onAutoLoadMoreListener = object : AutoLoadMoreRecyclerView.OnLoadMoreListener {
        override fun onLoadMore() {
            if (!isActive()) {
                return
            }

            val containerModel = viewModel.containerLiveData.value ?: return

            viewModel.loadNextPage(
                containerModel
            )
        }

    }

    /**
     * When submenus exist and the first loaded product is not from the first submenu, pulling down
     * requests page 1 of the menu returned by getPreviousMenuId, with isPreLoad set. A result of 0
     * or less just ends the refresh. Otherwise the refresh ends and, 300 ms later, the previous
     * first-level tab is selected unless tab 0 is already selected.
     */
    private val onRefreshListener = RefreshListener {
        if (CollectionUtils.isNotEmpty(
                detailFragment.curSelMenuModel.subMenuList
            )
        ) {

            val menuId = productAdapter.data.filterIsInstance<StoreProductShowModel>().firstOrNull()?.productBean?.menuId ?: 0
            val secondMenuId = detailFragment.curSelMenuModel.subMenuList?.get(0)?.menuInfo?.menuId

            if (menuId != secondMenuId) {
                val menuPos =
                    pagingProductHelper.getPreviousMenuId(menuId, detailFragment.curSelMenuModel)
                if (menuPos > 0) {
                    val helper = RequestProductParamsModel(
                        detailFragment.curSelMenuModel, menuPos, 1
                    )
                    helper.isPreLoad = true
                    viewModel.requestProducts(helper)
                } else {
                    getBinding().srlStoreProductContent.finishRefresh()
                }

                return@RefreshListener
            }

        }

        getBinding().srlStoreProductContent.finishRefresh()


        changedMenu4ScrollLoadOrRefresh {
            val curMenuIndex = detailFragment.curSelMenuIndex

            if (curMenuIndex <= 0) {
                return@changedMenu4ScrollLoadOrRefresh
            }

            detailFragment.processMenuTabItemClick(curMenuIndex - 1)
        }
    }

    /**
     * The 300 ms delay runs the action only if the fragment is still active when it fires.
     */
    private fun changedMenu4ScrollLoadOrRefresh(runnable: Runnable) {
        TaskScheduler.getInstance().postDelayed(300) {
            if (isActive()) {
                runnable.run()
            }
        }
    }

    /**
     * Every scroll event syncs the menu tabs and may preload an earlier submenu, then recomputes
     * whether pull-to-refresh is enabled.
     */
    private val onProductScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!isActive()) {
                return
            }

            (this@StoreProductEnglishPagingFragment.getBinding().rvStoreProductContent.layoutManager as? LinearLayoutManager)?.run {
                val firstVisiblePos = findFirstVisibleItemPosition()

                if (firstVisiblePos < 0) {
                    return
                }

                processViews4Scroll(firstVisiblePos, dy)
                preLoadPreviousMenu4Scroll(
                    firstVisiblePos, dy
                )
            }

            resetScrollJumpMenuStatus()
        }

    }

    /**
     * Proceeds only when moving up or not moving (dy <= 0), with the first visible position at
     * most 5, and only when submenus exist. Example: position 3 with dy -12 continues, position 6
     * returns. Ids already in viewModel.unNotifyMenuIds are not requested again, and
     * isUnNotifyLiveData marks the request.
     */
    private fun preLoadPreviousMenu4Scroll(firstVisiblePos: Int, dy: Int) {
        if (firstVisiblePos > 5
            || !CollectionUtils.isNotEmpty(detailFragment.curSelMenuModel.subMenuList)
            || dy > 0
        ) {
            return
        }

        val firstShowModel = productAdapter.data.firstOrNull { it is StoreProductShowModel } ?: return

        val previousMenuId = pagingProductHelper.getPreviousMenuId(
            (firstShowModel as StoreProductShowModel).productBean.menuId, detailFragment.curSelMenuModel
        )

        if (!viewModel.unNotifyMenuIds.contains(previousMenuId) && previousMenuId > 0) {
            val helper = RequestProductParamsModel(detailFragment.curSelMenuModel, previousMenuId, 1)
            helper.isUnNotifyLiveData = true
            viewModel.requestProducts(helper)
        }
    }

    /**
     * canScrollVertically(-1) is false only at the top of the list, so refresh is enabled just
     * when jumping back is allowed and the list cannot scroll further up.
     */
    private fun resetScrollJumpMenuStatus() {
        val canScrollUp =
            if (isCanJumpPreMenu4Scroll) !getBinding()
            .rvStoreProductContent.canScrollVertically(
                -1
            ) else false
        getBinding().srlStoreProductContent.setEnableRefresh(
            canScrollUp
        )
    }


    /**
     * A dy of 0 is skipped, as is a first visible position beyond the data rows, such as a footer.
     */
    private fun processViews4Scroll(
        firstVisiblePos: Int,
        dy: Int
    ) {
        if (CollectionUtils.getSize(productAdapter.data) <= firstVisiblePos
            || dy == 0
        ) {
            return
        }

        processMenuSync4Scroll(firstVisiblePos)

        setScrollStatus()
    }

    /**
     * On tab 0 with submenus, jumping back is allowed only while earlier submenus are still
     * unloaded. The first product that is not of menuType 11 decides this. Example: it comes from
     * submenu 22 while the first submenu is 20, so the result is true. Tab 0 without submenus
     * gives false, and any other tab gives true.
     */
    private fun setScrollStatus() {
        if (detailFragment.curSelMenuIndex == 0) {

            if (CollectionUtils.isNotEmpty(detailFragment.curSelMenuModel.subMenuList)) {

                val menuId = productAdapter.data.filterIsInstance<StoreProductShowModel>().firstOrNull { it.menuType != 11 }?.productBean?.menuId ?: 0
                val secondMenuId = detailFragment.curSelMenuModel.subMenuList?.firstOrNull()?.menuInfo?.menuId ?: 0

                resetRefreshAndHeaderScroll(menuId != secondMenuId)

            } else {
                resetRefreshAndHeaderScroll(false)
            }

        } else {
            resetRefreshAndHeaderScroll(true)
        }
    }

    /**
     * The appbar collapse state and the parent container's intercept state are both driven by the
     * same flag. The appbar gets the inverse value.
     */
    private fun resetRefreshAndHeaderScroll(canJumpPreMenu: Boolean) {
        getBinding().srlStoreProductContent.setEnableRefresh(canJumpPreMenu)

        isCanJumpPreMenu4Scroll = canJumpPreMenu
        detailFragment.resetAppbarScrollCollapseStatus(!canJumpPreMenu)

        val containerFragment = parentFragment

        if (containerFragment is StoreProductContainerFragment) {
            containerFragment.changedContentInterceptStatus(canJumpPreMenu)
        }

    }


    /**
     * The first product id is captured before older rows are prepended. Its new position is looked
     * up only after processInsertSpecialMenuProduct, so the index also counts the inserted label
     * rows. Example: 4 rows are prepended and the old first product was at index 0, so the list
     * scrolls to 4 plus headerLayoutCount. The tab of the last prepended submenu is then
     * highlighted.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showPreSecondMenuView(it: EnStoreProductShowContainerModel) {
        getBinding().srlStoreProductContent.finishRefresh()

        val lastProductId = productAdapter.data.firstOrNull {
            it is StoreProductShowModel
        }?.takeIf { it is StoreProductShowModel }?.run {
            this as StoreProductShowModel
            this.productBean?.productId
        } ?: 0L

        productAdapter.data.addAll(0, it.showModelList)
        productAdapter.notifyDataSetChanged()

        processInsertSpecialMenuProduct(it.showModelList.first())

        if (lastProductId <= 0) {
            return
        }

        val firstPos = productAdapter.data.indexOfFirst {
            it is StoreProductShowModel && it.productBean.productId == lastProductId
        }

        if (firstPos >= 0 && firstPos < CollectionUtils.getSize(productAdapter.data) - 1) {
            pagingProductHelper.scrollToItemWithOffset(
                getBinding().rvStoreProductContent, firstPos + productAdapter.headerLayoutCount
            )
        }

        val showModel = it.showModelList.lastOrNull { showModel -> showModel is StoreProductShowModel }

        val menuId = if (showModel == null) 0 else (showModel as StoreProductShowModel).productBean?.menuId ?: 0

        val menuIndex =
            detailFragment.curSelMenuModel.subMenuList?.indexOfFirst { subIt -> subIt.menuInfo.menuId == menuId } ?: return

        if (menuIndex < 0) {
            return
        }

        detailFragment.notifySubMenuTabView(menuIndex)
    }


    /**
     * Reads the stall's submenus from menuInfoBean rather than the copy filtered in
     * showProductView, so the type-2 label bean can still be found. When the first row is menu 1's
     * header, that stall's first submenu rows are built and placed behind the label. Menu 0's
     * header or a bought-info row gets only the label. Nothing is inserted when the result is
     * empty.
     */
    private fun processInsertSpecialMenuProduct(showModel: Any?) {

        val subMenuList = menuInfoBean?.menuList?.get(getCurSelStallIndex())?.subMenuList

        val labelBean =
            subMenuList?.firstOrNull { subIt -> subIt.menuInfo.menuType == 2 }

        val result = ArrayList<Any>()

        if (showModel is EnFirstMenuModel) {

            val firstMenuIndex = viewModel.menuList?.indexOfFirst { it.menuId == showModel.menuInfo.menuId }

            if (firstMenuIndex == 1) {
                subMenuList?.get(0)?.apply {
                    val tempList = pagingProductHelper.buildMenuList(viewParams.storeId, this, StoreMenuShowModel(this.menuInfo))
                    if (CollectionUtils.isNotEmpty(tempList)) {
                        result.addAll(tempList)
                    }
                }

                if (CollectionUtils.isNotEmpty(result) && labelBean != null) {
                    result.add(0, labelBean)
                }
            }

            if (firstMenuIndex == 0 && labelBean != null) {
                result.add(0, labelBean)
            }

        }

        if (showModel is StoreBoughtInfoModel && labelBean != null) {
            result.add(0, labelBean)
        }

        if (CollectionUtils.isNotEmpty(result)) {
            productAdapter.addData(0, result)
        }

    }

}
