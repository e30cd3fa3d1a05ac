/*
 * Holds the card's lock status for the settings screen and sends lock changes to the server.
 * updateLockStatus sends the CardApi request through a loading observer. Only on success does it
 * write the requested status into the LiveData that the activity observes.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.api2.CardApi

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.alvotro.setting.entity.AlvoTroSettingViewParams

class AlvoTroSettingViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<AlvoTroSettingViewParams>(savedStateHandle) {

    /**
     * Created on first access, and the same instance is returned after that, so the activity's
     * observer and the request callbacks share one LiveData.
     */
    private val statusLiveDataLazy = lazy {
        MutableLiveData<Int>()
    }

    fun getStatusLiveData(): MutableLiveData<Int> {
         return statusLiveDataLazy.value
    }

    fun updateLockStatus(status: Int) {
        sendRequest(CardApi.lockAlvoTro(status))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(t: DefaultDataBean) {
                    // A failed request never reaches here, so the observed status and the button
                    // keep their previous value.
                    getStatusLiveData().value = status
                }
            })
    }
}
