/*
 * Loads and pages the product list of one store's category screen. selectTab records the
 * first-level tab and the second-level filters, then resets paging and either republishes a cached
 * page set or requests page 1; loadNextPage then asks for the page after pageNo. When sort is 0,
 * responses build up in an in-memory cache keyed by tab, filters and sort. A response is published
 * on productListLiveData only if that key still matches the current selection. buildRequestParams
 * and buildCacheKey both read the selection fields, so selectTab has to run before any page
 * request.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.CategoryTabItemModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.FreshStoreCategoryViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.SupermarketV2CategoryPageProductListDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.SupermarketV2CategoryPageProductListRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.SupermarketV2TabsDataBean
import app.shortcut.CylaRaCache
import app.cart.actions.CartDisplayHelper
import shop.api.ShopApi
import app.order.dialog.OrderCheckoutManager

/**
 * 买菜模式分类页 ViewModel。
 *
 * 持有 Tab 数据、商品列表及分页状态（pageNo）。
 */
class FreshStoreCategoryViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<FreshStoreCategoryViewParams>(savedStateHandle) {

    /** 当前选中一级Tab的相关 */
    var currentTabItem: CategoryTabItemModel? = null
        private set
    private var secondTabType: String? = null
    private var secondCategoryId: Long = 0L
    private var discountType: String? = null
    /**
     * menuType and groupId are never both in use: selectTab sets the one that does not apply to
     * the tab to zero, which keeps cache keys stable.
     */
    private var menuType: Int = 0
    private var groupId: Long = 0L

    /** 当前排序，0 时使用内存缓存 */
    var sort: Int = 0

    /** 一级Tab数据 LiveData */
    val tabsLiveData: MutableLiveData<SupermarketV2TabsDataBean> by lazy { MutableLiveData() }

    /** 商品分页数据 LiveData，Pair(isCached, dataBean) */
    val productListLiveData: MutableLiveData<Pair<Boolean, SupermarketV2CategoryPageProductListDataBean>> by lazy { MutableLiveData() }

    /** 加载状态 LiveData */
    val loadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /** 当前已加载的最后一页码 */
    var pageNo: Int = 1

    /**
     * 内存缓存：cacheKey → 分页累积数据。
     * key格式：
     *   营销：MARKETING_{menuType}_{secondTabType}_{secondCategoryId}_{discountType}_{sort}
     *   普通：CATEGORY_GROUP_{groupId}_{secondTabType}_{secondCategoryId}_{discountType}_{sort}
     */
    private val productCache =
        mutableMapOf<String, SupermarketV2CategoryPageProductListDataBean>()

    /** 选中某一级Tab，使用缓存或发起请求 */
    fun selectTab(
        tabItem: CategoryTabItemModel,
        secondTabType: String?,
        secondCategoryId: Long,
        discountType: String?
    ) {
        this.currentTabItem = tabItem
        this.secondTabType = secondTabType
        this.secondCategoryId = secondCategoryId
        this.discountType = discountType
        pageNo = 1

        if (tabItem.isMarketing) {
            menuType = tabItem.marketingTab?.menuType ?: 0
            groupId = 0L
        } else {
            groupId = tabItem.categoryGroup?.groupId ?: 0L
            menuType = 0
        }

        val cacheKey = buildCacheKey()
        val cached =
            if (sort == 0) productCache[cacheKey] else null
        if (cached != null) {
            // Resumes paging after the cached last page. For example, if pages 1 to 3 were built
            // up earlier, pageNo becomes 3 and the next loadNextPage requests page 4.
            pageNo = cached.pageNo
            productListLiveData.value = Pair(true, cached)
        } else {
            requestPage(1)
        }
    }

    /** 加载更多（pageNo + 1） */
    fun loadNextPage() {
        requestPage(pageNo + 1)
    }

    /** 清除当前 Tab 的缓存并重新选中当前 Tab */
    fun reloadCurrentTab() {
        // The entry is removed before selecting the tab again so that the lookup misses and page 1
        // is fetched. With no tab selected the key is "" and the method returns without a request.
        productCache.remove(buildCacheKey())
        val tabItem = currentTabItem ?: return
        selectTab(tabItem, secondTabType, secondCategoryId, discountType)
    }

    /** 请求一级Tab数据 */
    fun loadTabs() {
        sendRequest(ShopApi.loadSupermarketTabs(viewParams.storeId))
            .subscribe(object : ApiObserver<SupermarketV2TabsDataBean>(this) {
                override fun onSuccess(tabsDataBean: SupermarketV2TabsDataBean) {
                    tabsLiveData.value = tabsDataBean
                }
            })
    }

