/*
 * Binds a list of second-category names and marks one row as selected by comparing each holder's
 * position with a stored index. Selection also decides the bold text and which neighbouring rows
 * show a rounded corner, so every row depends on that index. Changing it therefore rebinds the
 * whole list.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.goods.adapter

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.SecondCategoryModel
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds

class SecondCategoryAdapter : BaseQuickAdapter<SecondCategoryModel, BaseViewHolder>(LayoutIds.item_recycler_fresh_second_category) {

    /**
     * Starts on the first row; an index that matches no row simply leaves nothing highlighted.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: SecondCategoryModel) {
        val textView = holder.getView<TextView>(ViewIds.tv_category_name)
        textView.text = item.secondCategoryName
        textView.isSelected = selectedPosition == holder.bindingAdapterPosition

        // Row 0 gets its own background drawable and every later row shares the other one,
        // whichever row is selected.
        textView.background = ResourcesCompat.getDrawable(
            textView.context.resources,
            if (holder.bindingAdapterPosition == 0) {
                DrawableIds.bg_category_second_first_item
            } else {
                DrawableIds.bg_category_second_item
            },
            null
        )
        textView.paint.isFakeBoldText = textView.isSelected

        // Rounded corners are shown on the items directly below and above the selected one
        holder.setGone(ViewIds.iv_corner_top, holder.bindingAdapterPosition - selectedPosition != 1)
        holder.setGone(ViewIds.iv_corner_bottom, holder.bindingAdapterPosition - selectedPosition != -1)
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // A full refresh is needed because the old and new selected rows and both pairs of
        // neighbours change bold and corner state.
        notifyDataSetChanged()
    }
}
