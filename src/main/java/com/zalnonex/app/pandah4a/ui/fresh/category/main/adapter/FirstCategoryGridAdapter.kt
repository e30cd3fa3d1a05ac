/*
 * Binds first-level category cells for a grid, each with a name and a logo loaded with a white
 * circle placeholder and error image. The selected cell is marked only through the selected state
 * of its name and logo, with no animation. setSelectedPosition changes the index and rebinds all
 * cells, so the old and new choices both update.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.main.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.CategoryListModel

import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds

import app.provider.ComponentLocator

class FirstCategoryGridAdapter : BaseQuickAdapter<CategoryListModel, BaseViewHolder>(LayoutIds.item_recycler_fresh_first_category_grid) {

    /**
     * Starts at 0, so the first cell shows as selected before any call to setSelectedPosition.
     */
    private var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: CategoryListModel) {
        holder.setText(ViewIds.tv_category_name, item.categoryListBean.categoryName)
            .getView<View>(ViewIds.tv_category_name).isSelected = selectedPosition == holder.bindingAdapterPosition

        val logoView = holder.getView<ImageView>(ViewIds.iv_category_logo)
        ComponentLocator.getInstance()
            .forContext(context)
            .load(item.categoryListBean.groupsPic)
            .placeholder(DrawableIds.bg_circle_ffffff)
            .error(DrawableIds.bg_circle_ffffff)
            .into(logoView)

        logoView.isSelected = (selectedPosition == holder.bindingAdapterPosition)
    }

    fun setSelectedPosition(value: Int) {
        selectedPosition = value
        notifyDataSetChanged()
    }
}
