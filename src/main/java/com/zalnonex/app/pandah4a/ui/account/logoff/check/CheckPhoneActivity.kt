/*
 * Has the user confirm their phone with a six-digit SMS code before applying to delete the
 * account. The screen shows the stored user name as the phone number and takes the area code from
 * preferences or from the country picker. It asks the view model to send a code, and a successful
 * send starts a 30-second countdown on the get-code button; restoreCountdown resumes that
 * countdown from a cached start time when the screen is recreated. Submitting sends the phone and
 * code, and on success a prompt that cannot be cancelled is shown, and confirming it logs out and
 * returns home.
 */
package com.zalnonex.app.pandah4a.ui.account.logoff.check

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.GetCodeRequestParam
import com.zalnonex.app.pandah4a.ui.account.logoff.check.entity.CheckPhoneViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.advert.AppStartupHelper
import app.qualalix.AppPreferences
import app.flags.LoginManager
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.shortcut.AppState
import login.LoginViewController
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant

@Route(path = CheckPhoneActivity.PATH)
@StabilityInferred(parameters = 0)
class CheckPhoneActivity : BaseAnalyticsActivity<CheckPhoneViewParams, CheckPhoneViewModel>() {

    /**
     * Area code sent with code requests; it stays null until initView runs setAreaCode2.
     */
    private var areaCode: String? = null

    /**
     * Created on first use; it drives the code field's keyboard, the country label and the button
     * countdown.
     */
    private val countdownHelper: Lazy<LoginViewController> = lazy {
        LoginViewController(this)
    }

    override fun bindData(argsBundle: Bundle) {
        // The observers route send outcomes to processCaptcha and logoff outcomes to
        // processLogoff.
        restoreCountdown()
        viewModel.getCaptchaResultLive().observe(this) { processCaptcha(it) }
        viewModel.getLogoffResultLive().observe(this) { processLogoff(it) }
    }

    override fun getContentViewResId(): Int = LayoutIds.activity_check_phone

    override fun getScreenName(): String = "注销手机验证页面"

    override fun getViewCode(): Int = 20249

    override fun getViewModelClass(): Class<CheckPhoneViewModel> {
        return CheckPhoneViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClick(ViewIds.tv_check_phone_commit, ViewIds.tv_phone_code, ViewIds.tv_check_phone_get_code)

        views.findView<TextView>(ViewIds.et_check_phone_code).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Commit is enabled only at exactly six characters: typing a fifth digit keeps it
                // disabled, and deleting one digit from six disables it again.
                views.setEnabled(ViewIds.tv_check_phone_commit, StringUtils.isNotEmpty(s?.toString()) && s?.toString()?.length == 6)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun initView(argsBundle: Bundle) {
        setAreaCode2(AppPreferences.getInstance().getCallingCode())
        showPhoneNumber()
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Only the country picker's result is handled; its "code" extra re-resolves both the label
        // and areaCode.
        if (resultModel.isResultCode(ResultCodeConst.COUNTRY_CODE_SELECT_RETURN)) {
            val code = resultModel.resultIntent.getStringExtra("code")
            setAreaCode2(code)
        }
    }

    override fun onViewClick(v: View?) {
        TrackInstrument.trackViewOnClick(CheckPhoneActivity::class.java, v)
        when (v?.id) {
            ViewIds.tv_check_phone_commit -> {
                // Sends the displayed number text and the typed code; areaCode is not part of the
                // logoff request.
                viewModel.submitLogoff(views.getString(ViewIds.tv_check_phone_num), views.getString(ViewIds.et_check_phone_code))
            }
            ViewIds.tv_phone_code -> {
                navi.openPage("/app/ui/other/select/CountrySelectionActivity")
            }
            ViewIds.tv_check_phone_get_code -> {
                requestVerifyCode()
            }
        }
    }

    private fun processLogoff(bean: DefaultDataBean) {
        navi.openDialogForResult("/app/ui/other/prompt/normal/NormalBottomPromptDialogFragment", PromptDialogViewParams().apply {
            contentStrRes = StringIds.logoff_apply_success
            descriptionStrRes = StringIds.logoff_apply_success_content
            positiveBtnTextRes = StringIds.confirm
            positiveBtnColorRes = ResourceIds.theme_font
            setShowCloseIcon(false)
            setUnCancelable(true)
        }) { reqCode, resCode, intent ->
            // Dialog closed with result 2052: sign out and go back to the home page
            if (resCode == 2052) {
                LoginManager.getInstance().logout(true)
                AppStartupHelper.goHomeTabFirst(this@CheckPhoneActivity)
                // Finishing removes this page, so Back cannot return to a verification screen for
                // an account that was already logged out.
                finish()
            }
        }
    }

    private fun getCountdownHelper(): LoginViewController {
        return countdownHelper.value
    }

    private fun processCaptcha(sentOk: Boolean) {
        // A failed send does not start the countdown.
        if (sentOk) {
            startCountdown()
        }
    }

    private fun requestVerifyCode() {
        // The keyboard is shown on the code field before the request, so the user can type as soon
        // as the SMS arrives.
        getCountdownHelper().showKeyboard(this, views.findView(ViewIds.et_check_phone_code))
        viewModel.requestVerifyCode(GetCodeRequestParam(
            areaCode,
            views.getString(ViewIds.tv_check_phone_num),
            6,
        ))
    }

    // Resumes a code countdown that is still running; the start time is cached under key 107
    private fun restoreCountdown() {
        val countdownStartedAt = AppState.instance.timestampCache[VerifySceneConstant.VERIFY_USER_LOG_OFF_SCENE]
        // Example: a start time of 100000 and a current time of 112000 give an elapsed time of
        // 12000, which is under 30000, so the countdown resumes with 30000 - 112000 + 100000 =
        // 18000 ms left. A start time of 0 or a missing entry skips the resume.
        if (countdownStartedAt != null && countdownStartedAt > 0 && SystemClock.elapsedRealtime() - countdownStartedAt < 30 * 1000) {
            startCountdown((30 * 1000) - SystemClock.elapsedRealtime() + countdownStartedAt)
        }
    }

    private fun setAreaCode2(code: String?) {
        val countryInfo = getCountdownHelper().resolveCountryCode(views.findView(ViewIds.tv_phone_code), code)
        // Keeps the second element returned by resolveCountryCode; this is the value sent with code
        // requests.
        areaCode = countryInfo.second
    }

    private fun showPhoneNumber() {
        views.setText(ViewIds.tv_check_phone_num, AppPreferences.getInstance().getUserName())
    }

    /**
     * The default is a full 30 s. The lambda styles the button it is given as an enabled,
     * clickable re-get-code control in the theme colour.
     */
    private fun startCountdown(initialRemain: Long = 30 * 1000) {
        getCountdownHelper().startCountdown(views.findView(ViewIds.tv_check_phone_get_code), this, initialRemain) {
            it.setTextColor(ContextCompat.getColor(this, ResourceIds.theme_font))
            it.setBackgroundResource(DrawableIds.bg_broder_theme_radius_6)
            it.isClickable = true
            it.isEnabled = true
            it.text = getString(StringIds.re_get_code)
        }
    }

    companion object {
        const val PATH = "/app/ui/account/logoff/check/CheckPhoneActivity"
    }
}
