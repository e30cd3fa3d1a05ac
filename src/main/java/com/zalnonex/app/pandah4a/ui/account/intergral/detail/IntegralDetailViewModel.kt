/*
 * Loads a single product's detail for the productId in the view params and publishes it through
 * detailLiveData for the activity to render.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailBean
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailViewParams
import app.api2.VoucherIntegralApi

class IntegralDetailViewModel
constructor(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<IntegralDetailViewParams>(savedStateHandle) {

    val detailLiveData by lazy { MutableLiveData<IntegralDetailBean>() }

    fun requestDetail() {
        sendRequest(VoucherIntegralApi.getIntegralProductDetail(viewParams.productId))
            .subscribe(object : LoadingObserver<IntegralDetailBean>(this) {
                override fun onSuccess(t: IntegralDetailBean) {
                    // setValue is used rather than postValue, so this callback must run on the
                    // main thread.
                    detailLiveData.value = t
                }
            })
    }
}
