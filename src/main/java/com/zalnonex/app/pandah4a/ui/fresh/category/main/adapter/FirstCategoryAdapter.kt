/*
 * Binds first-level category rows, each showing a name and a logo loaded from the category's
 * picture with a white circle as placeholder and error image. setSelectedPosition stores an index
 * and rebinds every row. In convert, each row compares its adapter position with that index to set
 * the name's selected state and to enlarge or reset the logo.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.main.adapter

import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.CategoryListModel

import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds

import app.provider.ComponentLocator

class FirstCategoryAdapter : BaseQuickAdapter<CategoryListModel, BaseViewHolder>(LayoutIds.item_recycler_fresh_first_category) {

    /**
     * Starts at -1, so no row counts as selected until setSelectedPosition is given a real index.
     */
    private var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: CategoryListModel) {
        val isSelected = selectedPosition == holder.bindingAdapterPosition
        holder.setText(ViewIds.tv_category_name, item.categoryListBean.categoryName)
            .getView<View>(ViewIds.tv_category_name).isSelected = isSelected

        val logoView = holder.getView<ImageView>(ViewIds.iv_category_logo)
        ComponentLocator.getInstance()
            .forContext(context)
            .load(item.categoryListBean.groupsPic)
            .placeholder(DrawableIds.bg_circle_ffffff)
            .error(DrawableIds.bg_circle_ffffff)
            .into(logoView)

        // Slightly enlarge the logo of the selected category
        if (isSelected) {
            // Scales to 1.1 around a pivot 50 px across and 100 px down; fillAfter keeps the
            // enlarged size after the animation ends.
            logoView.startAnimation(ScaleAnimation(1F, 1.1F, 1F, 1.1F, 50F, 100F).also { animation ->
                animation.fillAfter = true
            })
        } else {
            // A recycled holder may still hold the enlarged logo from an earlier selected row, so
            // the animation is cleared here.
            logoView.clearAnimation()
        }
    }

    fun getSelectedPosition() = selectedPosition

    fun setSelectedPosition(value: Int) {
        selectedPosition = value
        notifyDataSetChanged()
    }
}
