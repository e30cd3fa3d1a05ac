/*
 * Drives the balance-recharge payment confirmation screen. bindData observes balanceLiveData and
 * then asks the view model to pay(). Each emitted bean goes through processPaymentInfo, which
 * reveals the payment views, picks the default method, fills processorParams, binds the header and
 * the pay-way list, and adds a gift-card rule footer for JP only. Clicking a payment item
 * refreshes the price text and the adapter selection. The tips icon opens an amount-detail dialog.
 * Activity results go either to the no-password helper or to card-list handling.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.ui.pay.common.IPayActivityFunctionInterface as PaymentStatusHost
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.login.helper.LoginUrlBuilder
import com.zalnonex.app.pandah4a.ui.pay.balance.dialog.entity.BalancePayAmountDetailDialogViewParams
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalancePaymentBean
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalancePaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.BasePaymentFragment
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import urls.UrlUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.config3.CountryConfigHelper
import app.advert.PriceFormatter
import app.advert.PrivacyTextHelper
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route
import app.util3.StatusBarUtil
import app.web.WebNavigator

/**
 * 余额充值支付页
 */
@Route(path = BalancePaymentFragment.PATH)
class BalancePaymentFragment : BasePaymentFragment<BalancePaymentViewParams, BalancePaymentViewModel>(), PaymentStatusHost {
    companion object {
        const val PATH = "/app/ui/pay/balance/BalancePaymentFragment"
        const val BALANCE_PAY_CONFIRM = "余额支付确认页"
        const val EASI_BALANCE_PAY_CONFIRM = "Panda Card支付确认页"
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_balance_payment
    }

    override fun getViewCode(): Int {
        return 20194
    }

    override fun getViewModelClass(): Class<BalancePaymentViewModel> {
        return BalancePaymentViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        super.initListener(argsBundle)
        // Clicks on these two views arrive in onViewClick.
        getViews().setOnClickListener(R.id.iv_title_left, R.id.iv_tips)
    }

    /**
     * Tells the base payment fragment that balance is not an accepted payment method on this page.
     */
    override fun isSupportBalancePay(): Boolean {
        return false
    }

    override fun showTitleBar(argsBundle: Bundle) {
        val activity: FragmentActivity? = getActivity()
        StatusBarUtil.addStatusBarPlaceholder(activity)
        StatusBarUtil.setDefaultWindowStatusBar(activity)
        StatusBarUtil.setStatusBarPadding(getViews().getView(R.id.v_status_bar))
        // The card channel uses its own title; otherwise the title is a region-specific balance
        // recharge string.
        val title = if (getViewModel().isCardChannel()) {
            getString(R.string.easi_card_recharge_balance_title)
        } else {
            PrivacyTextHelper.getRegionString(activityCtx, R.string.balance_recharge)
        }
        getViews().setText(R.id.tv_title_center, title)
    }

    override fun bindData(argsBundle: Bundle) {
        // The observer is bound to this fragment's lifecycle and is registered before pay()
        // requests the data.
        getViewModel().balanceLiveData.observe(this, {
            processPaymentInfo(it)
        })
        getViewModel().pay()
        getAnaly().trackEvent("recharge_pay_browse")
    }

    private fun processPaymentInfo(bean: BalancePaymentBean) {
        getViews().setVisible(true, R.id.tv_select_pay_way, R.id.tv_pay_safe, R.id.tv_sure_pay,
            R.id.cl_balance_amount, R.id.tv_pay_amount_title)
        setCurrencyCode(bean.currencyCode)
        // The default method must be selected before bindHeaderViewData, because showMoneyAndTips
        // reads selectedPayItem to decide on the fee description.
        getViewModel().setDefaultPaymentMethod()
        getViewModel().fillProcessorParams(processorParams)
        bindHeaderViewData(bean)
        viewHelper.bindBalancePayment(adapter, getViewModel(), bean)
        setProtocolRuleFooterView()
    }

