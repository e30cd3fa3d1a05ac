/*
 * Binds the checkout red-packet row of a multi-type list from a RedBinderModel's order data.
 * convert fills the title, the main description, a row of chips built in code, and a tips line.
 * Each helper reads the selected packet, the available count, the threshold and the member-packet
 * info on its own. The selected-packet chip and the description share isOrderBelowThreshold. The
 * member chip, the description and the tips line share hasOtherMemberRedPacket, so they agree on
 * when the member label takes over. Holders are reused, so each step resets the visibility,
 * styling or child views it touches.
 */
package app.checkout.redpacket

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutRedPkgBinding
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.FirstOrderShowBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.RedBinderModel
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

/**
 * 红包
 */
class CheckOutRedPkgBinder : QuickViewBindingItemBinder<RedBinderModel, LayoutCheckOutRedPkgBinding>() {

    override fun convert(holder: BinderVBHolder<LayoutCheckOutRedPkgBinding>, data: RedBinderModel) {
        val binding = holder.viewBinding
        bindCouponTitle(holder, data)
        bindDesc(holder, data)
        // The chip row is rebuilt on each bind, not updated in place.
        fillOtherDescLayout(binding.llOtherDesc, data)
        bindOtherDesc(holder, data)
    }

    /**
     * Only called once hasOtherMemberRedPacket is true, which guarantees
     * memberBuyDetailOrderShowRes and its currentOrderRedPacket are non-null. If the info were
     * absent the label would still be added, just without text.
     */
    private fun buildMemberLabel(model: RedBinderModel) = CustomSpaceTextView(context).apply {
        textSize = 11f
        setTextColor(ContextCompat.getColor(context, ColorIds.c_5e3e13))
        ViewUtils.boldTextViews(this)
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(DrawableIds.bg_checkout_member_red_desc_label)
        setPadding(DensityUtils.dpToPx(3f), 0, DensityUtils.dpToPx(3f), 0)
        setCustomStyle(2)

        model.orderBean.orderOpt
            ?.orderPaymentCombined
            ?.memberBuyDetailOrderShowRes
            ?.let { memberRedInfo ->
                text = context.getString(
                    StringIds.check_out_max_member_red_received_tip,
                    formatRedPacketValue(model.orderBean.currency, memberRedInfo.currentOrderRedPacket)
                )
            }
    }

    /**
     * Type id 12 is shown as a discount-rate string built from discountRate. Every other type is
     * shown as a currency amount from redPacketPricePenny.
     */
    private fun formatRedPacketValue(currencySymbol: String, redItem: RedItemBean): String {
        return redItem.run {
            if (redPacketTypeId == 12) {
                context.getString(
                    StringIds.discount,
                    DiscountTextFormatter.formatNumberWithPercent(discountRate)
                )
            } else {
                PriceFormatter.concatPriceTextInt(
                    currencySymbol, redPacketPricePenny,
                )
            }
        }
    }

    /**
     * Returns null when nothing is selected or the order misses the threshold, so no chip is added
     * in those cases. The view is inflated without a parent, so its size comes from the params
     * fillOtherDescLayout supplies.
     */
    private fun buildSelectedRedView(model: RedBinderModel): View? {
        val selectedRedBean = model.orderBean.orderOpt?.redPacket?.optRedPacket

        if (selectedRedBean == null || isOrderBelowThreshold(model)) {
            return null
        }

        val isMemberRedPacket = selectedRedBean.isMemberRedPacket == 1
        return LayoutInflater.from(context)
            .inflate(LayoutIds.layout_check_out_red_sel_desc, null)
            .also { root ->
                root.findViewById<TextView>(ViewIds.tv_price).also { tv ->
                    tv.text = tv.context.getString(
                        StringIds.check_out_sel_red_value,
                        PriceFormatter.concatPriceTextInt(model.orderBean.currency, selectedRedBean.redPacketPricePenny)
                    )
                    // Member packets and ordinary packets get different price colours.
                    val colorId = if (isMemberRedPacket) ColorIds.c_5e3e13 else ColorIds.c_f73b3b
                    tv.setTextColor(ContextCompat.getColor(tv.context, colorId))
                }
                setRedLabelIcon(
                    root.findViewById(ViewIds.iv_label),
                    selectedRedBean,
                    model.orderBean.orderOther.firstOrderShowVO
                )
            }
    }

