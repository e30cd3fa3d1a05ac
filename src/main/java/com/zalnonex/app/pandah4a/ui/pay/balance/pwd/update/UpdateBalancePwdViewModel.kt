/*
 * Sends the confirmed new balance password to the server and exposes the response as LiveData for
 * UpdateBalancePwdActivity.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.pwd.update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver
import com.zalnonex.app.pandah4a.ui.pay.balance.pwd.update.entity.UpdateBalancePwdViewParams
import com.zalnonex.app.pandah4a.ui.pay.net.api.BalancePwdApi

class UpdateBalancePwdViewModel(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<UpdateBalancePwdViewParams?>(savedStateHandle) {
    /**
     * Unlike checkPassword, only onSuccess sets a value here. A logic-error response leaves the
     * returned LiveData empty, so the activity's observer does not run.
     */
    fun updatePassword(password: String): MutableLiveData<StringRemoteBean> {
        val result: MutableLiveData<StringRemoteBean> = MutableLiveData()
        sendRequest(BalancePwdApi.updatePassword(password)).subscribe(object :
            RemoteBeanObserver<StringRemoteBean>(this) {
            override fun onSuccess(stringRemoteBean: StringRemoteBean) {
                result.setValue(stringRemoteBean)
            }
        })
        return result
    }
}
