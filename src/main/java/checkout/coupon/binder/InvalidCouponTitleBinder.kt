/*
 * Binds the header row above the invalid coupons, showing a title fixed at construction and the
 * bound Int item formatted into the coupon_invalid_count string.
 */
package checkout.coupon.binder

import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Only the count changes from one bind to the next; the title is the same for every row this
 * instance binds.
 */
class InvalidCouponTitleBinder(private val invalidCouponTitle: String) :
    QuickItemBinder<Int>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_checkout_invalid_title
    }

    override fun convert(holder: BaseViewHolder, count: Int) {
        holder.setText(
            ViewIds.tv_invalid_coupon_count_title,
            invalidCouponTitle
        )
        holder.setText(ViewIds.tv_invalid_coupon_count,
            context.getString(StringIds.coupon_invalid_count, count)
        )
    }

}
