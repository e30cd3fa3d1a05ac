/*
 * Renders one discount row of an order's price breakdown from an OrderDiscountPriceModel, where
 * every resource-id field counts as absent when it is 0. The icon slot shows an image, a text
 * badge, or nothing, and the name prefers a string resource over plain text.
 */
package app.order.binder

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDiscountPriceModel

class DiscountPriceBinder : QuickItemBinder<OrderDiscountPriceModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_point_order_detail_discount
    }

    override fun convert(
        holder: BaseViewHolder,
        data: OrderDiscountPriceModel
    ) {
        // The text badge needs both its string and its background resource; with only one of them
        // set it stays hidden.
        val hasSimpleDiscountIcon =
            data.simpleLogoNameRes != 0 && data.simpleLogoNameBgRes != 0

        // At most one icon view is visible and logoRes wins: logoRes=0 with both simple ids set
        // shows the text badge, while all three at 0 hide both views.
        holder.setGone(ViewIds.iv_discount_icon, data.logoRes == 0)
        holder.setGone(ViewIds.tv_discount_icon, data.logoRes != 0 || !hasSimpleDiscountIcon)

        if (data.logoRes != 0) {
            holder.setImageResource(ViewIds.iv_discount_icon, data.logoRes)
        } else if (hasSimpleDiscountIcon) {
            holder.setBackgroundResource(ViewIds.tv_discount_icon, data.simpleLogoNameBgRes)
            holder.setText(ViewIds.tv_discount_icon, data.simpleLogoNameRes)
        }

        if (data.discountNameRes != 0) {
            holder.setText(ViewIds.tv_discount_name, data.discountNameRes)
        } else {
            holder.setText(ViewIds.tv_discount_name, data.discountName)
        }

        holder.setText(ViewIds.tv_discount_amount, data.amount)
    }
}
