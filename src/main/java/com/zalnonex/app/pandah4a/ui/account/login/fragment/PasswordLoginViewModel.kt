/*
 * Drives password login. loginWithParams stores the credentials, then requestLogin builds the
 * request, waits for a risk token and sends combineLogin. Its observer pushes the returned bean to
 * loginInfoLiveData on both success and failure. sendVerification cancels an unregistration with a
 * code and, on success, sends the login again from the stored credentials, so it relies on
 * loginWithParams having run first. Both LiveData are created on their first read.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment

import androidx.lifecycle.MutableLiveData
import app.api2.UserApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.PasswordLoginViewParams
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.LoginRequestParam
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import app.advert.AppStartupHelper

class PasswordLoginViewModel : BaseViewModel<PasswordLoginViewParams>() {
    /**
     * Nullable backing fields filled by the getters below the first time each is read.
     */
    private var defaultDataLiveDataField: MutableLiveData<DefaultDataBean>? = null
    private var loginInfoLiveDataField: MutableLiveData<LoginInfoBean>? = null
    /**
     * Credentials are kept so that requestLogin can be sent again after a verification succeeds.
     */
    private var account: String? = null
    private var password: String? = null
    private var areaCode: String? = null

    val defaultDataLiveData: MutableLiveData<DefaultDataBean>
        get() = defaultDataLiveDataField ?: MutableLiveData<DefaultDataBean>().also {
            defaultDataLiveDataField = it
        }

    val loginInfoLiveData: MutableLiveData<LoginInfoBean>
        get() = loginInfoLiveDataField ?: MutableLiveData<LoginInfoBean>().also {
            loginInfoLiveDataField = it
        }

    fun loginWithParams(account: String?, password: String?, areaCode: String?) {
        this.account = account
        this.password = password
        this.areaCode = areaCode
        requestLogin()
    }

    private fun requestLogin() {
        val param = LoginRequestParam()
        param.account = account
        param.password = password
        param.distinctId = SensorsManager.getInstance().getDistinctId()
        param.areaCode = areaCode
        param.type = "2"
        // The login request is sent once the risk token has been obtained
        AppStartupHelper.fetchGeeToken { riskToken ->
            param.riskToken = riskToken
            // The request is sent only inside the callback, so riskToken is always set on param
            // before sending.
            sendRequest(UserApi.combineLogin(param))
                .subscribe(LoginInfoObserver(this@PasswordLoginViewModel))
        }
    }

    fun sendVerification(verificationCode: String?) {
        // A null or empty code sends no request and posts nothing.
        if (!verificationCode.isNullOrEmpty()) {
            sendRequest(UserApi.cancelUnregister(verificationCode))
                .subscribe(object : LoadingObserver<DefaultDataBean>(this, false, false) {
                    override fun onFailure(data: DefaultDataBean) {
                        defaultDataLiveData.value = data
                    }

                    override fun onSuccess(data: DefaultDataBean) {
                        defaultDataLiveData.value = data
                        // Sends the login again with the credentials stored by the last
                        // loginWithParams call.
                        requestLogin()
                    }
                })
        }
    }

    /**
     * Posts the bean on failure as well as on success, so observers must inspect the bean to tell
     * which one happened.
     */
    class LoginInfoObserver(val owner: PasswordLoginViewModel) : LoadingObserver<LoginInfoBean>(owner, false, false) {
        override fun onFailure(data: LoginInfoBean) {
            owner.loginInfoLiveData.value = data
        }

        override fun onSuccess(data: LoginInfoBean) {
            owner.loginInfoLiveData.value = data
        }
    }
}
