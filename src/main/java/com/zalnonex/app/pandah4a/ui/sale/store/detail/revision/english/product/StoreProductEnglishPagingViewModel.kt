/*
 * Feeds a store's product list to its fragment one page at a time, walking through top-level menus
 * and their sub menus in menuList order. requestProducts makes each call the pending request and
 * serves it from StoreDetailCache when a stored page matches the page number and menu under the
 * current cart-manager count. Otherwise it calls ShopApi, caches the loaded page and shows it only
 * if it still matches the pending request. showContainer either publishes a page straight to
 * containerLiveData or queues it, and the queue keeps calling loadNextPage until the merged pages
 * hold more than 10 entries or reach the end of the last menu. Add-on recommendations are rebuilt
 * into each list just before publishing, failures of the pending visible request go to
 * showStateLiveData, and both lateinit helpers must be assigned before pages are loaded or
 * published.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreProductContainerDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreProductRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.paging.entity.RequestProductParamsModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreAddRecommendShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.EnglishStoreMenuBuilder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnStoreProductShowContainerModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import addrecommend.AddRecommendManager
import app.shortcut.CylaRaCache
import app.cart.actions.CartDisplayHelper
import shop.api.ShopApi
import storecache.StoreDetailCache

/**
 * Viewmodel Of Store Product Fragment
 */
class StoreProductEnglishPagingViewModel : BaseFragmentViewModel<StoreProductViewParams>() {

    /**
     * Top-level menus in display order; every next-menu and adjacency decision uses positions in
     * this list, and a null list makes those lookups find nothing.
     */
    var menuList: List<StoreMenuShowModel>? = null
    /**
     * Holds sub menus that already carry their products; findFirstSubMenuRequest shows those
     * locally instead of requesting them.
     */
    var menuContainer: MenuContainerBean? = null
    /** Index of the stall (menuList entry) whose menuContainer is shown. */
    var stallIndex: Int = 0
    /**
     * Must be assigned before anything is published, since publishContainer reads it and an
     * unassigned lateinit property throws.
     */
    lateinit var addRecommendHelper: AddRecommendManager
    /**
     * Builds display lists for loaded pages and for menuContainer sub menus; it must be set before
     * the first page arrives.
     */
    lateinit var pagingProductHelper: EnglishStoreMenuBuilder
    /**
     * Shop id sent with requests; a value of 0 or below makes buildRequestParams send
     * viewParams.storeId instead.
     */
    var shopId: Long = 0L
    /**
     * Menu ids of requests made with isUnNotifyLiveData; an id is added when such a request starts
     * and removed again if it fails.
     */
    val unNotifyMenuIds: MutableList<Int> by lazy { createMenuIdList() }
    /**
     * Receives each page, or merged group of pages, that is ready for display, already carrying
     * rebuilt add-on recommendations.
     */
    val containerLiveData: MutableLiveData<EnStoreProductShowContainerModel> by lazy { createContainerLiveData() }
    /**
     * Set when the pending request fails: 0 for a menu click, 1 for a preload and 2 for any other
     * load.
     */
    val showStateLiveData: MutableLiveData<Int> by lazy { createMenuTypeLiveData() }
    /**
     * Pages waiting to be merged by enqueueContainer; a non-appending page clears it, and it is
     * emptied again after each merged publish.
     */
    private val pendingContainers: MutableList<EnStoreProductShowContainerModel> by lazy { createContainerList() }
    /**
     * Page number and menu id of the latest request or locally shown menu; responses and failures
     * for any other request are ignored.
     */
    private var pendingRequestParams: RequestProductParamsModel? = null
    /**
     * Finds the top-level menu a product belongs to by matching both its firstMenuId and its
     * menuType; returns null for a null product.
     */
    private fun getCurrentProductShowModel(menuShowModel: StoreProductShowModel?): StoreMenuShowModel? {
        return menuList?.find { menuShowModel != null && it.menuId == menuShowModel.firstMenuId && it.menuType == menuShowModel.menuType }
    }

    /**
     * Pages stored per store and grouped by the cart-manager count, so the same menu page is kept
     * separately for each count value.
     */
    private fun getProductContainerCache(): HashMap<Int, MutableList<EnStoreProductShowContainerModel>> {
        return StoreDetailCache.getInstance().getEnProductShows(viewParams.storeId)
    }

