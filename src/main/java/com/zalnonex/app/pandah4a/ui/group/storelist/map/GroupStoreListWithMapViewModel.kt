/*
 * Holds the store-list and filter-count state for the map screen and loads both through one
 * request method. A request whose params report isFiltering() only posts its totalCount to
 * totalCountLiveData. Any other request may show loading and updates the list, the page trackers
 * and selectedIndex.
 */
package com.zalnonex.app.pandah4a.ui.group.storelist.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.VoucherApi
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListDataBean
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListRequestParams
import lazyinit.LazyFactory

class GroupStoreListWithMapViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<DefaultViewParams>(savedStateHandle) {

    val storeListLiveData by LazyFactory.create {
        MutableLiveData<LocalLifeStoreListDataBean>()
    }
    val totalCountLiveData by LazyFactory.create {
        MutableLiveData<Int>()
    }
    // -1 until the first non-filtering request finishes: 0 after a successful one, 1 if it failed
    var selectedIndex: Int = -1
        private set
    /**
     * currentPage keeps the page argument and pageNo keeps params.pageNo, and both change only on
     * a successful non-filtering response.
     */
    var currentPage: Int = 1
    var pageNo: Int = 1
    var filterChanged: Boolean = false

    fun requestStoreList(
        params: LocalLifeStoreListRequestParams,
        page: Int,
        showLoading: Boolean = true
    ) {
        sendRequest(VoucherApi.fetchLocalLifeShopList(params))
            .subscribe(object :
                ApiObserver<LocalLifeStoreListDataBean>(this@GroupStoreListWithMapViewModel, !params.isFiltering()) {
                override fun onStart() {
                    if (showLoading && !params.isFiltering()) {
                        callView { box -> box.msgBox.showLoading() }
                    }
                }

                override fun onLastCall(success: Boolean, bean: LocalLifeStoreListDataBean?, throwable: Throwable?) {
                    // Loading is hidden after every request, filtering or not, although only
                    // non-filtering requests show it.
                    callView { box -> box.msgBox.hideLoading() }
                    if (!params.isFiltering()) {
                        if (bean?.isLogicOk() == true) {
                            selectedIndex = 0
                        }
                        // A failure after an earlier success leaves selectedIndex at 0; only a
                        // failure while it is still -1 sets it to 1. For example, -1 becomes 1 on
                        // a failure, then 0 on a later success.
                        if (bean?.isLogicOk() != true && selectedIndex == -1) {
                            selectedIndex = 1
                        }
                    }
                }

                override fun onSuccess(storeListDataBean: LocalLifeStoreListDataBean) {
                    if (params.isFiltering()) {
                        totalCountLiveData.value = storeListDataBean.totalCount
                    } else {
                        currentPage = page
                        pageNo = params.pageNo
                        storeListLiveData.value = storeListDataBean
                    }
                }
            })
    }

}
