/*
 * Loads a channel group's store list and publishes the results through two LiveData streams. Each
 * request runs in one of two modes chosen by isFiltering. A normal load posts the whole response
 * to storeListLiveData, or null when it fails, and records the page number. A filtering load only
 * posts the total shop count to shopNumLiveData and leaves both streams alone on failure. The
 * loading indicator is hidden when any request ends.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.list

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.common.function.ProtectedUnPeekLiveData
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.channel.list.entity.ChannelCategoryListViewParams
import com.zalnonex.app.pandah4a.ui.sale.channel.list.entity.ChannelStoreListRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import api.MainApi

/**
 * 渠道分类列表 - ViewModel
 */
class ChannelCategoryListViewModel : BaseFragmentViewModel<ChannelCategoryListViewParams>() {

    /**
     * Receives full store-list responses from normal loads, or null when such a load fails.
     */
    val storeListLiveData by lazy { newStoreListLiveData() }

    /**
     * Receives totalShopNum from filtering requests only.
     */
    val shopNumLiveData by lazy { newShopNumLiveData() }

    /**
     * Page number of the last normal load that succeeded. It starts at 1.
     */
    var pageNo = 1

    /**
     * 加载店铺
     * @param requestParams 请求参数
     */
    fun loadStores(requestParams: ChannelStoreListRequestParams) {
        requestStoreList(requestParams)
    }

    /**
     * 请求店铺
     * @param requestParams 请求参数
     */
    fun requestStoreList(requestParams: ChannelStoreListRequestParams) {
        sendRequest(MainApi.fetchChannelGroupShops(requestParams))
            .subscribe(
                object : ApiObserver<RecommendStoreListDataBean>(this, !requestParams.isFiltering) {

                    // Runs when a request ends in either mode, so the loading indicator is cleared
                    // whether the request succeeded or not.
                    override fun onLastCall(isComplete: Boolean, data: RecommendStoreListDataBean?, e: Throwable?) {
                        callView { it.msgBox.hideLoading() }
                    }

                    override fun onFailure(t: RecommendStoreListDataBean) {
                        if (!requestParams.isFiltering) {
                            // Posting null lets observers of the store list react to the failed
                            // load.
                            storeListLiveData.value = null
                        }
                    }

                    override fun onSuccess(listDataBean: RecommendStoreListDataBean) {
                        if (requestParams.isFiltering) {
                            shopNumLiveData.value = listDataBean.totalShopNum
                        } else {
                            // pageNo changes only on success. For example, if a request for page 3
                            // fails, pageNo stays at its previous value.
                            pageNo = requestParams.pageNo
                            storeListLiveData.value = listDataBean
                        }
                    }

                    override fun onErrors(apiThrowable: Throwable?) {
                        if (!requestParams.isFiltering) {
                            // Errors are handled like failures: only normal loads post null.
                            storeListLiveData.value = null
                        }
                    }
                }
            )
    }

    private fun newStoreListLiveData() = ProtectedUnPeekLiveData<RecommendStoreListDataBean>()

    private fun newShopNumLiveData() = ProtectedUnPeekLiveData<Int>()

}
