/*
 * Fetches one trading-detail record using the id in the screen's view params and delivers the
 * parsed bean through LiveData.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.trading.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.balance.trading.details.entity.BalanceTradingDetailsBean
import com.zalnonex.app.pandah4a.ui.account.balance.trading.details.entity.BalanceTradingDetailsViewParams
import com.ixrotix.panda.android.lib.tool.JsonUtils

import api.ApiParams

/**
 * 余额交易明细 model view
 *
 */
class BalanceTradingDetailsViewModel(savedStateHandle: SavedStateHandle?) : BaseActivityViewModel<BalanceTradingDetailsViewParams>(savedStateHandle){

    fun loadTradingDetails(): MutableLiveData<BalanceTradingDetailsBean?> {
        val data = MutableLiveData<BalanceTradingDetailsBean?>()
        // The request uses viewParams.tradingDetailsId, and LoadingObserver is given this view
        // model.
        sendRequest(ApiParams.getTradingDetails(viewParams.tradingDetailsId))
            .subscribe(object : LoadingObserver<StringRemoteBean>(this) {
                override fun onSuccess(it: StringRemoteBean) {
                    // The response carries JSON as a string in result, and that string is parsed
                    // into the bean here.
                    val bean = JsonUtils.fromJson(it.result, BalanceTradingDetailsBean::class.java)
                    data.value = bean
                }
            })
        // This is returned before the request finishes, and only onSuccess sets a value, so
        // observers receive nothing on other outcomes.
        return data
    }
}
