/*
 * Loads the search category groups for the store whose id is in the view params and exposes them
 * as LiveData. loadCategories sends the request through sendRequest4NoToast, and a successful
 * response is posted to categoryGroups for observers.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.middle

import androidx.lifecycle.MutableLiveData
import shop.api.ShopApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.SupermarketV2CategoryGroupBean
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SupermarketV2SearchCategoryListDataBean

/**
 * 搜索页面 ViewModel，加载搜索分类列表
 */
class StoreSearchFragmentViewModel : BaseFragmentViewModel<SearchGoodsResultViewParams>() {

    /**
     * Holds the category groups; it stays unset until a load succeeds.
     */
    val categoryGroups = MutableLiveData<List<SupermarketV2CategoryGroupBean>>()

    fun loadCategories() {
        sendRequest4NoToast(ShopApi.loadSearchCategories(viewParams.storeId))
            .subscribe(object : SimpleObserver<SupermarketV2SearchCategoryListDataBean>() {
                override fun onSuccess(t: SupermarketV2SearchCategoryListDataBean) {
                    // A null list is turned into an empty list, so a successful load never posts
                    // null; postValue lets this callback run off the main thread.
                    categoryGroups.postValue(t.list ?: emptyList())
                }
            })
    }
}
