/*
 * Lets the user enter a phone number for the forgot-password flow and request a verification code
 * for it. A get-code tap goes to requestVerifyCode, which checks that the text is all digits and
 * that 30 seconds have passed since the last send, and only then asks VerifyPhoneViewModel. The
 * answer comes back through verifyCodeLiveData to onVerifyCodeChanged, which either opens the
 * code-input page or shows the error. countryCode is shared state. It is set from the launch
 * params, the country picker result or the auto-fill helper, sent with each request and passed on
 * to the next page.
 */
package com.zalnonex.app.pandah4a.ui.account.login.verify

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.view.View
import android.widget.TextView

import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.shortcut.AppState
import app.util3.ValidateUtil

import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.login.code.InputCodeLoginViewParams
import com.zalnonex.app.pandah4a.ui.account.login.helper.AutoGetPhoneHelper
import com.zalnonex.app.pandah4a.ui.account.login.helper.PhoneFieldBinder
import com.zalnonex.app.pandah4a.ui.account.login.verify.entity.VerifyPhoneViewParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean
import com.zalnonex.app.pandah4a.widget.ClearEditText
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.ViewUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant

import login.LoginViewController

import watcher.SimpleTextWatcher

/**
 * 忘记密码——输入手机号码界面
 */
@Route(extras = 1, path = VerifyPhoneActivity.PATH)
class VerifyPhoneActivity : BaseAnalyticsActivity<VerifyPhoneViewParams, VerifyPhoneViewModel>() {
    private val promptHelper by lazy { LoginViewController(this) }
    private val autoGetPhoneHelper by lazy { AutoGetPhoneHelper(this) }

    private lateinit var tvPhoneCode: TextView
    private lateinit var cetPhoneNum: ClearEditText
    private lateinit var tvPrompt: TextView

    /**
     * Holds the area code that was last resolved or auto-filled; requestVerifyCode and
     * navigateToInputCode both send this value, not the label text.
     */
    private var countryCode: String? = null

    /**
     * Counts requests that passed both the digit check and the resend check on this screen
     * instance, for trackCodeRequest; it is never reset.
     */
    private var requestCount = 0

    override fun getContentViewResId() = LayoutIds.activity_forget_pwd_verify_phone

    override fun getScreenName(): String = "忘记密码"

    override fun getViewCode() = 20272

    override fun getViewModelClass(): Class<VerifyPhoneViewModel> = VerifyPhoneViewModel::class.java

    override fun initVariable(argsBundle: Bundle) {
        autoGetPhoneHelper.registerLauncher()
    }

