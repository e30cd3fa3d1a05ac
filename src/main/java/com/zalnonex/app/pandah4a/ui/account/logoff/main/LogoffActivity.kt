/*
 * Builds the account log-off screen from precheck data passed in the view params: a masked account
 * name, a highlighted country line and a list of warning cards, plus an agreement checkbox that
 * gates the confirm button. `initView` first resets the country line and card list to an empty
 * state, then fills them from the precheck. If no precheck is present, the activity finishes
 * instead. The `agreementChecked` flag is the single piece of state shared by the checkbox image,
 * the confirm button's enabled state and alpha, and the guard before navigation. Confirming opens
 * the phone check screen with the log-off verification scene.
 */
package com.zalnonex.app.pandah4a.ui.account.logoff.main

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.advert.PrivacyTextHelper
import app.qualalix.AppPreferences
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.web.WebNavigator
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.login.helper.LoginUrlBuilder
import com.zalnonex.app.pandah4a.ui.account.logoff.check.entity.CheckPhoneViewParams
import com.zalnonex.app.pandah4a.ui.account.logoff.main.entity.LogoffViewParams
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant
import logoff.precheck.LogoffPrecheckMapper
import logoff.precheck.LogoffPrecheckUiState
import logoff.precheck.LogoffWarningCardUiModel

