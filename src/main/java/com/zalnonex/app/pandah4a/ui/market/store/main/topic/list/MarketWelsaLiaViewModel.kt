/*
 * Loads the topic goods list one page at a time for one menu of a store. Each call builds a
 * request from the view params and the paging model's next page, sends it through MarketApi and
 * returns the result on a new LiveData. The paging model is the only state kept between calls, so
 * refreshGoods resets it before it loads.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.list

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.list.entity.MarketWelsaLiaGoodsListBean
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.list.entity.MarketWelsaLiaViewParams
import com.zalnonex.app.pandah4a.ui.fresh.common.entity.PageRequestParams
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.list.entity.WelsaLiaGoodsListRequestParams
import lazyinit.LazyFactory
import app.market.api.MarketApi

@StabilityInferred(parameters = 0)
class MarketWelsaLiaViewModel : BaseFragmentViewModel<MarketWelsaLiaViewParams>() {

    private fun getPagingModel() = pagingModel.value

    /**
     * Shared by loadGoods and refreshGoods: responses move its currentPage forward, and resetPage
     * sets it back.
     */
    private val pagingModel = LazyFactory.create { PagingModel() }

    private fun buildGoodsListRequest(params: PageRequestParams) = WelsaLiaGoodsListRequestParams().apply {
        menuId = viewParams.menuBean.menuId
        scenesType = viewParams.scenesType
        shopId = viewParams.storeDetailInfoBean.shopId
        pfPageReq = params
    }

    /**
     * Each call returns its own MutableLiveData, so callers must observe the instance returned by
     * that call to get its page.
     */
    fun loadGoods(): LiveData<MarketWelsaLiaGoodsListBean> {
        val liveData = MutableLiveData<MarketWelsaLiaGoodsListBean>()
        val params = PageRequestParams(getPagingModel().next)
        api().request(MarketApi.getTopicGoodsList(buildGoodsListRequest(params)))
            .subscribe(object : ApiObserver<MarketWelsaLiaGoodsListBean>(this) {
                override fun onLastCall(success: Boolean, bean: MarketWelsaLiaGoodsListBean?, error: Throwable?) {
                    // Posted even when the request fails, so observers get null on failure and
                    // must handle it.
                    liveData.postValue(bean)
                    if (null != bean) {
                        // The page counter changes only on a non-null response, so a failed load
                        // leaves it where it was.
                        getPagingModel().currentPage = bean.pageNum.toInt()
                    }
                }
            })

        return liveData
    }

    fun refreshGoods(): LiveData<MarketWelsaLiaGoodsListBean> {
        // The reset must come first, because loadGoods builds its request from the paging model's
        // next value.
        getPagingModel().resetPage(0)
        return loadGoods()
    }
}
