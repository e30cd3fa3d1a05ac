/*
 * Loads one page of a store's products for the clicked product, turns it into display models and
 * caches them per store. requestProducts builds the request from viewParams and
 * StoreShopCarManager's count, then starts seckill countdowns for the returned products. It passes
 * the response to handleProductData, which finds the product's submenu in the given menu tree and
 * builds either English-mode or normal display models. Those models are appended to
 * StoreDetailCache under the store id and the same count value. Only then is menuIdLiveData set to
 * the first product's menu id.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreProductContainerDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreProductRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.paging.entity.RequestProductParamsModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.paging.entity.StoreProductShowContainerModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.EnglishStoreMenuBuilder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnStoreProductShowContainerModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import addrecommend.StoreMenuProductHelper
import kotlin.Lazy
import app.cart.actions.CartDisplayHelper
import shop.api.ShopApi
import location.LocationCache
import storecache.StoreDetailCache

class StoreProductContainerViewModel : BaseFragmentViewModel<StoreProductViewParams>() {

    /**
     * Carries the menu id of the first loaded product, or 0 when the response is missing or empty.
     * It is written only after caching is done.
     */
    val menuIdLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }

    private fun isEnglishMode() = LocationCache.AppConfig.isEnglish()

    /**
     * menuInfoBean is read only after the response arrives, to look up the submenu for the
     * returned product's menu id.
     */
    fun requestProducts(menuInfoBean: ShopMenuInfoDataBean) {
        val requestParams = StoreProductRequestParams()
        requestParams.shopId = viewParams.storeId
        requestParams.productId = viewParams.clickProductId
        // The same StoreShopCarManager count value also picks the cache bucket in cacheProductPage
        // and cacheEnProductPage.
        requestParams.deliveryType = StoreShopCarManager.getInstance().count
        sendRequest<StoreProductContainerDataBean>(ShopApi.loadStoreProducts(requestParams))
            .subscribe(object : ApiObserver<StoreProductContainerDataBean>(this, false) {
                // When productContainerDataBean is null, menuId becomes 0, handleProductData
                // returns without caching, and menuIdLiveData is still set to 0.
                override fun onLastCall(success: Boolean, productContainerDataBean: StoreProductContainerDataBean?, throwable: Throwable?) {
                    // Takes the first product of the page; a null or empty list gives null here.
                    val productBean: ProductBean? = if (CollectionUtils.isNotEmpty(productContainerDataBean?.list) && productContainerDataBean != null && productContainerDataBean.list != null) {
                        productContainerDataBean.list[0]
                    } else {
                        null
                    }
                    val menuId: Int = productBean?.menuId ?: 0
                    // Each product on the page is passed with the store id to
                    // startSeckillCountdown, whether or not its menu is later matched.
                    productContainerDataBean?.list?.forEach { bean -> CartDisplayHelper.CartDisplayImpl.startSeckillCountdown(viewParams.storeId, bean) }
                    // handleProductData runs before menuIdLiveData is written, so the page is
                    // already in StoreDetailCache when observers see the new menu id.
                    handleProductData(productContainerDataBean, menuInfoBean)
                    menuIdLiveData.value = menuId
                }
            })
    }

    /**
     * Recomputes the first product's menu id the same way requestProducts does, so both agree on
     * which submenu is used.
     */
    private fun handleProductData(productContainerDataBean: StoreProductContainerDataBean?, menuInfoBean: ShopMenuInfoDataBean) {
        val productBean: ProductBean? = if (CollectionUtils.isNotEmpty(productContainerDataBean?.list) && productContainerDataBean != null && productContainerDataBean.list != null) {
            productContainerDataBean.list[0]
        } else {
            null
        }
        val menuId: Int = productBean?.menuId ?: 0
        // A null response, an empty list or a menu id of 0 or less leaves the cache untouched.
        if (productContainerDataBean == null || menuId <= 0) {
            return
        }

        var menuBean: StoreMenuShowModel? = null
        // The loop does not stop at a match, so if menu id 12 appears under two top-level menus,
        // the submenu from the later one is used.
        for (mContainer in menuInfoBean.menuList) {
            val subMenuContainerBean = mContainer.subMenuList.find { menuId == it.menuInfo.menuId }
            if (subMenuContainerBean != null) {
                val menuShowModel = StoreMenuShowModel(subMenuContainerBean.menuInfo)
                menuBean = menuShowModel
            }
        }
        if (menuBean == null) {
            return  // Early exit if no matching menu bean was found
        }

        // English mode builds its models with EnglishStoreMenuBuilder and caches them in the
        // separate English map, then returns so the normal path is skipped.
        if (isEnglishMode()) {
            val productShowModel = EnStoreProductShowContainerModel()
            productShowModel.pageNum = productContainerDataBean.pageNum
            productShowModel.totalPage = productContainerDataBean.totalPage
            productShowModel.isAddShow = true
            productShowModel.showModelList = EnglishStoreMenuBuilder().buildRequestProducts(
                viewParams.storeId,
                RequestProductParamsModel(menuBean, menuId, 1),
                productContainerDataBean
            )
            cacheEnProductPage(productShowModel)
            return
        }

        // Both paths copy pageNum and totalPage from the response and set isAddShow to true.
        val productShowModel = StoreProductShowContainerModel()
        productShowModel.pageNum = productContainerDataBean.pageNum
        productShowModel.totalPage = productContainerDataBean.totalPage
        productShowModel.isAddShow = true
        // The last argument is true only on the final page, e.g. pageNum 3 with totalPage 3.
        productShowModel.showModelList = StoreMenuProductHelper().createShowProductModels(
            viewParams.storeId,
            menuBean,
            productContainerDataBean.list,
            productContainerDataBean.pageNum == productContainerDataBean.totalPage
        )
        cacheProductPage(productShowModel)
    }

    /**
     * Appends one page to the per-store map, in the bucket for the current StoreShopCarManager
     * count. A bucket's list is created on first use, and pages pile up in arrival order with no
     * de-duplication, so repeating a request adds another entry.
     */
    private fun cacheProductPage(productShowModel: StoreProductShowContainerModel) {
        val mStoreProductShowPageModelListCache: MutableMap<Int, MutableList<StoreProductShowContainerModel>> = StoreDetailCache.getInstance().getProductShows(viewParams.storeId)
        var listPage: MutableList<StoreProductShowContainerModel>? = mStoreProductShowPageModelListCache[StoreShopCarManager.getInstance().count]
        if (listPage == null) {
            listPage = ArrayList()
            mStoreProductShowPageModelListCache[StoreShopCarManager.getInstance().count] = listPage
        }
        listPage.add(productShowModel)
    }

    /**
     * Uses the same bucketing as cacheProductPage, but on the map from getEnProductShows, which
     * holds English display models.
     */
    private fun cacheEnProductPage(productShowModel: EnStoreProductShowContainerModel) {
        val mStoreProductShowPageModelListCache: MutableMap<Int, MutableList<EnStoreProductShowContainerModel>> = StoreDetailCache.getInstance().getEnProductShows(viewParams.storeId)
        var listPage: MutableList<EnStoreProductShowContainerModel>? = mStoreProductShowPageModelListCache[StoreShopCarManager.getInstance().count]
        if (listPage == null) {
            listPage = ArrayList()
            mStoreProductShowPageModelListCache[StoreShopCarManager.getInstance().count] = listPage
        }
        listPage.add(productShowModel)
    }
}
