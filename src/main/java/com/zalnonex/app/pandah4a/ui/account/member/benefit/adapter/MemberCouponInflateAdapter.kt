/*
 * Binds inflatable coupon cards from item_recycler_member_coupon_inflate on top of CouponAdapter,
 * which supplies getPriceText. convert writes the card texts. isUsed then picks either a used
 * state or a state driven by isExpand and redPacketScopeType. convertExtra is overridden with an
 * empty body, so it adds nothing to the card.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.RedPacketBenefitListBean
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

/**
 * 会员中心-优惠券,提价商品券
 */
class MemberCouponInflateAdapter : CouponAdapter(LayoutIds.item_recycler_member_coupon_inflate) {

    override fun convert(holder: BaseViewHolder, item: RedPacketBenefitListBean) {
        holder.setText(ViewIds.tv_coupon_price, getPriceText(item, item.currency))
        holder.setText(ViewIds.tv_coupon_name, item.redPacketName)
        holder.setText(ViewIds.tv_coupon_threshold, item.thresholdDesc)
        holder.setText(ViewIds.tv_coupon_quantity, context.getString(StringIds.voucher_num_tip, item.quantity))
        // The count is hidden for a quantity of 0 or 1.
        holder.setGone(ViewIds.tv_coupon_quantity, item.quantity <= 1)
        holder.setText(ViewIds.tv_max_inflate_hint, item.superCouponContent)
        // 已经使用
        if (item.isUsed == 1) {
            // For a used coupon, every action view is hidden, and the used icon, mask and inflated
            // icon are shown together.
            holder.setGone(ViewIds.tv_coupon_to_use, true)
            holder.setGone(ViewIds.tv_max_inflate_hint, true)
            holder.setGone(ViewIds.tv_inflate_btn, true)
            holder.setGone(ViewIds.iv_inflate_btn, true)
            holder.setGone(ViewIds.iv_coupons_expended, true)
            holder.setGone(ViewIds.iv_coupon_used, false)
            holder.setGone(ViewIds.v_used_mask, false)
            holder.setGone(ViewIds.iv_coupon_inflated, false)

        } else {
            holder.setGone(ViewIds.iv_coupon_used, true)
            holder.setGone(ViewIds.v_used_mask, true)
            // isExpand 1 with scope type 1 hides the button and shows iv_coupon_inflated. Any
            // other combination keeps the button and hides the inflated icon.
            holder.setGone(ViewIds.tv_coupon_to_use, item.isExpand == 1 && item.redPacketScopeType == 1)
            // The hint and both inflate views show only when isExpand is 1 and the scope type is
            // not 2. So scope 1 shows them alongside the inflated icon, while scope 3 shows them
            // alongside the button.
            holder.setGone(ViewIds.tv_max_inflate_hint, item.isExpand != 1 || item.redPacketScopeType == 2)
            holder.setGone(ViewIds.tv_inflate_btn, item.isExpand != 1 || item.redPacketScopeType == 2)
            holder.setGone(ViewIds.iv_inflate_btn, item.isExpand != 1 || item.redPacketScopeType == 2)
            // The expended icon shows only for scope type 2, whatever isExpand is.
            holder.setGone(ViewIds.iv_coupons_expended, item.redPacketScopeType != 2)
            holder.setGone(ViewIds.iv_coupon_inflated, !(item.isExpand == 1 && item.redPacketScopeType == 1))
        }

    }

    override fun convertExtra(holder: BaseViewHolder?, bean: RedPacketBenefitListBean?) {
        // 无需实现
    }
}
