/*
 * Backs the market store category screen. It loads the first-level category list and the store
 * detail, keeps the store's follow status in LiveData, and sends menu click analytics.
 * `loadFirstCategoryList` also sets the display cap of the shared add-cart recommendation cache.
 * `toggleCollect` flips the follow status at once, then replaces it with the server's answer or
 * reverts it. Store and product ids come from `viewParams`, where zero means "not set".
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.main

import analytics.event.PageEventEmitter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.market.store.category.main.entity.MarketStoreCategoryRequestParams
import com.zalnonex.app.pandah4a.ui.market.store.category.main.entity.MarketStoreCategoryViewParams
import com.zalnonex.app.pandah4a.ui.market.store.category.main.entity.MarketStoreFirstCategoryListBean
import com.zalnonex.app.pandah4a.ui.market.store.main.container.entity.bean.MarketStoreDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreCollectDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.store.detail.StoreNavigation.isSpecialStatus
import app.market.api.MarketApi
import app.qualalix.AppPreferences
import app.market.cart.AddCartRecommendCache
import app.resources3.StringIds
import shop.api.ShopApi

class MarketStoreCategoryViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseActivityViewModel<MarketStoreCategoryViewParams>(savedStateHandle) {

    /**
     * Each LiveData is created on its first read through the matching getter below.
     */
    private val countLiveData = lazy { MutableLiveData<Int>() }
    private val productLiveData = lazy { MutableLiveData<ProductBean>() }
    private val collectStatusLiveData = lazy { MutableLiveData<Int>() }
    /**
     * Built from the application context, so the cache does not hold an Activity.
     */
    private val contextHelper =
        lazy { AddCartRecommendCache(AppEnvUtil.getAppContext()) }

    val getContextHelper: AddCartRecommendCache
        get() = contextHelper.value

    val collectStatus: MutableLiveData<Int>
        get() = collectStatusLiveData.value

    val product: MutableLiveData<ProductBean>
        get() = productLiveData.value

    val count: MutableLiveData<Int>
        get() = countLiveData.value

    /**
     * Each call returns a new LiveData, and only `onSuccess` posts to it.
     */
    fun loadFirstCategoryList(): LiveData<MarketStoreFirstCategoryListBean> {
        val result = MutableLiveData<MarketStoreFirstCategoryListBean>()
        // A non-zero `clickProductId` takes priority over `productId`; if both are 0, the id is
        // sent as null.
        val productId =
            if (viewParams.clickProductId != 0L) viewParams.clickProductId else viewParams.productId
        // Zero values become null. Example: `menuType` 0, non-empty `searchWords` and
        // `jumpWithMenuId` 0 give menuType 15. With `jumpWithMenuId` 5, menuId is 5 and menuType
        // is null.
        val categoryRequestParams = MarketStoreCategoryRequestParams(
            viewParams.storeId,
            productId.takeIf { it != 0L },
            viewParams.jumpWithMenuId.takeIf { it != 0 },
            if (viewParams.menuType != 0) {
                viewParams.menuType
            } else if (StringUtils.isNotEmpty(viewParams.searchWords) && viewParams.jumpWithMenuId == 0) {
                15
            } else {
                null
            },
        )
        api().request(MarketApi.getFirstCategoryList(categoryRequestParams))
            .subscribe(object : LoadingObserver<MarketStoreFirstCategoryListBean>(
                this
            ) {
                override fun onSuccess(data: MarketStoreFirstCategoryListBean) {
                    // The cap is stored before the data is posted, so observers see the new limit
                    // when they handle the list.
                    contextHelper.value.setMaxCount(data.recommendShowLimit)
                    result.postValue(data)
                }
            })
        return result
    }

    fun loadStoreDetail() {
        api().request(MarketApi.getStoreDetail(viewParams.storeId))
            .subscribe(object : LoadingObserver<MarketStoreDetailDataBean>(this) {
                override fun onSuccess(data: MarketStoreDetailDataBean) {
                    data.baseInfo?.apply {
                        // Nothing is updated when `baseInfo` is null; otherwise `ageLimit` is
                        // saved through `setTabIndex` and `isCollect` becomes the follow status.
                        AppPreferences.getInstance().setTabIndex(ageLimit)
                        this@MarketStoreCategoryViewModel.collectStatus.value = isCollect
                    }
                }
            })
    }

    /**
     * Updates the status before the request: 0 becomes 1 and any other value becomes 0. Example: 0
     * shows as 1 at once; if the call returns no data, `onLastCall` flips 1 back to 0.
     */
    fun toggleCollect() {
        collectStatus.value =
            if (collectStatus.value == 0) 1 else 0
        api().request(ShopApi.loadStoreCollect(viewParams.storeId))
            .subscribe(object : ApiObserver<StoreCollectDataBean>(this) {
                override fun onLastCall(
                    isSuccess: Boolean,
                    data: StoreCollectDataBean?,
                    error: Throwable?,
                ) {
                    // The server's status wins whenever data arrives; only without data is the
                    // earlier change reverted.
                    collectStatus.value =
                        data?.collectStatus
                            ?: if (collectStatus.value == 0) 1 else 0
                }

                // The toast depends on the returned status: 0 shows `store_follow_success` and any
                // other value shows `stroe_cancel_follow`.
                override fun onSuccess(data: StoreCollectDataBean) {
                    callView { it.msgBox.showToast(
                        if (data.collectStatus == 0)
                            StringIds.store_follow_success
                        else
                            StringIds.stroe_cancel_follow) }
                }
            })
    }

    /**
     * 一级菜单点击事件
     */
    fun trackMenuClick(
        emitter: PageEventEmitter,
        menuInfoBean: StoreMenuInfoBean,
        position: Int
    ) {
        // `menu_required` is true only when `isMandatory` is 1. `menuType` is sent under both
        // `menu_special` and `menu_type`. `shop_new_customer` is 1 when `crowdType` passes
        // `isSpecialStatus` and 2 otherwise.
        emitter.sendEvent("merchant_menu_click") {
            it.put("merchant_id", viewParams.storeId)
                .put("merchant_name", viewParams.storeDetailDataBean.shopName)
                .put("menu_id", menuInfoBean.menuId)
                .put("menu_name", menuInfoBean.menuName)
                .put("menu_required", menuInfoBean.isMandatory == 1)
                .put("menu_detailed", menuInfoBean.menuDesc)
                .put("menu_order", position)
                .put("merchant_category", viewParams.storeDetailDataBean.merchantCategoryName)
                .put("menu_special", menuInfoBean.menuType)
                .put("menu_type", menuInfoBean.menuType)
                .put(
                    "shop_new_customer",
                    if (isSpecialStatus(viewParams.storeDetailDataBean.crowdType)) 1 else 2)
        }
    }
}
