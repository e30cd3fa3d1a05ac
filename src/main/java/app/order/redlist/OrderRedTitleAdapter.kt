/*
 * Binds the title row of an order coupon list. For each row it inflates the title layout, then
 * fills the title, a count line and an optional highlighted tips line from an
 * OrderRedTitleItemModel.
 */
package app.order.redlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.red.entity.binder.OrderRedTitleItemModel

class OrderRedTitleAdapter : BaseItemBinder<OrderRedTitleItemModel, BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.item_recycler_order_red_list_title, parent, false)
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: OrderRedTitleItemModel) {
        holder.setText(ViewIds.tv_title, data.title)
        // The count line is the number followed by the localized unit text, so redNum 3 gives "3"
        // with that unit right after it.
        holder.setText(ViewIds.tv_sub_title, data.redNum.toString() + context.getString(StringIds.coupon_count_unit))
        val tvRedPkgTips = holder.getView<TextView>(ViewIds.tv_redpkg_tips)
        // Holders are recycled and may still show an earlier row's tips, so both branches set the
        // text and the visibility.
        if (data.tips != null) {
            tvRedPkgTips.visibility = View.VISIBLE
            tvRedPkgTips.text = OrderCheckoutHelper.highlightRedPkgTips(data.tips)
        } else {
            tvRedPkgTips.text = ""
            tvRedPkgTips.visibility = View.GONE
        }

        // setGone applies the same rule again: the tips view is hidden exactly when tips is null.
        holder.setGone(ViewIds.tv_redpkg_tips, data.tips == null)
    }
}
