/*
 * Runs a gift card redemption screen in two server steps. A submit tap checks the terms box and
 * both fields, then asks the view model to verify the card. An empty verify result opens a confirm
 * dialog, and its positive answer triggers the recharge call; a non-empty result is shown as an
 * error under the password field instead. The recharge result, which is empty on success, is
 * forwarded to a result screen. The terms checkbox also drives the submit button's look, and the
 * agreement link opens a web page built from the screen's agreement code.
 */
package com.zalnonex.app.pandah4a.ui.account.giftcard

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.advert.PrivacyTextHelper
import app.config3.CountryConfigHelper
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.web.WebNavigator
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.giftcard.entity.GiftCardViewParams
import com.zalnonex.app.pandah4a.ui.account.giftcard.result.entity.GiftCardRechargeResultViewParams
import com.zalnonex.app.pandah4a.ui.account.login.helper.LoginUrlBuilder
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.buildUrlWithParams
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = GiftCardActivity.PATH)
class GiftCardActivity : BaseAnalyticsActivity<GiftCardViewParams, GiftCardViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/giftcard/GiftCardActivity"
    }

    override fun getViewModelClass(): Class<GiftCardViewModel> = GiftCardViewModel::class.java

    /**
     * Builds the reminder as reminder1 followed by reminder2, and both spans cover only the
     * reminder2 tail: if reminder1 has 4 chars and reminder2 has 6, the range is 4 to 10.
     */
    private fun setupProtocolText() {
        val reminder1 = getString(StringIds.gift_card_protocol_remider_tips)
        val reminder2 = getString(StringIds.gift_card_protocol_reminder)
        val fullText = reminder1 + reminder2
        val spannableString = SpannableString(fullText)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, ResourceIds.theme_font)),
            spannableString.length - reminder2.length,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openAgreement()
                }

                // super applies the default link color and underline; the color is then replaced,
                // so the link keeps its underline but uses this color.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@GiftCardActivity, ResourceIds.c_f0840a)
                }
            },
            spannableString.length - reminder2.length,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvProtocolReminder.apply {
            // LinkMovementMethod is what lets taps reach the ClickableSpan; the transparent
            // highlight keeps the tapped range from being tinted.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableString
        }
    }

    /**
     * The result screen gets a success flag that is true only when failureMsg is empty, along with
     * the message itself.
     */
    private fun processRechargeResult(failureMsg: String) {
        getNavi().navigate(
            "/app/ui/account/giftcard/result/GiftCardRechargeResultActivity",
            GiftCardRechargeResultViewParams(failureMsg.isNullOrEmpty(), failureMsg)
        )
    }

    @SuppressLint("SetTextI18n")
    private fun processVerifyResult(failureMsg: String) {
        // An empty message means the card passed verification, so the confirm dialog opens and the
        // error text is left alone.
        if (failureMsg.isNullOrEmpty()) {
            showConfirmDialog()
            return
        }
        binding.tvGiftCardPwdError.text = "* $failureMsg"
        binding.tvGiftCardPwdError.visibility = View.VISIBLE
    }

    private fun showOtherProtocolReminder() {
        binding.tvProtocolReminderOther.setText(
            PrivacyTextHelper.mapWalletStringRes(StringIds.gift_card_protocol_reminder_other))
    }

    private fun showConfirmDialog() {
        getNavi()
            .showDialog(
                "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                PromptDialogViewParams()
                    .setContentStrRes(StringIds.gift_card_confirm_exchange_dialog_title)
                    .setPositiveBtnTextRes(StringIds.sure)
                    .setNegativeBtnTextRes(StringIds.cancel)
            ) { _, resultCode, _ ->
                if (resultCode == 2052) {
                    // Only result code 2052 leads here. The fields are read again at this point,
                    // so any edits made while the dialog was open are what get recharged.
                    val num = binding.etGiftCardNum.text.toString().trim()
                    val pwd = binding.etGiftCardPwd.text.toString().trim()
                    viewModel.recharge(num, pwd)
                }
            }
    }

    /**
     * Returns silently while the terms box is unchecked, whatever the button looks like. The
     * password error text is reset first because a failed verification overwrites it with the
     * server message.
     */
    private fun submitExchange() {
        // 协议前置
        if (!binding.cbTerms.isChecked) {
            return
        }
        // 固定错误文案
        binding.tvGiftCardPwdError.setText(StringIds.gift_card_card_pwd_error)

        val num = binding.etGiftCardNum.text.toString().trim()
        val pwd = binding.etGiftCardPwd.text.toString().trim()
        // Each error label's visibility follows whether its field is empty. The view model skips
        // the request when either value lacks content, so only a filled pair reaches the server.
        ViewUtils.setViewsVisibleIf(num.isNullOrEmpty(), binding.tvGiftCardNumError)
        ViewUtils.setViewsVisibleIf(pwd.isNullOrEmpty(), binding.tvGiftCardPwdError)
        viewModel.verifyCard(num, pwd)
    }

    private fun openAgreement() {
        val agreementCode = viewParams.agreementCode
        // Without an agreement code the link text stays clickable but does nothing.
        if (agreementCode.hasContent()) {
            WebNavigator.openWebView(
                this@GiftCardActivity,
                buildUrlWithParams(LoginUrlBuilder().getLoginUrl(), "code", agreementCode)
            )
        }
    }

    /**
     * Only the appearance changes here; the click listener stays attached, and submitExchange does
     * the actual gating.
     */
    private fun updateSubmitButton(checked: Boolean) {
        val bgRes =
            if (checked) DrawableIds.bg_rect_theme_button_radius_24 else DrawableIds.bg_rect_e8e8e8_radius_24
        val textColor =
            ContextCompat.getColor(this, if (checked) ResourceIds.theme_font else ResourceIds.c_cccccc)
        binding.clSubmit.setBackgroundResource(bgRes)
        binding.tvSubmitExchange.setTextColor(textColor)
        binding.tvSubmitTip.setTextColor(textColor)
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.verifyResultLiveData.observe(this) {
            processVerifyResult(it)
        }
        // Recharge results come only from the confirm dialog flow, never directly from
        // submitExchange.
        // A value already held when this screen is created belongs to an earlier instance.
        var skipHeldResult = viewModel.rechargeResultLiveData.value != null
        viewModel.rechargeResultLiveData.observe(this) {
            if (skipHeldResult) {
                skipHeldResult = false
                return@observe
            }
            processRechargeResult(it)
        }
    }

    override fun getViewCode(): Int = 20265

    override fun createContentView(): View = binding.root

    override fun getScreenName(): String = "礼品卡兑换页面"

    override fun initListener(argsBundle: Bundle) {
        // Only cl_submit is registered, which is why onViewClick handles just that id.
        getViews().setOnClickListener(ViewIds.cl_submit)
        toolbarExt?.setOnLeftViewClick {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.cbTerms.setOnCheckedChangeListener { _, isChecked ->
            updateSubmitButton(isChecked)
        }
    }

    override fun initView(argsBundle: Bundle) {
        setupProtocolText()
        updateSubmitButton(binding.cbTerms.isChecked)
        showOtherProtocolReminder()
        // The protocol rule row and its divider show only when the country code is exactly JP.
        val isJP = CountryConfigHelper.getCountryCode() == "JP"
        ViewUtils.setViewsVisibleIf(isJP, binding.vGiftCardProtocolDivider, binding.tvGiftCardProtocolRule)
    }

    override fun onHandleBackPressed() {
        getNavi().goBackWithResult(2065)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.cl_submit -> submitExchange()
            else -> {}
        }
    }
}
