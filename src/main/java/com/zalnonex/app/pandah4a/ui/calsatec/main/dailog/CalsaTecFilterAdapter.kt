/*
 * Shows each filter model as a text row and puts a trailing tip drawable on the row whose adapter
 * position equals selectedPosition. The owning dialog sets selectedPosition and calls the notify
 * methods; the adapter only reads it while binding.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.main.dailog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.calsatec.entity.CalsaTecFilterModel
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds

class CalsaTecFilterAdapter :
    BaseQuickAdapter<CalsaTecFilterModel, BaseViewHolder>(
        LayoutIds.item_recycler_take_self_dialog
    ) {

    // 当前选中项
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: CalsaTecFilterModel) {
        holder.getView<TextView>(ViewIds.tv_item_content).apply {
            text = item.filterName
            // Passing 0 for the end drawable also clears the tip from recycled rows that are no
            // longer selected.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                if (holder.bindingAdapterPosition == selectedPosition) DrawableIds.ic_filter_sel_tip else 0,
                0
            )
        }
    }
}
