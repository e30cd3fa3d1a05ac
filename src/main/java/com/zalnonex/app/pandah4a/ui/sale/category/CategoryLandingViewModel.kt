/*
 * View model for the category landing screen: requestStores builds first-page request parameters
 * for the market category in categoryId and sends them to the category channel shop endpoint,
 * writing the response or null into storeListLiveData from the observer callbacks. Callers set
 * categoryId before calling requestStores, and loadedCategoryId records which category the latest
 * request was built for.
 */
package com.zalnonex.app.pandah4a.ui.sale.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.MainApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.category.entity.CategoryLandingViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.HomeStoreListRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import lazyinit.lazyFast

class CategoryLandingViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<CategoryLandingViewParams>(savedStateHandle) {

    /**
     * Read only when the request parameters are built, so a change takes effect on the next
     * requestStores call.
     */
    var categoryId: Int = 0

    val storeListLiveData: MutableLiveData<RecommendStoreListDataBean?> by lazyFast { createStoreListLiveData() }

    var loadedCategoryId: Int = 0
        private set

    private fun createStoreListLiveData() = MutableLiveData<RecommendStoreListDataBean?>()

    private fun buildRequestParams(): HomeStoreListRequestParams {
        return HomeStoreListRequestParams().run {
            isNeedMarketCategory = 1
            pageNo = 1
            marketCategoryId = categoryId
            // Set when the request is built rather than when a response arrives, so it names the
            // requested category even while that request is pending or after it fails.
            loadedCategoryId = categoryId
            this
        }
    }

    fun requestStores() {
        val params = buildRequestParams()
        sendRequest(MainApi.fetchCategoryChannelShops(params)).subscribe(object :
            ApiObserver<RecommendStoreListDataBean>(this@CategoryLandingViewModel) {
            override fun onSuccess(listDataBean: RecommendStoreListDataBean) {
                storeListLiveData.value = listDataBean
            }

            override fun onFailure(t: RecommendStoreListDataBean) {
                storeListLiveData.value = null
            }

            override fun onLastCall(
                success: Boolean,
                bean: RecommendStoreListDataBean?,
                e: Throwable?
            ) {
                if (!success && bean != null) return
                storeListLiveData.value = null
            }
        })
    }
}
