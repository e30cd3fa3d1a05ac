/*
 * Binds the title row of the order-submit voucher list from an OrderVoucherStatusBinderModel. It
 * sets the title from a string resource and applies the model's top margin after dpToPx
 * conversion. A count description is shown only when leafNum is positive.
 */
package order.voucher

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.create.voucher.entity.OrderVoucherStatusBinderModel
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx

/**
 * 订单提交时，优惠券列表的标题 item
 */
class OrderVoucherStatusBinder : QuickItemBinder<OrderVoucherStatusBinderModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_order_voucher_status_title
    }
    override fun convert(holder: BaseViewHolder, data: OrderVoucherStatusBinderModel) {
        val textView = holder.getView<TextView>(ViewIds.tv_title)
        textView.setText(data.titleRes)
        val layoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
        // The model's marginTop is converted with dpToPx before use, and assigning the params back
        // applies the new margin.
        layoutParams.topMargin = data.marginTop.dpToPx()
        textView.layoutParams = layoutParams
        // A leafNum of 0 or less hides the description, but its text is still formatted with that
        // count.
        ViewUtils.setViewsVisibleIf(data.leafNum > 0, holder.getView(ViewIds.tv_desc))
        holder.setText(ViewIds.tv_desc, context.getString(StringIds.voucher_num_tip, data.leafNum))
    }
}
