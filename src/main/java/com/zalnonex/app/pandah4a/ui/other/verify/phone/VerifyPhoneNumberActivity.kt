/*
 * Drives the phone verification step before the OTP page. It shows the stored phone number masked
 * and a country code with its flag emoji, and it lets the user pick another country. On "get code"
 * it either requests a code or goes straight to the OTP page. It skips the request when the send
 * timestamp in AppState.timestampCache for the verify type's SMS scene is under 60 seconds old;
 * VerifyCodeActivity reads the same cache to resume its countdown. After a successful send,
 * observed from the view model, it shows a toast and opens VerifyCodeActivity with the verify
 * type, country code, shown phone text and pay-password flag.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.phone

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.country.binding.CountryCodeHelper
import com.zalnonex.app.pandah4a.ui.other.verify.common.SmsCodeHelper
import app.resources3.ViewIds
import app.shortcut.AppState
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.other.verify.code.entity.VerifyCodeViewParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean
import com.zalnonex.app.pandah4a.ui.other.verify.phone.entity.VerifyPhoneViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst

@Route(path = VerifyPhoneNumberActivity.PATH)
class VerifyPhoneNumberActivity :
    BaseAnalyticsActivity<VerifyPhoneViewParams, VerifyPhoneViewModel>() {
    /**
     * Views are looked up on first use, after the content layout is in place.
     */
    private val areaCodeTextView: Lazy<TextView> =
        lazy { views.getView(ViewIds.tv_area_code) as TextView }
    private val phoneTextView: Lazy<TextView> =
        lazy { views.getView(ViewIds.tv_phone) as TextView }
    private val toolbar: Lazy<ToolbarExt> =
        lazy { views.getView(ViewIds.toolbar_ext_main_view) as ToolbarExt }
    /**
     * Holds the current country code used for sending and passed on to the OTP page; it is set
     * only through setCountryCode.
     */
    private var countryCode = ""

    private fun onCodeSentResult(bean: VerifyCodeBean) {
        // The bean is not read; any published value shows the success toast and moves on to the
        // OTP page.
        msgBox.showToast(StringIds.code_sent_success)
        navigateToVerifyCode()
    }

    /** 上次发送验证码后是否仍在60秒冷却期内 */
    private fun isInCooldown(): Boolean {
        val cacheKey = SmsCodeHelper.getSmsVerifyScene(viewParams.verifyType)
        if (cacheKey != null) {
            val cached: Long? = AppState.timestampCache[cacheKey]
            // A missing or non-positive timestamp counts as no earlier send.
            if (cached != null && cached > 0) {
                val elapsed = SystemClock.elapsedRealtime() - cached
                // Example: a send 45000 ms ago is still in cooldown, so no new code is requested;
                // at 60000 ms or more, one is.
                if (elapsed < 60000L) {
                    return true
                }
            }
        }
        return false
    }

    private fun getToolbar(): ToolbarExt {
        return toolbar.value
    }

    private fun getAreaCodeView(): TextView {
        return areaCodeTextView.value
    }

    private fun getPhoneView(): TextView {
        return phoneTextView.value
    }

    @SuppressLint("SetTextI18n")
    override fun initView(argsBundle: Bundle) {
        val phoneNumber: String = viewModel.phoneCode
        // The phone view holds the masked form, and navigateToVerifyCode later hands that text on.
        getPhoneView().setText(viewModel.maskPhoneNumber(this, phoneNumber))
        setCountryCode(viewModel.countryCode)
    }

    override fun bindData(argsBundle: Bundle) {
        super.bindData(argsBundle)
        val data = viewModel.verifyCodeData
        data.observe(this) { onCodeSentResult(it) }
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_verify_phone
    }

    override fun getScreenName(): String {
        return "\u9a8c\u8bc1\u624b\u673a\u53f7"
    }

    override fun getViewCode(): Int {
        return 20165
    }

    override fun getViewModelClass(): Class<VerifyPhoneViewModel> {
        return VerifyPhoneViewModel::class.java
    }

    protected override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Only the country selection result is handled. A null intent leaves the code unchanged,
        // and a missing "code" extra falls back to the view model's country code.
        if (resultModel.isResultCode(ResultCodeConst.COUNTRY_CODE_SELECT_RETURN)) {
            val resultIntent = resultModel.resultIntent
            if (resultIntent != null) {
                val code =
                    resultIntent.getStringExtra("code")
                setCountryCode(code ?: viewModel.countryCode)
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        super.initListener(argsBundle)
        views.setOnClickListeners(ViewIds.tv_get_code, ViewIds.tv_area_code)
        // The toolbar back arrow goes through the back dispatcher, wrapped by two click-tracking
        // calls.
        getToolbar().setOnLeftViewClick(object : ToolbarLeftView.LeftClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                TrackInstrument.trackViewOnClick(view)
                onBackPressedDispatcher.onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(VerifyPhoneNumberActivity::class.java, view)
        val id = view.getId()
        if (id == ViewIds.tv_area_code) {
            // The picked code comes back through onActivityResultInner.
            navi.openPage("/app/ui/other/select/CountrySelectionActivity")
        } else if (id == ViewIds.tv_get_code) {
            // Within the cooldown no new SMS is sent, and the OTP page resumes the remaining
            // countdown. Otherwise the view model sends using the currently selected country code.
            if (isInCooldown()) {
                navigateToVerifyCode()
            } else {
                viewModel.requestVerifyCode(countryCode)
            }
        }
    }

    private fun navigateToVerifyCode() {
        // The phone passed on is the text in the phone view, which is the masked form from
        // initView rather than the raw number.
        val param = VerifyCodeViewParams(
            viewParams.verifyType,
            countryCode,
            getPhoneView().text.toString()
        )
        // The pay-password flag is carried over so the OTP page's view model can choose between
        // pay-password page types.
        param.isPayPassword = viewParams.isPayPassword
        navi.openPageWithParams(
            "/app/ui/other/verify/code/VerifyCodeActivity", param
        )
    }

    private fun setCountryCode(code: String) {
        this.countryCode = code
        // A null emoji becomes empty, so only "+" and the code are shown when the helper finds no
        // emoji.
        val emoji = CountryCodeHelper.getEmojiByPhoneCode(this, code)
        getAreaCodeView().setText("" + StringUtils.nullToEmpty(emoji) + "+" + code)
    }

    override fun onHandleBackPressed() {
        // Back finishes this page with result code 2004 for the caller.
        navi.finishWithCode(2004)
    }

    companion object {
        const val PATH: String = "/app/ui/other/verify/phone/VerifyPhoneNumberActivity"
    }
}
