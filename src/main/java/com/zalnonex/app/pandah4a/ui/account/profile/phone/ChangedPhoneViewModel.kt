/*
 * Handles the network side of changing the phone number for ChangePhoneActivity. requestVerifyCode
 * turns the page's request into a change-phone verification request and posts each reply to
 * verifyCodeResult, which the activity observes. changePhone first fetches a risk token and then
 * sends the update. On success it stores the new number in AppPreferences and closes the page with
 * a result.
 */
package com.zalnonex.app.pandah4a.ui.account.profile.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.UserApi
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.pay.password.CaptchaVerifier
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.GetCodeRequestParam
import com.zalnonex.app.pandah4a.ui.account.profile.phone.entity.ChangePhoneRequestParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.VerifyCodeRequestParams
import app.qualalix.AppPreferences
import app.advert.AppStartupHelper
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant

/**
 * 换绑手机号
 */
class ChangedPhoneViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<BaseViewParams>(savedStateHandle) {
    val verifyCodeResult: MutableLiveData<VerifyCodeBean> by lazy { MutableLiveData() }

    fun changePhone(requestParams: ChangePhoneRequestParams) {
        // The request is sent only inside the token callback, so riskToken is set before UserApi
        // receives the params.
        AppStartupHelper.fetchGeeToken { riskToken ->
            requestParams.riskToken = riskToken
            sendRequest(UserApi.updateUserName(requestParams))
                .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                    override fun onSuccess(defaultDataBean: DefaultDataBean) {
                        callView { baseView: BaseView<*> ->
                            AppPreferences.getInstance().setUserPhone(requestParams.account).apply()
                            baseView.navi.goBackWithResult(2123)
                        }
                    }
                })
        }
    }

    fun requestVerifyCode(requestParam: GetCodeRequestParam) {
        val bean = VerifyCodeRequestParams(
            requestParam.areaCode,
            requestParam.telephone,
            VerifySceneConstant.VERIFY_CHANGE_PHONE_SCENE
        )
        // The callback sets the LiveData value directly, so every reply, whether success or error,
        // reaches processCaptcha in the activity.
        verifyCodeApi.verifyCode(bean, { verifyCodeResult.value = it }, false)
    }

    private val verifyCodeApi = CaptchaVerifier(-1, this)
}
