/*
 * Runs the network side of cancelling auto-renewal behind phone verification. requestVerifyCode
 * asks the CaptchaVerifier to send a code for the member-unsubscribe scene and reports through
 * verifySuccess or errorMessage, and submitVerifyCode posts the entered code and phone to the
 * cancel-auto-renew API. Both flows share errorMessage, and submitVerifyCode reports success by
 * setting it to an empty string, so observers must tell success from failure by whether the
 * message is empty.
 */
package com.zalnonex.app.pandah4a.ui.account.member.record.dialog

import androidx.lifecycle.MutableLiveData
import api.ApiParams
import app.pay.password.CaptchaVerifier
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.member.record.dialog.entity.MemberCancelRenewDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.VerifyCodeRequestParams

class MemberCancelRenewViewModel : BaseFragmentViewModel<MemberCancelRenewDialogViewParams>() {
    private val verifySuccess = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String>()
    /**
     * Created on first use, so a view model that never requests a code builds no verifier.
     */
    private val verifyCodeHelper by lazy {
        CaptchaVerifier(10, this)
    }

    fun getVerifySuccess(): MutableLiveData<Boolean> {
        return verifySuccess
    }

    fun getErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    fun requestVerifyCode(countryCode: String, phone: String) {
        verifyCodeHelper.verifyCode(
            VerifyCodeRequestParams(
                countryCode,
                phone,
                VerifySceneConstant.VERIFY_MEMBER_UNSUBSCRIBE_SCENE
            ),
            {
                if (it.isLogicOk) {
                    // verifySuccess is only ever set to true; a failed request leaves it untouched
                    // and reports through errorMessage instead.
                    verifySuccess.value = true
                } else {
                    errorMessage.value = it.errorMsg
                }
            }
        )
    }

    fun submitVerifyCode(verifyCode: String, phone: String) {
        sendRequest(ApiParams.cancelAutoRenew(verifyCode, phone))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onFailure(t: DefaultDataBean) {
                    super.onFailure(t)
                    errorMessage.value = t.errorMsg
                }

                override fun onSuccess(t: DefaultDataBean) {
                    errorMessage.value = ""
                }

                override fun onErrors(e: Throwable?) {
                    super.onErrors(e)
                    // Falls back to "error" when the throwable or its message is null, so this
                    // path never publishes null.
                    errorMessage.value = e?.message ?: "error"
                }
            })
    }
}
