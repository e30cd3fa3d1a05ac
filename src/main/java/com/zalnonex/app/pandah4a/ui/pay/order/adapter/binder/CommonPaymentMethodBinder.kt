/*
 * Fills one payment method row in the checkout list from a PayItemBean and the shared
 * PayMethodModel passed in at construction. convert runs a fixed chain of helpers: logo,
 * switch-card button, name, check icon, balance and recommend tags, card icons, discount symbol,
 * and marketing or card discounts. The chain ends with the auto-renew description. The selection
 * state depends on payParams.selectedPayType. A value of -1 means nothing is picked locally, so
 * each item's own selectStatus decides; in that field, 1 means selected and 2 means disabled.
 * SubscribePaymentMethodBinder extends this class, and showDiscount and showPayOffer check for it
 * by type.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.adapter.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerPayBinding
import com.zalnonex.app.pandah4a.ui.account.member.open.OpenVipRevisionActivity
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.pay.common.BusinessPay
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.PayMethodModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.ToolMath
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText
import kotlin.math.roundToInt

/**
 * 描述：普通支付方式样式
 */
open class CommonPaymentMethodBinder(
    private val payParams: PayMethodModel = PayMethodModel()
) : QuickViewBindingItemBinder<CommonPayItemModel, ItemRecyclerPayBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerPayBinding>,
        data: CommonPayItemModel
    ) {
        // Marking the holder non-recyclable keeps RecyclerView from reusing this row's views for
        // another position, so the visibility set below stays tied to this item.
        holder.setIsRecyclable(false)
        val item = data.payItemBean

        holder.viewBinding.ivLogo.setImageResource(BusinessPay.getPayLogo(item.payType))
        displayCardSwitchButton(item, holder)
        showPayName(item, holder)
        setCheckView(holder, item)
        showBalanceTips(item, holder)
        showSupportCard(item, holder)
        showDiscount(item, holder)
        showMarketDiscount(item, holder)
        // The auto-renew description is shown only when all of these hold: the host is
        // OpenVipRevisionActivity, auto-renew is on, totalPrice is zero or less, autoPaymentFlag
        // is 1, this item is the selected type, and its text is non-empty.
        holder.setGone(
            R.id.tv_member_auto_renew_pay_desc,
            context !is OpenVipRevisionActivity || !payParams.isMemberAutoRenew || payParams.totalPrice > 0 || item.autoPaymentFlag != 1 || payParams.selectedPayType != item.payType || ToolText.isNullOrEmpty2(
                item.autoRenewPayDesc
            )
        )
        holder.setText(R.id.tv_member_auto_renew_pay_desc, item.autoRenewPayDesc)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecyclerPayBinding {
        return ItemRecyclerPayBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * 展示切换卡片按钮
     *
     * @param item   item
     * @param holder holder
     */
    private fun displayCardSwitchButton(item: PayItemBean, holder: BaseViewHolder) {
        if (isShowSwitchCardButton(item)) {
            holder.setVisible(R.id.tv_card_switch, true)
        } else {
            holder.setVisible(R.id.tv_card_switch, false)
        }
    }

    /**
     * 是否显示切换卡片按钮
     *
     * @param item item
     * @return 是否显示切换卡片按钮
     */
    private fun isShowSwitchCardButton(item: PayItemBean): Boolean {
        // When nothing is selected locally, the server-side selectStatus decides; otherwise only
        // the row whose payType matches the selection can show the button.
        return if (payParams.selectedPayType == -1) {
            BusinessPay.isSupportBraintreeV2SwitchCardButton(item) && item.selectStatus == 1
        } else {
            BusinessPay.isSupportBraintreeV2SwitchCardButton(item) && item.payType == payParams.selectedPayType
        }
    }

    /**
     * 支付方式被选中的情况
     *
     * @param holder 控制器
     * @param item   数据
     */
    private fun setCheckView(holder: BaseViewHolder, item: PayItemBean) {
        if (payParams.selectedPayType == -1) {
            holder.getView<ImageView>(R.id.iv_check).isSelected = item.selectStatus == 1
        } else {
            holder.getView<ImageView>(R.id.iv_check).isSelected = payParams.selectedPayType == item.payType
        }
        // Only the balance row gets a drawable replaced in code; other rows keep the layout's icon
        // and depend on isSelected alone.
        if (BusinessPay.isBalancePay(item.payType)) {
            holder.getView<ImageView>(R.id.iv_check).setImageDrawable(
                ContextCompat.getDrawable(
                    context, getBalanceCheckRes(item)
                )
            )
        }
        // A row becomes untappable when selectStatus is 2, or when it is the balance row during a
        // merge-pay payment.
        holder.itemView.isEnabled =
            (!BusinessPay.isBalancePay(item.payType) || !payParams.isMergePay || !payParams.isPayment) && item.selectStatus != 2
    }

    /**
     * 获取余额支付被选中的资源
     *
     * @param item item
     * @return 被选中的状态
     */
    private fun getBalanceCheckRes(item: PayItemBean): Int {
        // The branches are checked in order. Merge pay always gives the enabled icon. If another,
        // non-balance type is selected, the icon is unselected when balance > 0 and the row is not
        // disabled, and disabled otherwise. If balance itself is selected, the icon is selected.
        // With no selection, selectStatus 1/2/other maps to selected/disabled/unselected.
        return if (payParams.isMergePay) {
            R.drawable.ic_pay_way_enable
        } else if (payParams.selectedPayType != -1 && !BusinessPay.isBalancePay(
                payParams.selectedPayType
            )
        ) {
            if (payParams.balance > 0 && item.selectStatus != 2) {
                R.drawable.ic_pay_way_unselected
            } else {
                R.drawable.ic_pay_way_unenable_unselect
            }
        } else if (payParams.selectedPayType != -1 && BusinessPay.isBalancePay(
                payParams.selectedPayType
            )
        ) {
            R.drawable.ic_pay_way_selected
        } else if (item.selectStatus == 1) {
            R.drawable.ic_pay_way_selected
        } else if (item.selectStatus == 2) {
            R.drawable.ic_pay_way_unenable_unselect
        } else {
            R.drawable.ic_pay_way_unselected
        }
    }

    /**
     * 显示支付名称和可用余额
     *
     * @param item item
     * @param holder holder
     */
    private fun showPayName(item: PayItemBean, holder: BaseViewHolder) {
        val payWayText: String
        // The balance branch comes first, so a balance row never shows a card description. It uses
        // full-width brackets, while the card branch uses ASCII ones.
        if (BusinessPay.isBalancePay(item.payType) && payParams.balance > 0) {
            payWayText = StringBuilder()
                .append(item.payWayName)
                .append("（")
                .append(BusinessPrice.parseMoneyWithCurrency(payParams.currency, payParams.balance))
                .append("）")
                .toString()
        } else if (ToolText.isNotEmpty2(item.defaultPaymentAccountDTO?.showDesc)) {
            payWayText = StringBuilder()
                .append(item.payWayName)
                .append("(")
                .append(item.defaultPaymentAccountDTO?.showDesc)
                .append(")")
                .toString()
        } else {
            payWayText = item.payWayName
        }
        holder.setText(R.id.tv_pay_way_name, payWayText)
    }

    private fun showBalanceTips(item: PayItemBean, holder: BaseViewHolder) {
        val isBalance = BusinessPay.isBalancePay(item.payType)
        val isShowRecharge = isShowRecharge(isBalance)
        // The recharge link needs three things: recharge applies, this is a payment flow, and the
        // app language is Chinese.
        holder.setGone(
            R.id.tv_recharge_balance, !isShowRecharge || !payParams.isPayment
                    || !LanguageManager.getInstance().isAppChineseLanguage
        )
        val desc = getPayDesc(item)
        holder.setText(R.id.tv_balance_desc, desc)
        // An empty description, including the "" that getPayDesc returns under auto-renew, hides
        // the line entirely.
        holder.setGone(R.id.tv_balance_desc, desc.isNullOrEmpty())
        // tv_recommend has three modes. Group checkout always hides it. Auto-renew shows it for
        // autoPaymentFlag 1 or WeChat types with member colours. Otherwise it shows for balance or
        // WeChat types with the default colours.
        if (payParams.isGroupCheckoutPayment) {
            holder.setGone(R.id.tv_recommend, true)
        } else if (payParams.isMemberAutoRenew) {
            // 只有微信支付和自动续费、开通HY会员标签
            if (item.autoPaymentFlag == 1 || BusinessPay.wechatPayLogoList.contains(item.payType)) {
                holder.setGone(R.id.tv_recommend, false)
            } else {
                holder.setGone(R.id.tv_recommend, true)
            }
            holder.setBackgroundResource(R.id.tv_recommend, R.drawable.bg_balance_pay_recommend_member)
            holder.setTextColor(R.id.tv_recommend, ContextCompat.getColor(context, R.color.c_ffffff))
        } else {
            holder.setGone(
                R.id.tv_recommend,
                !isBalance && !BusinessPay.wechatPayLogoList.contains(item.payType)
            )
            holder.setBackgroundResource(R.id.tv_recommend, R.drawable.bg_balance_pay_recommend)
            holder.setTextColor(R.id.tv_recommend, ContextCompat.getColor(context, R.color.theme_font))
        }
    }

    private fun getPayDesc(item: PayItemBean): String? {
        val isBalance = BusinessPay.isBalancePay(item.payType)
        val isShowRecharge = isShowRecharge(isBalance)
        return if (isBalance) {
            // The recharge prompt replaces the default balance text only during merge pay when
            // recharge applies.
            context.getString(if (isShowRecharge && payParams.isMergePay) R.string.front_pay_recharge_balance else R.string.pay_secure_and_fast)
        } else if (payParams.isMemberAutoRenew) {
            ""
        } else {
            item.marketingInfo
        }
    }

    private fun isShowRecharge(isBalance: Boolean): Boolean {
        // Recharge applies only to the balance row, and only when the balance does not exceed the
        // total. For example, balance 500 with total 800 gives true, and balance 900 gives false.
        // A balance of 0 always gives true for the balance row.
        return if (payParams.balance != 0) {
            isBalance && payParams.balance <= payParams.totalPrice
        } else {
            isBalance && payParams.balance == 0
        }
    }

    /**
     * 显示支持的银行卡右边的图标
     *
     * @param item   item
     * @param holder holder
     */
    private fun showSupportCard(item: PayItemBean, holder: BaseViewHolder) {
        val isShowSupportCard = BusinessPay.showSupportCardIconPayWayList.contains(item.payType)
        holder.setGone(R.id.iv_card_support, !isShowSupportCard)
        holder.setGone(R.id.iv_amex_support, isHideAmexSupport(item))
    }

    private fun isHideAmexSupport(item: PayItemBean): Boolean {
        // 非BT支付，或BT支付但不在支持的地区，则不显示
        var isHide = true
        // Only pay type 60 can show the AMEX icon. Every other type keeps isHide true.
        if (item.payType == 60) {
            val countryCode = CountryConfig.getCountryCode()
            val countryList = ArrayList<String>()
            // 支持美国，法国，澳大利亚，新西兰地区的，就显示AMEX图标
            countryList.add("US")
            countryList.add("FR")
            countryList.add("AU")
            countryList.add("NZ")
            isHide = !countryList.contains(countryCode)
        }
        return isHide
    }

    /**
     * 显示折扣
     *
     * @param item   Item对象
     * @param holder holder
     */
    private fun showDiscount(item: PayItemBean, holder: BaseViewHolder) {
        // 会员订阅自动续费折扣展示单独处理，统一不走折扣
        if (this is SubscribePaymentMethodBinder || !payParams.isMemberAutoRenew) {
            // The symbol is visible only when the pay type is in the offers list and
            // unionpayDiscountLogo equals 1. When auto-renew is on, the base binder always hides
            // it, but the subscribe subclass does not.
            val isContainsPayWay = BusinessPay.showPayOffersPayWayList.contains(item.payType)
            val isShowPayOffers = item.unionpayDiscountLogo != 1
            holder.setGone(R.id.tv_symbol, !(isContainsPayWay && !isShowPayOffers))
        } else {
            holder.setGone(R.id.tv_symbol, true)
        }
    }

    private fun showMarketDiscount(item: PayItemBean, holder: BaseViewHolder) {
        // 营销折扣
        holder.setText(R.id.tv_marketing_discount_hint, item.marketingDiscount)

        // The card discount flag can come from the account's isDiscount or from the
        // "key_card_is_discount" entry in the bank card extras; either one being 1 is enough.
        val hasLocalCardMarketingDiscount = item.defaultPaymentAccountDTO?.isDiscount == 1 ||
                ToolNumber.toInt(item.defaultPaymentAccountDTO?.bankCardInfo?.extra?.get("key_card_is_discount")) == 1

        // 信用卡折扣
        if (hasLocalCardMarketingDiscount && item.gatewayDiscount != 0.0) {
            val finalPrice = BusinessPay.getOtherFinalPrice(item, payParams.totalPrice)
            // The discount is the final price minus the rounded discounted price. For example,
            // with a final price of 1000 and gatewayDiscount 0.9, the discounted price is 900, so
            // discountPrice is 100 and the row shows "-" plus 100 formatted.
            val discountPrice = ToolMath.doubleSubtract(
                finalPrice, ToolMath.doubleMul(finalPrice, item.gatewayDiscount).roundToInt().toDouble()
            ).roundToInt()
            holder.setText(
                R.id.tv_marketing_discount_value,
                "-" + BusinessPrice.parseMoneyWithCurrency(payParams.currency, discountPrice)
            )
            // 信用卡优惠
            holder.setGone(R.id.tv_marketing_discount_value, discountPrice == 0)
            // Amount and hint are mutually exclusive: the marketing hint only shows when the
            // computed card discount rounds to 0.
            holder.setGone(R.id.tv_marketing_discount_hint, discountPrice != 0)

            // A card discount branch always hides the pay offer text.
            showPayOffer(false, item, holder)
        } else {
            // 营销优惠
            holder.setGone(R.id.tv_marketing_discount_value, true)
            // Here the pay offer is shown only when there is no marketing discount text, so the
            // hint and the offer never appear together.
            holder.setGone(R.id.tv_marketing_discount_hint, ToolText.isNullOrEmpty2(item.marketingDiscount))

            // 信用卡优惠信息
            showPayOffer(ToolText.isNullOrEmpty2(item.marketingDiscount), item, holder)
        }
    }

    private fun showPayOffer(showPayOffer: Boolean, item: PayItemBean, holder: BaseViewHolder) {
        // 会员订阅自动续费折扣展示单独处理，统一不走折扣
        if (!(this is SubscribePaymentMethodBinder) && payParams.isMemberAutoRenew || !showPayOffer) {
            holder.setGone(R.id.tv_pay_offer, true)
        } else {
            if (ToolText.isNotEmpty2(item.showDiscount)) {
                holder.setText(R.id.tv_pay_offer, item.showDiscount)
                holder.setGone(R.id.tv_pay_offer, false)
            } else {
                holder.setGone(R.id.tv_pay_offer, true)
            }
        }
    }
}
