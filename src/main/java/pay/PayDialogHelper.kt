/*
 * Builds payment dialogs, member price texts, pay-processor dependencies, page titles and a
 * tracking event. Each dialog opens the normal prompt fragment with openDialogForResult. Its
 * result lambda forwards the code to a companion handler, which maps the confirm and cancel codes
 * to an action. The same fragment route and result codes are shared by all three dialogs, so the
 * button meaning of each code depends on how that dialog's params arrange the buttons.
 */
package pay

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.pay.common.IPayViewVisiAbleControl as PayView
import com.zalnonex.app.pandah4a.ui.pay.common.IBalancePayControl as PaymentFragmentCallback
import com.zalnonex.app.pandah4a.ui.pay.common.IRefreshPaymentMethodControl as PaymentStatusCallback
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.zalnonex.app.pandah4a.ui.other.prompt.base.entity.BasePromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberCardModel
import pay.view2.PaymentListeners
import app.prefs.PreferencesEditor
import pay.center.PayDependencies
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.advert.PriceFormatter
import app.advert.PrivacyTextHelper
import net.jalvovia.ViewActionHost

class PayDialogHelper(baseView: BaseView<*>) : PreferencesEditor(baseView.activityCtx, "SPUtil", 0) {

     interface PayResultCallback {
        fun onResult()
    }

     /**
      * close has an empty default body, so implementers only have to supply onPayAction.
      */
     interface PayActionListener {
        fun onPayAction(action: String)
        fun close(){ }
    }

     interface BalanceCallback {
        fun onBalanceResult()
    }

    /**
     * Puts recharge on the negative button and supplementary payment on the positive one, both in
     * the same colour. onMemberPayResult relies on this layout: 2052 fires the callback and 2053
     * opens the recharge page.
     */
    private fun buildBalanceNotEnoughParams(): BasePromptDialogViewParams =
        PromptDialogViewParams()
            .setContentStrRes(PrivacyTextHelper.mapWalletStringRes(StringIds.pay_balance_is_not_enough_tip))
            .setNegativeBtnTextRes(StringIds.balance_recharge_now)
            .setNegativeBtnColorRes(ResourceIds.c_0da1ff)
            .setPositiveBtnTextRes(StringIds.pay_supplementary_payment)
            .setPositiveBtnColorRes(ResourceIds.c_0da1ff)

