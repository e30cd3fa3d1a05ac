/*
 * Loads the balance-payment success data for an order and returns it as LiveData for the activity
 * to observe. Each call starts a new request and returns a new LiveData. A value is set only when
 * the request succeeds, so on failure observers receive nothing.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.balance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.ApiParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.pay.success.balance.entity.BalanceSuccessBean
import com.zalnonex.app.pandah4a.ui.pay.success.balance.entity.BalanceSuccessViewParams

class BalanceSuccessViewModel(handle: SavedStateHandle?) :
    BaseActivityViewModel<BalanceSuccessViewParams?>(handle) {

    fun loadBalanceSuccess(orderSn: String): MutableLiveData<BalanceSuccessBean> {
        // Created per call; a second call gives a separate LiveData that must be observed on its
        // own.
        val liveData = MutableLiveData<BalanceSuccessBean>()
        this.sendRequest(ApiParams.balanceSuccess(orderSn))
            .subscribe(object : LoadingObserver<BalanceSuccessBean>(this) {
                override fun onSuccess(balanceSuccessBean: BalanceSuccessBean) {
                    // Set only in onSuccess; error handling is left to LoadingObserver.
                    liveData.value = balanceSuccessBean
                }
            })
        return liveData
    }
}