    /**
     * True only when both of these hold. First, a packet is selected or the available count is
     * zero or less. Second, member info is present with haveOtherBigMemberRedPacket == 1 and a
     * non-null currentOrderRedPacket. Example: no selection and redPacketNum 3 gives false,
     * whatever the member info says.
     */
    private fun hasOtherMemberRedPacket(model: RedBinderModel): Boolean {
        val noneSelectRedOrRedNum = (model.orderBean.orderOpt?.redPacket
            ?.optRedPacket != null
                || (model.orderBean.orderOpt?.redPacket?.redPacketNum ?: 0) <= 0)

        val memberRedInfo = model.orderBean.orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes
        return noneSelectRedOrRedNum
                && memberRedInfo != null
                && memberRedInfo.haveOtherBigMemberRedPacket == 1
                && memberRedInfo.currentOrderRedPacket != null
    }

    /**
     * Missing values count as 0. With no selected packet this compares 0 < 0 and is false.
     * Example: totalAmount 1500 against thresholdPrice 2000 gives true, so the selected packet is
     * treated as unusable.
     */
    private fun isOrderBelowThreshold(model: RedBinderModel): Boolean {
        return (model.orderBean.priceInfo?.totalAmount ?: 0L) < (model.orderBean.orderOpt?.redPacket
            ?.optRedPacket?.thresholdPrice ?: 0L)
    }

    private fun setRedLabelIcon(ivLabel: ImageView, redItem: RedItemBean?, firstOrderShowVO: FirstOrderShowBean?) {
        // The branches are checked in order and the first match wins. A member packet on a first
        // order therefore shows the member logo, not the first-order icon. The first-order check
        // reads firstOrderShowVO, not the packet.
        val labelResId = when {
            // 会员专享标签
            redItem?.isMemberRedPacket == 1 -> {
                DrawableIds.ic_cart_combined_order_vip_logo
            }
            // 首单标签
            firstOrderShowVO?.firstOrderRedPacket == 1 -> {
                DrawableIds.ic_first_order_red_pack
            }
            // 省多少标签
            redItem?.showLabel == 4 -> {
                DrawableIds.ic_save_money_red_label_checkout
            }
            // 联盟红包
            redItem?.isPandaLeague == 1 -> {
                DrawableIds.ic_union_checkout_red_label
            }
            // V神标签
            redItem?.showLabel == 3 -> {
                DrawableIds.ic_checkout_red_divine_tag
            }
            else -> {
                0
            }
        }
        // No matching label gives 0, which hides the icon and leaves its previous image untouched.
        ViewUtils.setViewsVisibleIf(labelResId > 0, ivLabel)
        labelResId.takeIf { it > 0 }?.let { ivLabel.setImageResource(it) }
    }

