/*
 * Fetches one service project's detail by the service id in the page's view params and passes the
 * result to the page through a LiveData. LazyFactory creates the LiveData the first time
 * detailLiveData is read. loadDetail sends the request through the base class's sendRequest, and
 * only a successful response sets the LiveData.
 */
package com.zalnonex.app.pandah4a.ui.group.services.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.VoucherApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.group.services.detail.entity.GroupServiceProjectDetailDataBean
import com.zalnonex.app.pandah4a.ui.group.services.detail.entity.GroupServiceProjectDetailViewParams
import lazyinit.LazyFactory

class GroupServiceProjectDetailViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<GroupServiceProjectDetailViewParams>(savedStateHandle) {

    private val detailLazy = LazyFactory.create { createDetailLiveData() }

    private fun createDetailLiveData() = MutableLiveData<GroupServiceProjectDetailDataBean>()

    val detailLiveData: MutableLiveData<GroupServiceProjectDetailDataBean> get() = detailLazy.value

    fun loadDetail() {
        sendRequest(VoucherApi.fetchServiceDetail(viewParams.serviceId))
            .subscribe(object : LoadingObserver<GroupServiceProjectDetailDataBean>(this) {
                override fun onSuccess(detailBean: GroupServiceProjectDetailDataBean) {
                    // This uses setValue, which LiveData allows only on the main thread.
                    detailLiveData.value = detailBean
                }
            })
    }
}
