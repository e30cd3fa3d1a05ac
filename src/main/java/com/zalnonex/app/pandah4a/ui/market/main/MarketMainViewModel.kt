/*
 * Serves the supermarket home with two requests that each return a fresh LiveData, posting the
 * response body, which is null when there is none. One lazily created PagingModel ties them
 * together: the main request resets it, and each store-list request asks for its currentPage and
 * advances it only on success. The activity relies on this order, since it requests stores right
 * after the main result arrives.
 */
package com.zalnonex.app.pandah4a.ui.market.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.market.main.entity.MarketMainViewParams
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketMainResultBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendStoreListBean
import app.market.api.MarketApi

class MarketMainViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<MarketMainViewParams>(savedStateHandle) {

    /**
     * Lives as long as the view model, so the page number persists across successive load-more
     * calls.
     */
    private val pagingModel by lazy { createPagingModel() }

    fun loadMainResult(): LiveData<MarketMainResultBean> {
        val data = MutableLiveData<MarketMainResultBean>()

        api()
            .request(MarketApi.getPandaFreshModule())
            .subscribe(object : ApiObserver<MarketMainResultBean>(this) {
                // Nothing happens here; the main result is delivered only from onLastCall, whether
                // or not a body was received.
                override fun onSuccess(t: MarketMainResultBean) {
                }

                override fun onLastCall(
                    isSuccess: Boolean,
                    t: MarketMainResultBean?,
                    tng: Throwable?,
                ) {
                    // The page is reset before posting, and the post is dispatched later on the
                    // main thread, so the store request the activity makes in its observer always
                    // reads the reset page.
                    pagingModel.resetPage()
                    data.postValue(t)
                }
            })

        return data
    }

    fun loadStoreList(): LiveData<MarketRecommendStoreListBean> {
        val data = MutableLiveData<MarketRecommendStoreListBean>()
        api()
            .request(MarketApi.getRecommendStoreList(pagingModel.currentPage))
            .subscribe(object : ApiObserver<MarketRecommendStoreListBean>(this) {
                override fun onSuccess(t: MarketRecommendStoreListBean) {
                    // The page advances only on success, so after a failure the next load-more
                    // asks for the same page again.
                    pagingModel.currentPage = pagingModel.next
                }

                override fun onLastCall(
                    isSuccess: Boolean,
                    t: MarketRecommendStoreListBean?,
                    tng: Throwable?,
                ) {
                    // The value is posted even when null, which the activity handles by ending
                    // paging with no more data.
                    data.postValue(t)
                }
            })

        return data
    }

    private companion object {
        private fun createPagingModel(): PagingModel {
            return PagingModel()
        }
    }
}
