/*
 * Holds the open-account info for the activity. requestInfo sends the CardApi request through the
 * base sendRequest and subscribes a LoadingObserver bound to this view model. Only onSuccess
 * writes infoLiveData, so after a failure the LiveData keeps its previous value, which is null
 * before any success.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.open

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.alvotro.open.entity.EasiOpenInfoDataBean
import app.api2.CardApi

class AlvoTroOpenViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<BaseViewParams>(savedStateHandle) {

    val infoLiveData: MutableLiveData<EasiOpenInfoDataBean> by lazy {
        MutableLiveData<EasiOpenInfoDataBean>()
    }

    fun requestInfo() {
        sendRequest(CardApi.getEasiOpenAccountInfo())
            .subscribe(object : LoadingObserver<EasiOpenInfoDataBean>(this) {
                override fun onSuccess(infoDataBean: EasiOpenInfoDataBean) {
                    infoLiveData.value = infoDataBean
                }
            })
    }
}
