/*
 * Screen where the user proves ownership of the phone number stored in the session before setting
 * or resetting a balance payment password. Tapping the code button asks the view model to send a
 * code. When verifyCodeLiveData fires, the button is disabled and a 30-second countdown keyed by
 * tag drives its label until it is re-enabled. Tapping next sends the typed code and phone number
 * to the view model, which navigates on success. Any countdown still registered is cancelled when
 * the screen is destroyed.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.verify

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.pay.balance.verify.entity.BalanceVerifyPhoneViewParams
import com.ixrotix.panda.android.lib.tool.LogUtils
import com.ixrotix.panda.android.lib.tool.IdConverter
import com.hungrypanda.waimai.R

import com.alibaba.android.arouter.facade.annotation.Route
import countdown.CountDownManager

@Route(path = "/app/ui/pay/balance/verify/BalanceVerifyPhoneActivity")
class BalanceVerifyPhoneActivity : BaseActivity<BalanceVerifyPhoneViewParams, BalanceVerifyPhoneViewModel>() {
    private lateinit var etCaptcha: EditText
    private lateinit var btnGetVerifyCode: Button
    /**
     * Key under which this screen's countdown is started, checked and cancelled in
     * CountDownManager.
     */
    private val tag = BalanceVerifyPhoneActivity::class.java.simpleName

    /**
     * Read from the session once on first use and then reused, so a session change after that is
     * not reflected on this screen.
     */
    private val areaCodeProvider: String by lazy { UserSession.getInstance().areaCode }
    private val telephoneProvider: String by lazy { UserSession.getInstance().phoneNumber }

    override fun initView(argsBundle: Bundle) {
        etCaptcha = views.findView(R.id.et_captcha) as EditText
        btnGetVerifyCode = views.findView(R.id.btn_get_verify_code) as Button

        showMaskedPhoneTitle()
    }

    override fun initListener(argsBundle: Bundle) {
        views.setClickListener(
            R.id.m_base_fl_title_left,
            R.id.btn_get_verify_code,
            R.id.btn_next,
            R.id.tv_not_receive_code
        )
    }

    override fun bindData(argsBundle: Bundle) {
        // The view model only sets this value after a successful send, so the countdown starts
        // only when the request succeeded.
        viewModel.verifyCodeLiveData.observe(this) {
            startCountdown()
            msgBox.showTip(R.string.验证码发送成功)
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        views.setText(
            R.id.m_base_tv_title_center,
            if (viewParams.passwordStatus == 1) R.string.设置支付密码
            else R.string.重置支付密码
        )
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.m_base_fl_title_left -> processBack()
            R.id.btn_get_verify_code -> {
                viewModel.sendVerifyCode(getAreaCode(), getTelephone())
            }
            R.id.btn_next -> {
                submitVerification()
            }
            R.id.tv_not_receive_code -> showNotReceiveCodeDialog()
        }
    }

    /**
     * Cancels only if a countdown is registered under tag.
     */
    override fun onDestroyFirstCall() {
        if (CountDownManager.getInstance().contains(tag)) {
            CountDownManager.getInstance().cancel(tag)
        }
    }

    private fun submitVerification() {
        // An empty code is rejected locally and no request is sent.
        if (etCaptcha.text.toString().isEmpty()) {
            msgBox.showToast(getString(R.string.hint_请输入验证码))
            return
        }
        viewModel.verifyCaptcha(etCaptcha.text.toString(), getTelephone())
    }

    /**
     * l is the remaining time in milliseconds. For example, 12500 shows as "12s" because the Long
     * division truncates. At zero or below the countdown is cancelled and the button is restored.
     */
    private fun refreshCountdownButton(l: Long) {
        if (l <= 0) {
            CountDownManager.getInstance().cancel(tag)
            resetButtonText()
            return
        }
        btnGetVerifyCode.text = String.format("%ds", IdConverter.toInt(l / 1000))
    }

    private fun resetButtonText() {
        btnGetVerifyCode.text = getString(R.string.re_get_code)
        btnGetVerifyCode.isEnabled = true
    }

    private fun showNotReceiveCodeDialog() {
        navi.showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContentStrRes(R.string.pay_proving_phone_tip)
                .setPositiveBtnTextRes(R.string.知道了)
                .setIsHighLightBtn(1))
    }

    // Shows the phone number with only its first three and last four digits visible
    private fun showMaskedPhoneTitle() {
        // For example, "13812345678" becomes "138****5678". A number shorter than four characters
        // makes a substring call throw, so the exception is logged and maskedPhone stays empty.
        var maskedPhone = ""

        try {
            val bothEngsPrefix = getTelephone().substring(0, 3)
            val bothEngsPostfix = getTelephone().substring(getTelephone().length - 4, getTelephone().length)
            maskedPhone = bothEngsPrefix + "****" + bothEngsPostfix
        } catch (ex: Exception) {
            LogUtils.logException(BalanceVerifyPhoneActivity::class.java, "", ex)
        }

        // The title combines the localized prompt, "+" with the area code, and the masked number.
        views.setText(
            R.id.tv_verify_phone,
            "${getString(R.string.请验证手机号)}+${getAreaCode()} $maskedPhone:"
        )
    }

    private fun startCountdown() {
        btnGetVerifyCode.isEnabled = false
        // The observer follows this activity's lifecycle, and each emitted value is the remaining
        // time passed to refreshCountdownButton.
        CountDownManager.getInstance().start(tag, 30000).observe(this,
            { l ->
                refreshCountdownButton(l)
            })
    }

    private fun getAreaCode(): String {
        return areaCodeProvider
    }

    private fun getTelephone(): String {
        return telephoneProvider
    }

    override fun getViewModelClass(): Class<BalanceVerifyPhoneViewModel> {
        return BalanceVerifyPhoneViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_balance_verify_phone
    }

    override fun getViewCode(): Int {
        return 20019
    }
}