    /**
     * Looks for a stored page with the requested page number whose first product belongs to the
     * requested menu id; pages without products never match.
     */
    private fun findContainerFromCache(requestParamsModel: RequestProductParamsModel): EnStoreProductShowContainerModel? {
        val containerList =
            getProductContainerCache()[StoreShopCarManager.getInstance().getCount()]
                ?.find { containerModel ->
                    if (containerModel.pageNum != requestParamsModel.pageNum) {
                        return@find false
                    }
                    if (!CollectionUtils.isNotEmpty(containerModel.showModelList)) {
                        return@find false
                    }
                    val productModel =
                        containerModel.showModelList.filterIsInstance<StoreProductShowModel>()
                            .firstOrNull()
                    val productBean = productModel?.productBean
                    return@find productBean != null && requestParamsModel.requestMenuId == productBean.menuId
                }
        // The cached object itself takes this request's preload and append flags, so later reads
        // of it see the newest flags.
        return containerList?.apply {
            isPreShow = requestParamsModel.isPreLoad
            isAddShow = !requestParamsModel.isClickMenu
        }

    }


    /**
     * Returns the menu after the given one in menuList; for example, with menus A, B, C it gives C
     * for B, and null for C or for a menu not in the list.
     */
    private fun getNextMenuModel(menuShowModel: StoreMenuShowModel?): StoreMenuShowModel? {
        return menuShowModel?.run {
            val currentMenuIndex = menuList?.indexOf(this) ?: -1
            if (currentMenuIndex >= 0) {
                val nextMenuIndex = currentMenuIndex + 1
                if (nextMenuIndex < CollectionUtils.size(menuList)) {
                    return@run menuList?.get(nextMenuIndex)
                }
            }
            return@run null
        }
    }

    /**
     * Inserts an add-on recommendation entry right after the product only when the helper has a
     * model for it, CylaRaCache holds items for this shop and product, and the recommendation has
     * products; only then is the product flagged.
     */
    private fun appendAddRecommend(
        showModelList: MutableList<Any>,
        productModel: StoreProductShowModel
    ) {
        // 添加加购推荐
        val addRecommendModel = addRecommendHelper.findModel(productModel)
        if (addRecommendModel != null && CollectionUtils.isNotEmpty(
                CylaRaCache.getInstance()
                    .getItemsByShopProduct(viewParams.storeId, productModel.productBean.productId)
            )
        ) {
            if (CollectionUtils.isNotEmpty(addRecommendModel.recommendDataBean?.productList)) {
                showModelList.add(
                    addRecommendHelper.createShowModel(
                        productModel,
                        addRecommendModel
                    )
                )
                productModel.isShowAddRecommend = true
            }
        }

    }

    /**
     * Compares only the page number and the requested menu id, so a repeated request for the same
     * page and menu also counts as current.
     */
    private fun isCurrentPendingRequest(requestParamsModel: RequestProductParamsModel): Boolean {
        val pendingParams = pendingRequestParams ?: return false
        return requestParamsModel.pageNum == pendingParams.pageNum &&
            requestParamsModel.requestMenuId == pendingParams.requestMenuId
    }

    /**
     * True when currentMenuModel is null, or when it sits at the same position as nextMenuModel or
     * right after it; callers pass the earlier menu as nextMenuModel. Example: earlier menu at
     * index 2 and later menu at index 3 gives 3 == 2 + 1, so true, while index 4 gives false.
     */
    private fun isAdjacentMenuModel(
        nextMenuModel: StoreMenuShowModel,
        currentMenuModel: StoreMenuShowModel?
    ): Boolean {
        if (currentMenuModel == null) {
            return true
        }
        // Without a menuList no adjacency can be checked, so the page is not treated as following
        // on.
        val currentMenuIndex = menuList?.indexOf(currentMenuModel) ?: return false
        val nextMenuIndex = menuList?.indexOf(nextMenuModel) ?: -1
        return currentMenuIndex == nextMenuIndex || currentMenuIndex == nextMenuIndex + 1
    }

    /**
     * Recommendations are rebuilt before setValue so that observers never receive stale entries;
     * setValue requires the main thread.
     */
    private fun publishContainer(containerModel: EnStoreProductShowContainerModel) {
        rebuildAddRecommend(containerModel)
        containerLiveData.value = containerModel
    }

