/*
 * Builds a reset-password request from the screen's view params plus the new password, then posts
 * the server's reply to resultLiveData for the activity to handle.
 */
package com.zalnonex.app.pandah4a.ui.account.login.reset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.LoginRequestParam
import com.zalnonex.app.pandah4a.ui.account.login.reset.entity.ResetPasswordViewParams
import app.api2.UserApi

/**
 * 重置密码
 */
class ResetPasswordViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<ResetPasswordViewParams>(savedStateHandle) {

    /**
     * Created lazily and observed by the activity, which tells success from failure through the
     * bean itself.
     */
    val resultLiveData: MutableLiveData<StringRemoteBean> by lazy {
        MutableLiveData()
    }

    fun resetPassword(password: String) {
        // The phone number, verification code and area code come from the params the screen was
        // opened with; only the password comes from the caller.
        val param = LoginRequestParam()
        param.userName = viewParams.phoneNumber
        param.verification = viewParams.verifyCode
        param.passwd = password
        param.areaCode = viewParams.areaCode

        api()
            .request(UserApi.resetPassword(param))
            .subscribe(object : LoadingObserver<StringRemoteBean>(this, false, false) {
                // Both callbacks post the same kind of bean, so the observer checks isLogicOk
                // rather than relying on which callback ran.
                override fun onFailure(stringRemoteBean: StringRemoteBean) {
                    resultLiveData.value = stringRemoteBean
                }

                override fun onSuccess(stringRemoteBean: StringRemoteBean) {
                    resultLiveData.value = stringRemoteBean
                }
            })
    }
}
