/*
 * Binds market category tabs for the landing screen. The tab at selectedPosition gets a line
 * indicator, bold text and the theme colour, and per-position widths are applied when given. Each
 * bound tab is reported to exposure tracking.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.advert.PrivacyTextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreCategoryBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import exposure.ExposureTracker.trackExposure as onBindViewHolderForTrack

class CategoryTypeAdapter : BaseQuickAdapter<StoreCategoryBean, BaseViewHolder>(R.layout.item_recycler_category_landing_type) {

    /**
     * Compared with the holder's adapter position on every bind; changing it does not redraw rows
     * until they are rebound.
     */
    var selectedPosition: Int = 0

    /**
     * Widths indexed by adapter position; when the list is empty or shorter than the data, the
     * affected rows keep their current layout width.
     */
    var itemWidths = listOf<Int>()

    override fun convert(holder: BaseViewHolder, item: StoreCategoryBean) {
        if (itemWidths.isNotEmpty() && holder.bindingAdapterPosition < itemWidths.size) {
            holder.itemView.layoutParams.width = itemWidths[holder.bindingAdapterPosition]
        }

        val isSelected = selectedPosition == holder.bindingAdapterPosition
        holder.setVisible(R.id.v_line, selectedPosition == holder.bindingAdapterPosition)
        val textView = holder.getView<TextView>(R.id.tv_name)
        textView.text = item.marketCategoryName
        ViewUtils.setBoldText(isSelected, textView)
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context, if (isSelected) {
                    R.color.theme_font
                } else {
                    R.color.c_666666
                }
            )
        )
        // Tags the tab with a fixed module name, its adapter position and its category name.
        onBindViewHolderForTrack(
            holder.itemView,
            holder.bindingAdapterPosition
        ) {
            it["module_name"] = "商家分类筛选"
            it["location"] = holder.bindingAdapterPosition
            it["category_name"] = item.marketCategoryName
            PrivacyTextHelper.addVisibleTag(it)
        }
    }
}