    private fun bindOtherDesc(holder: BinderVBHolder<LayoutCheckOutRedPkgBinding>, model: RedBinderModel) {
        val tips = model.orderBean?.orderOpt?.redPacket?.tips
        holder.viewBinding.tvDescOther.run {
            // The tips line is hidden whenever the member label is shown, so the two never appear
            // together.
            if (tips == null || hasOtherMemberRedPacket(model)) {
                visibility = View.GONE
            } else {
                // Passing 0 clears the start drawable, so a recycled view does not keep an old
                // icon.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (tips.icon == 1) DrawableIds.ic_checkout_redpkg_tips else 0, 0, 0, 0
                )
                text = OrderCheckoutHelper.highlightRedPkgTips(tips)
                visibility = View.VISIBLE
            }
        }
    }

    private fun fillOtherDescLayout(layout: LinearLayout, model: RedBinderModel) {
        // Without this, the chips from earlier binds of a reused holder would pile up.
        layout.removeAllViews()
        buildSelectedRedView(model)?.apply {
            // Both chips share a 17dp height. The selected chip gets a 4dp end margin to separate
            // it from the member label that may follow.
            layout.addView(
                this,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(17f))
                    .apply { setMarginEnd(DensityUtils.dpToPx(4f)) }
            )
        }
        if (hasOtherMemberRedPacket(model)) {
            layout.addView(
                buildMemberLabel(model),
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(17f))
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDesc(holder: BinderVBHolder<LayoutCheckOutRedPkgBinding>, model: RedBinderModel) {
        // Reset to visible because an earlier bind of this holder may have hidden it.
        ViewUtils.setViewsVisibleIf(true, holder.viewBinding.tvDesc)

        val orderOpt = model.orderBean.orderOpt
        val selectedRedBean = orderOpt?.redPacket?.optRedPacket
        val availableRedCount = orderOpt?.redPacket?.redPacketNum ?: 0
        // The branches are order-sensitive. The member-label case must come before the "no valid"
        // case, since both can match with no selection and a count of 0. Example: a packet is
        // selected, the order is below threshold and the count is 2, so the count pill shows 2. A
        // packet is selected and the threshold is met, so the else branch shows the use-packet
        // hint.
        when {
            selectedRedBean != null && isOrderBelowThreshold(model) -> {
                // 订单低于门槛，红包不可用
                setRedNumTip(holder.viewBinding.tvDesc, availableRedCount)
            }
            selectedRedBean == null && availableRedCount > 0 -> {
                // 红包可用数量大于0
                setRedNumTip(holder.viewBinding.tvDesc, availableRedCount)
            }
            availableRedCount == 0 && hasOtherMemberRedPacket(model) -> {
                // 会员红包标签pin在前面，此处不显示
                ViewUtils.setViewsVisibleIf(false, holder.viewBinding.tvDesc)
            }
            selectedRedBean == null && availableRedCount == 0 -> {
                // 无可用
                setNormalDesc(holder.viewBinding.tvDesc, context.getString(StringIds.no_valid_red_package))
            }
            else -> {
                setNormalDesc(holder.viewBinding.tvDesc, context.getString(StringIds.check_out_use_red_label_tip))
            }
        }
    }

    /**
     * Resets every attribute setRedNumTip changes, because the same TextView switches between the
     * two styles across binds.
     */
    private fun setNormalDesc(view: TextView, text: String) {
        view.run {
            setPadding(DensityUtils.dpToPx(0f), 0, DensityUtils.dpToPx(0f), 0)
            // Removes the count-pill background.
            setBackgroundResource(0)
            textSize = 12f
            ViewUtils.setBoldText(false, view)
            setTextColor(ContextCompat.getColor(this@CheckOutRedPkgBinder.context, ColorIds.c_999999))
            this.text = text
        }
    }

    /**
     * Styles the description as a bold pill that shows the available count.
     */
    private fun setRedNumTip(view: TextView, redNumTip: Int) {
        view.run {
            setPadding(DensityUtils.dpToPx(3f), 0, DensityUtils.dpToPx(3f), 0)
            setBackgroundResource(DrawableIds.bg_checkout_red_num_use_tip)
            textSize = 11f
            ViewUtils.boldTextViews(this)
            setTextColor(ContextCompat.getColor(this@CheckOutRedPkgBinder.context, ColorIds.c_ffffff))
            text = this@CheckOutRedPkgBinder.context.getString(StringIds.red_use_num_tip, redNumTip)
        }
    }

    private fun bindCouponTitle(holder: BinderVBHolder<LayoutCheckOutRedPkgBinding>, model: RedBinderModel) {
        val redPacketTypeId = model.orderBean?.orderOpt?.redPacket?.optRedPacket?.redPacketTypeId
        // Type ids 10 and 11 get the delivery-coupon title. Any other id, including no selection
        // (null), falls back to the generic coupon title.
        if (redPacketTypeId == 10 || redPacketTypeId == 11) {
            holder.viewBinding.tvTitle.setText(StringIds.delivery_coupon)
        } else {
            holder.viewBinding.tvTitle.setText(StringIds.coupon)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutCheckOutRedPkgBinding {
        // Not attached here, since the list attaches the item view itself.
        return LayoutCheckOutRedPkgBinding.inflate(layoutInflater, parent, false)
    }
}
