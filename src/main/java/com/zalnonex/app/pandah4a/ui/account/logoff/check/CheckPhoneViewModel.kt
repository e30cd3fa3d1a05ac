/*
 * Backs the logoff verification screen. It sends verification codes through a CaptchaVerifier,
 * using the scene from the view params, and submits the unregister request. Each outcome is
 * published to a LiveData that the activity observes. The verifier and both LiveData are created
 * on first access.
 */
package com.zalnonex.app.pandah4a.ui.account.logoff.check

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import app.api2.UserApi
import app.pay.password.CaptchaVerifier
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.GetCodeRequestParam
import com.zalnonex.app.pandah4a.ui.account.logoff.check.entity.CheckPhoneViewParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.VerifyCodeRequestParams

@StabilityInferred(parameters = 0)
class CheckPhoneViewModel : BaseViewModel<CheckPhoneViewParams>() {

    private val captchaResultLive: Lazy<MutableLiveData<Boolean>> = lazy {
        MutableLiveData()
    }

    private val logoffResultLive: Lazy<MutableLiveData<DefaultDataBean>> = lazy {
        MutableLiveData()
    }

    private val verifyCodeHelper: Lazy<CaptchaVerifier> = lazy {
        CaptchaVerifier(6, this)
    }

    fun submitLogoff(phone: String?, code: String?) {
        // Only onSuccess posts to logoffResultLive, so a failed request produces no emission for
        // the activity to act on.
        api().request(UserApi.applyUnregister(phone, code)).subscribe(object : LoadingObserver<DefaultDataBean>(this, true, true) {
            override fun onSuccess(remoteBean: DefaultDataBean) {
                getLogoffResultLive().value = remoteBean
            }
        })
    }

    private fun getVerifyCodeHelper(): CaptchaVerifier {
        return verifyCodeHelper.value
    }

    fun requestVerifyCode(requestParam: GetCodeRequestParam) {
        // The scene is taken from viewParams, not from the request param, whose third value is not
        // passed on.
        val params = VerifyCodeRequestParams(requestParam.areaCode, requestParam.telephone, viewParams.scene)
        getVerifyCodeHelper().verifyCode(params, {
            // Posts true or false from isLogicOk; the activity starts the countdown only on true.
            getCaptchaResultLive().value = it.isLogicOk()
        })
    }

    fun getCaptchaResultLive(): MutableLiveData<Boolean> {
        return captchaResultLive.value
    }

    fun getLogoffResultLive(): MutableLiveData<DefaultDataBean> {
        return logoffResultLive.value
    }
}
