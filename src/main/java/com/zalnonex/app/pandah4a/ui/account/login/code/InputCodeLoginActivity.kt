/*
 * Drives the screen where the user types the code sent to the phone number and area code taken
 * from the view params. A complete code either opens password reset or starts a login through the
 * view model. The view model's LiveData results come back through the observers set in bindData,
 * which update the inline prompt, show toasts or navigate. A countdown locks the resend button,
 * and its first expiry reveals either a voice-code link or a self-service link. ClipPhoneHelper
 * has its own countdown and clipboard check and can fill the code in. initVariable must run before
 * the other setup methods, because it creates the lateinit helpers they use.
 */
package com.zalnonex.app.pandah4a.ui.account.login.code

import app.flags.ActivityStack
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import biometric.BiometricsAuthManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.ui.account.login.helper.ClipPhoneHelper
import com.zalnonex.app.pandah4a.ui.account.login.main.LoginActivity
import com.zalnonex.app.pandah4a.ui.account.login.reset.entity.ResetPasswordViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean
import com.zalnonex.app.pandah4a.widget.VerificationCodeInputView
import com.ixrotix.panda.android.lib.tool.ViewUtils
import login.LoginViewController
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route
import app.selfservice.SelfServiceNavigator
import app.advert.AppStartupHelper
import app.util3.EditTextUtil
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant

