/*
 * Lets the user request an SMS code for the stored phone number and submit it, closing with result
 * 2053 on cancel or close. Requests and submissions go through MemberCancelRenewViewModel, and
 * each verify-success event starts a 30-second resend lockout run by CountDownManager under a
 * fixed key. On opening, any send time cached in AppState for the member unsubscribe scene
 * restores the remaining lockout. The countdown is cancelled when the view is destroyed.
 */
package com.zalnonex.app.pandah4a.ui.account.member.record.dialog

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import countdown.CountDownManager
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.ui.account.member.record.dialog.entity.MemberCancelRenewDialogViewParams
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.alibaba.android.arouter.facade.annotation.Route
import app.shortcut.AppState
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.qualalix.AppPreferences
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant

/**
 * @description:填写短信验证码弹窗
 */
@Route(path = MemberCancelVerifyPhoneDialog.PATH)
class MemberCancelVerifyPhoneDialog :
    BaseMvvmDialogFragment<MemberCancelRenewDialogViewParams, MemberCancelRenewViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/member/record/dialog/MemberCancelVerifyPhoneDialog"

        /**
         * 倒计时key
         */
        private const val KEY_COUNT_DOWN_TIME = "key_member_cancel_verify_phone"
    }

    private val tvGetCode: TextView by lazy { views.findView(ViewIds.tv_get_code) }

    private val tvPhone: TextView by lazy { views.findView(ViewIds.tv_phone) }

    private val etCode: TextView by lazy { views.findView(ViewIds.et_code) }

    /**
     * Country code without the plus sign; setCountryCode sets it and getSmsCode sends it with each
     * code request.
     */
    private var userCountryCode = ""

    override fun getContentViewResId(): Int {
        return LayoutIds.dialog_fragment_member_cancel_renew_verify_phone
    }

    override fun initView(argsBundle: Bundle) {
        views.findView<TextView>(ViewIds.tv_country_code)
        views.setText(ViewIds.tv_phone, AppPreferences.getInstance().userPhone)
        setCountryCode(UserConfig.getInstance().userCountryCode)
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
            ViewIds.tv_country_code,
            ViewIds.tv_get_code,
            ViewIds.tv_cancel,
            ViewIds.tv_confirm,
            ViewIds.iv_close,
        )
    }


    override fun bindData(argsBundle: Bundle) {
        checkVerifyCodeSendRecord()
        // Each emission from getVerifySuccess starts a full 30-second lockout, replacing any
        // countdown already running.
        viewModel.getVerifySuccess().observe(this) { startCountDown() }
        viewModel.getErrorMessage().observe(this) {
            // Dismisses with result 2052 only when the posted message is null or empty; a
            // non-empty message leaves the dialog open.
            if (StringUtils.isNullOrEmpty(it)) {
                dismissForResult(2052)
            }
        }
    }

    override fun getViewCode(): Int {
        return 20221
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the shared timer for this key so it does not keep ticking after the views it
        // updates are gone.
        CountDownManager.getInstance().cancel(KEY_COUNT_DOWN_TIME)
    }

    override fun onViewClick(view: View) {
        val viewId = view.id
        when (viewId) {
            ViewIds.tv_country_code -> {
                navi.navigate("/app/ui/other/select/CountrySelectionActivity")
            }
            ViewIds.tv_get_code -> {
                getSmsCode()
            }
            ViewIds.tv_cancel -> {
                dismissForResult(2053)
            }

            ViewIds.iv_close -> {
                dismissForResult(2053)
            }

            ViewIds.tv_confirm -> {
                confirm()
            }


        }
    }

    override fun getViewModelClass(): Class<MemberCancelRenewViewModel> {
        return MemberCancelRenewViewModel::class.java
    }

    fun setCountryCode(countryCode: String) {
        userCountryCode = countryCode
        // For example, a code of 44 is stored as 44 and shown as +44.
        views.setText(ViewIds.tv_country_code, "+$userCountryCode")
    }


    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.apply {
            // Leaves 80dp of total horizontal space around the dialog, and the height follows the
            // content.
            width = ScreenUtils.getScreenWidth(activityCtx) - DensityUtils.dpToPx(80F)
            height = ViewGroup.LayoutParams.WRAP_CONTENT

        }
    }


    /**
     * 检查短信验证码发送记录
     */
    private fun checkVerifyCodeSendRecord() {
        // The cached stamp is compared with elapsedRealtime, so it must come from the same clock
        // and be in milliseconds.
        val last: Long? = AppState.instance.timestampCache[VerifySceneConstant.VERIFY_MEMBER_UNSUBSCRIBE_SCENE]
        val curSecond: Long = SystemClock.elapsedRealtime()
        // Example: a last send at 100000 and now 112000 give 12000 elapsed, which is under 30000,
        // so the countdown starts at 30000 - 112000 + 100000 = 18000 ms. A missing or non-positive
        // stamp leaves the button enabled.
        if (last != null && last > 0 && curSecond - last < 30000L) {
            startCountDown(30000L - curSecond + last)
        }
    }

    private fun confirm() {
        val inputCode = etCode.text.toString()
        val phone = tvPhone.text.toString()

        when {
            // An empty code only shows a hint toast, and nothing is sent.
            StringUtils.isNullOrEmpty(inputCode) -> {
                msgBox.showToast(StringIds.login_input_phone_code_hint)
            }

            else -> {
                // Sends the phone text as displayed; the country code is not passed here.
                viewModel.submitVerifyCode(inputCode, phone)
            }
        }

    }

    private fun getSmsCode() {
        val phone = tvPhone.text.toString()
        viewModel.requestVerifyCode(userCountryCode, phone)

    }


    private fun startCountDown(start: Long = 30000L) {
        // Cancelling first keeps one timer per key, so a repeated start does not leave two timers
        // updating the button.
        CountDownManager.getInstance().cancel(KEY_COUNT_DOWN_TIME)
        CountDownManager.getInstance()
            .start(KEY_COUNT_DOWN_TIME, start, 1000).apply {
                observe(
                    this@MemberCancelVerifyPhoneDialog,
                    {
                        // The button stays disabled while any time remains and re-enables at zero.
                        tvGetCode.isEnabled = it <= 0
                        if (it > 0) {
                            tvGetCode.text =
                                getString(StringIds.wait_second_retry, it / 1000)
                        } else {
                            tvGetCode.text = getString(StringIds.re_get_code)
                        }
                    }
                )
            }
    }


}
