/*
 * Loads the stores bought from through OrderApi and publishes the list to shopListLiveData, which
 * observers read.
 */
package com.zalnonex.app.pandah4a.ui.order.bought

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import lazyinit.LazyFactory
import app.order.api.OrderApi

class BoughtStoreListViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<BaseViewParams>(savedStateHandle) {

    private val shopListLazy = LazyFactory.unsafe {
        MutableLiveData<List<RecommendStoreBean>>()
    }
    val shopListLiveData by shopListLazy

    fun loadBoughtStores() {
        sendRequest(OrderApi.fetchBoughtShopList())
            .subscribe(object : ApiObserver<RecommendStoreListDataBean>(this) {
                override fun onLastCall(
                    success: Boolean,
                    bean: RecommendStoreListDataBean?,
                    error: Throwable?,
                ) {
                    // Each store's product list is cleared before publishing, so observers receive
                    // stores with no product entries.
                    bean?.shopList?.forEach {
                        it.productVOList?.clear()
                    }
                    // Success and error are ignored, so any outcome without a bean or a shopList
                    // sets the value to null.
                    shopListLiveData.value = bean?.shopList
                }
            })
    }
}
