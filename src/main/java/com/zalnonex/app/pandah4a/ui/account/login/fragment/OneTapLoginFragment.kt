/*
 * Hosts a Compose one-tap login screen inside LoginActivity and falls back to SMS login through
 * the activity's switchFragment. Agreement checkbox, shake and tip state live in Compose mutable
 * states that the content reads, so writes from the fragment recompose the screen. The host
 * activity, when it implements AgreementSwitch, holds the real checkbox state, and the fragment
 * copies it at init and whenever it is shown again. A one-tap click checks the agreement, then
 * device support, then asks the view model to start login. View model results either complete the
 * login in the activity or redirect to SMS login with a message.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView

import com.google.android.material.transition.platform.MaterialSharedAxis
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.OneTapLoginViewParams
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.SMSLoginViewParams
import com.zalnonex.app.pandah4a.ui.account.login.helper.AgreementTextBuilder
import com.zalnonex.app.pandah4a.ui.account.login.helper.LoginSupport
import com.zalnonex.app.pandah4a.ui.account.login.main.LoginActivity

import agreement.AgreementSwitch
import agreement.AgreementTipListener
import login.LoginHelper
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.util3.AppEnvUtil

/**
 * 一键登录页 —— 与 [SMSLoginFragment] 同级，由 [com.zalnonex.app.pandah4a.ui.account.login.main.LoginActivity] 统一宿主。
 */
@Route(path = OneTapLoginFragment.PATH)
class OneTapLoginFragment : BaseAnalyticsFragment<OneTapLoginViewParams, OneTapLoginViewModel>(),
    AgreementTipListener {

    companion object {
        const val PATH = "/app/ui/account/login/fragment/OneTapLoginFragment"
    }

    /** 一键登录协议富文本 */
    private val loginAgreementHelper by lazy {
        // The link tint depends on AppEnvUtil.isChinaOrHuawei(); the helper is built on first use
        // rather than at construction.
        AgreementTextBuilder(
            this,
            if (AppEnvUtil.isChinaOrHuawei()) ResourceIds.c_ffa826 else ResourceIds.c_9a9d9f,
            true,
        )
    }

    /**
     * Built once on first read and then reused by every recomposition.
     */
    internal val agreementSpan: CharSequence by lazy { loginAgreementHelper.buildAgreementText() }
    internal val agreementChecked = mutableStateOf(false)
    /**
     * Only ever incremented; each new value is passed as shakePlayToken, so taps 1, 2, 3 while
     * unchecked give tokens 1, 2, 3 and replay the shake each time.
     */
    internal val agreementShakeKey = mutableIntStateOf(0)
    internal val agreementTipVisible = mutableStateOf(false)

    private fun checkAgreement(): Boolean {
        // A host that does not implement AgreementSwitch counts as agreed, so one-tap login is not
        // blocked.
        val agreement = activityCtx as? AgreementSwitch ?: return true
        return agreement.isChecked()
    }

    /**
     * 若协议未勾选则 Shake/Tip 并中断流程。
     * 已勾选时，若一键登录不可用（[LoginSupport.isSupported] = false），立即切换到短信登录；可用则继续调用 SDK。
     */
    internal fun performOneTapLogin() {
        if (!checkAgreement()) {
            showAgreementTip4UnSel()
            return
        }
        // Runs after the agreement check, so an unchecked user sees the tip even where one-tap
        // login is unsupported.
        if (!LoginSupport.isSupported(requireContext())) {
            switchToSmsLogin()
            return
        }
        viewModel.startSnaLogin()
    }

    /**
     * 点击勾选框：同步协议勾选状态（同时写入 [agreementChecked] 驱动 Compose 重组、
     * 写入宿主 [AgreementSwitch]），并隐藏 Tip（点击勾选框视为响应，无论勾选还是取消都关闭）。
     */
    internal fun toggleAgreement() {
        (activityCtx as? AgreementSwitch)?.let {
            // If the host is not an AgreementSwitch, no state changes, but the tip below is still
            // hidden.
            val newChecked = !it.isChecked()
            it.setChecked(newChecked)
            agreementChecked.value = newChecked
        }
        agreementTipVisible.value = false
    }

    /**
     * 切换到短信登录，由宿主 [LoginActivity] 切换页面。
     */
    fun switchToSmsLogin() {
        (requireActivity() as? LoginActivity)?.switchFragment(
            navi.buildFragment(
                "/app/ui/account/login/fragment/SMSLoginFragment",
                SMSLoginViewParams(
                    viewParams.phoneData?.account,
                    viewParams.phoneData?.areaCode,
                ),
            )
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Re-reads the host switch on return, since its state may have changed while this
            // fragment was hidden.
            agreementChecked.value = checkAgreement()
        } else {
            // Hiding the tip here keeps it from showing again when the fragment returns.
            agreementTipVisible.value = false
        }
    }

    override fun getScreenName() = "一键登录"

    override fun getViewCode() = 20275

    override fun getViewModelClass(): Class<OneTapLoginViewModel> = OneTapLoginViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A forward X-axis transition, configured by LoginHelper, used when this fragment leaves.
        val axis = MaterialSharedAxis(MaterialSharedAxis.X, true)
        LoginHelper.applyAxisTransition(axis)
        exitTransition = axis
    }

    override fun initView(argsBundle: Bundle) {
        agreementChecked.value = checkAgreement()
    }

    override fun initListener(argsBundle: Bundle) {
    }

    override fun bindData(argsBundle: Bundle) {
        // Each login result goes to the host with the same area code and account that were shown.
        viewModel.loginInfo.observe(this) { loginData ->
            (activity as? LoginActivity)?.completeLogin(
                loginData,
                viewParams.phoneData?.areaCode,
                viewParams.phoneData?.account,
            )
        }
        // Each loginSuccess emission records the phone key, shows the login_one_tap_phone_invalid
        // message and then moves to SMS login.
        viewModel.loginSuccess.observe(this) {
            (activity as? LoginActivity)?.recordPhoneKey(
                viewParams.phoneData?.areaCode,
                viewParams.phoneData?.account,
            )
            msgBox.showMessage(StringIds.login_one_tap_phone_invalid)
            switchToSmsLogin()
        }
    }

    override fun showAgreementTip4UnSel() {
        // 触发协议 Tip 抖动 + 弹窗显示，由 Compose 重组消费
        agreementShakeKey.intValue = agreementShakeKey.intValue + 1
        agreementTipVisible.value = true
    }

    override fun createContentView(): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppComposeTheme {
                    // Reading the state values inside setContent makes later writes from
                    // toggleAgreement or showAgreementTip4UnSel trigger recomposition.
                    val accountMasked = viewParams.phoneData?.accountMasked
                    val agreementSpan = agreementSpan
                    val checked = agreementChecked.value
                    val shakeKey = agreementShakeKey.intValue
                    val tipVisible = agreementTipVisible.value

                    // Closing finishes the whole host activity rather than just this fragment.
                    OneTapLoginScreen(
                        phone = accountMasked,
                        agreementText = agreementSpan,
                        agreementChecked = checked,
                        shakePlayToken = shakeKey,
                        showAgreementTip = tipVisible,
                        onCloseClick = { requireActivity().finish() },
                        onOneTapClick = { performOneTapLogin() },
                        onPhoneCardClick = { switchToSmsLogin() },
                        onAgreementCheckClick = { toggleAgreement() },
                    )
                }
            }
        }
    }
}
