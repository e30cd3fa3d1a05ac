/*
 * Runs a silent login for the phone number held in the view params, inside the view-model's
 * coroutine scope, and reports the result through two LiveData created on first access. A flag
 * message is sent to the view with true before the work and with false once an outcome is known. A
 * Success posts its bean to loginInfo, a BusinessFailure or any caught error posts false to
 * loginSuccess, and a NetworkError posts nothing. loginSuccess is never set to true here.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.OneTapLoginViewParams
import com.zalnonex.app.pandah4a.ui.account.login.helper.LoginOutcome
import com.zalnonex.app.pandah4a.ui.account.login.helper.SilentLoginExecutor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import message.FlagMessageHandler

class OneTapLoginViewModel : BaseViewModel<OneTapLoginViewParams>() {
    /**
     * Kotlin lazy delegates, so each LiveData is built once, on the first read of its public
     * getter.
     */
    private val loginSuccessLazy = lazy { newLoginSuccessLiveData() }
    private val loginInfoLazy = lazy { newLoginInfoLiveData() }

    private fun newLoginSuccessLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

    val loginSuccess: MutableLiveData<Boolean>
        get() = loginSuccessLazy.value

    private fun newLoginInfoLiveData(): MutableLiveData<LoginInfoBean> {
        return MutableLiveData()
    }

    val loginInfo: MutableLiveData<LoginInfoBean>
        get() = loginInfoLazy.value

    fun startSnaLogin() {
        callView(FlagMessageHandler(true, false))
        viewModelScope.launch {
            val outcome = try {
                val areaCode = viewParams.phoneData?.areaCode
                val account = viewParams.phoneData?.account
                // A null or empty area code or account skips the executor and is treated as a
                // business failure.
                if (areaCode.isNullOrEmpty() || account.isNullOrEmpty()) {
                    LoginOutcome.BusinessFailure
                } else {
                    SilentLoginExecutor(this@OneTapLoginViewModel).login(areaCode, account)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                LoginOutcome.BusinessFailure
            }
            callView(FlagMessageHandler(false))
            when (outcome) {
                LoginOutcome.BusinessFailure -> {
                    loginSuccess.value = false
                }

                // A network error posts neither LiveData.
                LoginOutcome.NetworkError -> {}
                is LoginOutcome.Success -> {
                    loginInfo.value = outcome.loginInfoBean
                }
            }
        }
    }
}
