/*
 * Binds a phone number to the account: the user enters an area code, a digits-only phone number
 * and a six-digit SMS code, then submits them through BindingPhoneViewModel. Two LiveData
 * observers handle the results. verifyCodeData either starts a 30-second resend countdown or shows
 * errors under the phone and code fields. loginInfoData either finishes the login or shows a
 * bound-phone toast. Text watchers keep the commit button enabled only while the input is valid, a
 * clipboard helper can fill the code field, and back presses open an exit confirmation dialog
 * until the user chooses to leave.
 */
package com.zalnonex.app.pandah4a.ui.account.login.bind

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean
import com.zalnonex.app.pandah4a.ui.account.login.bind.entity.BindingPhoneViewParams
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.GetCodeRequestParam
import com.zalnonex.app.pandah4a.ui.account.login.helper.ClipPhoneHelper
import com.zalnonex.app.pandah4a.ui.account.login.main.LoginActivity
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ToastUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView
import app.advert.AppStartupHelper
import app.config3.CountryConfigHelper
import app.flags.ActivityStack
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.selfservice.SelfServiceNavigator
import app.shortcut.AppState
import app.util3.EditTextUtil
import app.util3.ValidateUtil
import biometric.BiometricsAuthManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst
import login.LoginViewController
import watcher.SimpleTextWatcher
import com.zalnonex.app.pandah4a.ui.account.login.bind.holder as binding
import com.zalnonex.app.pandah4a.ui.account.login.helper.third.BaseThirdLoginHelper
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant

@Route(
    path = BindingPhoneActivity.PATH,
    extras = 1,
)
class BindingPhoneActivity : BaseAnalyticsActivity<BindingPhoneViewParams, BindingPhoneViewModel>() {

    /**
     * Counts code requests that passed the phone check and is passed to the tracking call on each
     * request. It is never reset while the activity lives.
     */
    private var sendCount: Int = 0
    /**
     * Holds the second value of the pair returned by resolveCountryCode, not the raw input. It is
     * sent with both the code request and the binding.
     */
    private var areaCode: String? = null
    /**
     * Captured only at submit time, so onLoginSuccess reports the number that was actually
     * submitted. nullToEmpty covers the initial null.
     */
    private var phoneNumber: String? = null
    /**
     * Both helpers are built on first access through the loginHelper and smsHelper getters, not
     * when the activity is constructed.
     */
    private val loginHelperLazy = lazy { LoginViewController(this) }
    private val smsHelperLazy = lazy { ClipPhoneHelper(this) }
    /**
     * Stays true until the exit dialog returns a result other than 2052. While it is true, a back
     * press opens the dialog instead of leaving.
     */
    private var isInterceptReturn = true

    override fun getViewModelClass(): Class<BindingPhoneViewModel> {
        return BindingPhoneViewModel::class.java
    }

    override fun createContentView(): LinearLayout {
        return binding.root
    }