    /**
     * Turns a server page into a display container, caches it whatever happens next, and shows it
     * only if it still answers the pending request.
     */
    private fun handlePageLoaded(
        requestParamsModel: RequestProductParamsModel,
        containerDataBean: StoreProductContainerDataBean
    ) {
         val containerShowModel = EnStoreProductShowContainerModel().apply {
            pageNum = containerDataBean.pageNum
            totalPage = containerDataBean.totalPage
            isAddShow = !requestParamsModel.isClickMenu
            isPreShow = requestParamsModel.isPreLoad
            showModelList = pagingProductHelper.buildRequestProducts(
                viewParams.storeId,
                requestParamsModel,
                containerDataBean
            )
        }
        // Starts a countdown for each product in the raw page, whether or not the page ends up
        // shown.
        for (product in containerDataBean.list) {
            CartDisplayHelper.CartDisplayImpl.startSeckillCountdown(viewParams.storeId, product)
        }
        cacheContainer(containerShowModel)
        // Pages for superseded requests or for silent requests stay only in the cache, where a
        // later request can pick them up.
        if (isCurrentPendingRequest(requestParamsModel) && !requestParamsModel.isUnNotifyLiveData) {
            showContainer(containerShowModel)
        }
    }

    /**
     * True only when the page is the final page of its menu and its last product belongs to the
     * final menu, or to that menu's last sub menu when it has sub menus; enqueueContainer then
     * publishes even a small group.
     */
    fun isLastContainer(containerModel: EnStoreProductShowContainerModel): Boolean {
        if (containerModel.pageNum < containerModel.totalPage) {
            return false
        }
        val lastProduct = containerModel.showModelList?.filterIsInstance<StoreProductShowModel>()
            ?.lastOrNull() ?: return false
        val lastMenu = menuList?.lastOrNull() ?: return false
        if (CollectionUtils.isNotEmpty(lastMenu.subMenuList)) {
            val lastSubMenu = lastMenu.subMenuList.lastOrNull() ?: return false
            if (lastProduct.productBean.menuId != lastSubMenu.menuInfo?.menuId) {
                return false
            }
        } else if (lastProduct.firstMenuId != lastMenu.menuId || lastProduct.menuType != lastMenu.menuType) {
            return false
        }
        return true
    }

    /**
     * Requests whatever follows the given page: the next page of the same menu while pages remain,
     * otherwise the next sub menu of that menu, otherwise the first sub menu of the next top-level
     * menu.
     */
    fun loadNextPage(showContainerModel: EnStoreProductShowContainerModel) {


        val nextRequestParams: RequestProductParamsModel?
        if (showContainerModel.totalPage > showContainerModel.pageNum) {
            // The next page belongs to the menu of this container's last product, or to its sub
            // menu. A menu id of 0 makes requestProducts return without doing anything.
            val lastProduct = showContainerModel.showModelList.filterIsInstance<StoreProductShowModel>().lastOrNull()
            val currentMenu = getCurrentProductShowModel(lastProduct)
            // With sub menus, the request targets the sub menu of the last product; otherwise it
            // targets the top-level menu itself.
            val menuId = if (CollectionUtils.isNotEmpty(currentMenu?.subMenuList)) lastProduct?.productBean?.menuId else currentMenu?.menuId
            // Example: page 2 of 3 asks for page 3 of the same menu id.
            nextRequestParams = RequestProductParamsModel(currentMenu, menuId ?: 0, showContainerModel.pageNum + 1)
        } else {
            val lastProduct =
                showContainerModel.showModelList.filterIsInstance<StoreProductShowModel>().lastOrNull()
            val currentMenu = getCurrentProductShowModel(lastProduct)
            // Once a menu's pages run out, continue with its next sub menu; a menu without sub
            // menus moves straight to the next top-level menu.
            nextRequestParams = if (currentMenu != null && CollectionUtils.isNotEmpty(currentMenu.subMenuList)) {
                findNextSubMenuRequest(
                    currentMenu,
                    lastProduct
                )
            } else {
                findFirstSubMenuRequest(currentMenu)
            }
        }
        // A null result means nothing follows, or the next menu was already shown from
        // menuContainer without a request.
        nextRequestParams ?: return
        requestProducts(nextRequestParams)
    }