    private fun setProtocolRuleFooterView() {
        // Every other country returns here, and no footer is added.
        if (CountryConfigHelper.getCountryCode() != "JP") { // 仅日本展示礼品卡规则文案
            return
        }
        val footer = View.inflate(activityCtx, R.layout.layout_footer_balance_payment_protocol_rule,
            null) as TextView
        val ruleName = getString(R.string.gift_card_rule_name)
        val ruleContent = getString(R.string.gift_card_protocol_rule) + "\n"
        val showText = ruleContent + getString(R.string.gift_card_protocol_rule_pay_tips, ruleName)
        val spanString = SpannableStringBuilder(showText)
        // lastIndexOf targets the rule name inside the appended pay-tips sentence, even when the
        // rule content above it also contains the name.
        val index = spanString.lastIndexOf(ruleName)
        spanString.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                TrackInstrument.trackViewOnClick(widget)
                go2GiftCardRulePage()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(activityCtx, R.color.c_f0840a)
            }
        }, index, index + ruleName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
        // highlight hides the pressed background.
        footer.highlightColor = Color.TRANSPARENT
        footer.movementMethod = LinkMovementMethod.getInstance()
        footer.text = spanString
        adapter.setFooterView(footer)
    }

    private fun go2GiftCardRulePage() {
        val code = getViewParams().agreementCode
        // With no agreementCode, the tap does nothing.
        if (StringUtils.hasContent(code)) {
            WebNavigator.openWebView(this, UrlUtils.appendParam(LoginUrlBuilder().getLoginUrl(), "code", code))
        }
    }


    private fun bindHeaderViewData(bean: BalancePaymentBean) {
        getViews().setVisible(false, R.id.v_empty)
        // 设置actual pay
        // 设置 Pay total: 还需要显示金额图标
        showMoneyAndTips()
        // 设置 充值金额
        getViews().setText(R.id.tv_balance_amount,
            bean.currencySymbol + PriceFormatter.formatCentsInt(bean.amount))

        // 充值获取优惠金额
        getViews().setVisible(bean.amount < bean.flowAmount, R.id.tv_discount)
        // 金额描述设置
        getViews().setText(R.id.tv_discount, getString(R.string.balance_recharge_amount_hint,
            PriceFormatter.concatPriceTextInt(bean.currencySymbol, bean.amount),
            PriceFormatter.concatPriceText(bean.currencySymbol, bean.flowAmount)))
    }

    private fun showMoneyAndTips() {
        val bean = getViewModel().balanceLiveData.value
        // Falls back to an empty symbol when no bean has arrived yet or it has no symbol.
        val symbol = if (bean?.currencySymbol != null) {
            bean.currencySymbol
        } else {
            ""
        }
        getViews().setText(R.id.tv_pay_amount_price, symbol + getViewModel().getFormattedPrice())
        getViews().setVisible(getViewModel().hasFloatingRateFee(), R.id.iv_tips)

        // The description appears only when a pay item is selected and its floatingRate exceeds 1.
        // For example, amount 1000 at rate 1.03 gives an extra fee of 1000 × 0.03 = 30, formatted
        // by formatYuanOneDecimal.
        val isShowPayDesc = getViewModel().hasSelectedPayItem() &&
                getViewModel().selectedPayItem.floatingRate > 1
        getViews().setVisible(isShowPayDesc, R.id.tv_pay_amount_desc)
        if (isShowPayDesc) {
            val amountText = symbol +
                    PriceFormatter.formatCentsInt(getViewModel().getAmount())
            val payText = symbol + PriceFormatter
                .formatYuanOneDecimal(
                    DoubleUtils.multiply(
                        getViewModel().getAmount(),
                        DoubleUtils.subtract(getViewModel().selectedPayItem.floatingRate,
                            1.0))
                )
            val showText = getString(R.string.pay_payment_balance_desc, amountText, payText)
            val spanString = SpannableStringBuilder(showText)
            // indexOf colours the first match and lastIndexOf colours the last, so two identical
            // strings still get separate spans.
            var index = spanString.indexOf(amountText)
            spanString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(activityCtx,
                        R.color.theme_font)), index, index + amountText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = spanString.lastIndexOf(payText)
            spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(activityCtx,
                R.color.theme_font)), index, index + payText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            getViews().setText(R.id.tv_pay_amount_desc, spanString)
        }
    }


    override fun getPayCardSwitchType() = "余额订单"

    /**
     * Returns true when the no-password helper consumes the result. Any other result goes to
     * card-list handling and returns false.
     */
    override fun onActivityResultInner(resultModel: ActivityResultModel): Boolean {
        return when {
            noPasswordHelper.isPaymentAuthResult(resultModel) -> {
                noPasswordHelper.onActivityResult(resultModel)
                true
            }
            resultModel.isResultCode(2113) -> {
                noPasswordHelper.onDeviceChangeVerified(resultModel, processorParams)
                true
            }
            else -> {
                onCardListActivityResult(resultModel)
                false
            }
        }
    }

    override fun onBackPressed() {
        // Back goes through the navigator, both here and from the title's left icon.
        getNavi().back()
    }


    override fun getScreenName() = "余额充值支付确认页"

    override fun getPaymentRecycleView(): RecyclerView? {
        return getViews().getView(R.id.rv_balance_pay_way) as RecyclerView?
    }

    override fun getSubmitPayBtnViewId(): Int {
        return R.id.tv_sure_pay
    }


    override fun onSubmitPayEvent() {
        // Records the click event only; the submission itself is not done here.
        getAnaly().trackEventWithParams("recharge_pay_click") { it.put("element_content", "支付按钮") }
    }

    override fun onPaymentItemClickListener(item: PayItemBean) {
        // Items whose selectStatus is 2 cause no refresh.
        if (item.selectStatus == 2) {
            return
        }
        // Re-derives the price text from the view model's current selectedPayItem. The adapter's
        // highlight is then synced, and every row is redrawn.
        showMoneyAndTips()
        adapter.setSelectedPayType(getViewModel().selectedPayItem.payType)
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onViewClick(v: View) {
        TrackInstrument.trackViewOnClick(BalancePaymentFragment::class.java, v)
        if (v.id == R.id.iv_title_left) {
            getNavi().back()
        } else if (v.id == R.id.iv_tips) {
            showPayAmountDetailDialog()
        }
    }

    private fun showPayAmountDetailDialog(){
        // The dialog shows a snapshot of the view model state at the moment of the tap.
        // paymentMessageBean is null if no bean has been emitted yet.
        val pay = BalancePayAmountDetailDialogViewParams()
        pay.amount = getViewModel().getAmount()
        pay.setCurrency(getViewModel().getCurrencySymbol())
        pay.payItemBean = getViewModel().selectedPayItem
        pay.isPaymentFeeMerge = getViewModel().isPaymentFeeMerged()
        pay.paymentMessageBean =
            getViewModel().balanceLiveData.value?.paymentMessageDTO
        getNavi().showDialog("/app/ui/pay/balance/dialog/BalancePayAmountDetailDialogFragment", pay)
    }
}
