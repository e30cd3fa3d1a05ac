/*
 * View model for a category store list: loadStores either republishes a store list already carried
 * in the view params, or shows a skeleton and requests stores from the category channel shop
 * endpoint. Filtering requests only publish the total shop count, while ordinary requests publish
 * the list and advance pageNo. Loading is hidden after every request.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.fragment

import api.MainApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.common.function.ProtectedUnPeekLiveData
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.category.fragment.entity.CategoryStoreListViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.HomeStoreListRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import lazyinit.lazyFast

class CategoryStoreListViewModel : BaseFragmentViewModel<CategoryStoreListViewParams>() {

    /**
     * Updated only from params whose list was published, so it holds the page currently shown
     * rather than one still loading.
     */
    var pageNo: Int = 1

    val storeListLiveData: ProtectedUnPeekLiveData<RecommendStoreListDataBean> by lazyFast { createStoreListLiveData() }
    val totalShopNumLiveData: ProtectedUnPeekLiveData<Int?> by lazyFast { createTotalShopNumLiveData() }

    private fun createStoreListLiveData() = ProtectedUnPeekLiveData<RecommendStoreListDataBean>()

    private fun createTotalShopNumLiveData() = ProtectedUnPeekLiveData<Int?>()

    fun loadStores(requestParams: HomeStoreListRequestParams, showSkeleton: () -> Unit) {
        // With preloaded data no request is sent, and pageNo is taken from the passed params
        // instead of from the data.
        if (viewParams.storeListDataBean == null) {
            showSkeleton()
            requestStores(requestParams)
        } else {
            pageNo = requestParams.pageNo
            storeListLiveData.value = viewParams.storeListDataBean
        }
    }

    fun requestStores(requestParams: HomeStoreListRequestParams) {
        sendRequest(
            MainApi.fetchCategoryChannelShops(requestParams)
        ).subscribe(object :
            ApiObserver<RecommendStoreListDataBean>(this@CategoryStoreListViewModel, !requestParams.isFiltering) {
            override fun onSuccess(listDataBean: RecommendStoreListDataBean) {
                // A filtering request leaves the list and pageNo untouched; it only reports how
                // many shops match.
                if (requestParams.isFiltering) {
                    totalShopNumLiveData.value = listDataBean.totalShopNum
                } else {
                    pageNo = requestParams.pageNo
                    storeListLiveData.value = listDataBean
                }
            }

            // Failures of filtering requests publish nothing; ordinary ones publish null to the
            // list.
            override fun onFailure(t: RecommendStoreListDataBean) {
                if (requestParams.isFiltering) return
                storeListLiveData.value = null
            }

            override fun onErrors(e: Throwable?) {
                if (requestParams.isFiltering) return
                storeListLiveData.value = null
            }

            override fun onLastCall(
                success: Boolean,
                bean: RecommendStoreListDataBean?,
                e: Throwable?
            ) {
                callView {
                    it.msgBox.hideLoading()
                }
            }
        })
    }
}
