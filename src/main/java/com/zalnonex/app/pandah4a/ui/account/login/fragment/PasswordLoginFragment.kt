/*
 * Runs the phone-number-and-password login screen, including area-code choice, the agreement
 * checkbox, password visibility and the switch to SMS login. Each edit to either field runs
 * isValidPass, which both enables the login button and caches the account and password that
 * login() later sends to the view model. The result comes back through loginInfoLiveData to
 * processLoginInfoData, which either finishes the login or shows an error or a logoff-cancel
 * dialog. The agreement tick is kept by the host activity when it implements AgreementSwitch, and
 * this fragment re-reads it when shown or when logging in.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.PasswordLoginViewParams
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.SMSLoginViewParams
import com.zalnonex.app.pandah4a.ui.account.login.helper.AgreementTextBuilder
import com.zalnonex.app.pandah4a.ui.account.login.helper.AutoGetPhoneHelper
import com.zalnonex.app.pandah4a.ui.account.login.helper.PhoneFieldBinder
import com.zalnonex.app.pandah4a.ui.account.login.main.LoginActivity
import com.zalnonex.app.pandah4a.ui.account.login.verify.entity.VerifyPhoneViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.ToastUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView
import agreement.AgreementSwitch
import agreement.AgreementTipListener
import app.resources3.AnimRes
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.AppEnvUtil
import app.util3.EditTextUtil
import app.util3.ValidateUtil
import biometric.BiometricsAuthManager
import com.alibaba.android.arouter.facade.annotation.Route
import login.LoginHelper
import login.LoginViewController
import login.contract.LoginHelperProvider
import watcher.SimpleTextWatcher

/**
 * 密码登录
 *
 */
