/*
 * A fragment view model that loads a page of local-life stores through VoucherApi and routes the
 * result by the request's isFiltering flag. Filtering requests only post the total count to
 * totalCountLiveData. List requests post the whole bean to storeListLiveData and record the page
 * number. When a list request fails or errors, null is posted; a failed filtering request posts
 * nothing. onLastCall always dismisses the view's msgBox dialog.
 */
package com.zalnonex.app.pandah4a.ui.group.storelist

import androidx.lifecycle.MutableLiveData
import api.VoucherApi
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListDataBean
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListRequestParams
import lazyinit.LazyFactory

class GroupStoreListViewModel : BaseFragmentViewModel<DefaultViewParams>() {

    val totalCountLiveData by LazyFactory.factory { MutableLiveData<Int>() }
    val storeListLiveData by LazyFactory.factory { MutableLiveData<LocalLifeStoreListDataBean>() }
    /**
     * This changes only after a list page loads, so it holds the last page that succeeded, not the
     * one still loading.
     */
    var currentPage = 1


    fun loadStoreList(params: LocalLifeStoreListRequestParams) {

        sendRequest(VoucherApi.fetchLocalLifeShopList(params))
            .subscribe(object : ApiObserver<LocalLifeStoreListDataBean>(
                this,
                !params.isFiltering
            ) {
                override fun onSuccess(data: LocalLifeStoreListDataBean) {
                    if (params.isFiltering) {
                        totalCountLiveData.postValue(data.totalCount)
                    } else {
                        currentPage = params.pageNo
                        storeListLiveData.postValue(data)
                    }
                }

                override fun onFailure(data: LocalLifeStoreListDataBean) {
                    if (!params.isFiltering) {
                        // Posting null tells observers that the list load failed, which they can
                        // tell apart from a bean that carries data.
                        storeListLiveData.postValue(null)
                    }
                }

                override fun onErrors(e: Throwable?) {
                    if (!params.isFiltering) {
                        storeListLiveData.postValue(null)
                    }
                }

                override fun onLastCall(
                    success: Boolean,
                    data: LocalLifeStoreListDataBean?,
                    throwable: Throwable?
                ) {
                    callView {
                        it.msgBox.dismissDialog()
                    }
                }
            })
    }
}
