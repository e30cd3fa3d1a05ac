/*
 * Binds each collect-order red packet entry into a card from
 * item_recycler_member_benefit_collect_order_coupon. convert clips the card to an 8dp rounded
 * outline and fills the price through buildPriceText and the texts from the bean. It then uses
 * redPacketStatus to pick the button label and to switch between the used mask and the button.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CollectRedPacketBenefitListBean
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import outline.RoundOutlineProvider
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

/**
 * 凑单红包权益卡片，8dp 圆角。
 */
class CollectOrderCouponAdapter(list: MutableList<CollectRedPacketBenefitListBean>?) :
    BaseQuickAdapter<CollectRedPacketBenefitListBean, BaseViewHolder>(
        LayoutIds.item_recycler_member_benefit_collect_order_coupon, list) {

    override fun convert(holder: BaseViewHolder, item: CollectRedPacketBenefitListBean) {
        // Outline and clipping are set on every bind, so a recycled card gets the same corners.
        // clipToOutline keeps children such as the used mask inside the 8dp corners.
        holder.itemView.outlineProvider = RoundOutlineProvider(DisplayUtils.dpToPx(8f))
        holder.itemView.clipToOutline = true

        holder.setText(ViewIds.tv_coupon_price, buildPriceText(item.currency, item.redPacketPrice))
        holder.setText(ViewIds.tv_coupon_name, item.thresholdDesc)
        holder.setText(ViewIds.tv_coupon_threshold, item.redPacketContent)
        // Status 0 shows the received label and every other status shows to_use. For status 2 the
        // label is still set but hidden below.
        holder.setText(
            ViewIds.tv_coupon_to_use,
            if (item.redPacketStatus == 0) context.getString(StringIds.received)
            else context.getString(StringIds.to_use)
        )

        // Status 2 is treated as used: it shows the status icon and mask and hides the button. Any
        // other status does the reverse, so a recycled view is reset both ways.
        val isUsed = item.redPacketStatus == 2
        holder.setGone(ViewIds.iv_coupon_status, !isUsed)
        holder.setGone(ViewIds.v_used_mask, !isUsed)
        holder.setGone(ViewIds.tv_coupon_to_use, isUsed)
    }

    /**
     * 金额拆分：货币符号 0.5 倍字号 + 数字粗体。
     */
    private fun buildPriceText(currency: String, amountCents: Int): android.text.SpannableStringBuilder {
        // The currency goes first at half size, then the amount from PriceFormatter.formatCentsInt
        // in bold. SPAN_EXCLUSIVE_EXCLUSIVE keeps each span on its own appended text.
        val sb = android.text.SpannableStringBuilder()
        sb.append(currency, android.text.style.RelativeSizeSpan(0.5f), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(
            PriceFormatter.formatCentsInt(amountCents),
            android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sb
    }
}
