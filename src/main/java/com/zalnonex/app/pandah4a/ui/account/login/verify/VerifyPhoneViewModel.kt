/*
 * Builds a forgot-password verify-code request from an area code and a phone number and publishes
 * the resulting bean on verifyCodeLiveData, which VerifyPhoneActivity observes.
 */
package com.zalnonex.app.pandah4a.ui.account.login.verify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.pay.password.CaptchaVerifier

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.account.login.verify.entity.VerifyPhoneViewParams
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.VerifyCodeRequestParams

class VerifyPhoneViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<VerifyPhoneViewParams>(savedStateHandle) {

    val verifyCodeLiveData by lazy { MutableLiveData<VerifyCodeBean>() }

    private val requestHelper = CaptchaVerifier(-1, this)

    /**
     * 请求验证码
     */
    fun requestVerifyCode(countryCode: String?, phoneNumber: String) {
        val verifyCodeRequestParams = VerifyCodeRequestParams(
            countryCode,
            phoneNumber,
            VerifySceneConstant.VERIFY_FORGET_PASSWORD_SCENE,
        )
        // The callback assigns value, so it has to run on the main thread. Each result, success or
        // failure, replaces the previous one and reaches the observers.
        requestHelper.verifyCode(verifyCodeRequestParams, { result ->
            verifyCodeLiveData.value = result
        }, false)
    }
}
