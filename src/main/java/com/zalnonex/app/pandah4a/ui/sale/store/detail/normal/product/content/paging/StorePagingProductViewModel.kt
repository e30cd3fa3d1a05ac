/*
 * Loads a store's product list one page at a time, following the order of the left-side menus and
 * their sub-menus, and publishes merged blocks of product rows through showContainerLiveData. Each
 * response or cached page becomes a container that is stored in StoreDetailCache, keyed by the
 * cart manager's count. Containers that continue the previous one are collected in containerList.
 * While the collected rows number ten or fewer and the last page is not reached, the next page,
 * sub-menu or menu is requested, and the collected containers are then posted as one block with
 * add-recommend rows inserted. The menu list, menu container bean and both lateinit helpers must
 * be set before data is added or requested.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.paging

import addrecommend.AddRecommendManager
import addrecommend.StoreMenuProductHelper
import androidx.lifecycle.MutableLiveData
import app.cart.actions.CartDisplayHelper
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreProductContainerDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreProductRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.paging.entity.RequestProductParamsModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.paging.entity.StoreProductShowContainerModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.BaseStoreProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreAddRecommendShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import shop.api.ShopApi
import app.shortcut.CylaRaCache
import storecache.StoreDetailCache

class StorePagingProductViewModel : BaseFragmentViewModel<StoreProductViewParams>() {
    /**
     * Zero means unset: buildRequestParams then sends viewParams.storeId as the shop id.
     */
    private var shopId = 0L
    /**
     * Must be assigned before any container is posted, because refreshAddRecommend reads it and an
     * unassigned lateinit throws.
     */
    lateinit var addRecommendHelper: AddRecommendManager
    /**
     * Must be assigned before buildNextRequestParams or cacheContainerAndNotifyData run, since
     * both build rows through it.
     */
    lateinit var pagingProductHelper: StoreMenuProductHelper
    /**
     * Menus in display order: getNextMenu, isNextMenuData and isLastPageModel all depend on list
     * positions. While null, every lookup returns null or false.
     */
    private var menuShowModelList: List<StoreMenuShowModel>? = null
    /**
     * Its sub-menus can already carry product lists, which buildNextRequestParams shows directly
     * instead of requesting them.
     */
    private var menuContainerBean: MenuContainerBean? = null
    /**
     * The latest request, replaced by addProductShow and requestProductParamsModel.
     * isCurrentRequestParams compares pageNum and requestMenuId against it, so responses for older
     * requests are cached but not shown.
     */
    private var requestParams: RequestProductParamsModel? = null
    /**
     * Menu ids of silent (isUnNotifyLiveData) requests. An id is added for every such request and
     * removed once per failed response, so a successful id stays in the list.
     */
    val unNotifyMenuIds by lazy { mutableListOf<Int>() }
    val showContainerLiveData by lazy { MutableLiveData<StoreProductShowContainerModel?>() }
    /**
     * Set only when the current request fails, using the 0/1/2 codes assigned in
     * unlockRequestState.
     */
    val pageStateLiveData by lazy { MutableLiveData<Int?>() }
    /**
     * Containers waiting to be merged, kept in arrival order. A non-append show clears them, and
     * so does every merged post.
     */
    private val containerList by lazy { mutableListOf<StoreProductShowContainerModel>() }

    private val selectMenuShowModel: StoreMenuShowModel?
        get() {
            val menuShowModelList = menuShowModelList ?: return null
            return menuShowModelList.find {
                 it.isSel
            }
        }

    /**
     * Both firstMenuId and menuType must match, so equal ids under different menu types are not
     * confused; a null product gives null.
     */
    private fun getMenuByProductBean(productShowModel: StoreProductShowModel?): StoreMenuShowModel? {
        val menuShowModelList = menuShowModelList ?: return null
        return menuShowModelList.find {
            productShowModel != null && it.menuId == productShowModel.firstMenuId && it.menuType == productShowModel.menuType
        }
    }

    /**
     * Read from the store-wide cache on every access, so each call sees the current cart count's
     * buckets.
     */
    private val containerModelMap: HashMap<Int, MutableList<StoreProductShowContainerModel>>
        get() = StoreDetailCache.getInstance().getProductShows(viewParams.storeId)

    /**
     * Returns the first cached container with the same page number whose first product row belongs
     * to the requested (sub-)menu. For example, page 2 of menu 15 matches a container with pageNum
     * 2 whose first product has menuId 15.
     */
    private fun findCacheContainerModel(requestParams: RequestProductParamsModel): StoreProductShowContainerModel? {

        val containerModels = containerModelMap[StoreShopCarManager.getInstance().count]
        var findModel: StoreProductShowContainerModel? = null
        // The labelled run block lets return@loop stop the forEach at the first match.
        run loop@{
            containerModels?.forEach {
                if (it.pageNum == requestParams.pageNum) {
                    if (CollectionUtils.isNotEmpty(it.showModelList)) {
                        val data = it.showModelList.filterIsInstance<StoreProductShowModel>().firstOrNull()
                        if ( data != null && data.productBean != null && requestParams.requestMenuId == data.productBean.menuId) {
                            findModel = it
                            return@loop
                        }
                    }
                }
            }
        }
        // The flags of the shared cached object are overwritten to suit this request, so a reused
        // page is displayed as preload or append the way a fresh response would be.
        findModel?.isPreShow = requestParams.isPreLoad
        findModel?.isAddShow = !requestParams.isClickMenu
        return findModel
    }

    /**
     * Uses equality via indexOf. With three menus and the third selected, ++index becomes 3, which
     * is not below 3, so the result is null. An unknown menu gives -1 and also null.
     */
    private fun getNextMenu(selectMenuShowModel: StoreMenuShowModel?): StoreMenuShowModel? {
        selectMenuShowModel ?: return null
        var index = menuShowModelList?.indexOf(selectMenuShowModel) ?: -1
        if (index >= 0 && ++index < CollectionUtils.size(menuShowModelList)) {
            return menuShowModelList?.get(index)
        }
        return null
    }

    /**
     * When menuContainerBean already holds products for the next menu, they are shown through
     * addProductShow and null is returned so that no request is made. Otherwise page 1 is
     * requested, using the first sub-menu's id when the menu has sub-menus.
     */
    private fun buildNextRequestParams(selectMenuShowModel: StoreMenuShowModel?): RequestProductParamsModel? {
        val nextMenu = getNextMenu(selectMenuShowModel) ?: return null

        val nextSubMenu = menuContainerBean?.subMenuList?.find {
            it.menuInfo.menuId == nextMenu.menuId && it.menuInfo.menuType == nextMenu.menuType
        }
        if (nextSubMenu != null && CollectionUtils.isNotEmpty(nextSubMenu.productList)) {
            // addProductShow resets requestParams and may run menuContainerPlacementAppendData
            // again, so filling can chain through several menus.
            addProductShow(nextMenu, pagingProductHelper.createShowProductModels(viewParams.storeId, nextMenu, nextSubMenu.productList), isAddShow = true)
            return null
        } else {
            return RequestProductParamsModel(nextMenu,
                if (CollectionUtils.isNotEmpty(nextMenu.subMenuList)) { nextMenu.subMenuList[0].menuInfo.menuId } else { nextMenu.menuId },
                1)
        }
    }

    /**
     * Rebuilds the list without old recommend rows and re-inserts one after each qualifying
     * product, so repeated calls do not duplicate rows. When the helper has no models, the list is
     * left as is.
     */
    private fun refreshAddRecommend(container: StoreProductShowContainerModel) {
        if (CollectionUtils.isEmpty(addRecommendHelper.getModels())) return
        val showModelList = mutableListOf<BaseStoreProductModel>()
        container.showModelList.filter {
            it !is StoreAddRecommendShowModel
        }.forEach {
            showModelList.add(it)
            if (it is StoreProductShowModel) {
                it.isShowAddRecommend = false
                appendAddRecommendModel(showModelList, it)
            }
        }
        container.showModelList = showModelList
    }

    /**
     * A recommend row is added only when the helper finds a model, the cache has items for this
     * product in this store, and the recommendation has products. Only then is isShowAddRecommend
     * set.
     */
    private fun appendAddRecommendModel(showModelList: MutableList<BaseStoreProductModel>, productShowModel: StoreProductShowModel) {
        val addRecommendShowModel = addRecommendHelper.findModel(productShowModel)
        if (addRecommendShowModel != null) {
            val shopProductModel = CylaRaCache.getInstance().getItemsByShopProduct(viewParams.storeId, productShowModel.productBean.productId)
            if (CollectionUtils.isNotEmpty(shopProductModel)) {
                val recommendDataBean = addRecommendShowModel.recommendDataBean
                if (CollectionUtils.isNotEmpty(recommendDataBean?.productList)) {
                    showModelList.add(addRecommendHelper.createShowModel(productShowModel, addRecommendShowModel))
                    productShowModel.isShowAddRecommend = true
                }
            }
        }
    }

    /**
     * Used for data already in hand. It marks the menu's own id and page as the current request,
     * so pending responses for other pages are treated as stale. The defaults, page 1 of 1, count
     * as a final page.
     */
    fun addProductShow(menuShowModel: StoreMenuShowModel,
                       showModelList: List<BaseStoreProductModel>,
                       pageNum: Int = 1,
                       totalPage: Int = 1,
                       isAddShow: Boolean = false) {
        this.requestParams = RequestProductParamsModel(menuShowModel, menuShowModel.menuId, pageNum)

        val containerModel = StoreProductShowContainerModel()
        containerModel.pageNum = pageNum
        containerModel.totalPage = totalPage
        containerModel.showModelList = showModelList
        containerModel.isAddShow = isAddShow

        addContainerShow(containerModel)
    }

    private fun addContainerShow(containerModel: StoreProductShowContainerModel) {
        // Empty containers are never shown or merged.
        if (CollectionUtils.isEmpty(containerModel.showModelList)) {
            return
        }

        // A non-append show (a menu click) starts a new block, so earlier pending containers are
        // dropped.
        if (!containerModel.isAddShow) {
            toClearCacheContainerModels()
        }

        // An append show with nothing pending is posted at once, without merging and without
        // requesting more data.
        if (containerModel.isAddShow && !CollectionUtils.isNotEmpty(containerList)) {
            refreshAddRecommend(containerModel)
            containerLiveDataPost(containerModel)
            return
        }

        // The continuation requests the next data only when cacheContainerOrPost decides the block
        // is still too small.
        cacheContainerOrPost(containerModel) {
            menuContainerPlacementAppendData(containerModel)
        }
    }

    /**
     * True only on the final page of the final menu. If the last menu has sub-menus [A, B], page 3
     * of 3 qualifies when its last product's menuId is B. Otherwise the last product must share
     * the last menu's firstMenuId and menuType.
     */
    fun isLastPageModel(containerModel: StoreProductShowContainerModel): Boolean {
        if (containerModel.pageNum < containerModel.totalPage) return false
        val containerLastProductShowModel = containerModel.showModelList?.filterIsInstance<StoreProductShowModel>()?.lastOrNull()
            ?: return false
        val lastMenuShowModel = menuShowModelList?.lastOrNull()
        if (lastMenuShowModel != null) {
            return if (CollectionUtils.isNotEmpty(lastMenuShowModel.subMenuList)) {
                lastMenuShowModel.subMenuList.lastOrNull()?.menuInfo?.let {
                    containerLastProductShowModel.productBean.menuId == it.menuId
                } == true
            } else {
                containerLastProductShowModel.firstMenuId == lastMenuShowModel.menuId
                    && containerLastProductShowModel.menuType == lastMenuShowModel.menuType
            }
        }
        return false
    }

    fun menuContainerPlacementAppendData(showContainerModel: StoreProductShowContainerModel) {
        val nextParamsModel = if (showContainerModel.totalPage > showContainerModel.pageNum) {
            // The next page belongs to the menu of this container's last product, or to its
            // sub-menu. Without such a menu the id is 0, which requestProductParamsModel ignores.
            val lastProductShowModel = showContainerModel.showModelList.filterIsInstance<StoreProductShowModel>().lastOrNull()
            val menuShowModel = getMenuByProductBean(lastProductShowModel)
            val menuId = if (CollectionUtils.isNotEmpty(menuShowModel?.subMenuList)) lastProductShowModel?.productBean?.menuId else menuShowModel?.menuId
            RequestProductParamsModel(menuShowModel, menuId ?: 0, showContainerModel.pageNum + 1)
        } else {
            // The menu is found from the container's last product, so the continuation follows the
            // data that was actually shown.
            val showModelList = showContainerModel.showModelList
            val productShowModel = showModelList.filterIsInstance<StoreProductShowModel>().lastOrNull()
            val selectMenuShowModel = getMenuByProductBean(productShowModel)
            if (CollectionUtils.isNotEmpty(selectMenuShowModel?.subMenuList)) {
                // Within a menu that has sub-menus, the next sub-menu is tried first and the next
                // top menu only after the last one.
                getParams2NextSubMenu(selectMenuShowModel!!, productShowModel)
            } else {
                buildNextRequestParams(selectMenuShowModel)
            }
        }
        // Null means nothing more to load, or the next products were already shown from
        // menuContainerBean.
        nextParamsModel ?: return

        requestProductParamsModel(nextParamsModel)
    }

    /**
     * With sub-menus [10, 11, 12] and a last product in 11, page 1 of 12 is requested; after 12
     * the next top menu follows. If the product's menu is not among the sub-menus, null stops the
     * chain.
     */
    private fun getParams2NextSubMenu(selectMenuShowModel: StoreMenuShowModel, productShowModel: StoreProductShowModel?): RequestProductParamsModel? {
        if (CollectionUtils.isEmpty(selectMenuShowModel.subMenuList)) return null
        val index = selectMenuShowModel.subMenuList.indexOfFirst {
            val productBean = productShowModel?.productBean
            productBean != null && it.menuInfo.menuId == productBean.menuId
        }
        if (index >= 0) {
            if (index < CollectionUtils.size(selectMenuShowModel.subMenuList) - 1) {
                val subMenu = selectMenuShowModel.subMenuList[index + 1]
                return RequestProductParamsModel(selectMenuShowModel, subMenu.menuInfo.menuId, 1)
            } else {
                return buildNextRequestParams(selectMenuShowModel)
            }
        }
        return null
    }

    /**
     * 请求商品数据
     */
    fun requestProductParamsModel(paramsModel: RequestProductParamsModel) {
        // Ids of zero or below are ignored, including the 0 fallback from
        // menuContainerPlacementAppendData.
        if (paramsModel.requestMenuId <= 0) return
        // Recorded before the cache lookup and the request, so the response's currency check
        // compares against this request.
        this.requestParams = paramsModel
        if (paramsModel.isUnNotifyLiveData) {
            unNotifyMenuIds.add(paramsModel.requestMenuId)
        }
        // A cached page avoids the network. For a silent request, a cache hit does nothing more.
        val cacheContainerModel = findCacheContainerModel(paramsModel)
        if (cacheContainerModel == null) {
            afterRequestData(paramsModel, paramsModel.requestMenuId)
        } else if (!paramsModel.isUnNotifyLiveData) {
            addContainerShow(cacheContainerModel)
        }
    }

    /**
     * 发送商品数据请求
     */
    private fun afterRequestData(requestProductParamsModel: RequestProductParamsModel, firstMenuId: Int) {
        sendRequest(ShopApi.loadStoreProducts(buildRequestParams(requestProductParamsModel))).subscribe(object : ApiObserver<StoreProductContainerDataBean>(this) {
            override fun onLastCall(isError: Boolean, t: StoreProductContainerDataBean?, throwable: Throwable?) {
                // Silent requests only clear their id on failure and never touch the loading box.
                if (requestProductParamsModel.isUnNotifyLiveData) {
                    if (isError || t == null || !t.isLogicOk) unNotifyMenuIds.remove(firstMenuId)
                    return
                }
                // On failure, pageStateLiveData is set only when this is still the current
                // request.
                if (isError || t == null || !t.isLogicOk) {
                    unlockRequestState(firstMenuId, requestProductParamsModel)
                }
                // Runs after success as well as failure, closing the loading box opened in
                // onStart.
                callView {
                    it.msgBox.hideLoading()
                }
            }

            override fun onSuccess(containerDataBean: StoreProductContainerDataBean) {
                // An empty product list is neither cached nor shown, so filling stops there.
                if (CollectionUtils.isNotEmpty(containerDataBean.list)) {
                    cacheContainerAndNotifyData(requestProductParamsModel, containerDataBean)
                }
            }

            override fun onStart() {
                // Only menu clicks show a blocking loading box; preloads and automatic loads stay
                // silent.
                if (requestProductParamsModel.isClickMenu) {
                    callView {
                        it.msgBox.showLoading()
                    }
                }
            }
        })
    }


    /**
     * menuId is the requested id, which may be a sub-menu, and parentMenuId is the top menu's id.
     * For top menu 5 with sub-menu 12, menuId is 12 and parentMenuId is 5; for a menu without
     * sub-menus the two are equal.
     */
    private fun buildRequestParams(requestProductParamsModel: RequestProductParamsModel): StoreProductRequestParams {
        val requestParams = StoreProductRequestParams()
        requestParams.shopId = if (shopId > 0L) { shopId } else { viewParams.storeId }
        requestParams.deliveryType = StoreShopCarManager.getInstance().count
        requestParams.pageNum = requestProductParamsModel.pageNum
        requestParams.menuType = requestProductParamsModel.requestMenuModel.menuType
        requestParams.menuId = requestProductParamsModel.requestMenuId
        requestParams.parentMenuId = requestProductParamsModel.requestMenuModel.menuId
        return requestParams
    }

    private fun cacheContainerAndNotifyData(requestProductParamsModel: RequestProductParamsModel,
                                            responseDataBean: StoreProductContainerDataBean) {
        val containerModel = StoreProductShowContainerModel()
        containerModel.pageNum = responseDataBean.pageNum
        containerModel.totalPage = responseDataBean.totalPage
        containerModel.isAddShow = !requestProductParamsModel.isClickMenu
        containerModel.isPreShow = requestProductParamsModel.isPreLoad
        // The final flag is true when pageNum equals totalPage, so the helper knows this is the
        // menu's last page.
        containerModel.showModelList = pagingProductHelper.createShowProductModels(viewParams.storeId,
            requestProductParamsModel.requestMenuModel,
            responseDataBean.list,
            responseDataBean.pageNum == responseDataBean.totalPage)
        // A countdown is started for every raw item, whether or not this response is shown.
        responseDataBean.list.forEach {
            CartDisplayHelper.CartDisplayImpl.startSeckillCountdown(viewParams.storeId, it)
        }
        // 缓存
        cacheContainer(containerModel)
        // 刷新
        if (isCurrentRequestParams(requestProductParamsModel) && !requestProductParamsModel.isUnNotifyLiveData) {
            // Stale or silent responses are only cached; a later request can reuse them through
            // findCacheContainerModel.
            addContainerShow(containerModel)
        }
    }

    /**
     * The bucket for the current cart count is created lazily. Containers are appended without a
     * duplicate check, and lookups take the first match.
     */
    private fun cacheContainer(containerModel: StoreProductShowContainerModel) {
        var containerModels = containerModelMap[StoreShopCarManager.getInstance().count]
        if (containerModels == null) {
            containerModels = ArrayList()
            containerModelMap[StoreShopCarManager.getInstance().count] = containerModels
        }
        containerModels.add(containerModel)
    }

    private fun isCurrentRequestParams(requestProductParamsModel: RequestProductParamsModel): Boolean {
        // False while no request has been recorded.
        return requestParams?.let { it.pageNum == requestProductParamsModel.pageNum && it.requestMenuId == requestProductParamsModel.requestMenuId } == true
    }

    private fun unlockRequestState(lastMenuId: Int?, requestProductParamsModel: RequestProductParamsModel) {
        if (requestProductParamsModel.isUnNotifyLiveData) {
            unNotifyMenuIds.remove(lastMenuId)
        }
        // A failure of an older request must not overwrite the state of the one now shown.
        if (!isCurrentRequestParams(requestProductParamsModel)) {
            return
        }
        // 0:点击菜单 1:预加载 2:自动加载
        val state = when {
            requestProductParamsModel.isClickMenu -> {
                0
            }
            requestProductParamsModel.isPreLoad -> {
                1
            }
            else -> {
                2
            }
        }

        // Assigning value means this must run on the main thread, as LiveData requires.
        pageStateLiveData.value = state
    }

    fun setShopId(shopId: Long) {
        this.shopId = shopId
    }

    fun setMenuShowModelList(menuShowModelList: List<StoreMenuShowModel>?) {
        this.menuShowModelList = menuShowModelList
    }

    fun setMenuContainerBean(bean: MenuContainerBean?) {
        this.menuContainerBean = bean
    }

    private fun containerLiveDataPost(containerModel: StoreProductShowContainerModel) {
        // Set directly rather than posted, so callers must be on the main thread.
        showContainerLiveData.value = containerModel
    }

    /**
     * 比较缓存数据和当前待缓存数据是否连续
     */
    private fun compareContainers(containerModel: StoreProductShowContainerModel): Boolean {
        // The check is lenient: whenever either side lacks a product or a known menu, the
        // container is treated as continuous.
        if (containerList.isEmpty()) return true

        // 查看缓存的末尾商品信息
        val nearProductModel = containerList.last().showModelList?.lastOrNull { it is StoreProductShowModel } as? StoreProductShowModel ?: return true

        // 比较的前一个商品在左侧菜单内
        val menuShowModel = getMenuByProductBean(nearProductModel) ?: return true

        // 获取当前待缓存的数据
        val nextProductModel = containerModel.showModelList.firstOrNull { it is StoreProductShowModel } as? StoreProductShowModel ?: return true

        return if (CollectionUtils.isNotEmpty(menuShowModel.subMenuList)) {
            // 当前商品为子分类
            isNextSubMenuData(menuShowModel, nearProductModel.productBean.menuId, nextProductModel)
        } else {
            // 当前商品为大分类下的商品数据
            isNextMenuData(menuShowModel, getMenuByProductBean(nextProductModel))
        }
    }

    private fun isNextSubMenuData(menuShowModel: StoreMenuShowModel,
                                  nearMenuId: Int,
                                  nextProductModel: StoreProductShowModel): Boolean {
        // With sub-menus [10, 11, 12] and a pending block ending in 11, the next product must
        // belong to 12. When it ends in 12, the check moves on to the top-menu order.
        if (CollectionUtils.isEmpty(menuShowModel.subMenuList)) return true

        // If the near id is not found, the index is -1, so the first sub-menu is expected next.
        val nearMenuIndex = menuShowModel.subMenuList.indexOfFirst { it.menuInfo.menuId == nearMenuId }
        if (nearMenuIndex >= CollectionUtils.size(menuShowModel.subMenuList) - 1) {
            return isNextMenuData(menuShowModel, getMenuByProductBean(nextProductModel))
        }
        val nextMenu = menuShowModel.subMenuList[nearMenuIndex+1]
        val nextMenuInfo = nextMenu.menuInfo
        // A null menuInfo counts as a break in the sequence.
        return nextMenuInfo != null && nextProductModel.productBean.menuId == nextMenuInfo.menuId
    }

    private fun toClearCacheContainerModels() {
        containerList.clear()
    }

    /**
     * An oversized first container is posted alone. Otherwise it joins the block only if it
     * continues it, and a discontinuous container is dropped without a post.
     */
    private fun cacheContainerOrPost(containerModel: StoreProductShowContainerModel, nextRunnable: Runnable?) {
        // 无缓存，数据太长先通知
        if (containerList.isEmpty()) {
            if (CollectionUtils.size(containerModel.showModelList) > MAX_CONTAINER_CACHE_ITEM_NUM) {
                refreshAddRecommend(containerModel)
                containerLiveDataPost(containerModel)
                return
            }
        }

        if (compareContainers(containerModel)) {
            containerList.add(containerModel)
        } else {
            return
        }

        // 总数大于10个或已到最后一页就通知，否则执行下一次
        var totalItemCount = 0
        containerList.forEach {
            totalItemCount += CollectionUtils.size(it.showModelList)
        }
        if (totalItemCount > MAX_CONTAINER_CACHE_ITEM_NUM || isLastPageModel(containerModel)) {
            val bigContainerModel = StoreProductShowContainerModel()
            val containerLast = containerList.last()
            // The merged block reports the last container's page, so isLastPageModel and later
            // paging see where loading stopped.
            bigContainerModel.pageNum = containerLast.pageNum
            bigContainerModel.totalPage = containerLast.totalPage
            val showModelList = mutableListOf<BaseStoreProductModel>()
            containerList.forEach {
                showModelList.addAll(it.showModelList)
            }
            bigContainerModel.showModelList = showModelList
            refreshAddRecommend(bigContainerModel)
            containerLiveDataPost(bigContainerModel)
            toClearCacheContainerModels()
        } else {
            if (nextRunnable == null) {
                return
            } else {
                nextRunnable.run()
                return
            }
        }
    }

    private fun isNextMenuData(menuShowModel: StoreMenuShowModel,
                               nextMenuShowModel: StoreMenuShowModel?): Boolean {
        // A next product without a known menu is accepted. Without any menu list the result is
        // false.
        if (nextMenuShowModel == null) return true
        val menuShowModelList = menuShowModelList ?: return false
        // The next page of the same menu continues it as well as the following menu does.
        val menuIndex = menuShowModelList.indexOf(menuShowModel)
        // With menus [A, B, C] and the near product in B (index 1), the next product's menu must
        // be B or C. A near menu that is not in the list gives -1, so only the first menu is
        // accepted.
        return menuShowModelList.indexOf(nextMenuShowModel) in menuIndex..menuIndex + 1
    }

    companion object {
        /**
         * Rows gathered before a block is posted; the block is flushed once the count exceeds this
         * value.
         */
        private const val MAX_CONTAINER_CACHE_ITEM_NUM = 10
    }
}