    /**
     * Entry point for every product load; the call becomes the pending request before the cache or
     * network is checked, so any earlier in-flight request can no longer show its page.
     */
    fun requestProducts(paramsModel: RequestProductParamsModel) {
        if (paramsModel.requestMenuId <= 0) {
            return
        }
        pendingRequestParams = paramsModel
        // Silent requests fill the cache without showing anything; their menu ids stay in
        // unNotifyMenuIds while they run and after they succeed.
        if (paramsModel.isUnNotifyLiveData) {
            unNotifyMenuIds.add(paramsModel.requestMenuId)
        }
        val cacheContainer = findContainerFromCache(paramsModel)
        if (cacheContainer == null) {
            // The cache key is the cart-manager count, which buildRequestParams also sends as
            // deliveryType.
            sendRequest(ShopApi.loadStoreProducts(buildRequestParams(paramsModel)))
                .subscribe(object : ApiObserver<StoreProductContainerDataBean>(this) {
                    override fun onSuccess(containerDataBean: StoreProductContainerDataBean) {
                        // A successful but empty page shows nothing and is not reported as a
                        // failure.
                        if (CollectionUtils.isNotEmpty(containerDataBean.list)) {
                            handlePageLoaded(paramsModel, containerDataBean)
                        }
                    }

                    override fun onStart() {
                        // Only menu clicks show a loading dialog; paging and preloads load without
                        // it.
                        if (paramsModel.isClickMenu) {
                            callView { it.msgBox.showLoadingDialog() }
                        }
                    }

                    override fun onLastCall(
                        isError: Boolean,
                        containerDataBean: StoreProductContainerDataBean?,
                        throwable: Throwable?
                    ) {
                        // Silent requests only undo their menu-id record on failure, and they
                        // return before any state change or dialog dismissal.
                        if (paramsModel.isUnNotifyLiveData) {
                            if (isError || containerDataBean == null || !containerDataBean.isLogicOk) {
                                unNotifyMenuIds.remove(paramsModel.requestMenuId)
                            }
                            return
                        }
                        // A transport error, a missing body or a body whose isLogicOk is false
                        // counts as a failure.
                        if (isError || containerDataBean == null || !containerDataBean.isLogicOk) {
                            handleRequestFailure(paramsModel)
                        }
                        callView { it.msgBox.dismissLoadingDialog() }
                    }
                })
            return
        }
        // A cache hit runs synchronously, so when it is reached from the queue's loadNext it can
        // show and enqueue the next page within the same call chain.
        if (!paramsModel.isUnNotifyLiveData) {
            showContainer(cacheContainer)
        }
    }

    /**
     * Failures of requests that are no longer pending change nothing visible; a request flagged as
     * both menu click and preload reports 0.
     */
    private fun handleRequestFailure(requestParamsModel: RequestProductParamsModel) {
        if (requestParamsModel.isUnNotifyLiveData) {
            unNotifyMenuIds.remove(requestParamsModel.requestMenuId)
        }
        if (!isCurrentPendingRequest(requestParamsModel)) {
            return
        }
        showStateLiveData.value = when {
            requestParamsModel.isClickMenu -> 0
            requestParamsModel.isPreLoad -> 1
            else -> 2
        }
    }

    /**
     * Appends the page to the list for the current cart-manager count and creates that list on
     * first use.
     */
    private fun cacheContainer(containerShowModel: EnStoreProductShowContainerModel) {
        (getProductContainerCache()[StoreShopCarManager.getInstance().getCount()]
            ?: ArrayList<EnStoreProductShowContainerModel>().also {
                getProductContainerCache()[StoreShopCarManager.getInstance().getCount()] = it
            })
            .add(containerShowModel)
    }

    /**
     * Decides whether a page goes to observers at once or through the merge queue. A page with
     * isAddShow false replaces what is shown, so it discards pending pages and always goes through
     * the queue, which fetches more pages while the group is small.
     */
    private fun showContainer(containerShowModel: EnStoreProductShowContainerModel) {
        if (CollectionUtils.isEmpty(containerShowModel.showModelList)) {
            return
        }
        if (!containerShowModel.isAddShow) {
            pendingContainers.clear()
        }
        // An appending page also queues while other pages are pending, so pages keep their order.
        if (!containerShowModel.isAddShow || CollectionUtils.isNotEmpty(pendingContainers)) {
            enqueueContainer(containerShowModel) {
                loadNextPage(containerShowModel)
            }
        } else {
            publishContainer(containerShowModel)
        }
    }

