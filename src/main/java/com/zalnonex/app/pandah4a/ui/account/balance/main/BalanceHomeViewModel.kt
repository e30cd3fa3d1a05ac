/*
 * Holds the two requests behind the balance screen. Each method sends its request and returns a
 * new MutableLiveData, whose value is set only in onSuccess. If a request fails, nothing is posted
 * and the activity's observer never runs, so a failed balance fetch leaves the screen unfilled and
 * skips the gift-card request. LoadingObserver is built with this view model, tying each request's
 * loading state to it.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.balance.main.entity.BalanceHomeViewParams
import com.zalnonex.app.pandah4a.ui.account.balance.main.entity.GiftCardSwitchBean
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalanceHomeBean
import api.ApiParams
import app.api2.CardApi

class BalanceHomeViewModel(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<BalanceHomeViewParams>(savedStateHandle) {
    fun fetchBalanceHome(): MutableLiveData<BalanceHomeBean> {
        val liveData = MutableLiveData<BalanceHomeBean>()

        val apiParams = ApiParams.getBalanceHome()
        sendRequest(apiParams)
            .subscribe(object : LoadingObserver<BalanceHomeBean>(this) {
                override fun onSuccess(bean: BalanceHomeBean) {
                    liveData.value = bean
                }
            })

        return liveData
    }

    fun fetchGiftCardSwitch(): MutableLiveData<GiftCardSwitchBean> {
        val liveData = MutableLiveData<GiftCardSwitchBean>()

        sendRequest(CardApi.getGiftCardSwitch())
            .subscribe(object : LoadingObserver<GiftCardSwitchBean>(this) {
                override fun onSuccess(bean: GiftCardSwitchBean) {
                    liveData.value = bean
                }
            })

        return liveData
    }
}