@Route(path = LogoffActivity.PATH)
class LogoffActivity : BaseAnalyticsActivity<LogoffViewParams, LogoffViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/logoff/main/LogoffActivity"
    }

    /**
     * Starts unchecked and is changed only by `toggleAgreement`, so a fresh screen always shows an
     * unticked box and a disabled, faded confirm button.
     */
    private var agreementChecked = false

    override fun getContentViewResId() = LayoutIds.activity_logoff
    override fun getScreenName() = "注销界面"
    override fun getViewCode() = 20248

    override fun getViewModelClass(): Class<LogoffViewModel> {
        return LogoffViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        views.setText(
            ViewIds.tv_account_logoff_desc,
            getString(PrivacyTextHelper.mapWalletStringRes(StringIds.account_logoff_desc))
        )
        showAccount()
        // Runs before `bindPrecheck` so the country line and card container are blank and confirm
        // is disabled even when `bindPrecheck` finishes the activity for lack of data.
        resetWarningCards()
        initAgreementText()
        bindPrecheck()
    }

    override fun initListener(argsBundle: Bundle) {
        // The agreement row and its icon are both registered so a tap on either one toggles the
        // same flag.
        views.setOnClickListener(ViewIds.tv_account_logoff_confirm, ViewIds.cl_account_logoff_agreement, ViewIds.iv_account_logoff_agreement)
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(LogoffActivity::class.java, view)
        when (view?.id) {
            ViewIds.tv_account_logoff_confirm -> goToCheckPhone()
            ViewIds.cl_account_logoff_agreement -> toggleAgreement()
            ViewIds.iv_account_logoff_agreement -> toggleAgreement()
            else -> {}
        }
    }

    private fun goToCheckPhone() {
        // This check still stops navigation if a click reaches here while the flag is false,
        // independent of the button's enabled state.
        if (!agreementChecked) {
            msgBox.showToast(StringIds.logoff_agreement_unchecked_tip)
            return
        }
        // The log-off scene constant tells the check screen which verification flow it is serving.
        navi.navigate("/app/ui/account/logoff/check/CheckPhoneActivity", CheckPhoneViewParams(VerifySceneConstant.VERIFY_USER_LOG_OFF_SCENE))
    }

    private fun showAccount() {
        views.setText(
            ViewIds.tv_account_logoff_account,
            getString(StringIds.logoff_account_placeholder, AccountMainUtil.maskPhone(AppPreferences.getInstance().userName))
        )
    }

    private fun resetWarningCards() {
        // An empty country makes `showCountry` skip the color span, so only the bare template text
        // is shown.
        showCountry("")
        (views.findView(ViewIds.layout_account_logoff_warning_cards) as LinearLayout).removeAllViews()
        updateConfirmButton()
    }

    private fun bindPrecheck() {
        val precheckBean = viewParams?.precheckBean
        // Without precheck data there is nothing to display or confirm, so the screen closes.
        if (precheckBean == null) {
            finish()
            return
        }
        showPrecheck(LogoffPrecheckMapper.buildUiState(precheckBean))
    }

    private fun showPrecheck(uiState: LogoffPrecheckUiState) {
        showCountry(uiState.area)
        showWarningCards(uiState.warningCards)
        updateConfirmButton()
    }

    private fun showCountry(country: String) {
        val content = getString(StringIds.account_logoff_country, country)
        val spannableString = SpannableString(content)
        // The `isNotEmpty` check stops an empty country from matching at index 0, and `start >= 0`
        // skips coloring when the formatted text does not contain the country. The span covers the
        // first occurrence of the country.
        val start = content.indexOf(country)
        if (country.isNotEmpty() && start >= 0) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, ColorIds.theme_font)),
                start,
                start + country.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        (views.findView(ViewIds.tv_account_logoff_country) as TextView).text = spannableString
    }

    private fun showWarningCards(cards: List<LogoffWarningCardUiModel>) {
        val container = views.findView(ViewIds.layout_account_logoff_warning_cards) as LinearLayout
        // Clearing first keeps repeated calls from stacking duplicate cards.
        container.removeAllViews()
        val inflater = LayoutInflater.from(this)
        cards.forEach { card ->
            val item = inflater.inflate(LayoutIds.item_logoff_warning_card, container, false)
            item.findViewById<TextView>(ViewIds.tv_logoff_warning_card_title).setText(card.titleRes)
            // Cards without arguments use the plain string. Otherwise the list is spread as format
            // arguments; for example, `contentArgs` of `["3"]` fills the first placeholder with 3.
            val content = if (card.contentArgs.isEmpty()) {
                getString(card.contentRes)
            } else {
                getString(card.contentRes, *card.contentArgs.toTypedArray())
            }
            item.findViewById<TextView>(ViewIds.tv_logoff_warning_card_content).text = content
            container.addView(item)
        }
    }

    private fun initAgreementText() {
        val agreementName = getString(StringIds.logoff_agreement_name)
        val content = getString(StringIds.logoff_agreement_tip, agreementName)
        // The clickable span covers the first occurrence of the agreement name inside the tip
        // text.
        val start = content.indexOf(agreementName)
        val end = start + agreementName.length
        val spannableString = SpannableString(content)
        spannableString.setSpan(
            object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    TrackInstrument.trackViewOnClick(view)
                    // Tapping the agreement name opens a web view at the URL from
                    // `LoginUrlBuilder().getLoginUrl()`, between the two click-tracking calls.
                    WebNavigator.openWebView(this@LogoffActivity, LoginUrlBuilder().getLoginUrl())
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The super call applies the default link styling first; the color and
                    // underline set next override it.
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@LogoffActivity, ColorIds.c_f0840a)
                    ds.isUnderlineText = true
                }
            },
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        (views.findView(ViewIds.tv_account_logoff_agreement_desc) as TextView).run {
            text = spannableString
            // A `ClickableSpan` only receives taps when the `TextView` uses `LinkMovementMethod`.
            movementMethod = LinkMovementMethod.getInstance()
            // Sets the highlight drawn while the link is pressed from a color resource instead of
            // the default.
            highlightColor = ContextCompat.getColor(this@LogoffActivity, ColorIds.c_00000000)
        }
        // Syncs the checkbox image with the initial false flag.
        updateAgreementCheckbox()
    }

    private fun toggleAgreement() {
        // After each flip, both the checkbox image and the confirm button are refreshed so they
        // never disagree with the flag.
        agreementChecked = !agreementChecked
        updateAgreementCheckbox()
        updateConfirmButton()
    }

    private fun updateAgreementCheckbox() {
        (views.findView(ViewIds.iv_account_logoff_agreement) as ImageView)
            .setImageResource(if (agreementChecked) DrawableIds.ic_check_box_selected else DrawableIds.ic_check_box_normal)
    }

    private fun updateConfirmButton() {
        // The confirm button is enabled and fully opaque only when the agreement is ticked;
        // otherwise it is disabled at 0.4 alpha.
        views.setEnabled(ViewIds.tv_account_logoff_confirm, agreementChecked)
        (views.findView(ViewIds.tv_account_logoff_confirm) as TextView).alpha = if (agreementChecked) 1f else 0.4f
    }


}
