/*
 * Lays out benefit icon cells from item_recycler_member_benefit_icon, each forced to the same
 * width so that four cells fill the screen width less 32dp. On each bind, convert applies that
 * width, sets the icon that getIconRes chooses from benefitType, and writes the benefit name.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.MemberBenefitIconBean
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import lazyinit.LazyFactory
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds

class MemberBenefitIconAdapter(
    private val items: MutableList<MemberBenefitIconBean>?
) : BaseQuickAdapter<MemberBenefitIconBean, BaseViewHolder>(
    LayoutIds.item_recycler_member_benefit_icon,
    items
) {

    /**
     * Single width shared by every cell, delegated to LazyFactory.create with calculateItemWidth
     * as its producer; that producer reads context and the screen width.
     */
    private val itemWidth by LazyFactory.create { calculateItemWidth() }

    override fun convert(holder: BaseViewHolder, item: MemberBenefitIconBean) {
        // Overrides whatever width the layout XML gives the cell, so each cell takes the computed
        // quarter width.
        holder.itemView.layoutParams.width = itemWidth
        holder.setImageResource(ViewIds.iv_benefit_icon, getIconRes(item.benefitType))
        holder.setText(ViewIds.tv_benefit_name, item.name)
    }

    private fun calculateItemWidth(): Int {
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val horizontalPadding = DisplayUtils.dpToPx(32f)
        // Integer division truncates. With a 1080px screen and dpToPx(32f) returning 96, each cell
        // is (1080 - 96) / 4 = 246px.
        return (screenWidth - horizontalPadding) / 4
    }

    /**
     * Types 1 to 11 each map to their own drawable. Any other value, such as 0 or 12, falls back
     * to the same icon as type 6.
     */
    private fun getIconRes(benefitType: Int): Int {
        return when (benefitType) {
            1 -> DrawableIds.ic_member_benefit_icon_platform_coupon
            2 -> DrawableIds.ic_member_benefit_icon_shipping_coupon
            3 -> DrawableIds.ic_member_benefit_icon_collect_order_reward
            4 -> DrawableIds.ic_member_benefit_icon_store_union_coupon
            5 -> DrawableIds.ic_member_benefit_icon_shipping_favor
            6 -> DrawableIds.ic_member_benefit_icon_store_member_coupon
            7 -> DrawableIds.ic_member_benefit_icon_service_fee_favor
            8 -> DrawableIds.ic_member_benefit_icon_inflate_coupon
            9 -> DrawableIds.ic_member_benefit_icon_customer_service
            10 -> DrawableIds.ic_member_benefit_icon_universal
            11 -> DrawableIds.ic_member_benefit_icon_fresh
            else -> DrawableIds.ic_member_benefit_icon_store_member_coupon
        }
    }
}
