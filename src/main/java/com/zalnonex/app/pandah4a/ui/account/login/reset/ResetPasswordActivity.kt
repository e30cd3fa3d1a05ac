/*
 * Lets the user type a new password and submits it through ResetPasswordViewModel. initView looks
 * up etPwd and tvPrompt, which the listeners and click handlers rely on, so it must run before
 * them or the lateinit access throws. Typing and focus changes refresh the eye, clear and commit
 * controls. Commit sends the text to the view model, and its result comes back through
 * resultLiveData into handleModifyResult, which either returns to the login screen or shows an
 * error.
 */
package com.zalnonex.app.pandah4a.ui.account.login.reset

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.ui.account.login.reset.entity.ResetPasswordViewParams
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.ViewUtils
import login.LoginViewController
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.util3.EditTextUtil
import app.util3.ValidateUtil
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode
import watcher.SimpleTextWatcher

/**
 * 重置密码
 */
@Route(path = ResetPasswordActivity.PATH, extras = 1)
class ResetPasswordActivity : BaseAnalyticsActivity<ResetPasswordViewParams, ResetPasswordViewModel>() {

    private lateinit var etPwd: EditText
    private lateinit var tvPrompt: TextView

    /**
     * The current show-password state, flipped on each eye tap and mirrored to both the field and
     * the icon.
     */
    private var passwordVisible = false

    private val errorHelper: LoginViewController by lazy {
        LoginViewController(this)
    }

    /**
     * A result with isLogicOk shows a success toast and pops back to login; any other result goes
     * to showError.
     */
    private fun handleModifyResult(bean: StringRemoteBean) {
        if (bean.isLogicOk) {
            msgBox.showToast(StringIds.modify_success)
            navigateToLogin()
            return
        }
        showError(bean)
    }

    private fun navigateToLogin() {
        // Pops back to the login activity route and passes 2133 as the code.
        navi.popToWithCode("/app/ui/account/login/main/LoginActivity", 2133)
    }

    @SuppressLint("WrongConstant")
    private fun showError(bean: StringRemoteBean) {
        // For the code-login error and overrun codes the message appears inline under the field
        // and the keyboard is hidden; every other code hides that inline prompt and shows a toast
        // instead.
        when (bean.resultCode) {
            ServiceResultCode.PHONE_CODE_LOGIN_ERROR, ServiceResultCode.PHONE_CODE_OVERRUN -> {
                errorHelper.showFieldError(this, tvPrompt, bean.errorMsg)
                errorHelper.hideKeyboard(this, etPwd)
            }
            else -> {
                ViewUtils.setViewsGone(tvPrompt)
                msgBox.showToast(bean.errorMsg)
            }
        }
    }

    /**
     * The eye shows when the field has focus or text, the clear icon needs both, and commit is
     * enabled only when ValidateUtil accepts the password. Example: an unfocused field that holds
     * text shows the eye but not the clear icon.
     */
    private fun updateControls() {
        val password: String = views.getString(etPwd)
        views.setVisible(etPwd.hasFocus() || password.isNotEmpty(), ViewIds.iv_reset_pwd_eye)
        views.setVisible(etPwd.hasFocus() && password.isNotEmpty(), ViewIds.iv_reset_pwd_clear)
        views.setEnabled(ViewIds.tv_reset_pwd_commit, ValidateUtil.isValidPassword(password))
    }

    override fun bindData(argsBundle: Bundle) {
        // Success and failure are posted to the same LiveData, so every reply reaches
        // handleModifyResult.
        viewModel.resultLiveData.observe(this) {
            handleModifyResult(it)
        }
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_reset_password
    }

    override fun getScreenName(): String {
        return "\u91cd\u7f6e\u5bc6\u7801"
    }

    override fun getViewCode(): Int {
        return 20273
    }

    override fun getViewModelClass(): Class<ResetPasswordViewModel> {
        return ResetPasswordViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(ViewIds.iv_reset_pwd_clear, ViewIds.iv_reset_pwd_eye, ViewIds.tv_reset_pwd_commit)
        etPwd.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Any edit hides a stale error prompt before the controls are recomputed.
                ViewUtils.setViewsGone(tvPrompt)
                updateControls()
            }
        })
        etPwd.setOnFocusChangeListener { _, _ ->
            updateControls()
        }
        // Sets the starting control state before any text or focus event fires.
        updateControls()
    }

    override fun initView(argsBundle: Bundle) {
        etPwd = views.getView(ViewIds.et_reset_pwd)
        tvPrompt = views.getView(ViewIds.tv_register_prompt)
        errorHelper.trackPageBrowse(this)
        EditTextUtil.showKeyboard(this, etPwd)
    }

    /**
     * Hides the soft keyboard attached to etPwd as teardown begins.
     */
    override fun onDestroyFirstCall() {
        InputMethodHelper.hideSoftInput(etPwd)
    }

    override fun onViewClick(view: View) {
        if (view.id == ViewIds.iv_reset_pwd_clear) {
            // Clearing the text triggers the watcher, which hides the prompt and refreshes the
            // controls.
            etPwd.setText("")
        } else if (view.id == ViewIds.iv_reset_pwd_eye) {
            passwordVisible = !passwordVisible
            EditTextUtil.setPasswordVisible(etPwd, passwordVisible)
            views.setSelected(ViewIds.iv_reset_pwd_eye, passwordVisible)
        } else if (view.id == ViewIds.tv_reset_pwd_commit) {
            // Sends the current text as it is; it is not validated again here, and only the commit
            // button's enabled state depends on validation.
            views.getString(etPwd).let {
                viewModel.resetPassword(it)
            }
        }
    }

    companion object {
        const val PATH = "/app/ui/account/login/reset/ResetPasswordActivity"
    }
}
