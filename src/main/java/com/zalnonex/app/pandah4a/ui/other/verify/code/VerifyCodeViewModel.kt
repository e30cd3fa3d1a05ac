/*
 * Backs the OTP screen. It checks a typed code for the SMS scene of the verify type and, once a
 * token comes back, opens the pay-password create or modify page. It also re-sends the code to the
 * stored phone number. Sending goes through one CaptchaVerifier built with -1, while each check
 * builds a fresh one with the real scene. Resend results reach the activity through a lazily
 * created LiveData, and only results marked logically OK are published.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.code

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.qualalix.AppPreferences
import app.pay.password.CaptchaVerifier
import com.zalnonex.app.pandah4a.ui.other.verify.common.SmsCodeHelper
import com.zalnonex.app.pandah4a.ui.other.verify.BaseVerifyViewModel
import com.zalnonex.app.pandah4a.ui.other.verify.code.entity.VerifyCodeViewParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.VerifyCodeRequestParams
import com.zalnonex.app.pandah4a.ui.pay.pwd.modify.entity.ChangePayPwdActivityViewParams
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class VerifyCodeViewModel(handle: SavedStateHandle?) :
    BaseVerifyViewModel<VerifyCodeViewParams>(handle) {
    /**
     * This verifier is used only by resendCode; the scene for sending travels inside the request
     * params.
     */
    private var codeRequester: CaptchaVerifier = CaptchaVerifier(-1, this)
    private val resultLiveData: Lazy<MutableLiveData<VerifyCodeBean>> =
        lazy { this.createLiveData() }

    private fun publishIfValid(bean: VerifyCodeBean) {
        // Results that are not logically OK are dropped, so the activity shows no toast and does
        // not restart its countdown.
        if (bean.isLogicOk) {
            this.codeLiveData.value = bean
        }
    }

    override fun verifyCode(content: String) {
        val type = SmsCodeHelper.getSmsVerifyScene(this.viewParams.verifyType)
        // Without a scene for the verify type, the typed code is not checked and nothing happens.
        if (type != null) {
            val verifier = CaptchaVerifier(type, this)
            verifier.checkVerifyCode(content) { result: VerifyResultTokenBean ->
                this.onVerifyTokenReceived(result)
            }
        }
    }

    private fun onVerifyTokenReceived(result: VerifyResultTokenBean) {
        val token = result.userVerifyToken
        this.openNextPage(token)
    }

    private fun openNextPage(token: String) {
        // Verify type 1 is split by isPayPassword into page type 2 (true) or 3 (false), and any
        // other type passes through unchanged; e.g. type 1 with isPayPassword false gives 3.
        val changePayPwdType = if (this.viewParams.verifyType == 1) {
            if (this.viewParams.isPayPassword) 2 else 3
        } else {
            this.viewParams.verifyType
        }
        // Navigation runs through callView, which supplies the view whose navigator opens the
        // page.
        this.callView { view: BaseView<*> ->
            this.navigateToChangePayPassword(changePayPwdType, token, view)
        }
    }


    private fun navigateToChangePayPassword(
        payPwdType: Int,
        token: String,
        view: BaseView<*>
    ) {
        view.getNavi().openPageWithParams(
            "/app/ui/pay/pwd/modify/CreateModifyPayPwdActivity",
            ChangePayPwdActivityViewParams(payPwdType).apply {
                this.userVerifyToken = token
            },
        )
    }

    /**
     * The first read creates the LiveData; the activity subscribes to it in bindData.
     */
    val codeLiveData: MutableLiveData<VerifyCodeBean>
        get() = resultLiveData.value

    private fun createLiveData(): MutableLiveData<VerifyCodeBean> {
        return MutableLiveData<VerifyCodeBean>()
    }

    fun resendCode() {
        val type = SmsCodeHelper.getSmsVerifyScene(this.viewParams.verifyType)
        if (type != null) {
            // The phone and country code come from stored preferences, not from the view params
            // shown on screen.
            val presetUserId: String = AppPreferences.getInstance().getUserPhone()
            val sourceKey: String = AppPreferences.getInstance().getCountryCode()
            val params = VerifyCodeRequestParams(sourceKey, presetUserId, type.toInt())
            this.codeRequester.verifyCode(params, { data: VerifyCodeBean -> this.publishIfValid(data) })
        }
    }

}
