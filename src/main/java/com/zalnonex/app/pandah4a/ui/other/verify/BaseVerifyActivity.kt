/*
 * Drives a shared code-entry screen on the common verify layout. At setup the input view takes the
 * subclass's input type and the keyboard is raised on its edit text. Afterwards every input the
 * view reports is checked for content and handed to the view model's verifyCode. The title,
 * subtitle, hint, countdown and forgot-password views are exposed for subclasses to fill.
 */
package com.zalnonex.app.pandah4a.ui.other.verify

import android.os.Bundle
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.other.verify.entity.BaseVerifyActivityViewParams
import com.zalnonex.app.pandah4a.widget.VerificationCodeInputView
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.util3.EditTextUtil

/**
 * Base for code-entry screens. Subclasses supply getInputConfig() and a view model that handles each
 * completed code.
 */
@StabilityInferred(parameters = 0)
abstract class BaseVerifyActivity<VP : BaseVerifyActivityViewParams, VM : BaseVerifyViewModel<VP>> :
    BaseAnalyticsActivity<VP, VM>() {

    /**
     * Each view is resolved from the layout on first access, not when the activity is constructed.
     */
    val tvVerifyTitle: TextView by lazy { views.findView(ViewIds.tv_verify_title) as TextView }
    private val toolbarExtMainView: ToolbarExt by lazy { views.findView(ViewIds.toolbar_ext_main_view) as ToolbarExt }
    val tvVerifySubtitle: TextView by lazy { views.findView(ViewIds.tv_verify_subtitle) as TextView }
    val codeInputView: VerificationCodeInputView by lazy { views.findView(ViewIds.vciv_code) as VerificationCodeInputView }
    val tvInputHint: TextView by lazy { views.findView(ViewIds.tv_input_hint) as TextView }
    val tvVerifyCodeCountdown: TextView by lazy { views.findView(ViewIds.tv_verify_code_countdown) as TextView }
    val tvVerifyCodeHint: TextView by lazy { views.findView(ViewIds.tv_verify_code_hint) as TextView }
    val tvForgetPassword: TextView by lazy { views.findView(ViewIds.tv_forget_password) as TextView }

    /**
     * Read once in initView, so a different value returned later does not change the input view.
     */
    abstract fun getInputConfig(): VerificationCodeInputView.InputType

    override fun getContentViewResId(): Int =
        LayoutIds.activity_common_verify


    override fun initView(argsBundle: Bundle) {
        codeInputView.setInputType(getInputConfig())
        EditTextUtil.showKeyboard(this, codeInputView.editText)
    }


    override fun initListener(argsBundle: Bundle) {
        // The activity passes itself, so handleInput reaches this screen's view model.
        codeInputView.setOnInputListener { input -> handleInput(this, input) }
    }


    private fun handleInput(activity: BaseVerifyActivity<*, *>, s: String?) {
        // Only text that StringUtils.hasContent accepts reaches verifyCode, and the s!! below
        // relies on this check.
        if (StringUtils.hasContent(s)) {
            val viewModel = activity.viewModel
            viewModel.verifyCode(s!!)
        }
    }
}