    /**
     * Shows only a highlighted positive button labelled recharge. Its result goes to
     * onBalanceNotEnoughResult together with needBack.
     */
    fun showBalanceNotEnoughDialog(baseView: BaseView<*>, needBack: Boolean) {
        baseView.getNavi().openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContentStrRes(PrivacyTextHelper.mapWalletStringRes(StringIds.pay_member_payment_balance_un_enough))
                .setPositiveBtnTextRes(StringIds.balance_recharge_now)
                .setIsHighLightBtn(1)
        ) { requestCode, resultCode, data ->
            onBalanceNotEnoughResult(baseView, needBack, requestCode, resultCode, data)
        }
    }

    fun showBalanceNotEnoughDialogWithCallback(baseView: BaseView<*>, callback: PayResultCallback?) {
        baseView.getNavi().openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            buildBalanceNotEnoughParams()
        ) { requestCode, resultCode, data ->
            onMemberPayResult(callback, baseView, requestCode, resultCode, data)
        }
    }

    /**
     * The label is chosen by priority. A first-pay price wins. Otherwise, when subscribing is
     * allowed, openCardType 0, 1 or 3 selects a label and any other type gives an empty label.
     * Without subscription, the experience hint is used. Example: not first pay, subscribable,
     * type 2 gives an empty label, so priceText is just the currency.
     */
    fun buildMemberPriceText(context: Context, cardModel: MemberCardModel, canPaySubscribe: Boolean): Pair<SpannableString, String> {
        val resource: String = if (cardModel.isFirstPayPrice) {
            context.getString(StringIds.vip_first_buy_price)
        } else if (canPaySubscribe) {
            when (cardModel.openCardType) {
                0 -> context.getString(StringIds.member_open_vip_first_subsciption_price)
                1 -> context.getString(StringIds.member_open_vip_subsciption_price)
                3 -> context.getString(StringIds.open_vip_open_experience_price_hint)
                else -> ""
            }
        } else {
            context.getString(StringIds.open_vip_open_experience_price_hint)
        }
        val priceText = "$resource${cardModel.currency}"
        val priceSpannable = SpannableString(priceText)
        // The span runs from 0 to the text length minus the currency length, so it greys only the
        // label. Example: a 5-character label plus a 1-character currency gives a span of 0 to 5,
        // leaving the currency uncoloured.
        priceSpannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context, ResourceIds.c_666666)
            ), 0, priceText.length - cardModel.currency.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The price also follows a priority order: the subscription discount when subscribable,
        // otherwise the member discount if it is above -1, otherwise the original price. A
        // discount of 0 therefore still counts as a discount.
        val price = if (canPaySubscribe) {
            PriceFormatter.parsePrice(cardModel.subscriptionDiscountPrice)
        } else if (cardModel.memberDiscountPrice > -1) {
            PriceFormatter.parsePrice(cardModel.memberDiscountPrice)
        } else {
            PriceFormatter.parsePrice(cardModel.memberOrgPrice)
        }
        return Pair(priceSpannable, price)
    }

    /**
     * Returns the currency as an unstyled label, paired with the original member price.
     */
    fun buildMemberOrgPriceText(cardModel: MemberCardModel): Pair<SpannableString, String> {
        return Pair(
            SpannableString(cardModel.currency),
            PriceFormatter.parsePrice(cardModel.memberOrgPrice)
        )
    }

    /**
     * Each listener slot is filled only if the fragment implements the matching interface. One
     * fragment can fill several slots, and a null or plain fragment leaves all three empty.
     */
    fun createPayProcessor(iBaseView: BaseView<*>, viewModel: ViewActionHost, processorParams: ProcessorParams, fragment: Fragment?): PayDependencies {
        val listeners = PaymentListeners()
        if (fragment is PayView) {
            listeners.firstListener = fragment
        }
        if (fragment is PaymentStatusCallback) {
            listeners.secondListener = fragment
        }
        if (fragment is PaymentFragmentCallback) {
            listeners.thirdListener = fragment
        }
        return PayDependencies(iBaseView, viewModel, processorParams, listeners)
    }

    /**
     * Any unlisted source, including 1, falls back to the generic confirmation title.
     */
    fun getPayPageTitle(payPageFrom: Int): String {
        return when (payPageFrom) {
            2 -> "会员支付确认页"
            3 -> "余额支付确认页"
            4 -> "Panda Card支付确认页"
            0 -> "代金券支付确认页"
            else -> "支付确认页"
        }
    }

    /**
     * Nothing is logged when getAnaly returns null. A null paySource is passed to put as it is.
     */
    fun trackPaymentSource(baseView: BaseView<*>, paySource: String?) {
        baseView.getAnaly()?.e("payment_source") { jsonParams ->
            jsonParams.put("pay_source", paySource)
        }
    }

    /**
     * The dialog cannot be dismissed by cancelling, so the user has to choose a button. Both
     * consumers receive null, and a result code other than 2052 or 2053 calls neither of them.
     */
    fun showConfirmPayDialog(iBaseView: BaseView<*>, successCallback: Consumer<Void?>, cancelCallback: Consumer<Void?>) {
        iBaseView.getNavi().openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContentStrRes(StringIds.pay_confirm_pay_dialog_conent)
                .setPositiveBtnTextRes(StringIds.pay_confirm_pay_dialog_complete)
                .setNegativeBtnTextRes(StringIds.pay_confirm_pay_dialog_cancel)
                .setUnCancelable(true)
        ) { requestCode, resultCode, data ->
            onConfirmPayResult(successCallback, cancelCallback, requestCode, resultCode, data)
        }
    }

    // resultCode：2052 为确认按钮，2053 为取消按钮
    companion object {
        /**
         * The early return means that confirming opens the recharge page without finishing the
         * page. Every other result code finishes the page when needBack is true.
         */
        private fun onBalanceNotEnoughResult(baseView: BaseView<*>, needBack: Boolean, requestCode: Int, resultCode: Int, data: Intent?) {
            if (resultCode == 2052) {
                AccountMainUtil.openGiftCard(baseView)
                return
            }
            if (needBack) {
                baseView.getNavi().finish()
            }
        }

        /**
         * Here 2053 opens the recharge page, because in buildBalanceNotEnoughParams recharge is
         * the negative button. Other codes do nothing.
         */
        private fun onMemberPayResult(callback: PayResultCallback?, baseView: BaseView<*>, requestCode: Int, resultCode: Int, data: Intent?) {
            when (resultCode) {
                2052 -> callback?.onResult()
                2053 -> AccountMainUtil.openGiftCard(baseView)
            }
        }

        private fun onConfirmPayResult(successCallback: Consumer<Void?>, cancelCallback: Consumer<Void?>, requestCode: Int, resultCode: Int, data: Intent?) {
            when (resultCode) {
                2052 -> successCallback.accept(null)
                2053 -> cancelCallback.accept(null)
            }
        }

    }
}
