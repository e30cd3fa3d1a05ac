/*
 * Wraps the server check of the current balance password in a LiveData that
 * ModifyBalancePwdActivity observes.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.pwd.modify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver
import com.zalnonex.app.pandah4a.ui.pay.net.api.BalancePwdApi

class ModifyBalancePwdViewModel(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<DefaultViewParams?>(savedStateHandle) {
    /**
     * Creates a new MutableLiveData for each call and returns it right away, before the request
     * finishes. Both success and logic-error responses are set on it, so the observer always gets
     * the bean and must read isLogicOk itself. Any outcome that reaches neither callback leaves
     * the LiveData without a value.
     */
    fun checkPassword(password: String): MutableLiveData<StringRemoteBean> {
        val result: MutableLiveData<StringRemoteBean> = MutableLiveData<StringRemoteBean>()
        sendRequest(BalancePwdApi.verifyPassword(password)).subscribe(
            object : RemoteBeanObserver<StringRemoteBean>(this) {
                override fun onSuccess(stringRemoteBean: StringRemoteBean) {
                    result.setValue(stringRemoteBean)
                }

                override fun onLogicError(stringRemoteBean: StringRemoteBean) {
                    result.setValue(stringRemoteBean)
                }
            })
        return result
    }
}
