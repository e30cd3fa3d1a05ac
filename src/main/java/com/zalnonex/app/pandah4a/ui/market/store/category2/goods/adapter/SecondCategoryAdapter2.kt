/*
 * Shows second-level categories either as a horizontal strip of chips or as a full-width grid. One
 * layout is inflated and then configured in onCreateDefViewHolder, based on the parent
 * RecyclerView's id. Selection comes from each item's isSelected flag and changes the text weight
 * and background.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category2.goods.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds

/**
 * The layout id 0 is never used because onCreateDefViewHolder inflates the layout itself.
 */
class SecondCategoryAdapter2(data: MutableList<StoreMenuInfoBean>? = null) :
    BaseQuickAdapter<StoreMenuInfoBean, BaseViewHolder>(0, data) {

    override fun convert(holder: BaseViewHolder, item: StoreMenuInfoBean) {
        // Only the value 1 counts as selected. Any other value draws the unselected style.
        val isSelected = item.isSelected == 1

        val tvName = holder.getView<TextView>(ViewIds.tv_category_name)
        tvName.text = item.menuName
        // Fake bold thickens the glyphs without changing the typeface.
        tvName.paint.isFakeBoldText = isSelected
        holder.itemView.setBackgroundResource(if (isSelected) DrawableIds.bg_rect_ffdb00_radius_2 else DrawableIds.bg_rect_f7f7f7_radius_2)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_recycler_market_second_category_horizontal, parent, false)

        // The grid is recognised only by the parent id rv_second_category_grid. Every other parent
        // gets the horizontal style.
        val isDrawer = parent.id == ViewIds.rv_second_category_grid
        layoutView.layoutParams = RecyclerView.LayoutParams(
            if (isDrawer) RecyclerView.LayoutParams.MATCH_PARENT else RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        ).apply {
            // Only grid rows get a top gap. Both styles get an 8dp start margin.
            topMargin = if (isDrawer) DimenUtilsKt.dp2px(12f) else 0
            marginStart = DimenUtilsKt.dp2px(8f)
        }

        val tvName = layoutView.findViewById<AppCompatTextView>(ViewIds.tv_category_name)
        tvName.layoutParams = FrameLayout.LayoutParams(
            if (isDrawer) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        // Horizontal chips are capped at 100dp wide. Grid cells have no limit.
        tvName.maxWidth = if (isDrawer) Int.MAX_VALUE else DimenUtilsKt.dp2px(100f)
        if (isDrawer) {
            // In the grid, text shrinks from 13sp down to 3sp in 1sp steps to fit the cell.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                tvName, 3, 13, 1, TypedValue.COMPLEX_UNIT_SP
            )
        } else {
            // Turns auto-sizing off for horizontal chips, because a recycled or restyled view may
            // otherwise keep it.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                tvName, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
            )
        }
        // Grid text uses 13sp and horizontal text uses 12sp.
        tvName.textSize = if (isDrawer) 13f else 12f

        return BaseViewHolder(layoutView)
    }
}
