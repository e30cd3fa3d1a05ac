/*
 * Loads saved stores 20 per page and reports the outcome through two LiveData fields that the
 * fragment observes. On success it records the requested page number and then posts the page's
 * stores. onLastCall posts loadFailed unless the returned bean is logically OK. queryCollectStatus
 * fetches a store's status into a new LiveData on each call.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.takeout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.collect.takeout.entity.CollectStoreListBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreCollectDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import shop.api.ShopApi
import app.api2.UserApi

class TakeoutStoreCollectViewModel : BaseFragmentViewModel<DefaultViewParams>() {
    val storeList: MutableLiveData<MutableList<RecommendStoreBean>> by lazy {
        createStoreList()
    }

    val loadFailed: MutableLiveData<Boolean> by lazy {
        createLoadFailed()
    }

    /**
     * Holds the last page that loaded successfully and starts at 1. Failed requests leave it
     * unchanged.
     */
    var page = 1

    private fun createStoreList(): MutableLiveData<MutableList<RecommendStoreBean>> {
        return MutableLiveData()
    }

    private fun createLoadFailed(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

    fun queryCollectStatus(shopId: Long): LiveData<StoreCollectDataBean> {
        val queryLiveData = MutableLiveData<StoreCollectDataBean>()
        // The response is delivered only on success. On failure the returned LiveData never
        // receives a value.
        api().request(ShopApi.loadStoreCollect(shopId))
            .subscribe(object : LoadingObserver<StoreCollectDataBean>(this) {
                override fun onSuccess(t: StoreCollectDataBean) {
                    queryLiveData.value = t
                }
            })
        return queryLiveData
    }

    fun loadPage(page: Int) {
        api().request(UserApi.getCollectStoreList(20, page))
            .subscribe(object : ApiObserver<CollectStoreListBean>(
                this
            ) {
                override fun onSuccess(t: CollectStoreListBean) {
                    // Set before posting storeList so the observer's page == 1 check sees the page
                    // this result belongs to.
                    this@TakeoutStoreCollectViewModel.page = page
                    storeList.value = t.result
                }

                override fun onLastCall(isSuccess: Boolean, bean: CollectStoreListBean?, e: Throwable?) {
                    // Skips the failure signal when the bean is present and logically OK. A null
                    // bean or a logic error posts loadFailed = true.
                    if (bean != null && bean.isLogicOk) {
                        return
                    }
                    loadFailed.value = true
                }
            })
    }
}
