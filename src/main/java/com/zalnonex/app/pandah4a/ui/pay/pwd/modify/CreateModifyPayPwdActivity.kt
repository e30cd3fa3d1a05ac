/*
 * Runs the screen where the user enters a numeric pay password, either to check an existing one or
 * to type and repeat a new one. `bindData` subscribes to the view model's two LiveData, and
 * `initView` calls `refreshViews` once to set the title, subtitle, hint and forget-password link
 * from a `PayPwdStep` built from the view params. The view model reports only failures back here,
 * and the screen answers by clearing the input and turning the hint line into a red error tip.
 */
package com.zalnonex.app.pandah4a.ui.pay.pwd.modify

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.ui.other.verify.BaseVerifyActivity
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean
import com.zalnonex.app.pandah4a.ui.pay.pwd.modify.entity.ChangePayPwdActivityViewParams
import com.zalnonex.app.pandah4a.widget.VerificationCodeInputView
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.pay.pwd.PayPwdStep

@com.alibaba.android.arouter.facade.annotation.Route(path = CreateModifyPayPwdActivity.PATH)
class CreateModifyPayPwdActivity :
    BaseVerifyActivity<ChangePayPwdActivityViewParams, CreateModifyPayPwdViewModel>() {

    companion object {
        const val PATH = "/app/ui/pay/pwd/modify/CreateModifyPayPwdActivity"
    }

    /**
     * Built lazily so that `viewParams` is read on first use, which is `refreshViews` during
     * `initView`, and not when the activity is constructed.
     */
    private val helper by lazy {
        PayPwdStep(viewParams.verifyType, viewParams.firstPassword, this@CreateModifyPayPwdActivity)
    }

    override fun bindData(argsBundle: Bundle) {
        super.bindData(argsBundle)

        // A successful check needs no handling here, because on success the view model moves on by
        // opening another page.
        viewModel.resultLiveData.observe(this, ::onVerifyOldPwdResult)

        viewModel.sameLiveData.observe(this, ::onVerifyPwdIsSameResult)

    }

    override fun getInputConfig(): VerificationCodeInputView.InputType =
        VerificationCodeInputView.InputType.NUMBERPASSWORD

    override fun getScreenName(): String {
        return "验证/设置/修改支付密码验证页面"
    }

    override fun getViewCode(): Int = 20191

    override fun getViewModelClass(): Class<CreateModifyPayPwdViewModel> = CreateModifyPayPwdViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        super.initListener(argsBundle)
        // Registers the forget-password text so that taps on it reach `onViewClick`.
        views.setOnClickListener(ViewIds.tv_forget_password)
    }

    override fun initView(argsBundle: Bundle) {
        super.initView(argsBundle)
        refreshViews()
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when(view.id) {
            // Hands navigation to the helper with the current `userVerifyToken`, which may still
            // be null at this point.
            ViewIds.tv_forget_password -> helper.navigateNext(this, viewParams.userVerifyToken)
        }
    }

    private fun onVerifyOldPwdResult(bean: VerifyResultTokenBean) {
        // A successful result leaves the screen as it is.
        if (!bean.isLogicOk) {
            codeInputView.clearInput()
            // A null error message still shows the tip line, red and empty.
            showTipText(bean.errorMsg?:"")
        }
    }

    private fun onVerifyPwdIsSameResult(isSame: Boolean) {
        // The view model only ever posts false, so a true value would change nothing.
        if (!isSame) {
            codeInputView.clearInput()
            showTipText(getString(StringIds.input_verify_tips_agin_pwd_error))
        }
    }

    /**
     * Reuses the hint line for errors and forces it visible, even for `verifyType` 6 or 7 where
     * `refreshViews` hid it; nothing here turns it back to its normal colour.
     */
    private fun showTipText(text: String) {
        tvInputHint.text = text
        tvInputHint.setTextColor(ContextCompat.getColor(this, ResourceIds.c_f25353))
        tvInputHint.visibility = View.VISIBLE
    }

    private fun refreshViews() {
        helper.getTitleAndHint().let {
            tvVerifyTitle.text = it.first
            tvVerifySubtitle.text = it.second
        }

        if (helper.isVerifyPhoneStep()) {
            tvInputHint.setText(StringIds.input_verify_tips_existed_pwd)
            // The forget-password link is only ever made visible here and is never hidden again in
            // this class.
            tvForgetPassword.visibility = View.VISIBLE
        }else {
            tvInputHint.setText(StringIds.input_verify_tips_null_pwd)
        }
        // This runs after the text branch above, so for `verifyType` 6 or 7 the hint is hidden
        // whatever text was set; for example, with 7 the hint is set and then immediately hidden.
        ViewUtils.setViewsVisibleIf(viewParams.verifyType != 6
                && viewParams.verifyType != 7, tvInputHint)

    }

}
