/*
 * Loads the goods that can be bought with a coupon and hands them to the activity as LiveData.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.entity.SybeZaDetailsViewParams
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.MakeUpGoodsListBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity.MakeUpGoodsRequestParams
import app.api.MakeUpApi

/**
 * description: 单品券详情页ViewModel
 */
class SybeZaDetailsViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<SybeZaDetailsViewParams>(handle) {

    /**
     * Each call makes a fresh request and a fresh LiveData, so the caller must observe the
     * instance it gets back. onLastCall runs after both success and failure and posts the result
     * either way, so observers receive null when the request fails. postValue lets this callback
     * run off the main thread.
     */
    fun loadGoodsList(  requestParams: MakeUpGoodsRequestParams): LiveData<MakeUpGoodsListBean> {
        val resultLiveData = MutableLiveData<MakeUpGoodsListBean>()

        api().request(MakeUpApi.getMakeUpGoods(requestParams))
                .subscribe(object : LoadingObserver<MakeUpGoodsListBean>(this) {
                    override fun onLastCall(success: Boolean, result: MakeUpGoodsListBean?, e: Throwable?) {
                        super.onLastCall(success, result, e)
                        resultLiveData.postValue(result)
                    }
                })

        return resultLiveData
    }
}
