/*
 * Groups payment-page helpers for member-card price labels, balance and confirmation dialogs,
 * analytics and pay widget setup. The dialogs all open NormalPromptDialogFragment through the base
 * view's navigator and act on the returned response code. getPayWidgetProvider wires a fragment
 * into a BalancePayWidget by the control interfaces it implements.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.helper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.core.util.Pair
import androidx.fragment.app.Fragment

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel
import com.zalnonex.app.pandah4a.ui.account.main.BusinessAccount
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams
import com.zalnonex.app.pandah4a.ui.pay.common.IBalancePayControl
import com.zalnonex.app.pandah4a.ui.pay.common.IPayViewVisiAbleControl
import com.zalnonex.app.pandah4a.ui.pay.common.IRefreshPaymentMethodControl
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberCardModel
import com.zalnonex.app.pandah4a.ui.pay.sdk.TakeOutPayWidgetProvider
import com.zalnonex.app.pandah4a.ui.pay.sdk.widget.BalancePayWidget
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper

/**
 * The "SPUtil" name and mode 0 are passed to SharedPreferenceHelper, so the preference helpers
 * inherited from it work on that store.
 */
class PaymentHelper(baseView: IBaseView<*>) : SharedPreferenceHelper(baseView.getActivityCtx(), "SPUtil", 0) {

    /**
     * No span is applied; the first element carries only the currency and the second the formatted
     * original price.
     */
    fun getOrgPriceSpannableString(cardModel: MemberCardModel): Pair<SpannableString, String> {
        val spannableString = SpannableString(cardModel.currency)
        val price = BusinessPrice.parsePrice(cardModel.memberOrgPrice)
        return Pair(spannableString, price)
    }

