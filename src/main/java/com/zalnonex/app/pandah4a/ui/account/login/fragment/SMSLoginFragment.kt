/*
 * Runs a phone-number login screen that starts with an SMS verification code. It checks the typed
 * number and the agreement state, can check an invitation code, and then either tries a silent
 * login or asks the view model for a code. A tap on the get-code button goes through performLogin.
 * From there it goes either through checkInviteCode and processCheckInvitationCodeResult or
 * straight to proceedLogin, then to requestGetCodeWithRecordCheck and requestGetCode. Failed code
 * requests come back through processFailureData. The agreement state lives on the host activity
 * when it implements AgreementSwitch, and the invitation field's visibility and text are carried
 * between screens through LoginActivity's autoLogin and pendingCode.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment

import agreement.AgreementSwitch
import agreement.AgreementTipListener
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.shortcut.AppState
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.GetCodeRequestParam
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.LoginInviteCheckModel
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.PasswordLoginViewParams
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.RequestCheckInviteCodeParams
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.SMSLoginViewParams
import com.zalnonex.app.pandah4a.ui.account.login.helper.AgreementTextBuilder
import com.zalnonex.app.pandah4a.ui.account.login.helper.AutoGetPhoneHelper
import com.zalnonex.app.pandah4a.ui.account.login.helper.LoginOutcome
import com.zalnonex.app.pandah4a.ui.account.login.helper.PhoneFieldBinder
import com.zalnonex.app.pandah4a.ui.account.login.helper.SilentLoginExecutor
import com.zalnonex.app.pandah4a.ui.account.login.main.LoginActivity
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import login.LoginHelper
import login.LoginViewController
import login.contract.LoginHelperProvider
import app.resources3.AnimRes
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.util3.AppEnvUtil
import app.util3.ValidateUtil
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant
import watcher.SimpleTextWatcher

@Route(path = "/app/ui/account/login/fragment/SMSLoginFragment")
class SMSLoginFragment : BaseAnalyticsFragment<SMSLoginViewParams, SmsLoginViewModel>(), AgreementTipListener {

    companion object {
        const val SCREEN_NAME_SMS_LOGIN = "验证码登录"

        const val PATH = "/app/ui/account/login/fragment/SMSLoginFragment"
    }

    /**
     * Counts code requests for the life of this fragment. It is raised before each tracking call,
     * so the first request reports 1.
     */
    private var clickGetCodeCount = 0

    /**
     * Holds the popup shown when the agreement is not accepted. It is non-null only between
     * showAgreementTip4UnSel and hiddenAgreementTipPop, which keeps repeated taps from stacking
     * popups.
     */
    private var agreementTipPop: PopupWindow? = null

    /**
     * Holds the area code used by invitation checks, silent login, code requests and the switch to
     * password login. It is null until setAreaCode or the phone-field binder sets it. proceedLogin
     * skips silent login while it is null or empty.
     */
    private var areaCode: String? = null

    private val loginHelper by lazy {
        LoginViewController(this)
    }

    /**
     * The highlight color for the agreement text depends on the environment check. The text is
     * built once, in initView.
     */
    private val loginAgreementHelper by lazy {
        AgreementTextBuilder(
            this,
            if (AppEnvUtil.isChinaOrHuawei()) ResourceIds.c_ffa826 else ResourceIds.c_9a9d9f,
            underlined = true
        )
    }

    /**
     * Casts the host to BaseAnalyticsActivity on first use, which happens in performLogin rather
     * than at creation.
     */
    private val googleLoginHelper by lazy {
        AutoGetPhoneHelper(activity as BaseAnalyticsActivity<*, *>)
    }

    /**
     * One shake animation is shared by the agreement icon, the protocol text and the register
     * prompt.
     */
    private val shakeAnim by lazy {
        AnimationUtils.loadAnimation(activityCtx, AnimRes.shake)
    }

    override fun getScreenName(): String {
        return SCREEN_NAME_SMS_LOGIN
    }

    override fun getViewCode(): Int {
        return 20276
    }

    override fun getViewModelClass(): Class<SmsLoginViewModel> {
        return SmsLoginViewModel::class.java
    }

    /**
     * The ids listed here must match the branches in onViewClick. The phone watchers also set the
     * first enabled state of the get-code button.
     */
    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListeners(
            ViewIds.tv_phone_code,
            ViewIds.tv_get_code,
            ViewIds.tv_login_with_password,
            ViewIds.cl_sms_login_root_view,
            ViewIds.iv_agreement,
            ViewIds.tv_input_invitation_code,
            ViewIds.iv_login_clear
        )
        addPhoneNumChangeListener()
        views.addTextWatcher(binding.etInvitationCode, codeTextWatcher)
    }

    /**
     * Shows the clear icon only while the invitation field has text. Clearing the field through
     * the icon therefore hides the icon again.
     */
    private val codeTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            views.setVisibilityById(
                editable != null && editable.toString().isNotEmpty(), ViewIds.iv_login_clear
            )
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // A missing country code is passed as an empty string and left to resolveCountryCode.
        setAreaCode(viewParams.countryCode ?: "")
        viewModel.verifyCodeData.observe(
            this,
            this::processFailureData
        )

        viewModel.inviteCheckData.observe(this, this::processCheckInvitationCodeResult)
        // Has no effect when the host activity is not a LoginHelperProvider.
        initAutoGetPhone()
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(SMSLoginFragment::class.java, view)
        when (view.id) {
            ViewIds.tv_phone_code -> {
                // 跳转到国家选择想界面
                navi.navigateTo("/app/ui/other/select/CountrySelectionActivity")
            }
            ViewIds.tv_get_code -> {
                performLogin()
            }
            ViewIds.tv_login_with_password -> {
                // 跳转到密码登录页面
                toPasswdLoginFragment()
            }
            ViewIds.cl_sms_login_root_view -> {
                // 关闭软键盘
                loginHelper.hideKeyboard(requireActivity(), binding.clPhoneCode.cetPhoneNum)
            }
            ViewIds.iv_agreement -> {
                // 用户协议
                binding.ivAgreement.isSelected = !binding.ivAgreement.isSelected
                setAgreement()
            }
            ViewIds.tv_input_invitation_code -> {
                // 有邀请码？点击输入
                analy.trackEvent(
                    "element_click",
                    "element_content",
                    "有邀请码？点击输入"
                )
                // Exactly one of the invitation input and its link is shown. Setting autoLogin
                // makes showInvitationCode keep the input open when this view is built again.
                ViewUtils.setViewsVisible(binding.clInvitationCode)
                ViewUtils.setViewsGone(binding.tvInputInvitationCode)
                (activityCtx as? LoginActivity)?.autoLogin = true
            }
            ViewIds.iv_login_clear -> {
                binding.etInvitationCode.setText("")
            }
        }
    }

    /**
     * Shakes the icon and the protocol text on every call. The popup is created only when none is
     * showing.
     */
    override fun showAgreementTip4UnSel() {
        binding.ivAgreement.startAnimation(shakeAnim)
        binding.tvLoginProtocol.startAnimation(shakeAnim)
        if (agreementTipPop == null) {
            agreementTipPop = LoginHelper.showUnselectedAgreementPopup(activityCtx, binding.ivAgreement)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again, the icon is re-read from the activity's agreement
        // state so it matches changes made while hidden. The popup is dismissed whether the
        // fragment is being hidden or shown.
        if (!isHidden) {
            binding.ivAgreement.isSelected = checkAgreement()
        }
        hiddenAgreementTipPop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exit uses the forward X-axis motion and enter uses the backward one, so leaving and
        // coming back slide in opposite directions.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).also { axisTransition ->
            LoginHelper.applyAxisTransition(axisTransition)
        }
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).also { axisTransition ->
            LoginHelper.applyAxisTransition(axisTransition)
        }
    }

    override fun initView(argsBundle: Bundle) {
        // Prefills the number from the view params. The phone watcher is only added later, in
        // initListener.
        binding.clPhoneCode.cetPhoneNum.setText(viewParams.phone)

        binding.ivAgreement.isSelected = checkAgreement()

        loginHelper.trackPageBrowse(this)
        // 显示并且部分字体变色
        showUserAgreementAndPrivacyUrl()
        // 展示邀请码
        showInvitationCode()
    }

    private fun getAutoGetPhoneHelper(): AutoGetPhoneHelper? {
        // Returns null when the host activity does not implement LoginHelperProvider.
        return (activityCtx as? LoginHelperProvider)?.getLoginHelper()
    }

    private fun initAutoGetPhone() {
        getAutoGetPhoneHelper()?.apply {
            // On success the callback stores the chosen area code. On failure, a tap on the code
            // view opens country selection, and any other view opens the keyboard on the number
            // field.
            PhoneFieldBinder(this, binding.clPhoneCode.tvPhoneCode, binding.clPhoneCode.cetPhoneNum) { v, model ->
                if (model.isSuccess) {
                    areaCode = model.countryModel.phoneCode
                } else {
                    // 处理未选择的情况
                    if (binding.clPhoneCode.tvPhoneCode == v) {
                        navi.navigateTo("/app/ui/other/select/CountrySelectionActivity")
                    } else {
                        // 唤起键盘
                        InputMethodHelper.showKeyboard(activityCtx, binding.clPhoneCode.cetPhoneNum)
                    }
                }
            }
        }
    }

    private fun addPhoneNumChangeListener() {
        binding.clPhoneCode.cetPhoneNum.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Any edit hides the prompt, so a stale error stops blocking performLogin, and
                // updates the button.
                ViewUtils.setViewsGone(binding.tvRegisterPrompt)
                updateGetCodeEnable()
            }
        })
        binding.clPhoneCode.cetPhoneNum.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                ViewUtils.setViewsGone(binding.tvRegisterPrompt)
            }
        }
        // Sets the first enabled state, so the button starts disabled when the field is empty.
        updateGetCodeEnable()
    }

    /**
     * Returns true when login must stop. If the prompt is visible in the c_d5454b color, it only
     * shakes the prompt and stops. Otherwise an empty number shows a hint and opens the keyboard,
     * "12a4" shows the invalid hint, and "123" passes.
     */
    private fun checkPhoneNum(phoneNum: String): Boolean {
        if (binding.tvRegisterPrompt.visibility == View.VISIBLE) {
            if (binding.tvRegisterPrompt.textColors.defaultColor == ContextCompat.getColor(
                    activityCtx,
                    ResourceIds.c_d5454b
                )
            ) {
                binding.tvRegisterPrompt.startAnimation(shakeAnim)
                return true
            }
        }

        if (StringUtils.isEmptyOrNull(phoneNum)) {
            loginHelper.showHintText(binding.tvRegisterPrompt, getString(StringIds.please_input_phone_num))
            // 唤起键盘
            loginHelper.showKeyboard(requireActivity(), binding.clPhoneCode.cetPhoneNum)
            return true
        }
        if (!ValidateUtil.isDigitsOnly(phoneNum)) {
            loginHelper.showHintText(binding.tvRegisterPrompt, getString(StringIds.phone_invalid_try_again))
            return true
        }
        return false
    }

    private fun checkVerifyCodeSendRecord(): Boolean {
        // 102：上次发送验证码的时间
        val time = AppState.instance.timestampCache[VerifySceneConstant.VERIFY_LOGIN_CODE_SCENE] ?: return false

        if (time <= 0) {
            return false
        }

        // Compares against elapsedRealtime. A timestamp of 100000 with a current time of 115000
        // gives 15000, which is under 30000, so the message is shown and true is returned. At
        // 130000 the check returns false.
        if (SystemClock.elapsedRealtime() - time >= 30 * 1000) {
            return false
        }

        msgBox.showMessage(getString(StringIds.verify_code_send_more_tip, 30))
        return true
    }

    private fun checkAgreement(): Boolean {
        // Defaults to true, so the agreement never blocks when the host is not an AgreementSwitch.
        return (activityCtx as? AgreementSwitch)?.isChecked() ?: true
    }

    private fun setAgreement() {
        (activityCtx as? AgreementSwitch)?.setChecked(binding.ivAgreement.isSelected)

        hiddenAgreementTipPop()
    }

    private fun hiddenAgreementTipPop() {
        // Safe to call repeatedly. Clearing the field lets the next unaccepted attempt show a
        // fresh popup.
        agreementTipPop?.dismiss()
        agreementTipPop = null
    }

    private fun showUserAgreementAndPrivacyUrl() {
        val text = loginAgreementHelper.buildAgreementText()
        binding.tvLoginProtocol.text = text
        // Without LinkMovementMethod, the links built into the text would not react to taps.
        binding.tvLoginProtocol.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The steps run in a fixed order: number checks, then the agreement, then the auto-fill
     * helper, which may consume the tap. Then comes the invitation check, or the login itself.
     */
    private fun performLogin() {
        val phoneNum: String = views.getString(ViewIds.cet_phone_num)
        if (checkPhoneNum(phoneNum)) {
            return
        }

        if (!checkAgreement()) {
            showAgreementTip4UnSel()
            return
        }

        // When the helper takes over, its callback may switch to password login and this flow
        // stops.
        val handFill = googleLoginHelper.canHandleFill(phoneNum) {
            toPasswdLoginFragment()
        }
        if (handFill) {
            return
        }

        if (binding.etInvitationCode.isVisible && StringUtils.isNotEmpty(binding.etInvitationCode.text?.toString())) {
            // The result arrives later through inviteCheckData and
            // processCheckInvitationCodeResult, which then call proceedLogin.
            viewModel.checkInviteCode(RequestCheckInviteCodeParams().also {
                it.areaCode = getCurrentAreaCode()
                it.telephone = phoneNum
                it.code = binding.etInvitationCode.text.toString()
            })
        } else {
            proceedLogin(phoneNum)
        }
    }

    /**
     * 当前显式的手机地区号
     */
    fun getCurrentAreaCode(): String? {
        return areaCode
    }

    /**
     * Is null once the view is gone, so the binding is never read without a view.
     */
    val inputPhone: String? get() = view?.let { binding.clPhoneCode.cetPhoneNum.text.toString() }

    internal fun processCheckInvitationCodeResult(model: LoginInviteCheckModel) {
        val bean = model.checkBean
        // When the check passes and isExist is 0, login goes ahead with the invitation code. Any
        // other isExist value opens the tips dialog, and confirming it continues without the code.
        // A failed check only shows its error message.
        if (bean.isLogicOk) {
            if (bean.isExist == 0) {
                proceedLogin(StringUtils.nullToEmpty(model.phoneNum), model.invitationCode)
            } else {
                showInvitationCodeTipsDialog {
                    proceedLogin(StringUtils.nullToEmpty(model.phoneNum))
                }
            }
        } else {
            msgBox.showMessage(bean.errorMsg)
        }
    }

    private fun proceedLogin(phone: String, inviteCode: String? = null) {
        val loginActivity = activity as? LoginActivity
        val ac = areaCode
        // Silent login is tried only when the host is LoginActivity, the area code is non-empty
        // and the activity reports the number as biometric-eligible. Otherwise a code is requested
        // directly.
        if (loginActivity != null && !ac.isNullOrEmpty() && loginActivity.isBiometricEligible(ac, phone)) {
            // msgBox is made non-cancelable while the silent login runs and dismissed once it
            // ends, whatever the outcome.
            msgBox.setCancelable(false)
            // Runs in the view's lifecycle scope, so destroying the view cancels the work.
            // Cancellation is rethrown, and every other error counts as BusinessFailure.
            viewLifecycleOwner.lifecycleScope.launch {
                val outcome = try {
                    SilentLoginExecutor(viewModel).login(ac, phone, inviteCode)
                } catch (e: CancellationException) {
                    throw e // 不吞取消信号，协程能正常取消
                } catch (_: Throwable) {
                    LoginOutcome.BusinessFailure
                }
                msgBox.dismiss()

                when (outcome) {
                    is LoginOutcome.Success -> {
                        // 静默命中
                        loginActivity.completeLoginWithCode(
                            outcome.loginInfoBean, ac, phone, inviteCode
                        )
                    }
                    // The phone key is recorded first, and the code request still passes through
                    // the 30-second guard.
                    LoginOutcome.BusinessFailure -> {
                        // 要验证码：走原流程拿验证码
                        loginActivity.recordPhoneKey(ac, phone)
                        requestGetCodeWithRecordCheck(phone, inviteCode)
                    }
                    // No code is requested and no message is shown for a network error.
                    LoginOutcome.NetworkError -> {
                        // 啥也不做
                    }
                }
            }
            return
        }
        requestGetCodeWithRecordCheck(phone, inviteCode)
    }

    private fun requestGetCodeWithRecordCheck(phone: String, inviteCode: String?) {
        // Stops here when a code was sent within the last 30 seconds. A message is shown and the
        // counter is not raised.
        if (checkVerifyCodeSendRecord()) return
        requestGetCode(phone, inviteCode)
    }

    private fun requestGetCode(phone: String, inviteCode: String? = null) {
        // Raised before tracking, so the count covers every request that passed the guards.
        clickGetCodeCount++
        loginHelper.trackCodeRequest(this, clickGetCodeCount)
        // The result of the request is observed through verifyCodeData, and its failures reach
        // processFailureData.
        viewModel.requestVerifyCode(GetCodeRequestParam(areaCode, phone, ""), inviteCode)
    }

    @SuppressLint("WrongConstant")
    internal fun processFailureData(bean: VerifyCodeBean) {
        val code = bean.superResultCode
        // 这两个错误码在手机号下方提示
        if (code == ServiceResultCode.PHONE_NUM_FORMAT_ERROR || code == ServiceResultCode.PHONE_NUM_REGISTER_ERROR) {
            loginHelper.showHintText(binding.tvRegisterPrompt, bean.reasonMsg)
            loginHelper.hideKeyboard(requireActivity(), binding.clPhoneCode.cetPhoneNum)
        } else {
            msgBox.showMessage(bean.reasonMsg)
        }
    }

    /**
     * 跳转到密码登录页面
     */
    private fun toPasswdLoginFragment() {
        // Runs only when the host is LoginActivity. It passes the current number and area code to
        // the password screen.
        loginHelper.hideKeyboard(requireActivity(), binding.clPhoneCode.cetPhoneNum)
        requireActivity().let {
            if (it is LoginActivity) {
                val fooFragment = navi.navigateForFragment(
                    "/app/ui/account/login/fragment/PasswordLoginFragment", PasswordLoginViewParams(
                        views.getString(ViewIds.cet_phone_num), areaCode
                    )
                )
                it.switchFragment(fooFragment)

                // 切换时候，替换密码登录中的邀请码部分
                if (binding.etInvitationCode.isVisible) {
                    it.pendingCode = binding.etInvitationCode.text.toString()
                }
            }
        }
    }

    fun setAreaCode(areaCode: String) {
        // Stores the second element of the resolved pair. The code view is passed in as well as
        // the code.
        this.areaCode = loginHelper.resolveCountryCode(
            views.findView(ViewIds.tv_phone_code),
            areaCode
        ).second
    }

    private fun updateGetCodeEnable() {
        // 设置获取验证码按钮是否启动
        views.setEnabledById(ViewIds.tv_get_code, views.getString(ViewIds.cet_phone_num).isNotEmpty())
    }

    private fun showInvitationCode() {
        // Without a LoginActivity host, autoLogin counts as false and the field is filled with an
        // empty string.
        val isAutoLogin = (activityCtx as? LoginActivity)?.autoLogin ?: false
        ViewUtils.setViewsVisibleIf(isAutoLogin, binding.clInvitationCode)
        ViewUtils.setViewsVisibleIf(!isAutoLogin, binding.tvInputInvitationCode)
        binding.etInvitationCode.setText((activityCtx as? LoginActivity)?.pendingCode ?: "")
    }

    private fun showInvitationCodeTipsDialog(block: () -> Unit) {
        // The block runs only when the dialog returns result code 2067. Any other result drops the
        // login attempt.
        navi.navigateForResult(
            "/app/ui/account/login/invitation/InvitationTipsDialogFragment"
        ) { _, resultCode, _ ->
            if (resultCode == 2067) {
                block()
            }
        }
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }
}
