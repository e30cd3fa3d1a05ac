/*
 * Binds a generic delivery-info row: a title, a value text with an optional end drawable, and a
 * tag shown only when its text is non-empty.
 */
package delivery

import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.NormalDeliverBinderModel
import com.ixrotix.panda.android.lib.tool.StringUtil
import app.resources3.LayoutIds
import app.resources3.ViewIds

@StabilityInferred(parameters = 1)
class NormalDeliverBinder : QuickItemBinder<NormalDeliverBinderModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_order_detail_delivery_item_normal
    }

    override fun convert(holder: BaseViewHolder, data: NormalDeliverBinderModel) {
        holder.setText(ViewIds.tv_delivery_title, data.leftTitleRes)
        holder.getView<TextView>(ViewIds.tv_delivery_value).apply {
            text = data.rightValue
            // Only the end slot is set, and 0 there clears it, which also removes any drawable
            // left over from a recycled row.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0, if (data.drawEndRes != 0) data.drawEndRes else 0, 0
            )
        }

        // Visibility is set on every bind, so a recycled row never keeps the tag of a previous
        // item.
        holder.setGone(
            ViewIds.tv_pf_presale_delivery_time_tag,
            StringUtil.isNullOrEmpty(data.rightTagValue)
        )
        holder.setText(
            ViewIds.tv_pf_presale_delivery_time_tag,
            data.rightTagValue
        )
    }
}
