/*
 * Renders one payment-method row of a checkout list by combining the per-row PayItemBean with the
 * page-wide PayMethodModel passed in at construction. convert runs a fixed sequence of bind steps
 * that set the logo, name, check state, balance text, card and wallet badges and the discount
 * views. Later steps read view state left by earlier ones, so the order matters. Which pay type
 * counts as chosen comes from payMethod.selectedPayType, and each item's selectStatus is used
 * instead while that value is -1. Two steps behave differently when the instance is an
 * ExtendedPayItemBinder.
 */
package pay.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.advert.PriceFormatter
import app.advert.PrivacyTextHelper
import app.config3.CountryConfigHelper
import app.flags.LanguageManager
import location.LocationCache
import app.pay.cashier.PayTypeRegistry
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerPayBinding
import com.zalnonex.app.pandah4a.ui.account.member.center.MemberCenterActivity
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.PayMethodModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import kotlin.math.roundToInt

/**
 * 支付方式
 */
open class PayItemBinder(payParams: PayMethodModel) : QuickViewBindingItemBinder<CommonPayItemModel, ItemRecyclerPayBinding>() {

    /**
     * Page-level state read by every bind step: selectedPayType (-1 when nothing is chosen yet),
     * balance, totalPrice, currency, and the merge-pay, payment, member-auto-renew and
     * group-checkout flags.
     */
    private val payMethod: PayMethodModel = payParams

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerPayBinding>,
        data: CommonPayItemModel
    ) {
        // Each row is rebuilt from scratch by this method, and the discount hint view carries a
        // tag set below.
        holder.setIsRecyclable(false)
        val item = data.payItemBean
        holder.viewBinding.ivLogo.setImageResource(PayTypeRegistry.getPayTypeIconRes(item.payType))
        updateCardSwitch(item, holder)
        bindPayWayName(item, holder)
        updateCheckState(holder, item)
        bindBalanceInfo(item, holder)
        bindCardSupport(item, holder)
        bindUnionpaySymbol(item, holder)

        // Must run after updateCheckState, because shouldHideCbaDiscount reads the iv_check
        // selection that updateCheckState has just written.
        if (shouldHideCbaDiscount(holder, item)) {
            ViewUtils.setViewsGone(holder.getView<View>(ViewIds.tv_marketing_discount_value))
            ViewUtils.setViewsVisible(holder.getView<View>(ViewIds.tv_marketing_discount_hint))
            holder.setText(ViewIds.tv_marketing_discount_hint, item.cbaDiscount)
        } else {
            bindMarketingDiscount(item, holder)
        }
        // Decided only after the discount binding above, since either branch may have shown or
        // hidden the hint.
        val shouldAnimate: Boolean =
            holder.getView<View>(ViewIds.tv_marketing_discount_hint).visibility == View.VISIBLE
        // The exposure event is reported only when the page supplied a baseView with an analytics
        // object; otherwise nothing is sent.
        if (shouldAnimate && payMethod.baseView != null && payMethod.baseView!!.analy != null) {
            payMethod.baseView!!.analy!!.reportSegment(
                "card_pay_induce_exposure"
            ) { params ->
                params.put(
                    "expose_page",
                    "支付收银台"
                )
            }
        }
        // Stores the visibility flag on the hint view so that code reading the v_tag_object tag
        // can see whether this row's hint was shown.
        holder.getView<View>(ViewIds.tv_marketing_discount_hint)
            .setTag(ViewIds.v_tag_object, shouldAnimate)
        // The renewal description is shown only in MemberCenterActivity for a member auto-renew
        // with totalPrice at or below 0, and only on the row for the selected pay type whose
        // autoPaymentFlag is 1 and whose description is non-empty.
        holder.setGone(
            ViewIds.tv_member_auto_renew_pay_desc,
            !(context is MemberCenterActivity && payMethod.isMemberAutoRenew && payMethod.totalPrice <= 0
                    && item.autoPaymentFlag == 1 && payMethod.selectedPayType == item.payType && !isNullOrEmpty(
                item.autoRenewPayDesc
            ))
        )
        holder.setText(ViewIds.tv_member_auto_renew_pay_desc, item.autoRenewPayDesc)
    }

    /**
     * 更新卡切换显示
     */
    private fun updateCardSwitch(
        item: PayItemBean,
        holder: BaseViewHolder
    ) {
        // The card-switch link appears only on a special V2 pay type row that counts as selected,
        // as decided by isPayTypeSelected.
        if (isPayTypeSelected(item)) {
            //可切换为其他银行卡
            holder.setVisible(ViewIds.tv_card_switch, true)
        } else {
            holder.setVisible(ViewIds.tv_card_switch, false)
        }
    }

    /**
     * 获取支付图标
     */
    private fun getPayWayIcon(item: PayItemBean): Int {
        // Branch order matters. Merge pay always wins. Next, any selected non-balance type gives
        // the unselected icon, or the disabled icon when balance is 0 or below or the item's
        // status is 2. A selected balance type gives the selected icon. With nothing selected, the
        // item's own selectStatus decides: 1 is selected and 2 is disabled.
        if (payMethod.isMergePay) {
            return DrawableIds.ic_pay_way_enable
        } else if (payMethod.selectedPayType != -1
            && !PayTypeRegistry.isBalancePayType(payMethod.selectedPayType)
        ) {
            return if (payMethod.balance > 0 && item.selectStatus != 2) {
                DrawableIds.ic_pay_way_unselected
            } else {
                DrawableIds.ic_pay_way_unenable_unselect
            }
        } else if (payMethod.selectedPayType != -1 && PayTypeRegistry.isBalancePayType(payMethod.selectedPayType)) {
            return DrawableIds.ic_pay_way_selected
        } else if (item.selectStatus == 1) {
            return DrawableIds.ic_pay_way_selected
        } else if (item.selectStatus == 2) {
            return DrawableIds.ic_pay_way_unenable_unselect
        }
        return DrawableIds.ic_pay_way_unselected
    }

    /**
     * 获取余额描述
     */
    private fun getBalanceDesc(item: PayItemBean): String? {
        // For the balance row, the recharge-balance string is used only when the balance is
        // partial and the payment is merged; otherwise the secure-and-fast string is used.
        if (PayTypeRegistry.isBalancePayType(item.payType)) {
            return PrivacyTextHelper.getRegionString(
                context,
                if (isPartialBalancePay(true) && payMethod.isMergePay) StringIds.front_pay_recharge_balance else StringIds.pay_secure_and_fast
            )
        } else {
            // An empty string here makes bindBalanceInfo hide tv_balance_desc during member
            // auto-renew.
            return if (payMethod.isMemberAutoRenew) {
                ""
            } else item.marketingInfo
        }
    }

    private fun shouldShowAmex(item: PayItemBean): Boolean {
        var isDo = true
        // Returns false only for pay type 60 when the configured country is one of the four
        // listed. Every other case returns true, and true hides the Amex icon.
        if (item.payType == 60) {
            val strings = listOf("US", "FR", "AU", "NZ")
            isDo = !strings.contains(CountryConfigHelper.getCountryCode())
        }
        return isDo
    }

    /**
     * 判断余额支付是否为部分支付
     * @param isBalancePayment 是否为余额支付
     */
    private fun isPartialBalancePay(isBalancePayment: Boolean): Boolean {
        // Example: with balance 500 and totalPrice 1200, a balance row is partial (true). With
        // balance 1500 it is false. With balance 0 it is always true for a balance row. A
        // non-balance row always gets false.
        return if (payMethod.balance != 0) {
            isBalancePayment && payMethod.balance <= payMethod.totalPrice
        } else {
            isBalancePayment && payMethod.balance == 0
        }
    }

    private fun isPayTypeSelected(item: PayItemBean): Boolean {
        // With no selection made yet, the server-side default (selectStatus 1) decides; after
        // that, only a payType match with the current selection counts.
        return if (payMethod.selectedPayType == -1) {
            PayTypeRegistry.isSpecialV2PayType(item) && item.selectStatus == 1
        } else {
            PayTypeRegistry.isSpecialV2PayType(item) && item.payType == payMethod.selectedPayType
        }
    }

    private fun shouldHideCbaDiscount(
        holder: BinderVBHolder<ItemRecyclerPayBinding>,
        item: PayItemBean
    ): Boolean {
        val checkIv = holder.getView<ImageView>(ViewIds.iv_check)
        val isSelected = checkIv.isSelected
        // The if/else parses so that the trailing "|| !isSelected" belongs to the else branch. The
        // result is true when cbaDiscount has content and either the row is unchecked or its
        // default account is missing or not marked isCba 1.
        return (hasContent(item.cbaDiscount)
                && (if (isSelected) item.defaultPaymentAccountDTO == null || item.defaultPaymentAccountDTO!!.isCba != 1 else true
                || !isSelected))
    }

    /**
     * 更新选中状态和图标
     */
    private fun updateCheckState(
        holder: BaseViewHolder,
        item: PayItemBean
    ) {
        // While selectedPayType is -1, the row's selectStatus of 1 pre-checks it. Once the user
        // has picked a type, only the matching row is checked.
        if (payMethod.selectedPayType == -1) {
            //初始化选中
            holder.getView<ImageView>(ViewIds.iv_check).isSelected =
                item.selectStatus == 1
        } else {
            holder.getView<ImageView>(ViewIds.iv_check).isSelected =
                payMethod.selectedPayType == item.payType
        }
        // Only balance rows get a custom check drawable; other rows keep the layout's own selector
        // driven by isSelected.
        if (PayTypeRegistry.isBalancePayType(item.payType)) {
            holder.getView<ImageView>(ViewIds.iv_check).setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    getPayWayIcon(item)
                )
            )
        }
        // A row with selectStatus 2 is never clickable, and a balance row is also disabled when
        // merge pay and payment are both on.
        holder.itemView.isEnabled =
            (!PayTypeRegistry.isBalancePayType(item.payType) || !payMethod.isMergePay || !payMethod.isPayment) && item.selectStatus != 2
    }

    private fun bindBalanceInfo(
        item: PayItemBean,
        holder: BaseViewHolder
    ) {
        val isBalancePayment = PayTypeRegistry.isBalancePayType(item.payType)
        val isPartialBalancePay = isPartialBalancePay(isBalancePayment)
        // The recharge link is shown only for a partial balance payment in payment mode, and only
        // when the app locale is Chinese or the edition is English.
        holder.setGone(
            ViewIds.tv_recharge_balance, (!isPartialBalancePay
                    || !payMethod.isPayment
                    || (!LanguageManager.getInstance().isAppLocaleChinese && !LocationCache.isEnglishEdition()))
        )
        val balanceDesc = getBalanceDesc(item)
        holder.setText(ViewIds.tv_balance_desc, balanceDesc)
        holder.setGone(ViewIds.tv_balance_desc, balanceDesc.isNullOrEmpty())

        // Group checkout always hides the recommend badge. Member auto-renew gives it the member
        // background and white text. Other pages use the default style and show it only on balance
        // and WeChat rows outside the English edition.
        if (payMethod.isGroupCheckoutPayment) {
            holder.setGone(ViewIds.tv_recommend, true)
        } else if (payMethod.isMemberAutoRenew) {
            if (item.autoPaymentFlag == 1 || PayTypeRegistry.getWechatPayTypeList()
                    .contains(item.payType)
            ) {
                holder.setGone(ViewIds.tv_recommend, LocationCache.isEnglishEdition())
            } else {
                holder.setGone(
                    ViewIds.tv_recommend,
                    true
                )
            }
            holder.setBackgroundResource(
                ViewIds.tv_recommend,
                DrawableIds.bg_balance_pay_recommend_member
            )
            holder.setTextColor(ViewIds.tv_recommend, ContextCompat.getColor(context, ResourceIds.c_ffffff))
        } else {
            holder.setGone(
                ViewIds.tv_recommend,
                LocationCache.isEnglishEdition()
                        || (!isBalancePayment && !PayTypeRegistry.getWechatPayTypeList()
                    .contains(item.payType))
            )
            holder.setBackgroundResource(
                ViewIds.tv_recommend,
                DrawableIds.bg_balance_pay_recommend
            )
            holder.setTextColor(ViewIds.tv_recommend, ContextCompat.getColor(context, ResourceIds.theme_font))
        }
    }

    /**
     * 绑定银联标志
     */
    private fun bindUnionpaySymbol(
        item: PayItemBean,
        holder: BaseViewHolder
    ) {
        // In member auto-renew the base binder always hides the UnionPay mark, while
        // ExtendedPayItemBinder still applies the normal rule below.
        if (this !is ExtendedPayItemBinder && payMethod.isMemberAutoRenew) {
            holder.setGone(ViewIds.tv_symbol, true)
        } else {
            val isOtherWallet = PayTypeRegistry.getOtherWalletTypeList().contains(item.payType)
            val noUnionpayDiscount = item.unionpayDiscountLogo != 1
            // The mark is shown only when the row is an other-wallet type and unionpayDiscountLogo
            // equals 1.
            holder.setGone(ViewIds.tv_symbol, !isOtherWallet || noUnionpayDiscount)
        }
    }

    /**
     * 绑定营销折扣文本和颜色区域
     */
    private fun bindMarketingDiscount(
        item: PayItemBean,
        holder: BaseViewHolder
    ) {
        holder.setText(ViewIds.tv_marketing_discount_hint, item.marketingDiscount)
        // The discount path is taken when the default account has isDiscount 1 or its bank card
        // extra map has "key_card_is_discount" that NumberUtils converts to 1.
        if ((item.defaultPaymentAccountDTO != null
                    && item.defaultPaymentAccountDTO!!.isDiscount == 1)
            || (NumberUtils.toInt(
                item.defaultPaymentAccountDTO?.bankCardInfo?.extra?.get(
                    "key_card_is_discount"
                )
            ) == 1)
        ) {
            if (item.gatewayDiscount != 0.0) {
                // Example: if payMoney is 1000 and gatewayDiscount is 0.9, then discountMoney is
                // 900 and finalMoney is 100, shown as "-" plus 100 formatted in the page currency.
                // A finalMoney of 0 shows the hint instead.
                val payMoney = PayTypeRegistry.calcFloatingAmount(item, payMethod.totalPrice)
                val discountMoney = DoubleUtils.multiply(payMoney, item.gatewayDiscount).roundToInt()
                val finalMoney = DoubleUtils.subtract(payMoney, discountMoney.toDouble()).roundToInt()
                val discountText =
                    "-" + PriceFormatter.concatPriceTextInt(
                        payMethod.currency,
                        finalMoney
                    )
                holder.setText(ViewIds.tv_marketing_discount_value, discountText)
                holder.setGone(ViewIds.tv_marketing_discount_value, finalMoney == 0)
                holder.setGone(ViewIds.tv_marketing_discount_hint, finalMoney != 0)
                // The shown amount replaces the offer text, so the offer is always hidden on this
                // path.
                bindPayOffer(false, item, holder)
            } else {
                holder.setGone(ViewIds.tv_marketing_discount_value, true)
                holder.setGone(
                    ViewIds.tv_marketing_discount_hint,
                    isNullOrEmpty(item.marketingDiscount)
                )
                // Passing true (hint empty) lets bindPayOffer show showDiscount in the space the
                // hint would have used.
                bindPayOffer(isNullOrEmpty(item.marketingDiscount), item, holder)
            }
        } else {
            holder.setGone(ViewIds.tv_marketing_discount_value, true)
            holder.setGone(
                ViewIds.tv_marketing_discount_hint,
                isNullOrEmpty(item.marketingDiscount)
            )
            bindPayOffer(isNullOrEmpty(item.marketingDiscount), item, holder)
        }
    }

    /**
     * 绑定支付方式名称（可能包含余额信息）
     */
    private fun bindPayWayName(
        item: PayItemBean,
        holder: BaseViewHolder
    ) {
        // The balance row adds the formatted balance in full-width brackets when the balance is
        // above 0. Other rows add the default account's showDesc in ASCII brackets, or show the
        // plain name when showDesc is empty.
        val payWayName: String?
        if (PayTypeRegistry.isBalancePayType(item.payType) && payMethod.balance > 0) {
            //显示余额
            payWayName =
                item.payWayName + "（" + PriceFormatter.concatPriceTextInt(
                    payMethod.currency,
                    payMethod.balance
                ) + "）"
        } else {
            payWayName = if (hasContent(item.defaultPaymentAccountDTO?.showDesc)) {
                (item.payWayName.orEmpty() + "("
                        + item.defaultPaymentAccountDTO?.showDesc + ")")
            } else {
                item.payWayName
            }
        }
        holder.setText(ViewIds.tv_pay_way_name, payWayName)
    }

    private fun bindPayOffer(
        isGone: Boolean,
        item: PayItemBean,
        holder: BaseViewHolder
    ) {
        // The offer appears only when the caller reports an empty marketing hint and showDiscount
        // has content. In member auto-renew the base binder always hides it.
        if ((this !is ExtendedPayItemBinder && payMethod.isMemberAutoRenew) || !isGone) {
            holder.setGone(ViewIds.tv_pay_offer, true)
        } else {
            if (hasContent(item.showDiscount)) {
                holder.setText(ViewIds.tv_pay_offer, item.showDiscount)
                holder.setGone(ViewIds.tv_pay_offer, false)
            } else {
                holder.setGone(ViewIds.tv_pay_offer, true)
            }
        }
    }

    /**
     * 绑定银行卡支持类型（含AMEX）
     */
    private fun bindCardSupport(
        item: PayItemBean,
        holder: BaseViewHolder
    ) {
        // The card-support icon is shown only for pay types in the registry's bank card list.
        val supportBankCard = PayTypeRegistry.getBankCardTypeList().contains(item.payType)
        holder.setGone(ViewIds.iv_card_support, !supportBankCard)
        // Amex icon is shown only for pay type 60 in US/FR/AU/NZ
        holder.setGone(ViewIds.iv_amex_support, shouldShowAmex(item))
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecyclerPayBinding {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return ItemRecyclerPayBinding.inflate(layoutInflater, parent, false)
    }
}