@Route(path = InputCodeLoginActivity.PATH, extras = 1)
class InputCodeLoginActivity :
    BaseAnalyticsActivity<InputCodeLoginViewParams, InputCodeLoginViewModel>() {

    /**
     * Goes up by one on each resend tap and is passed to trackCodeRequest. It is never reset, so
     * it counts taps for the life of this activity.
     */
    private var resendCount: Int = 0
    private var areaCode: String? = null
    private var phoneNumber: String? = null
    /**
     * Stays true until the first countdown finishes. Later expiries only re-enable the resend
     * button and never reveal the voice or self-service links again.
     */
    private var voiceCodeFirst: Boolean = true

    private lateinit var codeInputView: VerificationCodeInputView
    private lateinit var tvVcPrompt: TextView

    private lateinit var loginHelper: LoginViewController
    private lateinit var phoneCodeHelper: ClipPhoneHelper

    companion object {
        const val PATH = "/app/ui/account/login/code/InputCodeLoginActivity"
    }

    // ---------------------------------------------------------------------------- BaseAnalyticsActivity implements start

    override fun getViewCode(): Int {
        return 20274
    }

    override fun getScreenName(): String {
        return "验证码输入"
    }

    override fun getViewModelClass(): Class<InputCodeLoginViewModel> {
        return InputCodeLoginViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_input_code_login
    }

    override fun initVariable(argsBundle: Bundle) {
        // These copies are used in the sent-to tip, login, password reset and the biometrics step.
        // A null value is passed through as is.
        phoneNumber = viewParams.phoneNumber
        areaCode = viewParams.areaCode
        loginHelper = LoginViewController(this)
        phoneCodeHelper = ClipPhoneHelper(this)
    }

    override fun initView(argsBundle: Bundle) {
        // These casts throw if the layout changes either view to another type.
        codeInputView = views.findView<View>(R.id.vciv_code) as VerificationCodeInputView
        tvVcPrompt = views.findView<View>(R.id.tv_register_prompt) as TextView
        underlineActionViews()
        showSendCodeTip()

        // INVISIBLE hides the quick-login link but keeps its space in the layout.
        if (viewParams.isVoiceAllowed) {
            (views.findView<View>(R.id.tv_login_quick_login) as TextView).visibility = View.INVISIBLE
        }

        analy.trackEvent("page_browse")

        EditTextUtil.showKeyboard(this, codeInputView.editText)
    }

    override fun bindData(argsBundle: Bundle) {
        // The resend button starts in countdown as soon as binding runs. A successful resend
        // restarts it.
        startCountdown()
        // A successful resend restarts both the button timer and the clipboard helper's timer. A
        // failure shows its message in the inline prompt, and if that exact text is already there
        // the prompt shakes instead.
        viewModel.checkResult.observe(this) { info: VerifyCodeBean ->
            if (info.isLogicOk) {
                startCountdown()
                phoneCodeHelper.startCountdown()
                msgBox.showToast(R.string.code_sent_success)
            } else {
                showVcPrompt(info.errorMsg)
            }
        }
        // A failed voice-code request gets a toast unless the result code is
        // TRIGGER_BEHAVIOR_VERIFICATION, which stays silent here.
        viewModel.sendResult.observe(this) { info: VerifyCodeBean ->
            if (info.isLogicOk) {
                showVoiceCodeTips()
            } else if (info.superResultCode != ServiceResultCode.TRIGGER_BEHAVIOR_VERIFICATION) {
                msgBox.showToast(info.errorMsg)
            }
        }
        viewModel.loginInfo.observe(this) { info: LoginInfoBean? ->
            handleLoginInfo(info)
        }
        // Only failures are shown. A null bean or a success does nothing.
        viewModel.defaultResult.observe(this) { bean: DefaultDataBean? ->
            bean?.takeIf { !it.isLogicOk }?.let { msgBox.showToast(it.errorMsg) }
        }
        phoneCodeHelper.startCountdown()
        // This is requested at bind time so voiceCodeInfo can be filled before the first countdown
        // ends. If it is still null then, the self-service link is shown instead.
        viewModel.requestVoiceCode()
    }

    override fun onDestroyFirstCall() {
        phoneCodeHelper.stopCountdown()
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
            R.id.tv_input_code_time_count_down,
            R.id.cl_input_code_root_view,
            R.id.tv_custom_service,
            R.id.tv_login_quick_login,
            R.id.tv_voice_code
        )
        // Any edit hides the inline prompt, so an old error does not stay next to a new code.
        codeInputView.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInputChanged() {
                ViewUtils.setViewsGone(tvVcPrompt)
            }

            override fun onInputComplete(code: String) {
                ViewUtils.setViewsGone(tvVcPrompt)
                // 103: the code is used to reset the password instead of logging in
                if (viewParams.codeType == VerifySceneConstant.VERIFY_FORGET_PASSWORD_SCENE) {
                    navigateToResetPassword(code)
                } else {
                    viewModel.startLogin(areaCode, phoneNumber, code)
                }
            }
        })
        phoneCodeHelper.setPhoneCallback { code: String ->
            codeInputView.editText.setText(code)
        }
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(InputCodeLoginActivity::class.java, view)
        val id = view.id
        if (id == R.id.tv_input_code_time_count_down) {
            // The count goes up before tracking, so the first resend reports 1.
            resendCount++
            loginHelper.trackCodeRequest(this, resendCount)
            viewModel.requestCheckCode()
        } else if (id == R.id.tv_custom_service) {
            SelfServiceNavigator.openSelfService(this, "NOT_RECEIVE_CAPTCHA")
            loginHelper.trackElementClick(this, "收不到验证码？")
        } else if (id == R.id.cl_input_code_root_view) {
            // Tapping the background hides the soft keyboard.
            loginHelper.hideKeyboard(this, views.findView<View>(R.id.cl_input_code_root_view))
        } else if (id == R.id.tv_login_quick_login) {
            navi.popToWithCode("/app/ui/account/login/main/LoginActivity", 2092)
        } else if (id == R.id.tv_voice_code) {
            viewModel.requestSendCode()
        }
    }

    override fun onResume() {
        super.onResume()
        // The clipboard check is scheduled on every resume, so a code copied in another app can be
        // picked up when the user returns.
        phoneCodeHelper.scheduleClipboardCheck()
    }

    // ---------------------------------------------------------------------------- BaseAnalyticsActivity implements end

    private fun showVcPrompt(msg: String?) {
        // If the same message is already shown, the prompt shakes rather than being set again. For
        // example, a second wrong code that returns the same error shakes the prompt.
        if (views.getString(tvVcPrompt) == msg) {
            shakeVcPrompt()
            return
        }
        loginHelper.showHintText(tvVcPrompt, msg)
    }

    private fun startCountdown() {
        val riTimer = views.findView<View>(R.id.tv_input_code_time_count_down) as TextView
        // This lambda runs when the countdown ends. It restores the resend text, the orange color
        // and clickability.
        loginHelper.startDefaultCountdown(riTimer, this) { tv: TextView ->
            tv.setText(R.string.re_get_code)
            tv.setTextColor(ContextCompat.getColor(this, R.color.c_f0840a))
            tv.isClickable = true
            tv.isEnabled = true

            if (voiceCodeFirst) {
                voiceCodeFirst = false
                // A loaded voiceCodeInfo with a non-zero status shows the voice-code link and
                // returns early. A null value or status 0 falls through to the self-service link.
                viewModel.voiceCodeInfo.value?.takeIf { it.status != 0 }?.let {
                    views.setVisible(true, R.id.tv_voice_code)
                    return@startDefaultCountdown
                }
                views.setVisible(true, R.id.tv_custom_service)
            }
        }
        // The grey color is set after the countdown starts and marks the button as waiting.
        riTimer.setTextColor(ContextCompat.getColor(this, R.color.c_999999))
    }

    private fun showSendCodeTip() {
        // For example, areaCode "86" and phoneNumber "12345" append " +86 12345" to the string
        // resource. A null value is printed as "null".
        views.setText(R.id.tv_input_code_send, getString(R.string.login_input_code_send) + " +" + areaCode + " " + phoneNumber)
    }

    private fun navigateAfterLogin() {
        // If a LoginActivity is still on the stack, the screen pops back to it with a result code.
        // Otherwise it opens the home container.
        val activityOpt = ActivityStack.getInstance().findActivity { activity -> activity is LoginActivity }
        if (activityOpt != null) {
            navi.popToWithCode("/app/ui/account/login/main/LoginActivity", 2044)
        } else {
            AppStartupHelper.goHomeContainer(this)
        }
    }

    private fun navigateToResetPassword(code: String) {
        navi.openPageWithParams("/app/ui/account/login/reset/ResetPasswordActivity", ResetPasswordViewParams(areaCode, phoneNumber, code))
    }

    private fun handleLoginInfo(info: LoginInfoBean?) {
        // A null login result is ignored.
        if (info == null) {
            return
        }
        if (info.isLogicOk) {
            handleLoginSuccess(info)
        } else {
            handleLoginError(info)
        }
    }

    private fun handleLoginError(info: LoginInfoBean) {
        val resultCode = info.superResultCode
        // 20082: the account is being logged off, ask whether to cancel that
        if (resultCode == 20082) {
            showLogoffCancelDialog()
            return
        }
        val errorMsg = info.errorMsg
        when (resultCode) {
            // This error always replaces the prompt text through showHintText. The overrun error
            // goes through showVcPrompt, which shakes on a repeated message.
            ServiceResultCode.PHONE_CODE_LOGIN_ERROR -> {
                loginHelper.showHintText(tvVcPrompt, errorMsg)
            }
            ServiceResultCode.PHONE_CODE_OVERRUN -> {
                showVcPrompt(errorMsg)
            }
            else -> {
                msgBox.showToast(errorMsg)
            }
        }
    }

    private fun handleLoginSuccess(info: LoginInfoBean) {
        // A null phoneNumber is passed here as an empty string. The biometrics call below gets the
        // raw nullable value.
        loginHelper.onLoginSucceeded(info, areaCode, phoneNumber ?: "")
        val biometricsAuthManager = BiometricsAuthManager(this)
        // The success toast, the onLogoutSuccess call and the navigation run only inside this
        // callback, after the biometrics step hands control back.
        biometricsAuthManager.enableAndProceed(areaCode, phoneNumber, info) {
            msgBox.showToast(R.string.login_sucess)
            loginHelper.onLogoutSuccess(viewParams.invitationCode)
            navigateAfterLogin()
        }
    }

    private fun showVoiceCodeTips() {
        // Once a voice code is sent, the voice link is hidden for good, since voiceCodeFirst is
        // already false. If the send fails, the link stays visible for another try.
        views.setVisible(false, R.id.tv_voice_code)
        views.setVisible(true, R.id.tv_custom_service)
        msgBox.showToast(
            getString(
                R.string.login_voice_code_tips,
                getString(R.string.login_voice_code_tips_param)
            )
        )
    }

    private fun underlineActionViews() {
        // The underline spans the whole current text. Setting new text on these views later would
        // drop it.
        for (id in listOf(R.id.tv_custom_service, R.id.tv_voice_code)) {
            val textView = views.findView<View>(id) as TextView
            val text = SpannableString(textView.text)
            text.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            textView.text = text
        }
    }

    private fun shakeVcPrompt() {
        // The prompt may be gone after an input change, so it is made visible before the shake
        // starts.
        ViewUtils.setViewsVisibleIf(true, tvVcPrompt)
        tvVcPrompt.startAnimation(AnimationUtils.loadAnimation(applicationContext, R.anim.shake))
    }

    private fun showLogoffCancelDialog() {
        // The result lambda logs the tapped button. Any btnId other than 2052 is logged with the
        // second label, and only 2052 calls checkAccountCode.
        navi.openDialogForResult("/app/ui/other/prompt/normal/NormalBottomPromptDialogFragment", PromptDialogViewParams()
            .setContent(getString(R.string.login_logoff_cancel_confirm_title))
            .setNegativeBtnText(getString(R.string.login_logoff_cancel_negative))
            .setPositiveBtnText(getString(R.string.login_logoff_cancel_positive))
            .setNegativeBtnColorRes(R.color.theme_font)
            .setPositiveBtnColorRes(R.color.theme_font)
        ) { _, btnId: Int, _ ->
            // 2052: negative button, which cancels the pending logoff
            analy.trackEvent("element_click") { creator ->
                creator.put(
                    "element_content",
                    if (btnId == 2052) "cancel_cancellation_click"
                    else "steal_cancellation_click"
                )
            }
            if (btnId == 2052) {
                viewModel.checkAccountCode()
            }
        }
    }
}