    /**
     * Builds the discount price label (description in grey followed by the currency) and the price.
     */
    fun getDiscountPriceSpannableString(context: Context, cardModel: MemberCardModel, isSubscriptionDiscountPrice: Boolean): Pair<SpannableString, String> {
        // The first-pay flag wins over the subscription flag. For a subscription price,
        // openCardType 0, 1 and 3 pick a text and any other type gives an empty description.
        val discountPriceTypeDesc: String
        if (cardModel.isFirstPayPrice) {
            discountPriceTypeDesc = context.getString(R.string.vip_first_buy_price)
        } else if (isSubscriptionDiscountPrice) {
            if (cardModel.openCardType == 0) {
                discountPriceTypeDesc = context.getString(R.string.member_open_vip_first_subsciption_price)
            } else if (cardModel.openCardType == 1) {
                discountPriceTypeDesc = context.getString(R.string.member_open_vip_subsciption_price)
            } else if (cardModel.openCardType == 3) {
                discountPriceTypeDesc = context.getString(R.string.open_vip_open_experience_price_hint)
            } else {
                discountPriceTypeDesc = ""
            }
        } else {
            discountPriceTypeDesc = context.getString(R.string.open_vip_open_experience_price_hint)
        }
        val spannableStringText = discountPriceTypeDesc + cardModel.currency
        val spannableString = SpannableString(spannableStringText)

        // Only the description is grey. For example, an 11-character description plus a
        // 1-character currency gives a 12-character string, and the span covers characters 0 to
        // 11, so the currency keeps its default color.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_666666)), 0, spannableStringText.length - cardModel.currency.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val price = if (isSubscriptionDiscountPrice) {
            BusinessPrice.parsePrice(cardModel.subscriptionDiscountPrice)
        } else {
             // A memberDiscountPrice of -1 or below falls back to memberOrgPrice, so -1 shows the
             // original price.
             if (cardModel.memberDiscountPrice > -1){
                BusinessPrice.parsePrice(cardModel.memberDiscountPrice)
            }else{
                 BusinessPrice.parsePrice(cardModel.memberOrgPrice)
            }
        }
        return Pair(spannableString, price)
    }

    /**
     * Balance is not enough: positive button pays the rest, negative button opens the balance page.
     */
    fun showOrderBalanceLackingDialog(baseView: IBaseView<*>, listener: OnBalanceLackingListener?) {

         // Response code 2052 calls mergePay on the listener if one is given, 2053 opens the
         // balance home, and any other code does nothing.
         baseView.getNavi().showDialog(
             "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
             getPromptDialogViewParams()) { _, responseCode, _ ->

                when (responseCode) {
                    2052 -> listener?.mergePay()
                    2053 -> BusinessAccount.jump2BalanceHome(baseView)
                    else -> {
                    }
                }

            }

    }

    /**
     * @param backOnCancel go back when the dialog is not confirmed
     */
    fun showMemberBalanceLackingDialog(baseView: IBaseView<*>, backOnCancel: Boolean) {

        // Code 2052 opens the balance home; any other code closes the page with a result only when
        // backOnCancel is true.
        baseView.getNavi().showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams().setContentStrRes(R.string.pay_member_payment_balance_un_enough).setPositiveBtnTextRes(R.string.balance_recharge_now).setIsHighLightBtn(1)
        ) { _, responseCode, _ ->

            when (responseCode) {

                2052 -> BusinessAccount.jump2BalanceHome(baseView)
                else -> if (backOnCancel) {
                    baseView.getNavi().goBackWithResult()
                }
            }

        }

    }

    /**
     * Builds the content and both button texts for the order balance dialog, with the same color
     * on both buttons.
     */
    private fun getPromptDialogViewParams(): PromptDialogViewParams {
        val promptDialogViewParams = PromptDialogViewParams()
        promptDialogViewParams.setContentStrRes(R.string.pay_balance_is_not_enough_tip)

                .setNegativeBtnTextRes(R.string.balance_recharge_now)
                .setNegativeBtnColorRes(R.color.c_0da1ff)
                .setPositiveBtnTextRes(R.string.pay_supplementary_payment)
                .setPositiveBtnColorRes(R.color.c_0da1ff)
        return promptDialogViewParams
    }

    fun sendConfirmPayClickEvent(baseView: IBaseView<*>, paySource: String?) {
        // getAnaly may return null, in which case no event is sent.
        baseView.getAnaly()?.sendEvent("payment_source") {
            it.put("pay_source", paySource);
        }
    }

    interface OnBalanceLackingListener {
        fun mergePay()
    }

    /**
     * close has an empty default, so implementers need only complete.
     */
    interface OnPasswordKeyBoardListener {
        fun close() {
        }

        fun complete(password: String)
    }

    interface OnChooseOtherPayWayListener {
        fun choose()
    }

    /**
     * Each control interface is attached only if the fragment implements it. A null fragment, or
     * one implementing none of them, gives a widget with no controls attached.
     */
    fun getPayWidgetProvider(
        iBaseView: IBaseView<*>, viewModel: IApiViewModel, processorParams: ProcessorParams,fragment: Fragment?): TakeOutPayWidgetProvider {
        var balancePayWidget = BalancePayWidget()
        if(fragment is IPayViewVisiAbleControl){
            balancePayWidget.payViewVisiAbleControl = fragment
        }

        if(fragment is IRefreshPaymentMethodControl){
            balancePayWidget.refreshRefreshPaymentMethodControl = fragment
        }

        if(fragment is IBalancePayControl){
            balancePayWidget.balancePayControl = fragment
        }

        return  TakeOutPayWidgetProvider(iBaseView, viewModel, processorParams, balancePayWidget)
    }

    fun showConfirmPayCompleteDialog(
        iBaseView: IBaseView<*>,
        successCallback: Consumer<Void?>,
        cancelCallback: Consumer<Void?>
    ) {
        // The dialog cannot be cancelled. Response code 2052 calls successCallback, 2053 calls
        // cancelCallback, both with null, and other codes call neither.
        iBaseView.getNavi().showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams().setContentStrRes(R.string.pay_confirm_pay_dialog_conent)
                .setPositiveBtnTextRes(R.string.pay_confirm_pay_dialog_complete)
                .setNegativeBtnTextRes(R.string.pay_confirm_pay_dialog_cancel)
                .setUnCancelable(true)

        )
        { _, responseCode, _ ->
            when (responseCode) {
                2052 -> {
                    successCallback.accept(null)

                }
                2053 -> {
                    cancelCallback.accept(null)
                }
            }
        }
    }

    /**
     * Screen name for tracking by payment channel.
     */
    fun getScreenName(paymentChannel: Int): String {
        // Channels 0, 2, 3 and 4 each have a fixed name; 1 and every other value get the default
        // name.
        val screenName: String
        when (paymentChannel) {
            0 -> screenName = "\u4ee3\u91d1\u5238\u652f\u4ed8\u786e\u8ba4\u9875"
            2 -> screenName = "\u4f1a\u5458\u652f\u4ed8\u786e\u8ba4\u9875"
            3 -> screenName = "\u4f59\u989d\u652f\u4ed8\u786e\u8ba4\u9875"
            4 -> screenName = "Panda Card\u652f\u4ed8\u786e\u8ba4\u9875"
            else -> screenName = "\u652f\u4ed8\u786e\u8ba4\u9875"
        }
        return screenName
    }

}