    override fun showTitleBar(argsBundle: Bundle) {
        binding.toolbarExtMainView.setClickCallback { v, position, title ->
            if (position == 2) {
                showHelpDialog("帮助")
            }
        }
        binding.toolbarExtMainView.setOnLeftViewClick(object :
            ToolbarLeftView.LeftClickListener {
            override fun onClick(v: View?) {
                // The back arrow goes through the dispatcher, so it gets the same interception as
                // the system back button.
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    override fun initView(argsBundle: Bundle) {
        EditTextUtil.showKeyboard(this, binding.clPhoneCode.phoneNumberInput)
        loginHelper.trackPageBrowse(this)
        setCustomServiceUnderline()
    }

    override fun bindData(argsBundle: Bundle) {
        // Runs before the observers are attached, so a countdown still pending from an earlier
        // request keeps the button disabled.
        restoreCountdown()
        // A missing area code is passed as an empty string rather than null, leaving the fallback
        // to resolveCountryCode.
        setAreaCode(viewParams.areaCode ?: "")

        viewModel.verifyCodeData.observe(this) { verifyCodeBean ->
            if (verifyCodeBean.isLogicOk) {
                // On success it starts both the on-screen countdown and the clipboard helper's own
                // countdown, and hides any stale error labels.
                startCountdown(30000L)
                msgBox.showToast(StringIds.code_sent_success)
                smsHelper.startCountdown()
                ViewUtils.setViewsGone(
                    binding.tvPhoneError,
                    binding.tvCodeError,
                )
            } else {
                // On failure the keyboard is hidden first, so the error shown under the phone or
                // code field is not covered.
                loginHelper.hideKeyboard(this, binding.etCode)
                loginHelper.handleResult(
                    this,
                    verifyCodeBean,
                    binding.tvPhoneError,
                    binding.tvCodeError
                )
            }
        }
        viewModel.loginInfoData.observe(this) {
            precessLoginInfoData(it)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(
            this,
            binding.tvGetCode,
            binding.clPhoneCode.phoneCodeText,
            binding.tvCodeHelp,
            binding.tvCommit,
            binding.tvCustomService,
        )
        // Each edit re-evaluates the commit button and hides the error label for the field that
        // changed.
        bindTextWatchers()
        // A code supplied by the clipboard helper is written into the code field, which fires
        // codeTextWatcher and can enable commit.
        smsHelper.setPhoneCallback { phoneCode: String ->
            binding.etCode.setText(phoneCode)
        }
    }

    override fun onViewClick(v: View) {
        val id = v.id
        when {
            id == ViewIds.tv_get_code -> requestVerifyCode()
            // The chosen country code comes back through onActivityResultInner.
            id == ViewIds.tv_phone_code -> navi.openPage("/app/ui/other/select/CountrySelectionActivity")
            id == ViewIds.tv_commit -> submitLogin()
            // The code-help link and the customer-service link open the same self-service page and
            // are tracked with the same action text.
            id == ViewIds.tv_code_help || id == ViewIds.tv_custom_service -> {
                showHelpDialog("收不到验证码？")
            }

            else -> {}
        }
    }


    override fun getViewCode(): Int {
        return 20278
    }

    override fun getScreenName(): String {
        return "绑定手机页"
    }

    override fun onHandleBackPressed() {
        // On the first press the dialog opens. Choosing to leave clears this flag and
        // re-dispatches the press, which then falls through to super.
        if (isInterceptReturn) {
            showExitConfirmDialog()
        } else {
            super.onHandleBackPressed()
        }
    }

    override fun onDestroyFirstCall() {
        // Stops the clipboard helper's countdown when the page is destroyed.
        smsHelper.stopCountdown()
    }

    override fun onResume() {
        super.onResume()
        // The clipboard is checked on every resume, so a code copied elsewhere is picked up on
        // returning to this page.
        smsHelper.scheduleClipboardCheck()
    }


    private fun setCustomServiceUnderline() {
        binding.tvCustomService.paintFlags =
            binding.tvCustomService.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        if (resultModel.isResultCode(ResultCodeConst.COUNTRY_CODE_SELECT_RETURN)) {
            val intent = resultModel.resultIntent
            intent?.let {
                // A result with no intent changes nothing. A missing "code" extra passes null to
                // setAreaCode.
                setAreaCode(it.getStringExtra("code"))
            }
        }
    }

    private fun showExitConfirmDialog() {
        val viewParams = PromptDialogViewParams()
            .setDescriptionStrRes(StringIds.login_exit_register_confirm_desc)
            .setContentStrRes(StringIds.login_exit_register_confirm_title)
            .setPositiveBtnTextRes(StringIds.login_continue_binding)
            .setNegativeBtnTextRes(StringIds.login_go_back_activity)

        navi.openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            viewParams
        ) { requestCode, resultCode, result ->
            // Any result other than 2052 leaves the page without asking again
            if (resultCode != 2052) {
                // The flag must be cleared before onBackPressed; otherwise the re-dispatched press
                // would open this dialog again.
                this@BindingPhoneActivity.isInterceptReturn = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun resetGetCodeButton(textView: TextView) {
        // Restores the colour, clickability, enabled state and label that the countdown changes.
        textView.setTextColor(ContextCompat.getColor(this, ResourceIds.c_f0840a))
        textView.isClickable = true
        textView.isEnabled = true
        textView.text = getString(StringIds.btn_msg_getcode)
    }

    private fun startCountdown(duration: Long) {
        // The callback runs when the countdown ends and re-enables the button. The grey colour is
        // applied right after the countdown starts.
        loginHelper.startCountdown(binding.tvGetCode, this, duration) { textView ->
            resetGetCodeButton(textView)
        }
        binding.tvGetCode.setTextColor(ContextCompat.getColor(this, ResourceIds.c_666666))
    }

    // Resumes a countdown from an SMS request sent less than 30 seconds ago
    private fun restoreCountdown() {
        // Example: a timestamp 12000 ms older than elapsedRealtime gives elapsed 12000, which is
        // below 30000, so the countdown restarts with about 30000 - 12000 = 18000 ms. A missing,
        // zero or negative timestamp skips the restore, as does one 30000 ms old or more.
        var timestamp = AppState.instance.timestampCache[VerifySceneConstant.VERIFY_BIND_PHONE_SCENE]
        if (timestamp != null && timestamp > 0L) {
            val elapsed = SystemClock.elapsedRealtime() - timestamp
            if (elapsed < 30000L) {
                startCountdown(30000L - SystemClock.elapsedRealtime() + timestamp)
            }
        }
    }

    private val phoneTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            refreshCommitState()
            ViewUtils.setViewsGone(binding.tvPhoneError)
        }
    }

    private val codeTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            refreshCommitState()
            ViewUtils.setViewsGone(binding.tvCodeError)
        }
    }

    private fun bindTextWatchers() {
        views.setTextWatcher(binding.clPhoneCode.phoneNumberInput, phoneTextWatcher)
        views.setTextWatcher(binding.etCode, codeTextWatcher)
    }

    private fun submitLogin() {
        phoneNumber = binding.clPhoneCode.phoneNumberInput.text.toString()
        var verifyCode = binding.etCode.text.toString()
        // Nothing is validated here. In onViewClick this runs only for tv_commit, whose enabled
        // state refreshCommitState keeps in line with isInputValid.
        viewModel.submitBinding(phoneNumber, areaCode, verifyCode)
    }

    private fun refreshCommitState() {
        val enabled = isInputValid()
        views.setEnabled(ViewIds.tv_commit, enabled)
    }

    private val loginHelper: LoginViewController
        get() = loginHelperLazy.value

    private val smsHelper: ClipPhoneHelper
        get() = smsHelperLazy.value

    private fun navigateAfterLogin() {
        // Looks for a LoginActivity in the activity stack. If one exists, navigation pops back to
        // it with code 2044; otherwise a toast reports the fallback and the home container opens.
        ActivityStack.getInstance().findActivity { activity: Activity? ->
            activity is LoginActivity
        }?.let {
            navi.popToWithCode("/app/ui/account/login/main/LoginActivity", 2044)
        } ?: run {
            ToastUtils.l("异常情况，使用了兜底方案，返回到首页。", null)
            AppStartupHelper.goHomeContainer(this)
        }
    }

    private fun isInputValid(): Boolean {
        val phoneNumber: String = binding.clPhoneCode.phoneNumberInput.text.toString()
        val verificationCode: String = binding.etCode.text.toString()
        // The code must be exactly six characters, while the phone only has to pass isDigitsOnly;
        // no length check is made here.
        return ValidateUtil.isDigitsOnly(phoneNumber)
                && StringUtils.isNotEmpty(verificationCode)
                && verificationCode.length == 6
    }

    private fun showHelpDialog(trackAction: String) {
        // The trackAction text only labels the click event; the self-service entry point is the
        // same for every caller.
        SelfServiceNavigator.openSelfService(this, "HUAWEI_LOGIN")
        loginHelper.trackElementClick(this, trackAction)
    }

    private fun precessLoginInfoData(loginInfoBean: LoginInfoBean?) {
        // A null bean is ignored; otherwise isLogicOk chooses between the success path and error
        // handling.
        loginInfoBean?.run {
            if (isLogicOk) {
                onLoginSuccess(this)
            } else {
                showLoginError(this)
            }
        }
    }

    private fun showLoginError(loginInfoBean: LoginInfoBean) {
        // When the result code matches CODE_PHONE_BOUND_THIRD, the toast text is chosen by
        // viewParams.thirdType. An unlisted type gives resId 0 and no toast, and all other errors
        // go to the field error labels.
        if (loginInfoBean.superResultCode == BaseThirdLoginHelper.CODE_PHONE_BOUND_THIRD) {
            val resId = when (viewParams.thirdType) {
                "huawei" -> StringIds.login_hw_phone_bound
                "google" -> StringIds.login_google_phone_bound
                "facebook" -> StringIds.login_fb_phone_bound
                else -> 0
            }
            if (resId != 0) {
                msgBox.showToast(resId)
            }
        } else {
            loginHelper.handleResult(
                this,
                loginInfoBean,
                binding.tvPhoneError,
                binding.tvCodeError,
            )
        }
    }

    private fun onLoginSuccess(bean: LoginInfoBean) {
        loginHelper.onLoginSucceeded(
            bean,
            this.areaCode,
            StringUtils.nullToEmpty(this.phoneNumber)
        )
        // After the login is recorded, the biometric token for the current country code is cleared
        // and the session reset before the page is left.
        BiometricsAuthManager(this).clearToken(CountryConfigHelper.getCountryCode())
        loginHelper.clearSession()
        navigateAfterLogin()
    }

    companion object {
        const val PATH = "/app/ui/account/login/bind/BindingPhoneActivity"
    }

    private fun requestVerifyCode() {
        val phone = binding.clPhoneCode.phoneNumberInput.text.toString()
        // The phone is checked before counting, so a rejected attempt neither increments sendCount
        // nor sends a request.
        if (!ValidateUtil.isDigitsOnly(phone)) {
            loginHelper.showFieldError(
                this,
                binding.tvPhoneError,
                getString(StringIds.phone_invalid_try_again),
            )
            return
        }
        sendCount += 1
        loginHelper.trackCodeRequest(this, sendCount)
        viewModel.requestVerifyCode(
            GetCodeRequestParam(areaCode, phone, "")
        )
    }

    private fun setAreaCode(areaCode: String?) {
        // The resolver also receives the code text view; only the second value of the returned
        // pair is stored.
        this.areaCode = loginHelper.resolveCountryCode(
            binding.clPhoneCode.phoneCodeText,
            areaCode
        ).second
    }

}
