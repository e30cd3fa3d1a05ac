/*
 * Loads the content of a market store. loadIndex fetches the store index into indexLiveData and
 * resets paging. loadRecommendGoods fetches one page of the store's product list, and
 * receiveCoupons claims a list of coupons for the store. The paging model is shared: loadIndex
 * resets it, and each successful recommend-goods load moves currentPage to next, so calling
 * loadIndex restarts the recommendation paging. Each request method returns a new LiveData for
 * every call, and that LiveData receives whatever data onLastCall gets.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreContentViewParams
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreIndexBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreRecommendGoodsListBean
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActReceivedRedDataBean

import app.api2.RedPacketApi
import app.market.api.MarketApi

class MarketStoreContentViewModel : BaseFragmentViewModel<MarketStoreContentViewParams>() {

    /**
     * Shared between loadIndex, which resets it, and loadRecommendGoods, which reads and advances
     * the page.
     */
    private val pagingModel by lazy { PagingModel() }

    val indexLiveData: MutableLiveData<MarketStoreIndexBean> by lazy { MutableLiveData<MarketStoreIndexBean>() }

    fun loadRecommendGoods(): LiveData<MarketStoreRecommendGoodsListBean> {


        val liveData = MutableLiveData<MarketStoreRecommendGoodsListBean>()
        api().request(
            MarketApi.getStoreProductList(viewParams.storeId, pagingModel.currentPage)
        ).subscribe(object : ApiObserver<MarketStoreRecommendGoodsListBean>(this) {

            override fun onLastCall(
                isSuccess: Boolean,
                data: MarketStoreRecommendGoodsListBean?,
                throwable: Throwable?
            ) {
                // Posted on both success and failure, so observers must handle a null result.
                liveData.postValue(data)
            }

            override fun onSuccess(data: MarketStoreRecommendGoodsListBean) {
                // The page advances only on success, so after a failure the next call asks for the
                // same page again.
                pagingModel.currentPage = pagingModel.next
            }
        })
        return liveData
    }

    fun receiveCoupons(couponIdList: List<Int>): LiveData<ReductionActReceivedRedDataBean> {
        val liveData = MutableLiveData<ReductionActReceivedRedDataBean>()
        api().request(RedPacketApi.fetchShopNewRed(couponIdList, viewParams.storeId))
            .subscribe(object : LoadingObserver<ReductionActReceivedRedDataBean>(this) {
                override fun onLastCall(
                    isSuccess: Boolean,
                    data: ReductionActReceivedRedDataBean?,
                    throwable: Throwable?
                ) {
                    // The super call keeps LoadingObserver's own onLastCall handling before the
                    // result is posted.
                    super.onLastCall(isSuccess, data, throwable)
                    liveData.postValue(data)
                }
            })
        return liveData
    }

    fun loadIndex() {
        api().request(MarketApi.getStoreIndex(viewParams.storeId))
            .subscribe(object : ApiObserver<MarketStoreIndexBean>(this) {
                override fun onLastCall(
                    isSuccess: Boolean,
                    data: MarketStoreIndexBean?,
                    throwable: Throwable?
                ) {
                    // Paging resets whether or not the index request succeeded.
                    pagingModel.resetPage()
                    indexLiveData.postValue(data)
                }

                // Left empty because all the work happens in onLastCall.
                override fun onSuccess(data: MarketStoreIndexBean) {}
            })
    }

}
