/*
 * Renders the header row above the invalid coupons, showing the title given to the constructor and
 * the item's Int count formatted into R.string.coupon_invalid_count.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R

class FreshCheckoutInvalidCouponTitleBinder(private val invalidCouponTitle: String) : QuickItemBinder<Int>() {
    override fun convert(holder: BaseViewHolder, count: Int) {
        holder.setText(R.id.tv_invalid_coupon_count_title, invalidCouponTitle)
        // The list item itself is the count, so an item of 3 is passed as the format argument.
        holder.setText(R.id.tv_invalid_coupon_count, context.getString(R.string.coupon_invalid_count, count))
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_checkout_invalid_title
    }
}