@Route(path = PasswordLoginFragment.PATH)
class PasswordLoginFragment :
    BaseAnalyticsFragment<PasswordLoginViewParams, PasswordLoginViewModel>(),
    AgreementTipListener {
    /**
     * Toggled by showOrHiddenPasswd; the eye icon's selected state mirrors it.
     */
    private var isPwdShow = false

    /**
     * Area code sent with the login; set by setAreaCode and by a successful auto-get-phone result.
     */
    private var areaCode: String? = null
    /**
     * Account and password as read by the last isValidPass call, not re-read at tap time; login(),
     * the login result handling and the logoff dialog all use these cached values.
     */
    private var userAccount: String? = null
    private var userPwd: String? = null

    private lateinit var loginHelper: LoginViewController
    private var autoGetPhoneViewHelper: PhoneFieldBinder? = null

    /**
     * Loaded on first use; showAgreementTip4UnSel plays this one animation on both the checkbox
     * and the agreement text.
     */
    private val shakeAnim by lazy { AnimationUtils.loadAnimation(activityCtx, AnimRes.shake) }

    /**
     * Phone-field watcher: recomputes button state, which also refreshes the cached account and
     * password, and hides any earlier error prompt once the user edits.
     */
    private val textWatcher =
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                views.setEnabled(ViewIds.tv_passwd_login, isValidPass)
                ViewUtils.setViewsGone(passwordLoginBinding.tvRegisterPrompt)
            }
        }

    /**
     * Lazy so it is built on first use, in initView; link colour depends on
     * AppEnvUtil.isChinaOrHuawei.
     */
    private val loginAgreementHelper: AgreementTextBuilder by lazy {
        val linkColorRes = if (AppEnvUtil.isChinaOrHuawei()) {
            ResourceIds.c_ffa826
        } else {
            ResourceIds.c_9a9d9f
        }
        AgreementTextBuilder(this, linkColorRes, true)
    }

    override fun getViewModelClass(): Class<PasswordLoginViewModel> =
        PasswordLoginViewModel::class.java

    override fun getViewCode(): Int =
        20277

    override fun getScreenName(): String {
        return "密码登录"
    }

    fun getCurrentAreaCode(): String? {
        return areaCode
    }

    /**
     * Returns null before the view exists or after it is destroyed, because the binding's fields
     * are only reachable while a view is attached.
     */
    fun getInputPhone(): String? {
        if (view == null) {
            return null
        }
        return passwordLoginBinding.clPhoneCode.cetPhoneNum.text.toString()
    }

    override fun showTitleBar(argsBundle: Bundle) {
        toolbarExt?.setOnLeftViewDefaultClick(object : ToolbarLeftView.LeftSecondaryClickListener {
            override fun onClick(v: View?) {
                this@PasswordLoginFragment.toSmsLoginFragment()
            }
        })
    }

    override fun createContentView(): ConstraintLayout {
        return passwordLoginBinding.root
    }

    override fun bindData(argsBundle: Bundle) {
        // A null countryCode becomes an empty string, which is still passed through
        // resolveCountryCode. loginHelper must already be set by initVariable, or the lateinit
        // access throws.
        setAreaCode(viewParams.countryCode ?: "")

        textWatcher.onTextChanged("", 0, 0, 0)
        // Every login result from the view model ends up in processLoginInfoData; other failures
        // only show their error message.
        viewModel.loginInfoLiveData.observe(this) { bean: LoginInfoBean ->
            processLoginInfoData(bean)
        }

        viewModel.defaultDataLiveData.observe(this) {
            if (!it.isLogicOk) msgBox.showMessage(it.errorMsg)
        }

        // Needs the view and binding to exist, since it wires the phone-code label and number
        // field.
        initAutoGetPhone()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // On becoming visible again, refreshes the checkbox from the activity-held state, which
        // may have changed while this fragment was hidden.
        if (!isHidden) {
            passwordLoginBinding.ivAgreement.isSelected = checkAgreement()
        }

        // Runs for both hide and show, so a tip popup never outlives a visibility change.
        hiddenAgreementTipPop()
    }

    override fun onViewClick(v: View) {
        val id = v.id
        when {
            id == ViewIds.tv_phone_code -> {
                navi.openPage("/app/ui/other/select/CountrySelectionActivity")
            }

            id == ViewIds.tv_passwd_login -> {
                login()
            }

            id == ViewIds.iv_passwd_eye -> {
                showOrHiddenPasswd()
            }

            id == ViewIds.tv_login_quick_login -> {
                toSmsLoginFragment()
            }

            id == ViewIds.tv_login_forget_pwd -> {
                // Carries the typed phone number and current area code so the reset flow starts
                // prefilled.
                navi.openPageWithParams(
                    "/app/ui/account/login/verify/VerifyPhoneActivity",
                    VerifyPhoneViewParams(
                        views.getString(passwordLoginBinding.clPhoneCode.cetPhoneNum),
                        getCurrentAreaCode(),
                    ),
                )
            }

            id == ViewIds.iv_login_clear -> {
                passwordLoginBinding.etLoginPwd.setText("")
            }

            id == ViewIds.iv_agreement -> {
                // Flips the local icon first, then setAgreement copies it into the activity and
                // hides the tip.
                passwordLoginBinding.ivAgreement.isSelected = !passwordLoginBinding.ivAgreement.isSelected
                setAgreement()
            }

            else -> Unit
        }
    }

    override fun initListener(argsBundle: Bundle) {
        views.setClickListeners(
            ViewIds.tv_passwd_login,
            ViewIds.tv_login_forget_pwd,
            ViewIds.tv_login_quick_login,
            ViewIds.tv_phone_code,
            ViewIds.iv_login_clear,
            ViewIds.iv_passwd_eye,
            ViewIds.iv_agreement,
        )
        views.addTextChangedListener(passwordLoginBinding.clPhoneCode.cetPhoneNum, textWatcher)
        views.addTextChangedListener(passwordLoginBinding.etLoginPwd, passwdTextWatcher)
        // Eye shows when focused or non-empty; clear shows only when focused and non-empty.
        // Example: blurred with "abc" shows the eye only; focused with empty text shows the eye
        // only.
        passwordLoginBinding.etLoginPwd.setOnFocusChangeListener { _, hasFocus ->
            views.setVisible(hasFocus || views.getString(passwordLoginBinding.etLoginPwd).isNotEmpty(), ViewIds.iv_passwd_eye)
            views.setVisible(hasFocus && views.getString(passwordLoginBinding.etLoginPwd).isNotEmpty(), ViewIds.iv_login_clear)
        }
    }

    /**
     * 密码输入框监听
     */
    private val passwdTextWatcher = object : SimpleTextWatcher() {
        // Besides refreshing the button, shows the clear icon whenever the field holds at least
        // one character, regardless of focus.
        override fun afterTextChanged(editable: Editable?) {
            views.setVisible((editable?.toString()?.length ?: 0) > 0, ViewIds.iv_login_clear)
            views.setEnabled(ViewIds.tv_passwd_login, isValidPass)

            ViewUtils.setViewsGone(passwordLoginBinding.tvRegisterPrompt)
        }
    }

    override fun initVariable(argsBundle: Bundle) {
        loginHelper = LoginViewController(this)
    }

    override fun initView(argsBundle: Bundle) {
        // Fills the number from the params before the agreement state and tracking are set up.
        passwordLoginBinding.clPhoneCode.cetPhoneNum.setText(viewParams.phone)

        passwordLoginBinding.ivAgreement.isSelected = checkAgreement()

        loginHelper.trackPageBrowse(this)
        showUserAgreementAndPrivacyUrl()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).also {
            LoginHelper.applyAxisTransition(it)
        }
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).also {
            LoginHelper.applyAxisTransition(it)
        }
    }

    private var agreementTipPop: PopupWindow? = null

    /**
     * @return 是否选中服务协议、隐私协议
     */
    private fun checkAgreement(): Boolean {
        // Returns true when the activity is not an AgreementSwitch, so login is then never blocked
        // by the agreement check.
        return (activityCtx as? AgreementSwitch)?.isChecked() ?: true
    }

    private fun setAgreement() {
        if (activityCtx is AgreementSwitch) {
            (activityCtx as AgreementSwitch).setChecked(
                passwordLoginBinding.ivAgreement.isSelected)
        }

        hiddenAgreementTipPop()
    }

    /**
     * Switches only inside LoginActivity, passing the current number and area code; the keyboard
     * is hidden in every case.
     */
    private fun toSmsLoginFragment() {
        val activity = requireActivity()
        if (activity is LoginActivity) {
            val loginActivity = activity
            loginActivity.switchFragment(
                navi.createFragmentWithParams(
                    "/app/ui/account/login/fragment/SMSLoginFragment",
                    SMSLoginViewParams(
                        views.getString(passwordLoginBinding.clPhoneCode.cetPhoneNum),
                        areaCode,
                    ),
                ),
            )
        }

        InputMethodHelper.hideSoftInput(activityCtx)
    }

    override fun showAgreementTip4UnSel() {
        passwordLoginBinding.ivAgreement.startAnimation(shakeAnim)
        passwordLoginBinding.tvLoginProtocol.startAnimation(shakeAnim)
        // The popup is created at most once until hiddenAgreementTipPop clears it, so repeated
        // taps shake again without stacking popups.
        if (agreementTipPop == null) {
            agreementTipPop = LoginHelper.showUnselectedAgreementPopup(activityCtx, passwordLoginBinding.ivAgreement)
        }
    }

    private fun hiddenAgreementTipPop() {
        agreementTipPop?.dismiss()
        agreementTipPop = null
    }

    private fun getAutoGetPhoneHelper(): AutoGetPhoneHelper? {
        // Null when the activity does not implement LoginHelperProvider; initAutoGetPhone then
        // skips all auto-fill wiring.
        return (activityCtx as? LoginHelperProvider)?.getLoginHelper()
    }

    private fun initAutoGetPhone() {
        val autoGetPhoneHelper = getAutoGetPhoneHelper()
        autoGetPhoneHelper?.let {
            autoGetPhoneViewHelper = PhoneFieldBinder(
                it,
                passwordLoginBinding.clPhoneCode.tvPhoneCode,
                passwordLoginBinding.clPhoneCode.cetPhoneNum,
            ) { view, result ->
                if (result.isSuccess) {
                    areaCode = result.countryModel.phoneCode
                } else {
                    if (passwordLoginBinding.clPhoneCode.tvPhoneCode == view) {
                        navi.openPage("/app/ui/other/select/CountrySelectionActivity")
                    } else {
                        InputMethodHelper.showSoftInput(activityCtx, passwordLoginBinding.clPhoneCode.cetPhoneNum)
                    }
                }
            }
        }
    }

    fun setAreaCode(areaCode: String) {
        // Passes the phone-code TextView and the given code, and keeps only the second value of
        // the returned pair as the current area code.
        this.areaCode = loginHelper.resolveCountryCode(views.findView(ViewIds.tv_phone_code) as TextView, areaCode).second
    }

    private fun login() {
        // An unticked agreement stops the login and only plays the shake and tip.
        if (!checkAgreement()) {
            showAgreementTip4UnSel()
            return
        }
        loginHelper.hideKeyboard(
            requireActivity(),
            passwordLoginBinding.etLoginPwd,
        )

        viewModel.loginWithParams(
            userAccount,
            userPwd,
            areaCode,
        )
    }

    /**
     * Getter with side effects: each read overwrites userAccount and userPwd. Returns true only
     * for a digits-only account plus a password accepted by ValidateUtil.isValidPassword.
     */
    private val isValidPass: Boolean
        get() {
            userAccount = views.getString(passwordLoginBinding.clPhoneCode.cetPhoneNum)
            userPwd = views.getString(passwordLoginBinding.etLoginPwd)

            return ValidateUtil.isDigitsOnly(userAccount) && ValidateUtil.isValidPassword(userPwd)
        }

    private fun changedEditTextVisible(isShow: Boolean) {
        val editText = passwordLoginBinding.etLoginPwd
        EditTextUtil.setPasswordVisible(editText, isShow)
        // Keeps the eye icon's selected state matching whether the password is shown.
        views.setSelected(ViewIds.iv_passwd_eye, isShow)
    }

    private fun processLoginInfoData(bean: LoginInfoBean) {
        if (bean.isLogicOk) {
            // On success, the session is handed to loginHelper, then biometric setup runs;
            // navigation happens only in its completion callback.
            loginHelper.onLoginSucceeded(bean, areaCode, userAccount!!)

            val biometricsAuthManager = BiometricsAuthManager(this)
            biometricsAuthManager.enableAndProceed(areaCode, userAccount!!, bean) {
                msgBox.showMessageRes(StringIds.login_sucess)
                loginHelper.clearSession()

                val fragmentActivity = activity
                if (fragmentActivity is LoginActivity) {
                    // Inside LoginActivity the flow continues with goNext(2044); any other host
                    // gets a toast and finishes with the same code.
                    fragmentActivity.goNext(2044)
                } else {
                    ToastUtils.show(
                        null,
                        "异常分支流程，使用兜底方案，返回到上个页面。",
                        1,
                        null,
                    )

                    navi.finishWithCode(2044)
                }
            }
        } else {
            // The constant LOGIN_LOGOFF_CANCEL_ERROR_CODE routes to the logoff-cancel dialog;
            // every other failure is shown in tvRegisterPrompt, which the text watchers hide again
            // on the next edit.
            if (bean.superResultCode == LOGIN_LOGOFF_CANCEL_ERROR_CODE) {
                showCancelLogoffDialog()
            } else {
                loginHelper.showHintText(passwordLoginBinding.tvRegisterPrompt, bean.superError)
            }
        }
    }

    private fun showCancelLogoffDialog() {
        val params =
            PromptDialogViewParams().apply {
                content = getString(StringIds.login_logoff_cancel_confirm_title)
                negativeBtnText = getString(StringIds.login_logoff_cancel_negative)
                positiveBtnText = getString(StringIds.login_logoff_cancel_positive)
                negativeBtnColorRes = ResourceIds.theme_font
                positiveBtnColorRes = ResourceIds.theme_font
            }

        // Both outcomes are tracked, with the element content chosen by whether resultCode is
        // 2052; only 2052 goes on to send a verification for the cached account.
        navi.openDialogForResult("/app/ui/other/prompt/normal/NormalBottomPromptDialogFragment", params) { _, resultCode, _ ->
            analy.trackEvent("element_click") { a ->
                a.put(
                    "element_content",
                    if (resultCode == 2052) {
                        "cancel_cancellation_click"
                    } else {
                        "steal_cancellation_click"
                    },
                )
            }

            if (resultCode == 2052) {
                viewModel.sendVerification(userAccount)
            }
        }
    }

    private fun showOrHiddenPasswd() {
        isPwdShow = !isPwdShow
        // Detaching the watcher around the visibility switch keeps any text callbacks raised by
        // the switch away from passwdTextWatcher.
        passwordLoginBinding.etLoginPwd.removeTextChangedListener(passwdTextWatcher)
        changedEditTextVisible(isPwdShow)
        views.addTextChangedListener(passwordLoginBinding.etLoginPwd, passwdTextWatcher)
    }

    private fun showUserAgreementAndPrivacyUrl() {
        val agreementSpannable = loginAgreementHelper.buildAgreementText()

        passwordLoginBinding.tvLoginProtocol.text = agreementSpannable
        // LinkMovementMethod makes the link spans in the agreement text respond to taps.
        passwordLoginBinding.tvLoginProtocol.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        const val PATH = "/app/ui/account/login/fragment/PasswordLoginFragment"

        private const val LOGIN_LOGOFF_CANCEL_ERROR_CODE = 20082
    }
}