    override fun initView(argsBundle: Bundle) {
        tvPhoneCode = views.getView(ViewIds.tv_phone_code)
        cetPhoneNum = views.getView(ViewIds.cet_phone_num)
        tvPrompt = views.getView(ViewIds.tv_register_prompt)

        cetPhoneNum.setText(viewParams.phone)
        // A missing code becomes an empty string, so resolveCountryCode always gets a non-null
        // value.
        setCountryCode(viewParams.countryCode.orEmpty())

        promptHelper.trackPageBrowse(this)
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClick(ViewIds.tv_phone_code, ViewIds.tv_get_code, ViewIds.cl_verify_phone_root_view)

        // Each edit hides any old error prompt and decides again whether the get-code button may
        // be enabled.
        cetPhoneNum.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                ViewUtils.setViewsGone(tvPrompt)
                refreshGetCodeButton()
            }
        })

        // Runs once now so the button's starting state matches the field, without waiting for a
        // first edit.
        refreshGetCodeButton()
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(VerifyPhoneActivity::class.java, view)
        when (view.id) {
            ViewIds.tv_phone_code -> {
                navi.openPage("/app/ui/other/select/CountrySelectionActivity")
            }
            ViewIds.tv_get_code -> {
                requestVerifyCode()
            }
            ViewIds.cl_verify_phone_root_view -> {
                promptHelper.hideKeyboard(this, cetPhoneNum)
            }
            else -> {}
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Result code 2133 closes this page through processBack; a country-picker result instead
        // updates the area code and hides the prompt.
        if (resultModel.isResultCode(2133)) {
            processBack()
        } else if (resultModel.isResultCode(ResultCodeConst.COUNTRY_CODE_SELECT_RETURN)) {
            // The extra may be absent, so orEmpty turns null into an empty string before
            // setCountryCode.
            resultModel.resultIntent.getStringExtra("code").also {
                setCountryCode(it.orEmpty())
                ViewUtils.setViewsGone(tvPrompt)
            }
        }
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.verifyCodeLiveData.observe(this) { verifyCodeBean ->
            onVerifyCodeChanged(verifyCodeBean)
        }

        // 自动获取手机号功能
        setupAutoGetPhone()
    }

    /**
     * 检查发送验证码间隔是否过于频繁
     */
    private fun isSendCodeTooFrequent(): Boolean {
        // The last send time is read from app-wide state keyed by the forgot-password scene; this
        // class only reads it and never writes it.
        val lastSendCodeTimeElapsed = AppState.instance.timestampCache[VerifySceneConstant.VERIFY_FORGET_PASSWORD_SCENE]
        if (lastSendCodeTimeElapsed != null && lastSendCodeTimeElapsed > 0) {
            // Example: a send at elapsed 100000 ms and a tap at 120000 ms gives 20000 < 30000, so
            // the tip shows and the request is blocked. At 130000 ms the difference is 30000 and
            // the request goes through. A null or non-positive timestamp skips the check.
            if (SystemClock.elapsedRealtime() - lastSendCodeTimeElapsed < 30 * 1000) {
                msgBox.showMessage(getString(StringIds.verify_code_send_more_tip, 30))
                return true
            }
        }
        return false
    }

    /**
     * 刷新“获取验证码”按钮是否可点击的状态
     */
    private fun refreshGetCodeButton() {
        // Any non-empty text enables the button, and the digit check waits until the click.
        views.setEnabled(ViewIds.tv_get_code, views.getString(cetPhoneNum).isNotEmpty())
    }

    /**
     * 处理返回的验证码
     */
    private fun onVerifyCodeChanged(verifyCode: VerifyCodeBean) {
        // Only a logically successful bean moves on to the next page; otherwise its
        // superResultCode picks how the error is shown.
        if (verifyCode.isLogicOk()) {
            /* 跳转到验证码输入页面 */
            navigateToInputCode()
        } else {
            handleVerifyCodeFailure(verifyCode)
        }
    }

    /**
     * 处理验证码失败
     */
    @SuppressLint("WrongConstant")
    private fun handleVerifyCodeFailure(verifyCode: VerifyCodeBean) {
        // Format and registration errors appear inline under the field, and the keyboard is hidden
        // so the user can see them. Any other code falls back to a message box with the same
        // reasonMsg.
        when (verifyCode.superResultCode) {
            ServiceResultCode.PHONE_NUM_FORMAT_ERROR,
            ServiceResultCode.PHONE_NUM_REGISTER_ERROR,
            -> {
                promptHelper.showHintText(tvPrompt, verifyCode.reasonMsg)
                promptHelper.hideKeyboard(this, cetPhoneNum)
            }
            else -> {
                msgBox.showMessage(verifyCode.reasonMsg)
            }
        }
    }

    /**
     * 跳转到填写验证码页
     */
    private fun navigateToInputCode() {
        // Passes the current area code and field text, with no code yet, and marks the scene as
        // forgot-password with voice codes allowed.
        navi.openPageWithParams("/app/ui/account/login/code/InputCodeLoginActivity",
            InputCodeLoginViewParams(
                countryCode,
                views.getString(cetPhoneNum),
                null,
            ).apply {
                codeType = VerifySceneConstant.VERIFY_FORGET_PASSWORD_SCENE
                isVoiceAllowed = true
            })
    }

    /**
     * 请求验证码
     */
    private fun requestVerifyCode() {
        val phoneNum = views.getString(cetPhoneNum)
        // Text with any non-digit, such as "138-0000", shows the invalid-phone error in the prompt
        // and returns before the frequency check.
        if (!ValidateUtil.isDigitsOnly(phoneNum)) {
            promptHelper.showFieldError(
                this,
                tvPrompt,
                getString(StringIds.phone_invalid_try_again),
            )
            return
        }
        ViewUtils.setViewsGone(tvPrompt)

        // This check runs only after the format check passes, so an invalid number never shows the
        // resend tip.
        if (isSendCodeTooFrequent()) return

        // Incremented before tracking, so the first request is reported as 1.
        requestCount++
        promptHelper.trackCodeRequest(this, requestCount)
        // 发送验证码
        viewModel.requestVerifyCode(countryCode, phoneNum)
    }

    /**
     * 设置国家区号
     */
    private fun setCountryCode(phoneCode: String) {
        // Keeps only the second element of the pair that resolveCountryCode returns; that call
        // also receives tvPhoneCode.
        countryCode = promptHelper.resolveCountryCode(tvPhoneCode, phoneCode).second
    }

    // === 自动获取手机号 ===

    private fun setupAutoGetPhone() {
        // On success the auto-filled country's phone code replaces countryCode. On failure, a tap
        // on the code label opens the country picker and a tap on the number field shows the
        // keyboard.
        PhoneFieldBinder(autoGetPhoneHelper, tvPhoneCode, cetPhoneNum) { view, result ->
            if (result.isSuccess) {
                countryCode = result.countryModel.phoneCode
            } else if (view == tvPhoneCode) {
                navi.openPage("/app/ui/other/select/CountrySelectionActivity")
            } else {
                InputMethodHelper.showKeyboard(this, cetPhoneNum)
            }
        }
    }

    companion object {
        const val PATH = "/app/ui/account/login/verify/VerifyPhoneActivity"
    }
}
