/*
 * Lets a logged-in user bind a new phone number: pick a country code, request an SMS code, then
 * submit the number with that code. Clicks route through onViewClick to the country picker,
 * requestVerifyCode or submitChange, and both requests first run validatePhone against the prompt
 * text under the input. Verification replies come back through the view model's verifyCodeResult
 * LiveData into processCaptcha, which either starts the 30-second resend countdown or shows the
 * server's reason. The chosen code is kept in countryCode, which initView sets and which changes
 * again when the country picker returns.
 */
package com.zalnonex.app.pandah4a.ui.account.profile.phone

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.GetCodeRequestParam
import com.zalnonex.app.pandah4a.ui.account.profile.phone.entity.ChangePhoneRequestParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.country.binding.CountryCodeHelper
import com.alibaba.android.arouter.facade.annotation.Route
import login.LoginViewController
import app.qualalix.AppPreferences
import app.resources3.AnimRes
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.shortcut.AppState
import app.util3.ValidateUtil
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant
import watcher.SimpleTextWatcher

@Route(path = ChangePhoneActivity.PATH)
class ChangePhoneActivity : BaseAnalyticsActivity<BaseViewParams, ChangedPhoneViewModel>() {
    /**
     * Holds the code without the plus sign, which setCountryCode adds only for display. It stays
     * null until initView runs, and submitChange sends nothing while it is null or empty.
     */
    private var countryCode: String? = null

    override fun getScreenName(): String = "手机号换绑页面"

    override fun getViewCode(): Int = 20243

    override fun getViewModelClass(): Class<ChangedPhoneViewModel> {
        return ChangedPhoneViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return ChangePhoneBindings.getBinding(this).root
    }

