/*
 * Builds the coupon row of the checkout list from a RedBinderModel, reading almost everything from
 * data.orderBean.orderOpt.redPacket. convert runs four steps in turn: the title, the tvDesc status
 * tip, the rebuilt label strip in llOtherDesc, and the mutually exclusive tips line. Two checks
 * are shared between the steps so the views agree with each other. isSelRedThresholdUnMeet and
 * isNeedShowMaxMemberRedTipView decide what tvDesc, llOtherDesc and tvDescOther show. Holders are
 * reused, so each step resets every property it may have changed on an earlier bind.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.red

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutRedPkgBinding
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.FirstOrderShowBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.RedBinderModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * Item binder for one RedBinderModel; context used below is the binder's own, not the holder's.
 */
class RedPkgBinder : QuickViewBindingItemBinder<RedBinderModel, LayoutCheckOutRedPkgBinding>() {
    override fun convert(
        holder: BinderVBHolder<LayoutCheckOutRedPkgBinding>,
        data: RedBinderModel
    ) {
        val viewBinding = holder.viewBinding
        // Each step writes to different views, so their order does not change the result.
        showRedPkgTitle(holder, data)
        showRedDescText(holder, data)
        showOtherRedDescViews(viewBinding.llOtherDesc, data)
        showExclusiveDiscountTips(holder, data)
    }

    /**
     * Picks one of five tip states; the first matching branch wins. For example, a selected packet
     * with thresholdPrice 1000 and totalAmount 800 falls into the first branch and shows the
     * usable-count badge.
     */
    private fun showRedDescText(
        holder: BinderVBHolder<LayoutCheckOutRedPkgBinding>,
        data: RedBinderModel
    ) {
        // Made visible again first because the third branch hides it and the holder may carry that
        // over.
        ToolView.toggle(true, holder.viewBinding.tvDesc)
        val redPacket = data.orderBean.orderOpt?.redPacket
        val seledRed = redPacket?.optRedPacket
        // A missing redPacket counts as zero usable packets.
        val useRedPacketNum = redPacket?.redPacketNum ?: 0
        if (seledRed != null && isSelRedThresholdUnMeet(data)) {
            showRedNumCanUseTipView(
                holder.viewBinding.tvDesc,
                useRedPacketNum
            )
        } else if (seledRed == null && useRedPacketNum > 0) {
            showRedNumCanUseTipView(
                holder.viewBinding.tvDesc,
                useRedPacketNum
            )
        } else if (useRedPacketNum == 0 && isNeedShowMaxMemberRedTipView(data)) {
            // With no usable packets, the member tip in llOtherDesc replaces this text entirely.
            ToolView.toggle(false, holder.viewBinding.tvDesc)
        } else if (seledRed == null && useRedPacketNum == 0) {
            showRedNormalTipView(
                holder.viewBinding.tvDesc,
                context.getString(R.string.no_valid_red_package)
            )
        } else {
            showRedNormalTipView(
                holder.viewBinding.tvDesc,
                context.getString(R.string.check_out_use_red_label_tip)
            )
        }
    }

