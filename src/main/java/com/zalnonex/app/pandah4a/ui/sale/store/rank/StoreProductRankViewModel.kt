/*
 * Loads a shop's product ranking for the rank page and publishes the result in rankLiveData. The
 * shop id and ranking type come from the page's view params, and the current cart count from
 * StoreShopCarManager is sent with them. Only success is overridden in the observer here.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.rank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.rank.entity.StoreProductRankDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.rank.entity.StoreProductRankRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.rank.entity.StoreProductRankViewParams
import shop.api.ShopApi

/**
 * 店铺商品榜单
 */
class StoreProductRankViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<StoreProductRankViewParams>(savedStateHandle) {
    val rankLiveData by lazy {
        MutableLiveData<StoreProductRankDataBean>()
    }

    fun loadRank() {
        // Each call sends a new request, and on success it replaces rankLiveData's value, so
        // repeated calls overwrite the earlier ranking.
        sendRequest(
            ShopApi.loadProductRanking(
                StoreProductRankRequestParams(
                    viewParams.shopId,
                    viewParams.rankingType,
                    StoreShopCarManager.getInstance().count
                )
            )
        ).subscribe(object : ApiObserver<StoreProductRankDataBean>(this) {
            override fun onSuccess(rankDataBean: StoreProductRankDataBean) {
                rankLiveData.value = rankDataBean
            }
        })
    }
}
