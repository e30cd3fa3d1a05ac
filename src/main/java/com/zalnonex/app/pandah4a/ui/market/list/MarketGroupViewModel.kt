/*
 * Holds the paging state and the result stream for one market group's merchant list. loadData
 * requests the group's detail list for pagingModel.currentPage and publishes each response, or
 * null, on liveData, which the activity observes.
 */
package com.zalnonex.app.pandah4a.ui.market.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.market.api.MarketApi
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.market.list.entity.MarketGroupListBean
import com.zalnonex.app.pandah4a.ui.market.list.entity.MarketGroupViewParams

class MarketGroupViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<MarketGroupViewParams>(savedStateHandle) {

    val pagingModel: PagingModel by lazy { createPagingModel() }
    val liveData: MutableLiveData<MarketGroupListBean?> by lazy { createLiveData() }

    private fun createLiveData() = MutableLiveData<MarketGroupListBean?>()

    /**
     * A new model starts from its reset page, so the first loadData asks for the first page.
     */
    private fun createPagingModel() = PagingModel().apply {
        resetPage()
    }

    fun loadData() = api()
        .request(MarketApi.getGroupDetailList(viewParams.groupSn, pagingModel.currentPage))
        .subscribe(object : ApiObserver<MarketGroupListBean>(this) {
            // Left empty because onLastCall handles every outcome.
            override fun onSuccess(data: MarketGroupListBean) {
            }

            override fun onLastCall(isLast: Boolean, bean: MarketGroupListBean?, error: Throwable?) {
                callView { it.msgBox.hideLoading() }
                // Setting value notifies active observers synchronously, so the activity reads
                // pagingModel before currentPage advances below.
                liveData.value = bean
                // When isLast is false, currentPage moves to next so that the following load-more
                // fetches the following page.
                if (!isLast) {
                    pagingModel.currentPage = pagingModel.next
                }
            }
        })
}
