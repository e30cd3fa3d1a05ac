/*
 * Shows a bottom-sheet offer to buy a membership from a store page, with benefits, a sale price,
 * an optional original price, a rules link and a limited-time countdown. bindData draws the screen
 * at once from the bean passed in viewParams. It draws it again each time the view model publishes
 * on orderPaymentLiveData, copying the payment patterns into that bean first. Every redraw asks
 * isSupportAutoRenew again, so the price shown, the countdown and the payment card all switch
 * together between the renew fields and the one-off fields. The countdown is keyed by PATH, so it
 * is cancelled before each restart and when the sheet is cancelled.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.zalnonex.app.pandah4a.ui.account.main.PriceCountdownParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberCardModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreBuyMemberDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreBuyMemberViewParams
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.setViewsGone
import com.ixrotix.panda.android.lib.tool.setViewsVisibleIf
import app.config2.PropertiesConfig
import countdown.CountDownManager
import login.LoginHelper
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.advert.PriceFormatter
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = StoreBuyMemberDialogFragment.PATH)
class StoreBuyMemberDialogFragment :
    BaseMvvmBottomSheetDialogFragment<StoreBuyMemberViewParams, StoreBuyMemberViewModel>() {
    companion object {
        const val PATH = "/app/ui/sale/store/detail/dialog/member/StoreBuyMemberDialogFragment"
    }

    override fun getViewModelClass(): Class<StoreBuyMemberViewModel> {
        return StoreBuyMemberViewModel::class.java
    }

    /**
     * The red container's params are written back to the view after the height change, because
     * editing the fetched params object in place does not trigger a new layout.
     */
    override fun initView(argsBundle: Bundle) {
        binding.flMemberBenefitContent.lockPrice()
        binding.flMemberBenefitContent.lockExpand()
        binding.flMemberBenefitContent.findViewById<View>(R.id.llayout_red_container).run {
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = dpToPx(55f)
            this.layoutParams = layoutParams
        }
    }

    /**
     * A login refresh either closes the sheet, if the user is now a member, or reloads the detail,
     * since login state changes which price isSupportAutoRenew picks.
     */
    override fun initListener(argsBundle: Bundle) {
        views.bindClick(binding.ivOpenVipBottom)

        // 会员开通成功
        LiveDataCache.getInstance().getLiveData<Boolean>("event_key_member_pay_success")
            .observe(this) {
                dismiss()
            }

        // 主动刷新登录态
        LiveDataCache.getInstance().getLiveData<Int>("event_key_refresh_login_status")
            .observe(
                this
            ) {
                // Only isMember equal to 1 counts. A null loginInfo falls through to a reload.
                if (LoginManager.getInstance()
                        .isLoggedIn && LoginManager.getInstance().loginInfo?.isMember == 1
                ) {
                    dismiss()
                } else {
                    viewModel.loadMemberDetail()
                }
            }

    }

    override fun bindData(argsBundle: Bundle) {
        // This draws from the caller's bean before any reload, so content is visible at once.
        showContent()

        analy.sendEvent(
            "member_purchase_up",
            "popup_source", viewParams.popupSource
        )

        viewModel.orderPaymentLiveData.observe(this) {
            msgBox.hideLoading()
            // Only the payment patterns are copied here. The view model's onSuccess has already
            // replaced memberBuyDetailBean in viewParams, so showContent reads the new prices
            // together with these patterns.
            viewParams.memberBuyDetailBean.patternDTOList= it.patternDTOList
            showContent()
        }
    }

    private fun showContent() {
        val memberBuyDetailBean = viewParams.memberBuyDetailBean
        // Every red pack is reset to collapsed, so each redraw starts collapsed whatever the user
        // had opened.
        memberBuyDetailBean.memberRedPacks?.forEach {
            it.isExpand = 0
        }

        binding.flMemberBenefitContent.bindData(false, memberBuyDetailBean)

        // For example, with auto-renew and memberBuyPriceRenew 0 the free-trial tip shows; with
        // 499 the open-price text shows 499 formatted in the bean's currency.
        val salePriceValue = getSalePriceValue(memberBuyDetailBean)
        binding.tvOpenPrice.text =
            if (salePriceValue > 0L) getString(
                R.string.member_open_price_value,
                PriceFormatter.concatPriceText(memberBuyDetailBean.currency, salePriceValue)
            ) else getString(R.string.member_free_trial_tip)

        // The original price shows only when it is strictly above the sale price. memberPrice 999
        // against 499 shows it; 499 against 499 hides it.
        val showOriginPrice = memberBuyDetailBean.memberPrice > salePriceValue
        setViewsVisibleIf(showOriginPrice, binding.tvOpenOriginPrice)
        if (showOriginPrice) {
            binding.tvOpenOriginPrice.text =
                PriceFormatter.concatPriceTextInt(
                    memberBuyDetailBean.currency,
                    memberBuyDetailBean.memberPrice
                )
        }

        // The rules line is visible only when protocolUrl has content. The label is appended as a
        // clickable span, and LinkMovementMethod is needed for that span to receive taps.
        binding.tvMemberRule.run {
            setViewsVisibleIf(hasContent(memberBuyDetailBean.protocolUrl), this)
            text = getString(R.string.store_buy_member_rule_tip)
            append(getJumpString(getString(R.string.store_buy_member_rule_label), memberBuyDetailBean.protocolUrl))
            isLongClickable = false
            movementMethod = LinkMovementMethod.getInstance()

            // The member-compliance setting hides the line even when a URL exists.
            if (PropertiesConfig.isMemberCompliance()) setViewsGone(this)
        }

        processLimitedTimePrice(salePriceValue)
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.iv_open_vip_bottom) {
            clickOpenVip()
        }
    }

    /**
     * Logs the tap first, then goes to payment or to login. A later login refresh event reloads or
     * closes the sheet.
     */
    private fun clickOpenVip() {
        sendClickEvent("立即购买")
        if (LoginManager.getInstance().isLoggedIn) {
            goToMemberPayment()
        } else {
            LoginHelper.redirectToLogin()
        }
    }

    private fun goToMemberPayment() {
        navi.openPageWithParams("/app/ui/pay/main/PaymentActivity", buildPaymentViewParams())
    }

    private fun buildPaymentViewParams(): PaymentViewParams {
        // The host activity is cast to StoreDetailContainerActivity, so showing this sheet from
        // any other activity throws ClassCastException here.
        return PaymentViewParams(activity as StoreDetailContainerActivity).also {
            it.addressConfigId = viewParams.memberBuyDetailBean.addressConfigId
            it.memberCityId = viewParams.memberBuyDetailBean.memberCityId
            it.isMember = 0
            it.paymentChannel = 2
            it.memberCardModel = createMemberCardModel()
        }
    }

    private fun createMemberCardModel(): MemberCardModel {
        return MemberCardModel().also { model ->
            val bean = viewParams.memberBuyDetailBean
            model.currency = bean.currency
            // With auto-renew, openCardType is 0 when isFirstPayRenew is 1 and 1 otherwise, and
            // the renew price fills subscriptionDiscountPrice. Without auto-renew, the type is 2.
            // Long prices are converted to Double unchanged.
            if (isSupportAutoRenew()) {
                model.subscriptionDiscountPrice = bean.memberBuyPriceRenew.toDouble()
                model.openCardType = if (bean.isFirstPayRenew == 1) 0 else 1
                model.memberCardName = getString(R.string.continuity_monthly_open_vip)

            } else {
                model.openCardType = 2
                model.memberCardName = getString(R.string.open_vip_cart_month_name)
            }

            model.memberDiscountPrice = bean.memberBuyPrice.toDouble()
            model.memberOrgPrice = bean.memberPrice.toDouble()
            model.isFirstPayPrice = isFirstPayPrice(bean)
            model.renewPrice = bean.renewPrice.toDouble()
        }
    }

    /**
     * The countdown tip is visible only while leftTime is positive. When the countdown finishes,
     * the detail reloads, which redraws the sheet and then restarts or hides the tip.
     */
    private fun processLimitedTimePrice(salePrice: Long) {
        val leftTime = getLimitedPriceTime()
        val visible = leftTime > 0
        setViewsVisibleIf(visible, binding.tvMemberLimitedTimePriceTip)
        // Any timer left under PATH is cancelled first, so a redraw never runs two timers or keeps
        // a stale one after leftTime reaches 0.
        CountDownManager.getInstance().cancel(PATH)
        if (leftTime > 0) {
            PriceCountdownParams(
                this,
                PATH,
                leftTime
            ).also {
                it.tipCallback =
                    Consumer { text -> binding.tvMemberLimitedTimePriceTip.text = text }
                it.finishAction = Runnable { viewModel.loadMemberDetail() }
                it.price = salePrice.toDouble()
                it.currencyCode = viewParams.memberBuyDetailBean.currency
            }.also { AccountMainUtil.startCountdownTip(it) }
        }
    }

    /**
     * Either first-pay flag set to 1 is enough.
     */
    private fun isFirstPayPrice(bean: StoreBuyMemberDetailDataBean): Boolean =
        bean.isFirstPay == 1 || bean.isFirstPayRenew == 1

    /**
     * The time is chosen by the same test as getSalePriceValue, so the countdown always matches
     * the price shown.
     */
    private fun getLimitedPriceTime(): Long = if (isSupportAutoRenew())
        viewParams.memberBuyDetailBean.buyPriceRenewCountDown
    else
        viewParams.memberBuyDetailBean.buyPriceCountDown

    private fun getSalePriceValue(bean: StoreBuyMemberDetailDataBean): Long = if (isSupportAutoRenew())
        bean.memberBuyPriceRenew
    else
        bean.memberBuyPrice

    /**
     * A logged-out user always gets renew pricing. A logged-in user gets it only if
     * autoRenewOpenFlag is 1 and at least one pattern has autoPaymentFlag 1. A null or empty list
     * gives false.
     */
    private fun isSupportAutoRenew(): Boolean {
        if (!LoginManager.getInstance().isLoggedIn) {
            return true
        }

        if (viewParams.memberBuyDetailBean.autoRenewOpenFlag == 1) {
            // 有符合条件的支付渠道
            viewParams.memberBuyDetailBean.patternDTOList?.let { patternDTOList ->
                for (bean in patternDTOList) {
                    if (bean.autoPaymentFlag == 1) {
                        return true
                    }
                }
            }
        }

        return false
    }

    private fun getJumpString(value: String, url: String): SpannableString {
        // With no attached context, the label is returned as plain text with no link.
        return context?.let { ctx ->
            SpannableString(value).also {
                it.setSpan(
                    getClickableSpan(ctx, url),
                    0,
                    value.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } ?: SpannableString(value)
    }

    private fun getClickableSpan(context: Context, url: String): ClickableSpan {
        return ProtocolClickableSpan(context, this, url)
    }

    /**
     * Keeps the fragment so the protocol page opens from it. The link color is applied after the
     * default link styling from super.
     */
    private class ProtocolClickableSpan(private val context: Context, private val fragment: StoreBuyMemberDialogFragment, private val url: String) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            WebProtocolUtils.callPage(fragment, url)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.c_ffa826)
        }
    }

    /**
     * This runs when the user cancels the sheet. It stops the PATH countdown and logs the close.
     */
    override fun onCancel(dialog: DialogInterface) {
        CountDownManager.getInstance().cancel(PATH)
        sendClickEvent("关闭弹窗")
    }

    private fun sendClickEvent(desc: String) {
        analy.sendEvent("member_purchase_up_click", "click_type", desc)
    }
}
