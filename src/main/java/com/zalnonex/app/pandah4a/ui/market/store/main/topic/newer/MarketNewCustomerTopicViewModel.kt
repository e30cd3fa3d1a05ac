/*
 * Backs the new-customer topic screen of a market store. loadTopicData fetches that store's page,
 * using shopId from viewParams, and posts its red packet list and goods groups into two LiveData
 * fields. receiveCoupons claims a list of coupons for the same shop and reports the outcome
 * through a LiveData that it creates for each call. Both requests are handled by LoadingObserver
 * subscribers whose onLastCall runs the base handling first and then posts the response as
 * received, which may be null.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.RedPacketApi
import app.market.api.MarketApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreGoodsGroupBean
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.entity.MarketNewCustomerResponseBean
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.entity.MarketNewCustomerTopicViewParams
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActReceivedRedDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import lazyinit.lazyFactory

class MarketNewCustomerTopicViewModel(handle: SavedStateHandle?) :
    BaseActivityViewModel<MarketNewCustomerTopicViewParams>(handle) {
    /**
     * Goods groups from the last full page load; a loadTopicData call with onlyRedPacket set
     * leaves this untouched.
     */
    val goodsGroupData by lazyFactory {
        MutableLiveData<List<MarketStoreGoodsGroupBean>>()
    }
    /**
     * Red packet list, re-posted by every loadTopicData call whatever onlyRedPacket is.
     */
    val redPacketData by lazyFactory {
        MutableLiveData<List<StoreRedPacketBean>>()
    }

    /**
     * Each call returns a new LiveData, so a caller observes only this claim's result, never an
     * earlier one.
     */
    fun receiveCoupons(couponIdList: List<Int>): LiveData<ReductionActReceivedRedDataBean> {
        val receivedDataBean = MutableLiveData<ReductionActReceivedRedDataBean>()


        api().request(
            RedPacketApi.fetchShopNewRed(
                couponIdList,
                viewParams.storeDetailInfoBean.shopId
            )
        ).subscribe(object :
            LoadingObserver<ReductionActReceivedRedDataBean>(
                this
            ) {
            override fun onLastCall(
                isOk: Boolean,
                t: ReductionActReceivedRedDataBean?,
                e: Throwable?,
            ) {
                super.onLastCall(isOk, t, e)

                // t is nullable, so observers can receive null when the response carries no data.
                receivedDataBean.postValue(t)
            }
        })
        return receivedDataBean
    }

    /**
     * With onlyRedPacket true, only the red packet list is refreshed and the goods groups keep
     * their current value.
     */
    fun loadTopicData(onlyRedPacket : Boolean = false) {
        sendRequest(
            MarketApi.getNewCustomerPage(viewParams.storeDetailInfoBean.shopId)
        ).subscribe(object :
            LoadingObserver<MarketNewCustomerResponseBean>(this) {
            override fun onLastCall(
                isOk: Boolean,
                t: MarketNewCustomerResponseBean?,
                e: Throwable?,
            ) {
                super.onLastCall(isOk, t, e)
                // Posted whatever isOk is, so a response without data posts null here.
                redPacketData.postValue(t?.redPacketList)

                if (!onlyRedPacket){
                    goodsGroupData.postValue(t?.groupProductList)
                }
            }
        })
    }
}
