/*
 * Loads pages of advert goods for a store scene and publishes each response through one lazily
 * created LiveData. refreshGoods resets the page counter to 1 and loadNextPage advances it; both
 * then build request params from the view params and the current page and fire the same request.
 * The response bean is posted from onLastCall whatever isLastCall says, so observers can also
 * receive null.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.advert

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.market.api.MarketApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.market.store.main.advert.entity.MarketStoreAdvertGoodsListBean
import com.zalnonex.app.pandah4a.ui.market.store.main.advert.entity.MarketStoreAdvertGoodsListRequestParams
import com.zalnonex.app.pandah4a.ui.market.store.main.advert.entity.MarketStoreAdvertViewParams

class MarketStoreAdvertViewModel(handle: SavedStateHandle?) :
    BaseActivityViewModel<MarketStoreAdvertViewParams>(handle) {

    /**
     * Created on first access of goodsLiveData, so every caller shares one instance.
     */
    private val liveDataLazy = lazy { createLiveData() }

    /**
     * Only this class changes the page; it starts at 1 and is reset to 1 by refreshGoods.
     */
    var pageNo = 1
        private set

    val goodsLiveData: MutableLiveData<MarketStoreAdvertGoodsListBean> get() = liveDataLazy.value

    private fun createLiveData() = MutableLiveData<MarketStoreAdvertGoodsListBean>()

    private fun buildRequestParams(): MarketStoreAdvertGoodsListRequestParams {
        val params = MarketStoreAdvertGoodsListRequestParams()
        params.sceneId = viewParams.sceneId
        // A missing store detail sends shop id 0.
        params.shopId = viewParams.storeDetailInfoBean?.shopId ?: 0L
        params.pageSize = 20
        params.pageNo = pageNo
        return params
    }

    private fun loadGoods() {
        api().request(MarketApi.getAdvertGoodsList(buildRequestParams()))
            .subscribe(object : ApiObserver<MarketStoreAdvertGoodsListBean>(this@MarketStoreAdvertViewModel) {
                override fun onLastCall(
                    isLastCall: Boolean,
                    bean: MarketStoreAdvertGoodsListBean?,
                    error: Throwable?
                ) {
                    super.onLastCall(isLastCall, bean, error)
                    // postValue may be called off the main thread; if several posts land before
                    // dispatch, observers see only the latest.
                    goodsLiveData.postValue(bean)
                }
            })
    }

    /**
     * Increments before requesting, so the first call after a refresh asks for page 2 with a page
     * size of 20.
     */
    fun loadNextPage() {
        pageNo += 1
        loadGoods()
    }

    fun refreshGoods() {
        pageNo = 1
        loadGoods()
    }
}
