/*
 * Sends and checks SMS codes for the no-password-device scene through one lazily built
 * CaptchaVerifier. Send outcomes land in smsSentLiveData, which the activity watches to start its
 * countdown. Each check returns its own LiveData.
 */
package com.zalnonex.app.pandah4a.ui.pay.safety

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.VerifyCodeRequestParams
import com.ixrotix.panda.android.lib.tool.hasContent
import app.pay.password.CaptchaVerifier
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant

class VerifyDeviceSafetyViewModel : BaseViewModel<DefaultViewParams>() {
    private val codeRepository: CaptchaVerifier by lazy { CaptchaVerifier(12, this) }
    /**
     * Set to true after a successful send and to false after a failed one.
     */
    val smsSentLiveData:MutableLiveData<Boolean> by lazy { MutableLiveData() }

    fun sendVerifyCode(areaCode: String, telephone: String) {
        codeRepository.verifyCode(
            VerifyCodeRequestParams(areaCode, telephone, VerifySceneConstant.VERIFY_NO_PASSWORD_DEVICE_SCENE),
            { verifyCodeBean ->
            if (!verifyCodeBean.isLogicOk) {
                // A failed send shows superError as a toast only when it has text; smsSentLiveData
                // is still set to false below.
                if (verifyCodeBean.superError.hasContent()) {
                    callView {
                        it.msgBox.showToastText(verifyCodeBean.superError)
                    }
                }
            }
            smsSentLiveData.value = verifyCodeBean.isLogicOk
        })
    }

    /**
     * Returns a fresh LiveData per call, which receives the checker's bean; the caller must
     * observe it to see the result.
     */
    fun verifySmsCode(smsCode: String)=
        MutableLiveData<VerifyResultTokenBean>().also { liveData ->
            codeRepository.checkVerifyCode(smsCode) { bean ->
                liveData.value = bean
            }
        }
}