    /**
     * True when the page can follow the last pending page: the queue is empty, the order cannot be
     * determined, the page comes from the next sub menu, or it belongs to the same or the
     * following top-level menu.
     */
    private fun shouldAppendContainer(containerShowModel: EnStoreProductShowContainerModel): Boolean {
        if (pendingContainers.isEmpty()) {
            return true
        }
        val pendingLastProduct =
            pendingContainers.last().showModelList?.filterIsInstance<StoreProductShowModel>()
                ?.lastOrNull() ?: return true
        val pendingLastMenu = getCurrentProductShowModel(pendingLastProduct) ?: return true
        val newFirstProduct =
            containerShowModel.showModelList.filterIsInstance<StoreProductShowModel>()
                .firstOrNull() ?: return true
        if (CollectionUtils.isNotEmpty(pendingLastMenu.subMenuList)) {
            return isNextSubMenuProduct(
                pendingLastMenu,
                pendingLastProduct.productBean.menuId,
                newFirstProduct
            )
        }
        return isAdjacentMenuModel(pendingLastMenu, getCurrentProductShowModel(newFirstProduct))
    }

    /**
     * Checks that the product comes from the sub menu after subMenuId. Example: with sub menus 11,
     * 12, 13, subMenuId 12 needs a product from 13, while 13, the last, falls back to top-level
     * adjacency. An id not in the list gives index -1, so the first sub menu is expected.
     */
    private fun isNextSubMenuProduct(
        menuShowModel: StoreMenuShowModel,
        subMenuId: Int,
        productModel: StoreProductShowModel
    ): Boolean {
        if (CollectionUtils.isEmpty(menuShowModel.subMenuList)) {
            return true
        }
        val subMenuIndex = menuShowModel.subMenuList.indexOfFirst {
            it.menuInfo.menuId == subMenuId
        }
        if (subMenuIndex >= CollectionUtils.size(menuShowModel.subMenuList) - 1) {
            return isAdjacentMenuModel(menuShowModel, getCurrentProductShowModel(productModel))
        }
        return productModel.productBean.menuId == menuShowModel.subMenuList[subMenuIndex + 1].menuInfo?.menuId
    }

    /**
     * Drops earlier recommendation entries and re-adds them after each product from the current
     * helper state, so a page published again, for example from the cache, never holds duplicates.
     * While the helper has no models, existing entries are left as they are.
     */
    private fun rebuildAddRecommend(containerModel: EnStoreProductShowContainerModel) {
        if (CollectionUtils.isEmpty(addRecommendHelper.getModels())) {
            return
        }
        val showModelList = mutableListOf<Any>()
        for (model in containerModel.showModelList) {
            if (model is StoreAddRecommendShowModel) {
                continue
            }
            showModelList.add(model)
            if (model is StoreProductShowModel) {
                model.isShowAddRecommend = false
                appendAddRecommend(showModelList, model)
            }
        }
        containerModel.showModelList = showModelList
    }

    // Collects consecutive pages until they hold more than 10 items or reach the last menu, then publishes them merged
    private fun enqueueContainer(
        containerShowModel: EnStoreProductShowContainerModel,
        loadNext: Runnable?
    ) {
        // A first page with more than 10 entries skips the queue.
        if (pendingContainers.isEmpty() && CollectionUtils.size(containerShowModel.showModelList) > 10) {
            publishContainer(containerShowModel)
            return
        }
        // A page that cannot follow the pending ones is dropped without being shown and without
        // requesting more.
        if (shouldAppendContainer(containerShowModel)) {
            pendingContainers.add(containerShowModel)
            // Example: pages of 4, 5 and 3 entries give totals of 4 and 9, each triggering
            // loadNext, and then 12, which publishes all three merged.
            val showSize = pendingContainers.sumOf { CollectionUtils.size(it.showModelList) }
            if (showSize > 10 || isLastContainer(
                    containerShowModel
                )
            ) {
                // The merged page takes its page numbers from the last pending page; isAddShow and
                // isPreShow are not copied from the pending pages.
                val mergedContainer = EnStoreProductShowContainerModel().apply {
                    val last =
                        pendingContainers.last()
                    pageNum = last.pageNum
                    totalPage = last.totalPage
                    showModelList = mutableListOf<Any>().apply {
                        pendingContainers.forEach { addAll(it.showModelList) }
                    }
                }
                publishContainer(mergedContainer)
                // The queue starts empty for the next group.
                pendingContainers.clear()
                return
            }
            // There are not enough entries yet, so this asks for the following page, whose result
            // comes back through showContainer.
            loadNext?.run()
        }
    }