    private fun showOtherRedDescViews(
        llOtherDesc: LinearLayout, data: RedBinderModel
    ) {
        // Labels are recreated on every bind, so old ones must be dropped or they pile up.
        llOtherDesc.removeAllViews()
        // Null when nothing is selected or the selected packet's threshold is not met, so no price
        // label appears then.
        val redSelDescView = createRedSelDescView(data)
        if (redSelDescView != null) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(17F)
            )
            params.marginEnd = ToolSize.dp2px(4F)
            llOtherDesc.addView(redSelDescView, params)
        }

        if (isNeedShowMaxMemberRedTipView(data)) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(17F)
            )
            llOtherDesc.addView(createMaxMemberRedReceivedDescView(data), params)
        }
    }

    /**
     * Text is only set when member detail exists; the caller reaches here only after
     * isNeedShowMaxMemberRedTipView confirmed it is non-null.
     */
    private fun createMaxMemberRedReceivedDescView(data: RedBinderModel): CustomSpaceTextView {
        val textView = CustomSpaceTextView(context)
        textView.textSize = 11F
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context, R.color.c_5e3e13
            )
        )
        ToolView.setTextBold(textView)
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setBackgroundResource(R.drawable.bg_checkout_member_red_desc_label)
        textView.setPadding(ToolSize.dp2px(3F), 0, ToolSize.dp2px(3F), 0)
        textView.setCustomStyle(2)

        data.orderBean.orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes?.let {
            textView.text = textView.context.getString(
                R.string.check_out_max_member_red_received_tip,
                createMaxMemberRedTipValue(data.orderBean.currency, it.currentOrderRedPacket),
            )
        }
        return textView
    }

    private fun createRedSelDescView(data: RedBinderModel): View? {
        val seledRedBean = data.orderBean.orderOpt?.redPacket?.optRedPacket
        if (seledRedBean == null || isSelRedThresholdUnMeet(data)) {
            return null
        }
        val isMemberRedPacket = seledRedBean.isMemberRedPacket == 1
        // Inflated without a parent; the layout params are supplied by addView in
        // showOtherRedDescViews.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_check_out_red_sel_desc, null)
        val tvPrice = root.findViewById<TextView>(R.id.tv_price)
        tvPrice.text = tvPrice.context.getString(
            R.string.check_out_sel_red_value, BusinessPrice.parseMoneyWithCurrency(
                data.orderBean.currency,
                seledRedBean.redPacketPricePenny
            )
        )
        // Member packets use the same text colour as the member tip label.
        val tipColor = if (isMemberRedPacket) {
            R.color.c_5e3e13
        } else {
            R.color.c_f73b3b
        }
        tvPrice.setTextColor(ContextCompat.getColor(tvPrice.context, tipColor))

        val ivLabel = root.findViewById<ImageView>(R.id.iv_label)
        processRedLabelView(ivLabel, seledRedBean, data.orderBean.orderOther.firstOrderShowVO)
        return root
    }

    private fun processRedLabelView(
        ivLabel: ImageView,
        selRedBean: RedItemBean?,
        firstOrderShowVO: FirstOrderShowBean?,
    ) {
        // Priority order matters. A member packet that is also isPandaLeague shows the VIP logo.
        // The first-order check reads the order, not the packet, so it beats the packet's own
        // showLabel.
        val res = when {
            selRedBean?.isMemberRedPacket == 1 -> {
                R.drawable.ic_cart_combined_order_vip_logo
            }

            firstOrderShowVO?.firstOrderRedPacket == 1 -> {
                R.drawable.ic_first_order_red_pack
            }

            selRedBean?.showLabel == 4 -> {
                R.drawable.ic_save_money_red_label_checkout
            }

            selRedBean?.isPandaLeague == 1 -> {
                R.drawable.ic_union_checkout_red_label
            }

            selRedBean?.showLabel == 3 -> {
                R.drawable.ic_checkout_red_divine_tag
            }

            else -> {
                0
            }
        }
        // A result of 0 means no matching label, so the image is hidden rather than left showing a
        // recycled drawable.
        ToolView.toggle(res > 0, ivLabel)
        if (res > 0) ivLabel.setImageResource(res)
    }

    private fun showExclusiveDiscountTips(
        holder: BinderVBHolder<LayoutCheckOutRedPkgBinding>,
        data: RedBinderModel
    ) {
        val tips = data.orderBean?.orderOpt?.redPacket?.tips
        val tvDescOther = holder.viewBinding.tvDescOther
        // Suppressed while the max member tip is shown, so at most one of the two notices appears.
        if (tips != null && !isNeedShowMaxMemberRedTipView(data)) {
            tvDescOther.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (tips.icon == 1) R.drawable.ic_checkout_redpkg_tips else 0,
                0,
                0,
                0
            )
            tvDescOther.text = BusinessCheckOutOrder.buildRedPkgMutuallyExclusiveText(tips)
            tvDescOther.visibility = View.VISIBLE
        } else {
            tvDescOther.visibility = View.GONE
        }
    }

    private fun showRedPkgTitle(
        holder: BinderVBHolder<LayoutCheckOutRedPkgBinding>,
        data: RedBinderModel
    ) {
        // Type ids 10 and 11 get the delivery title; any other id, or no selection, gets the
        // generic coupon title.
        val seledThunderBoltRed =
            data.orderBean?.orderOpt?.redPacket?.optRedPacket?.redPacketTypeId == 10 || data.orderBean?.orderOpt?.redPacket?.optRedPacket?.redPacketTypeId == 11
        if (seledThunderBoltRed) {
            holder.viewBinding.tvTitle.setText(R.string.delivery_coupon)
        } else {
            holder.viewBinding.tvTitle.setText(R.string.coupon)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutCheckOutRedPkgBinding {
        return LayoutCheckOutRedPkgBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Type 12 shows its discountRate, with trailing zeros removed, through the discount string.
     * Every other type shows redPacketPricePenny formatted as money in the order currency.
     */
    private fun createMaxMemberRedTipValue(currency: String, redBean: RedItemBean): String {
        return if (redBean.redPacketTypeId == 12) {
            context.getString(
                R.string.discount, BusinessPrice.deleteEndZero(redBean.discountRate)
            )
        } else {
            BusinessPrice.parseMoneyWithCurrency(currency, redBean.redPacketPricePenny)
        }
    }

    /**
     * Badge style. showRedNormalTipView undoes each property set here (padding, background, size,
     * bold, colour), which keeps a reused tvDesc consistent.
     */
    private fun showRedNumCanUseTipView(tvDesc: TextView, useRedNum: Int) {
        tvDesc.setPadding(ToolSize.dp2px(3F), 0, ToolSize.dp2px(3F), 0)
        tvDesc.setBackgroundResource(R.drawable.bg_checkout_red_num_use_tip)
        tvDesc.textSize = 11F
        ToolView.setTextBold(tvDesc)
        tvDesc.setTextColor(
            ContextCompat.getColor(
                context, R.color.c_ffffff
            )
        )
        tvDesc.text = context.getString(R.string.red_use_num_tip, useRedNum)
    }

    private fun showRedNormalTipView(tvDesc: TextView, tipValue: String) {
        tvDesc.setPadding(ToolSize.dp2px(0F), 0, ToolSize.dp2px(0F), 0)
        tvDesc.setBackgroundResource(0)
        tvDesc.textSize = 12F
        ToolView.setTextBold(false, tvDesc)
        tvDesc.setTextColor(
            ContextCompat.getColor(
                context, R.color.c_999999
            )
        )
        tvDesc.text = tipValue
    }

    /**
     * A missing total or threshold becomes 0. With no threshold the check is never true, and with
     * no total any positive threshold counts as unmet. Total 800 against threshold 1000 gives
     * true.
     */
    private fun isSelRedThresholdUnMeet(data: RedBinderModel): Boolean {
        val totalAmount = data.orderBean.priceInfo?.totalAmount ?: 0
        val threshold = data.orderBean.orderOpt?.redPacket?.optRedPacket?.thresholdPrice ?: 0
        return totalAmount < threshold
    }

    /**
     * True only outside the usable-but-unselected case, when member detail exists,
     * haveOtherBigMemberRedPacket is 1 and currentOrderRedPacket is present.
     */
    private fun isNeedShowMaxMemberRedTipView(redBinderModel: RedBinderModel):Boolean {
        val selRed = redBinderModel.orderBean.orderOpt?.redPacket?.optRedPacket
        val useRedNum = redBinderModel.orderBean.orderOpt?.redPacket?.redPacketNum ?: 0
        // Usable coupons exist but none is selected
        val hasUseRed = selRed == null && useRedNum > 0
        val memberBuyDetail =
            redBinderModel.orderBean.orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes
        // currentOrderRedPacket must be non-null here because createMaxMemberRedReceivedDescView
        // passes it straight to createMaxMemberRedTipValue.
        return !hasUseRed && memberBuyDetail != null && memberBuyDetail.haveOtherBigMemberRedPacket == 1 && memberBuyDetail.currentOrderRedPacket != null
    }

}
