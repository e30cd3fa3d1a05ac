/*
 * Binds each order progress step into a row, highlighting the top row as the current step and
 * hiding the connector line below the last row.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.progress

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailProcessItemBean
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds

/**
 * @description 订单进度 adapter
 */
class OrderProgressAdapter : BaseQuickAdapter<OrderDetailProcessItemBean, BaseViewHolder>(LayoutIds.item_recycler_order_detail_progress) {

    /**
     * Every style attribute is set in both branches because rows are recycled, so a reused view
     * must not keep the first row's look.
     */
    override fun convert(holder: BaseViewHolder, item: OrderDetailProcessItemBean) {
        // Styling depends on list order: position 0 gets theme_font colour, 16sp bold name and a
        // selected point, while every other row gets subtitle colour, 14sp and normal weight.
        val position = holder.absoluteAdapterPosition
        val firstItem = position == 0
        val colorId = if (firstItem) ResourceIds.theme_font else ResourceIds.theme_text_subtitle
        val textSize = if (firstItem) 16f else 14f

        val tvName = holder.getView<TextView>(ViewIds.tv_progress_name)
        val tvTime = holder.getView<TextView>(ViewIds.tv_progress_time)
        val ivPoint = holder.getView<View>(ViewIds.iv_progress_point)
        tvName.setTextColor(ContextCompat.getColor(context, colorId))
        tvTime.setTextColor(ContextCompat.getColor(context, colorId))

        tvName.textSize = textSize
        tvName.typeface = if(firstItem) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        ivPoint.isSelected = firstItem

        // Only the last row hides its line; with three items, position 2 hides it and positions 0
        // and 1 keep it.
        holder.setGone(ViewIds.v_progress_line, holder.absoluteAdapterPosition == itemCount - 1)
        tvName.text = item.orderStatusStr
        tvTime.text = item.createTimeStr
    }

}