    /**
     * menuId is the requested id, which may belong to a sub menu, while parentMenuId is always the
     * top-level menu's id.
     */
    private fun buildRequestParams(requestParamsModel: RequestProductParamsModel): StoreProductRequestParams {
        var showParams = StoreProductRequestParams().apply {
            shopId = if (this@StoreProductEnglishPagingViewModel.shopId <= 0L) {
                viewParams.storeId
            } else {
                this@StoreProductEnglishPagingViewModel.shopId
            }
            deliveryType = StoreShopCarManager.getInstance().getCount()
            pageNum = requestParamsModel.pageNum
            menuType = requestParamsModel.requestMenuModel.menuType
            menuId = requestParamsModel.requestMenuId
            parentMenuId = requestParamsModel.requestMenuModel.menuId
        }


        return showParams;
    }

    /**
     * Moves to the top-level menu after the given one. If menuContainer already holds products for
     * it, they are shown locally as an appended page and null is returned; otherwise page 1 of its
     * first sub menu, or of the menu itself, is requested.
     */
    private fun findFirstSubMenuRequest(menuShowModel: StoreMenuShowModel?): RequestProductParamsModel? {
        val nextMenuModel = getNextMenuModel(menuShowModel)
        nextMenuModel ?: return null
        val menuResponseBean = menuContainer?.subMenuList?.find {
            it.menuInfo.menuId == nextMenuModel.menuId && it.menuInfo.menuType == nextMenuModel.menuType
        }
        if (menuResponseBean != null && CollectionUtils.isNotEmpty(menuResponseBean.productList)) {
            loadMenuContainer(
                nextMenuModel,
                pagingProductHelper.buildMenuList(
                    viewParams.storeId,
                    menuResponseBean,
                    nextMenuModel
                ),
                addShow = true
            )
            return null
        }
        val nextSubMenuId = if (CollectionUtils.isNotEmpty(nextMenuModel.subMenuList)) {
            nextMenuModel.subMenuList[0].menuInfo.menuId
        } else {
            nextMenuModel.menuId
        }
        return RequestProductParamsModel(nextMenuModel, nextSubMenuId, 1)
    }

    /**
     * Shows a menu built locally instead of from the server; it becomes the pending request under
     * the menu's own id, so responses for earlier requests are ignored.
     */
    fun loadMenuContainer(
        menuShowModel: StoreMenuShowModel,
        showModelList: List<Any>,
        pageNum: Int = 1,
        totalPage: Int = 1,
        addShow: Boolean = false
    ) {
        pendingRequestParams = RequestProductParamsModel(
            menuShowModel,
            menuShowModel.menuId,
            pageNum
        )
        val showContainer = EnStoreProductShowContainerModel().apply {
            this.pageNum = pageNum
            this.totalPage = totalPage
            this.showModelList = showModelList
            this.isAddShow = addShow
        }
        showContainer(showContainer)
    }

    /**
     * Returns page 1 of the sub menu after the last product's sub menu, or moves on to the next
     * top-level menu when that was the last sub menu; returns null if the product's sub menu is
     * not found.
     */
    private fun findNextSubMenuRequest(
        menuShowModel: StoreMenuShowModel,
        lastProductShowModel: StoreProductShowModel?
    ): RequestProductParamsModel? {
        if (CollectionUtils.isEmpty(menuShowModel.subMenuList)) {
            return null
        }
        val currentMenuIndex = menuShowModel.subMenuList.indexOfFirst {
            val productBean = lastProductShowModel?.productBean
            productBean != null && it.menuInfo.menuId == productBean.menuId
        }
        if (currentMenuIndex < 0) {
            return null
        }
        // 如果当前不是最后一个菜单,返回下一个菜单的参数
        if (currentMenuIndex < CollectionUtils.size(menuShowModel.subMenuList) - 1) {
            val nextSubMenu = menuShowModel.subMenuList[currentMenuIndex + 1]
            return RequestProductParamsModel(
                menuShowModel,
                nextSubMenu.menuInfo.menuId,
                1
            )
        }
        return findFirstSubMenuRequest(menuShowModel)
    }

    /**
     * Factories for the lazily created fields above.
     */
    companion object {
        private fun createContainerLiveData(): MutableLiveData<EnStoreProductShowContainerModel> {
            return MutableLiveData()
        }

        private fun createMenuIdList(): MutableList<Int> {
            return ArrayList()
        }

        private fun createMenuTypeLiveData(): MutableLiveData<Int> {
            return MutableLiveData()
        }

        private fun createContainerList(): MutableList<EnStoreProductShowContainerModel> {
            return mutableListOf()
        }
    }
}
