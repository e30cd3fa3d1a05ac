/*
 * Fetches one balance transaction by the tradingDetailsId held in the view params and hands it to
 * the details screen through LiveData. The server's string result is parsed as JSON into a
 * BalanceTradingDetailsBean before it is published.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.trading.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.ui.pay.balance.trading.details.entity.BalanceTradingDetailsBean
import com.zalnonex.app.pandah4a.ui.pay.balance.trading.details.entity.BalanceTradingDetailsViewParams
import com.zalnonex.app.pandah4a.ui.pay.api.remote.PayApi
import com.ixrotix.panda.android.lib.tool.JsonUtils

class BalanceTradingDetailsViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<BalanceTradingDetailsViewParams>(savedStateHandle) {
    /**
     * Returns the LiveData at once, still empty; it gets a value only when the request succeeds,
     * because only onSuccess is overridden here.
     */
    fun loadDetails(): MutableLiveData<BalanceTradingDetailsBean> {
        val liveData = MutableLiveData<BalanceTradingDetailsBean>()
        val params = viewParams
        sendRequest(PayApi.getBalanceTradingDetails(params.tradingDetailsId)).subscribe(object :
            RemoteBeanObserver<StringRemoteBean>(this) {
            override fun onSuccess(remoteBean: StringRemoteBean) {
                // The payload arrives as a JSON string in result and is parsed here, not by the
                // network layer; showDetails accepts a null bean.
                val tradingDetailsBean = JsonUtils.fromJson(
                    remoteBean.result,
                    BalanceTradingDetailsBean::class.java
                )
                // LiveData's setValue must run on the main thread, so this relies on the observer
                // being called there.
                liveData.value = tradingDetailsBean
            }
        })
        return liveData
    }
}
