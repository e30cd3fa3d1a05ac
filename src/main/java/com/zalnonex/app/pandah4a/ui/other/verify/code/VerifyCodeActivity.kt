/*
 * Drives the phone OTP entry screen. It fills in the title, a bold hint naming the number the code
 * was sent to, and a digits-only code input, then runs a 60-second resend countdown. The countdown
 * resumes from the send timestamp that AppState.timestampCache holds under the SMS scene key. It
 * ticks through CountDownManager LiveData under one fixed key, and it switches the countdown view
 * between a disabled timer and a clickable resend button. A resend click goes to the view model,
 * whose published result restarts a full countdown, and the countdown is cancelled when the page
 * is destroyed.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.code

import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.ui.other.verify.common.SmsCodeHelper
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.selfservice.SelfServiceNavigator
import app.shortcut.AppState
import countdown.CountDownManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.ui.other.verify.BaseVerifyActivity
import com.zalnonex.app.pandah4a.ui.other.verify.code.entity.VerifyCodeViewParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean
import com.zalnonex.app.pandah4a.widget.VerificationCodeInputView
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 验证手机号码OTP页面
 */
@Route(path = VerifyCodeActivity.PATH)
class VerifyCodeActivity : BaseVerifyActivity<VerifyCodeViewParams, VerifyCodeViewModel>() {

    /** 距离可以重新获取验证码的剩余毫秒数 */
    private val remainingMs: Long
        get() {
            // With no scene key for the verify type, a full 60000 ms wait is assumed.
            val key = SmsCodeHelper.getSmsVerifyScene(viewParams.verifyType)
                ?: return 60000L
            val cached = AppState.timestampCache[key]
            // A missing or non-positive cached send time also means a full wait.
            if (cached == null || cached <= 0) return 60000L
            val elapsed = SystemClock.elapsedRealtime() - cached
            // A send older than the 60-second window starts a fresh full wait instead of a
            // negative remainder.
            if (elapsed > 60000L) {
                return 60000L
            }
            // The rest of the window is returned, e.g. cached 100000 and now 130000 give 60000 -
            // 130000 + 100000 = 30000 ms.
            return 60000L - SystemClock.elapsedRealtime() + cached
        }

    @Suppress("SameParameterValue")
    private fun startCountdown(millis: Long = 60000L) {
        // Any countdown already running under the shared key is cancelled first, so a restart
        // never leaves two timers feeding this page.
        removeCountdown()
        val data = CountDownManager.getInstance().startCountDown("verify_code_key", millis)
        // Ticks are observed with the activity as lifecycle owner, so updates stop reaching the
        // views once it is destroyed.
        data.observe(this) { onCountdownTick(it) }
    }

    private fun onCountdownTick(duration: Long) {
        // A remaining duration of zero or less ends the wait and shows the resend button; anything
        // else keeps the timer text.
        if (duration <= 0) {
            showResendState()
        } else {
            showCountdownState(duration)
        }
    }

    private fun removeCountdown() {
        if (CountDownManager.getInstance().isCounting("verify_code_key")) {
            CountDownManager.getInstance().cancel("verify_code_key")
        }
    }

    private fun showResendState() {
        tvVerifyCodeCountdown.setTextColor(
            ContextCompat.getColor(this, ResourceIds.theme_font)
        )
        tvVerifyCodeCountdown.setText(getString(StringIds.re_get_code))
        tvVerifyCodeCountdown.setBackgroundResource(
            DrawableIds.bg_rect_theme_button_radius_2
        )
        // The view is clickable again only here, so a resend is possible once the countdown is
        // over; the self-service hint appears at the same time.
        tvVerifyCodeCountdown.setClickable(true)
        tvVerifyCodeHint.setVisibility(View.VISIBLE)
    }

    private fun showCountdownState(duration: Long) {
        tvVerifyCodeCountdown.setTextColor(
            ContextCompat.getColor(this, ResourceIds.theme_text_subtitle)
        )
        // Seconds come from whole-number division, so 59500 ms shows as 59.
        tvVerifyCodeCountdown.setText(
            getString(StringIds.wait_second_retry, duration / 1000)
        )
        tvVerifyCodeCountdown.setBackgroundResource(0)
        // Turning clicks off during the wait stops resend requests before the countdown ends.
        tvVerifyCodeCountdown.setClickable(false)
        tvVerifyCodeHint.setVisibility(View.GONE)
    }

    /**
     * The bean is not read. Reaching here means the view model published a logically OK result, so
     * a success toast is shown and a full 60-second wait starts.
     */
    private fun onCodeSent(bean: VerifyCodeBean?) {
        msgBox.showToast(StringIds.code_sent_success)
        startCountdown()
    }

    private fun buildSentPhoneHint(): Spanned {
        // The area code and number are joined as " + code number". They are shown bold in a fixed
        // dark colour after the localized prefix.
        val phone =
            " + " + viewParams.areaCode + " " + viewParams.phoneNumber
        return Html.fromHtml(
            getString(StringIds.login_send_phone_code) +
                "<font color='#242526'><strong>" + phone + "</strong></font>"
        )
    }

    override fun initView(argsBundle: Bundle) {
        super.initView(argsBundle)
        tvVerifyTitle.setText(getString(StringIds.login_input_phone_code_hint))
        tvVerifySubtitle.setText(buildSentPhoneHint())
        tvInputHint.setText(getString(StringIds.get_code_prompt))
        tvInputHint.setVisibility(View.VISIBLE)
        tvVerifyCodeCountdown.setVisibility(View.VISIBLE)
    }

    override fun bindData(argsBundle: Bundle) {
        super.bindData(argsBundle)
        val data = viewModel.codeLiveData
        // The resend result is observed before the countdown starts, so a publish from resendCode
        // restarts the timer through onCodeSent.
        data.observe(this) { onCodeSent(it) }
        // This resumes whatever cooldown is left from an earlier send instead of always waiting
        // the full minute; e.g. a code sent 20 s ago leaves 40 s.
        startCountdown(remainingMs)
    }

    override fun getInputConfig(): VerificationCodeInputView.InputType =
        VerificationCodeInputView.InputType.NUMBER

    override fun initListener(argsBundle: Bundle) {
        super.initListener(argsBundle)
        // These are the two ids that onViewClick branches on.
        views.setOnClickListeners(ViewIds.tv_verify_code_countdown, ViewIds.tv_verify_code_hint)
    }

    override fun getViewCode(): Int {
        return 20164
    }

    override fun getScreenName(): String {
        return "\u624b\u673a\u53f7\u9a8c\u8bc1\u7801\u9875\u9762"
    }

    override fun getViewModelClass(): Class<VerifyCodeViewModel> {
        return VerifyCodeViewModel::class.java
    }

    override fun onDestroyFirstCall() {
        super.onDestroyFirstCall()
        // Stops the shared countdown key so it does not keep running for a page that is gone.
        removeCountdown()
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(VerifyCodeActivity::class.java, view)
        val id = view.id
        if (id == ViewIds.tv_verify_code_countdown) {
            // Reached in practice once the countdown has finished, since the view's clickability
            // is turned off while counting.
            viewModel.resendCode()
        } else if (id == ViewIds.tv_verify_code_hint) {
            // Opens self-service for a code that did not arrive; this hint is visible only in the
            // resend state.
            SelfServiceNavigator.openSelfService(
                this,
                "NOT_RECEIVE_CAPTCHA"
            )
        }
    }

    companion object {
        const val PATH: String = "/app/ui/other/verify/code/VerifyCodeActivity"
    }
}
