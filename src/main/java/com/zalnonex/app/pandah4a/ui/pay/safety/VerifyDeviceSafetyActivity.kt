/*
 * Shows a screen where the user confirms this device by entering an SMS code sent to their stored
 * phone number, then returns the outcome to the caller. The view model sends and checks the codes.
 * A successful send fires smsSentLiveData, which starts the 30-second resend countdown through
 * LoginViewController; that controller also formats the country code and shows the keyboard. A
 * countdown still running from an earlier visit is resumed from a timestamp kept in AppState. Each
 * exit path here goes through finishWithResult.
 */
package com.zalnonex.app.pandah4a.ui.pay.safety

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView
import com.alibaba.android.arouter.facade.annotation.Route
import app.shortcut.AppState
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.qualalix.AppPreferences
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant
import login.LoginViewController

/**
 * 设备安全性校验 - 验证码验证页面
 */
@Route(path = VerifyDeviceSafetyActivity.PATH)
class VerifyDeviceSafetyActivity : BaseAnalyticsActivity<DefaultViewParams, VerifyDeviceSafetyViewModel>() {
    companion object {
        const val PATH = "/app/ui/pay/safety/VerifyDeviceSafetyActivity"
    }

    /**
     * Holds the second value returned by resolveCountryCode; resend requests send an empty string
     * while it is null.
     */
    private var areaCode: String? = null
    /**
     * Lazy, so the controller is first built after the activity exists; the area-code, keyboard
     * and countdown calls all use this one instance.
     */
    private val helper: LoginViewController by lazy { LoginViewController(this) }

    override fun initListener(argsBundle: Bundle) {
        // 返回键监听
        views.findView<ToolbarExt>(ViewIds.toolbar_ext_main_view)?.setOnLeftViewClick(object : ToolbarLeftView.LeftClickListener {
            override fun onClick(v: View?) {
                finishWithResult(isSuccess = false, verifyToken = null)
            }
        })
        views.setOnClick(
            ViewIds.tv_check_phone_commit,
            ViewIds.tv_phone_code,
            ViewIds.tv_check_phone_get_code
        )

        // Enables commit only at exactly six characters: "12345" leaves it disabled, "123456"
        // enables it, and a seventh character disables it again.
        views.findView<TextView>(ViewIds.et_check_phone_code)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                views.setEnabled(
                    ViewIds.tv_check_phone_commit,
                    editable?.toString().hasContent() && editable?.toString()?.length == 6
                )
            }
        })
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_check_phone
    }

    override fun getViewModelClass(): Class<VerifyDeviceSafetyViewModel> {
        return VerifyDeviceSafetyViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        updateAreaCode(AppPreferences.getInstance().callingCode)
        showPhoneNumber()
    }

    override fun bindData(argsBundle: Bundle) {
        // Runs before the observer is attached, so a countdown left from an earlier visit
        // continues instead of the button starting out usable.
        restoreCountdown()

        viewModel.smsSentLiveData.observe(this) { isSuccess ->
            if (isSuccess) {
                // Only a successful send starts the full 30 000 ms countdown; false leaves the
                // button as it is.
                startCountdown(30000L)
            }
        }
    }

    private fun restoreCountdown() {
        // A missing or non-positive entry means there is no countdown to resume.
        val deadline = AppState.instance.timestampCache[VerifySceneConstant.VERIFY_NO_PASSWORD_DEVICE_SCENE]
        if (deadline != null && deadline > 0L) {
            // Time left in a 30 s window that began at deadline: with deadline 100 000 and now 110
            // 000, this gives 30 000 − 110 000 + 100 000 = 20 000 ms. Zero or less means the
            // window has passed.
            val remaining = 30000L - SystemClock.elapsedRealtime() + deadline
            if (remaining > 0) startCountdown(remaining)
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_phone_code -> {
                navi.openPage("/app/ui/other/select/CountrySelectionActivity")
            }

            ViewIds.tv_check_phone_get_code -> {
                resendCode()
            }

            ViewIds.tv_check_phone_commit -> {
                submitCode()
            }

            else -> {}
        }
    }

    override fun onHandleBackPressed() {
        finishWithResult(isSuccess = false, verifyToken = null)
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Other result codes are ignored; the picked code comes from the "code" extra and goes
        // through the same resolver as the saved one.
        resultModel.takeIf { it.isResultCode(ResultCodeConst.COUNTRY_CODE_SELECT_RETURN) }?.let {
            updateAreaCode(it.resultIntent.getStringExtra("code"))
        }
    }

    override fun getScreenName(): String {
        return "设备安全性校验(手机号)"
    }

    override fun getViewCode(): Int {
        return 20195
    }

    private fun showPhoneNumber() {
        views.setText(ViewIds.tv_check_phone_num, AppPreferences.getInstance().userPhone)
    }

    private fun updateAreaCode(areaCodeStr: String?) {
        val result = helper.resolveCountryCode(views.findView(ViewIds.tv_phone_code), areaCodeStr)
        areaCode = result.second
    }

    private fun resendCode() {
        // Shows the keyboard on the code field before the request; the phone number sent is the
        // text shown on screen.
        helper.showKeyboard(this, views.findView(ViewIds.et_check_phone_code))
        viewModel.sendVerifyCode(
            areaCode.orEmpty(),
            views.getString(ViewIds.tv_check_phone_num)
        )
    }

    private fun submitCode() {
        val smsCode = views.getString(ViewIds.et_check_phone_code)

        // A blank field shows a hint toast and sends nothing.
        if (smsCode.isNullOrEmpty()) {
            msgBox.showToast(StringIds.login_input_phone_code_hint)
            return
        }

        // Each press observes a new LiveData; any bean it delivers closes the page as a success
        // carrying that bean's token.
        viewModel.verifySmsCode(smsCode).observe(this) {
            finishWithResult(
                isSuccess = true,
                verifyToken = it.userVerifyToken
            )
        }
    }

    /**
     * @param isSuccess   是否校验成功
     * @param verifyToken 验证成功后的返回凭证
     */
    private fun finishWithResult(isSuccess: Boolean, verifyToken: String?) {
        // Both extras are always written, so the caller can read them on every path; the token is
        // null on the failure paths.
        val intent = Intent()
        intent.putExtra("key_is_verify_token", isSuccess)
        intent.putExtra("key_user_verify_token", verifyToken)
        navi.finishWithIntent(2113, intent)
    }

    /**
     * The countdown is in milliseconds; the consumer resets the get-code button to the theme
     * colour, bordered background, enabled and clickable, with the re-get text.
     */
    private fun startCountdown(countdown: Long) {
        helper.startCountdown(
            views.findView<TextView>(ViewIds.tv_check_phone_get_code),
            this,
            countdown,
            object : java.util.function.Consumer<TextView> {
                override fun accept(tv: TextView) {
                    tv.setTextColor(ContextCompat.getColor(this@VerifyDeviceSafetyActivity, ResourceIds.theme_font))
                    tv.setBackgroundResource(DrawableIds.bg_broder_theme_radius_6)
                    tv.isClickable = true
                    tv.isEnabled = true
                    tv.text = getString(StringIds.re_get_code)
                }
            }
        )
    }
}
