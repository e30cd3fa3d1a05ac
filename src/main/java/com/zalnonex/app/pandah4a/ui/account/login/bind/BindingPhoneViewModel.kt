/*
 * Drives the phone-binding step of a third-party login: it asks for a verification code in the
 * bind-phone scene, then submits the third-party identity with the entered phone details and code.
 * Results reach the screen through two LiveData fields: verifyCodeData for the code request and
 * loginInfoData for the login. Both are created lazily on first access. submitBinding waits for a
 * risk token from AppStartupHelper and sends the thirdLogin request from inside that callback.
 */
package com.zalnonex.app.pandah4a.ui.account.login.bind

import androidx.lifecycle.MutableLiveData
import app.api2.UserApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.login.bind.entity.BindingPhoneViewParams
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.GetCodeRequestParam
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.VerifyCodeRequestParams
import app.advert.AppStartupHelper
import app.pay.password.CaptchaVerifier
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant

class BindingPhoneViewModel : BaseViewModel<BindingPhoneViewParams>() {

    /**
     * Publishes the login result to loginInfoData on both success and failure, so whoever observes
     * that LiveData must inspect the bean itself to tell the outcome apart.
     */
    class LoginInfoObserver(private val viewModel: BindingPhoneViewModel) : LoadingObserver<LoginInfoBean>(viewModel, false, true) {
        override fun onSuccess(loginInfoBean: LoginInfoBean) {
            viewModel.loginInfoData.value = loginInfoBean
        }

        override fun onFailure(loginInfoBean: LoginInfoBean) {
            viewModel.loginInfoData.value = loginInfoBean
        }
    }

    val verifyCodeData by lazy { createVerifyCodeData() }
    val loginInfoData by lazy { createLoginInfoData() }
    private val codeRequester by lazy { createCodeRequester(this) }

    private fun createVerifyCodeData(): MutableLiveData<VerifyCodeBean> {
        return MutableLiveData<VerifyCodeBean>()
    }


    fun submitBinding(userName: String?, areaCode: String?, code: String) {
        // thirdType, thirdId and email come from the screen's view params, and the rest comes from
        // the form.
        val thirdLoginRequestParams = ThirdLoginRequestParams(viewParams.thirdType, viewParams.thirdId).also {
            it.email = viewParams.email
            it.userName = userName
            it.setvCode(code)
            it.areaCode = areaCode
        }
        // The risk token must be set before the login request is built
        AppStartupHelper.fetchGeeToken { token ->
            thirdLoginRequestParams.riskToken = token
            sendRequest(UserApi.thirdLogin(thirdLoginRequestParams)).subscribe(LoginInfoObserver(this))
        }
    }

    fun requestVerifyCode(requestParam: GetCodeRequestParam) {
        // The callback stores the returned bean in verifyCodeData, and codeRequester is created on
        // the first call here.
        codeRequester.verifyCode(VerifyCodeRequestParams(requestParam.areaCode, requestParam.telephone, VerifySceneConstant.VERIFY_BIND_PHONE_SCENE), { postVerifyCode(this, it) })

    }

    private fun postVerifyCode(viewModel: BindingPhoneViewModel, it: VerifyCodeBean) {
        viewModel.verifyCodeData.value = it
    }


    private fun createCodeRequester(viewModel: BindingPhoneViewModel): CaptchaVerifier {
        return CaptchaVerifier(-1, viewModel)
    }


    private fun createLoginInfoData(): MutableLiveData<LoginInfoBean> {
        return MutableLiveData<LoginInfoBean>()
    }


}