    private fun requestPage(page: Int) {
        val requestParams = buildRequestParams(page)
        // The key is taken when the request is sent, so the response is cached under the selection
        // that asked for it even if the user has switched tabs since.
        val cacheKey = buildCacheKey()
        sendRequest(ShopApi.loadCategoryProducts(requestParams))
            .subscribe(object : ApiObserver<SupermarketV2CategoryPageProductListDataBean>(this) {
                override fun onSuccess(dataBean: SupermarketV2CategoryPageProductListDataBean) {
                    dataBean.list?.forEach {
                        CartDisplayHelper.CartDisplayImpl.startSeckillCountdown(viewParams.storeId, it)
                    }
                    // Caching happens before the stale check, so a response for a tab the user has
                    // left still fills that tab's cache for the next time it is selected.
                    if (sort == 0) cacheProductPage(dataBean, cacheKey)
                    // 请求期间已切换 Tab 时不再分发结果
                    if (cacheKey != buildCacheKey()) return
                    pageNo = dataBean.pageNo
                    productListLiveData.value = Pair(false, dataBean)
                }

                override fun onLastCall(
                    isReceiveSuccess: Boolean,
                    data: SupermarketV2CategoryPageProductListDataBean?,
                    e: Throwable?
                ) {
                    // loadingLiveData gets true when the call completed successfully or when the
                    // data is missing or not logically ok.
                    if (isReceiveSuccess || data?.isLogicOk != true) {
                        loadingLiveData.value = true
                    }
                }
            })
    }

    private fun buildRequestParams(page: Int): SupermarketV2CategoryPageProductListRequestParams {
        // Throws IllegalStateException if no tab has been selected, so calling loadNextPage before
        // selectTab fails here.
        val tabItem = currentTabItem ?: error("currentTabItem is null")
        val params = SupermarketV2CategoryPageProductListRequestParams(viewParams.storeId)
        params.pageNo = page
        params.deliveryType = StoreShopCarManager.getInstance().count
        params.memberCombinedState = OrderCheckoutManager.getInstance().hasMemberBuyDetail()
        params.cartProductIdList =
            CylaRaCache.getInstance().getItemsByShop(viewParams.storeId).map { it.productId }.distinct()
        if (tabItem.isMarketing) {
            params.tabType = "MARKETING"
            params.menuType = menuType
        } else {
            params.tabType = "CATEGORY_GROUP"
            params.groupId = groupId
        }
        // secondTabType is sent whenever it is non-empty. secondCategoryId is sent only with
        // "CATEGORY" and an id above 0, and discountType only with "DISCOUNT_TYPE" and a non-empty
        // value; any other type sends the type alone.
        if (!secondTabType.isNullOrEmpty()) {
            params.secondTabType = secondTabType
            if (secondTabType == "CATEGORY"
                && secondCategoryId > 0
            ) {
                params.secondCategoryId = secondCategoryId
            } else if (secondTabType == "DISCOUNT_TYPE"
                && !discountType.isNullOrEmpty()
            ) {
                params.discountType = discountType
            }
        }
        params.setSort(sort)
        return params
    }

    /**
     * Returns "" when no tab is selected. For example, marketing menuType 2 with secondTabType
     * "CATEGORY", id 15, null discountType and sort 0 gives "MARKETING_2_CATEGORY_15__0". A null
     * and an empty discountType give the same key.
     */
    private fun buildCacheKey(): String {
        val tabItem = currentTabItem ?: return ""
        return buildString {
            if (tabItem.isMarketing) {
                append("MARKETING_$menuType")
            } else {
                append("CATEGORY_GROUP_$groupId")
            }
            append("_${secondTabType ?: ""}")
            append("_$secondCategoryId")
            append("_${discountType ?: ""}")
            append("_$sort")
        }
    }

    private fun cacheProductPage(dataBean: SupermarketV2CategoryPageProductListDataBean, key: String) {
        // Page 1 replaces the entry, so fetching again starts the list over. Later pages are
        // appended to the cached bean itself, which changes that object in place. If there is no
        // entry yet, the later page is stored alone.
        if (dataBean.pageNo == 1) {
            productCache[key] = dataBean
        } else {
            val existing = productCache[key]
            if (existing != null) {
                existing.list = (existing.list ?: emptyList()) + (dataBean.list ?: emptyList())
                existing.pageNo = dataBean.pageNo
                existing.isHasMore = dataBean.isHasMore
                existing.total = dataBean.total
            } else {
                productCache[key] = dataBean
            }
        }
    }

    /** 清空所有缓存 */
    fun clearCache() {
        // After this, the next selectTab with sort 0 fetches page 1 for every tab.
        productCache.clear()
    }
}
