/*
 * Fetches a points product's detail and submits exchange requests for the activity. Each call goes
 * through sendRequest and a LoadingObserver, and values are posted only in the onSuccess
 * overrides. The activity reads the two LiveData fields, which stay unchanged when no success
 * arrives.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.exchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailBean
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailViewParams
import app.api2.VoucherIntegralApi

class IntegralExchangeViewModel(handle: SavedStateHandle?) :
    BaseActivityViewModel<IntegralDetailViewParams>(handle) {

    /**
     * Created lazily on first access, which happens when the activity first observes it.
     */
    val integralDetailLiveData: MutableLiveData<IntegralDetailBean> by lazy {
        MutableLiveData()
    }

    val exchangeResultLiveData: MutableLiveData<DefaultDataBean> by lazy {
        MutableLiveData()
    }

    /**
     * The product id is taken from the view params, not from an argument, unlike exchangeIntegral.
     */
    fun loadIntegralDetail() {
        sendRequest(
            VoucherIntegralApi.getIntegralProductDetail(
                viewParams.productId
            )
        )
            .subscribe(object :
                LoadingObserver<IntegralDetailBean>(this) {
                override fun onSuccess(integralDetailBean: IntegralDetailBean) {
                    integralDetailLiveData.value = integralDetailBean
                }
            })
    }

    /**
     * The quantity is sent exactly as the activity passes it. Range checks happen only in the
     * activity's checkExchangeable.
     */
    fun exchangeIntegral(productId: Long, addressId: Long, count: Int) {
        sendRequest(
            VoucherIntegralApi.exchangeIntegralProduct(productId, addressId, count)
        )
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(defaultDataBean: DefaultDataBean) {
                    exchangeResultLiveData.value = defaultDataBean
                }
            })
    }
}