    private fun setupPhoneInput() {
        // Any edit or refocus hides the error prompt, which matters because validatePhone rejects
        // at once while the prompt is still visible.
        ChangePhoneBindings.getBinding(this).phoneCodeLayout.cetPhoneNum.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                ViewUtils.setViewsGone(ChangePhoneBindings.getBinding(this@ChangePhoneActivity).tvPhonePrompt)
            }
        })
        ChangePhoneBindings.getBinding(this).phoneCodeLayout.cetPhoneNum.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) ViewUtils.setViewsGone(ChangePhoneBindings.getBinding(this).tvPhonePrompt)
            }
    }

    override fun initListener(argsBundle: Bundle) {
        getViews().bindClick(
            ChangePhoneBindings.getBinding(this).phoneCodeLayout.root,
            ChangePhoneBindings.getBinding(this).tvChangeBtn,
            ChangePhoneBindings.getBinding(this).tvGetCode
        )
        setupPhoneInput()
    }

    override fun initView(argsBundle: Bundle) {
        // The stored current phone is shown only as a hint, so the field itself starts empty.
        ChangePhoneBindings.getBinding(this).phoneCodeLayout.cetPhoneNum.hint =
            AppPreferences.getInstance().userPhone
        val countryPair = CountryCodeHelper.getEmojiAndPhoneCode(BaseApplication.getInstance())
        setCountryCode(countryPair.second)
    }

    /**
     * Returns true when the input must be rejected, not when it is valid. A prompt still showing
     * from an earlier failure is shaken and rejects without rechecking. Otherwise an empty number
     * or one with non-digit characters shows the matching message, and the result is whether the
     * prompt ended up visible.
     */
    private fun validatePhone(phone: String): Boolean {
        val prompt = ChangePhoneBindings.getBinding(this)
        if (prompt.tvPhonePrompt.visibility == View.VISIBLE) {
            ChangePhoneBindings.getBinding(this).tvPhonePrompt.startAnimation(shakeAnimation)
            return true
        }
        if (StringUtils.isEmptyOrNull(phone)) {
            showPhonePrompt(getString(StringIds.please_input_phone_num))
        } else if (!ValidateUtil.isDigitsOnly(phone)) {
            showPhonePrompt(getString(StringIds.phone_invalid_try_again))
        }

        return ChangePhoneBindings.getBinding(this).tvPhonePrompt.visibility == View.VISIBLE
    }

    private fun processCaptcha(verifyCodeBean: VerifyCodeBean) {
        // Only the success code starts the countdown. The two phone errors go to the inline
        // prompt, with an empty string when no reason is given, and any other code goes to the
        // message box.
        when (verifyCodeBean.superResultCode) {
            ServiceResultCode.SUCCESS -> {
                startCountdown()
            }

            ServiceResultCode.PHONE_NUM_FORMAT_ERROR -> showPhonePrompt(verifyCodeBean.reasonMsg ?: "")
            ServiceResultCode.PHONE_NUM_REGISTER_ERROR -> showPhonePrompt(
                verifyCodeBean.reasonMsg ?: ""
            )

            else -> {
                msgBox.showMessage(verifyCodeBean.reasonMsg)
            }
        }
    }

    /**
     * The lambda runs when the countdown ends and makes the button usable again with the re-get
     * text and the theme color.
     */
    private fun startCountdown(durationMillis: Long = 30_000) {
        countdownHelper.startCountdown(
            ChangePhoneBindings.getBinding(this).tvGetCode,
            this, durationMillis
        ) { button: TextView ->
            button.text = getString(StringIds.re_get_code)
            button.setTextColor(ContextCompat.getColor(this, ResourceIds.theme_font))
            button.isClickable = true
            button.isEnabled = true
        }
    }

    /**
     * Resumes a countdown that was running when the page was left. The cached time is on the
     * elapsedRealtime clock: a request at 100000 ms seen at 112000 ms leaves 30000 - 12000 = 18000
     * ms. A missing or non-positive entry, or one 30 seconds old or more, leaves the button as it
     * is.
     */
    private fun restoreCountdown() {
        val requestTime = AppState.instance
            .timestampCache[VerifySceneConstant.VERIFY_CHANGE_PHONE_SCENE]
        if (requestTime == null || requestTime <= 0) {
            return
        }
        val elapsedMs = SystemClock.elapsedRealtime() - requestTime
        if (elapsedMs >= 30_000L) {
            return
        }
        val remainMs = 30_000L - SystemClock.elapsedRealtime() + requestTime
        startCountdown(remainMs)
    }

    private val countdownHelper: LoginViewController by lazy { LoginViewController(this) }
    /**
     * Loaded on first use and reused for every shake in validatePhone.
     */
    private val shakeAnimation: Animation by
    lazy { AnimationUtils.loadAnimation(activityCtx, AnimRes.shake) }

    override fun bindData(argsBundle: Bundle) {
        restoreCountdown()
        // Each reply that the view model posts is handled by processCaptcha while this activity's
        // lifecycle is active.
        viewModel.verifyCodeResult.observe(this, ::processCaptcha)
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(this.javaClass, view)
        when (view.id) {
            // Opens the country picker, whose choice comes back through onActivityResultInner.
            ViewIds.cl_phone_code -> navi.openPage("/app/ui/other/select/CountrySelectionActivity")
            ViewIds.tv_get_code -> requestVerifyCode()
            ViewIds.tv_change_btn -> submitChange()
        }
    }

    private fun showPhonePrompt(text: String?) {
        ViewUtils.setViewsVisible(ChangePhoneBindings.getBinding(this).tvPhonePrompt)
        ChangePhoneBindings.getBinding(this).tvPhonePrompt.text = text
    }

    @SuppressLint("SetTextI18n")
    private fun setCountryCode(countryCode: String) {
        this.countryCode = countryCode
        ChangePhoneBindings.getBinding(this).phoneCodeLayout.tvPhoneCode.text =
            "+$countryCode"
    }

    private fun requestVerifyCode() {
        val phone = views.getString(ViewIds.cet_phone_num)
        // validatePhone returns true on failure, so a rejected number sends no request. Only the
        // area code and number are forwarded by the view model.
        if (validatePhone(phone)) return
        viewModel.requestVerifyCode(GetCodeRequestParam(countryCode, phone, ""))
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        if (resultModel.resultCode == ResultCodeConst.COUNTRY_CODE_SELECT_RETURN) {
            // Applies only to the country-picker result. If the bundle has no code entry, the
            // phone code from CountryCodeHelper is used instead.
            resultModel.bundleOp.ifPresent { bundle: Bundle ->
                setCountryCode(bundle.getString("code", CountryCodeHelper.getPhoneCode(this))!!)
            }
        }
    }

    private fun submitChange() {
        val phone = views.getString(ViewIds.cet_phone_num)
        val verifyCode = views.getString(ViewIds.et_verify_code)
        // An empty verification code or country code returns silently, with no prompt shown,
        // unlike a bad phone number.
        if (validatePhone(phone)
            || StringUtils.isNullOrEmpty(verifyCode)
            || StringUtils.isNullOrEmpty(countryCode)
        ) return
        viewModel.changePhone(ChangePhoneRequestParams(phone, countryCode!!, verifyCode))
    }

    companion object {
        const val PATH: String = "/app/ui/account/profile/phone/ChangePhoneActivity"
    }
}
