/*
 * Sends the two requests for password-free payment, the list load and the status update, and gives
 * each result to the caller through a new LiveData. Both use a LoadingObserver bound to this view
 * model and set a value only in onSuccess. A failed request emits nothing and leaves its LiveData
 * empty, so observers see no change.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.other.setting.pay.entity.NoPasswordCyleRoBean
import com.zalnonex.app.pandah4a.ui.other.setting.pay.entity.NoPasswordCyleRoItemBean
import api.ApiParams

class NoPasswordCyleRoViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<BaseViewParams>(handle) {

    /**
     * isOpen is the status being asked for, 1 to turn on and 0 to turn off. The LiveData is
     * returned at once and gets the reply bean later.
     */
    fun updateNoPasswordStatus(payPattern: String, isOpen: Int): MutableLiveData<DefaultDataBean> {
        val liveData = MutableLiveData<DefaultDataBean>()
        sendRequest<DefaultDataBean>(ApiParams.updateNoPasswordStatus(payPattern, isOpen))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(defaultBean: DefaultDataBean) {
                    liveData.value = defaultBean
                }
            })
        return liveData
    }


    /**
     * Returns an empty LiveData at once; the list arrives when the request succeeds.
     */
    fun loadNoPasswordList(): MutableLiveData<MutableList<NoPasswordCyleRoItemBean>> {
        val liveData = MutableLiveData<MutableList<NoPasswordCyleRoItemBean>>()
        sendRequest<NoPasswordCyleRoBean>(ApiParams.getNoPasswordList()).subscribe(
            object : LoadingObserver<NoPasswordCyleRoBean>(this) {
                override fun onSuccess(settingBean: NoPasswordCyleRoBean) {
                    var list = settingBean.noPasswordList

                    // A missing list becomes an empty mutable list, so the activity's observer,
                    // which takes a non-null list, always gets one.
                    if (list == null) {
                        list = ArrayList()
                    }
                    liveData.value = list
                }
            })
        return liveData
    }

}
