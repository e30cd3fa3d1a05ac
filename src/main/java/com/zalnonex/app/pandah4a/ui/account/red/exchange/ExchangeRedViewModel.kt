/*
 * Backs the exchange screen: exchange(redCode) checks the code locally, then sends it to
 * RedPacketApi.exchangeRed and publishes the outcome through two LiveData fields. A successful
 * response goes to resultLiveData. A blank code and a server failure both end up as text on
 * hintLiveData, so the view shows either kind of message the same way.
 */
package com.zalnonex.app.pandah4a.ui.account.red.exchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.RedPacketApi
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.red.exchange.entity.ExchangeRedDataBean
import com.zalnonex.app.pandah4a.ui.account.red.exchange.entity.ExchangeRedViewParams
import com.ixrotix.panda.android.lib.tool.isEmptyOrNull
import lazyinit.LazyFactory

class ExchangeRedViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<ExchangeRedViewParams>(savedStateHandle) {

    /**
     * Both LiveData objects are created lazily through LazyFactory on first access. They are
     * updated through value, so every writer must be on the main thread.
     */
    val resultLiveData: MutableLiveData<ExchangeRedDataBean> by LazyFactory.create { MutableLiveData<ExchangeRedDataBean>() }
    val hintLiveData: MutableLiveData<String> by LazyFactory.create { MutableLiveData<String>() }

    fun exchange(redCode: String) {
        if (!validateCode(redCode)) {
            return
        }

        sendRequest(RedPacketApi.exchangeRed(redCode))
            .subscribe(object : LoadingObserver<ExchangeRedDataBean>(this) {
                override fun onFailure(bean: ExchangeRedDataBean) {
                    hintLiveData.value = bean.errorMsg
                }

                override fun onSuccess(bean: ExchangeRedDataBean) {
                    resultLiveData.value = bean
                }
            })

    }

    private fun validateCode(redCode: String) = when {
        redCode.isEmptyOrNull() -> {
            // The hint text is read from string resources through the attached view's activity
            // context, and no request is sent.
            callView {
                hintLiveData.value = it.activityCtx.getString(StringIds.red_hint_exchange_code)
            }
            false
        }
        else -> true
    }

}
