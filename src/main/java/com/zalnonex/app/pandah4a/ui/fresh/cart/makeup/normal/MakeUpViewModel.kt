/*
 * Provides the make-up screen's two network-backed LiveData: the price ranges and the goods list
 * for given request parameters. Both follow the same steps: create a fresh MutableLiveData, start
 * the API request with a LoadingObserver bound to this view model, and post whatever data reaches
 * onLastCall, which may be null. Price ranges also get the business currency applied in onSuccess.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.MakeUpApi
import com.ixrotix.panda.lib.currency.business.BusinessCurrency
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.MakeUpGoodsListBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.MakeUpGoodsRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.PriceRangeListBean

class MakeUpViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<BaseViewParams>(savedStateHandle) {

    /**
     * A getter, not a stored field: every read starts a new request and returns a new LiveData.
     * The activity reads it once, in bindData.
     */
    val priceRanges: LiveData<PriceRangeListBean?>
        get() = MutableLiveData<PriceRangeListBean?>().also { liveData ->
            api().request(MakeUpApi.getPriceRange()).subscribe(object : LoadingObserver<PriceRangeListBean>(this) {
                override fun onSuccess(t: PriceRangeListBean) {
                    BusinessCurrency.setCurrency4PriceRangeListBean(t)
                }
                override fun onLastCall(isDataEmpty: Boolean, data: PriceRangeListBean?, throwable: Throwable?) {
                    super.onLastCall(isDataEmpty, data, throwable)
                    // postValue keeps delivery on the main thread whatever thread the callback
                    // runs on. A null data value still reaches observers, which treat it as an
                    // empty list.
                    liveData.postValue(data)
                }
            })
        }

    /**
     * Each call issues its own request and returns its own LiveData, so overlapping calls can
     * finish out of order. The activity discards stale results by comparing its request numbers.
     */
    fun getMakeUpGoods(params: MakeUpGoodsRequestParams): LiveData<MakeUpGoodsListBean?> =
        MutableLiveData<MakeUpGoodsListBean?>().also { liveData ->
            api().request(MakeUpApi.getMakeUpGoods(params)).subscribe(object : LoadingObserver<MakeUpGoodsListBean>(this) {
                override fun onSuccess(t: MakeUpGoodsListBean) {}
                override fun onLastCall(isDataEmpty: Boolean, data: MakeUpGoodsListBean?, throwable: Throwable?) {
                    super.onLastCall(isDataEmpty, data, throwable)
                    liveData.postValue(data)
                }
            })
        }

}
