/*
 * Binds a title/value row of order info: the title always comes from a string resource, and the
 * value uses rightValueRes when it is non-zero, falling back to the plain rightValue text
 * otherwise.
 */
package app.order.binder

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.entity.NormalOrderInfoBinderModel

class NormalOrderInfoBinder : QuickItemBinder<NormalOrderInfoBinderModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_point_order_info
    }

    override fun convert(holder: BaseViewHolder, data: NormalOrderInfoBinderModel) {
        holder.setText(ViewIds.tv_order_info, data.leftTitleRes)

        if (data.rightValueRes != 0) {
            holder.setText(ViewIds.tv_order_info_value, data.rightValueRes)
        } else {
            holder.setText(ViewIds.tv_order_info_value, data.rightValue)
        }
    }
}
