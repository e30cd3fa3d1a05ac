/*
 * Lists navigation app models for a map picker, using each packageName as the row label. Only the
 * last row hides its divider and gets the bottom-radius drawable; every other row uses the
 * c_ffffff resource as its background.
 */
package com.zalnonex.app.pandah4a.ui.order.list.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.common.utils.map.NavigationAppModel
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds

class SelectMapAdapter : BaseQuickAdapter<NavigationAppModel, BaseViewHolder>(LayoutIds.item_select_map) {

    override fun convert(holder: BaseViewHolder, item: NavigationAppModel) {
        holder.setText(ViewIds.tv_select_map_name, item.packageName)
        // Only position itemCount - 1 hides the divider; with 3 apps, position 2 hides it and
        // positions 0 and 1 show it.
        holder.setGone(ViewIds.v_line, holder.absoluteAdapterPosition == itemCount - 1)
        holder.itemView.setBackgroundResource(getItemBackgroundRes(holder))
    }

    private fun getItemBackgroundRes(holder: BaseViewHolder): Int {
        return if (holder.absoluteAdapterPosition == itemCount - 1) {
            DrawableIds.bg_rect_ffffff_bottom_radius_10
        } else {
            ResourceIds.c_ffffff
        }
    }
}
