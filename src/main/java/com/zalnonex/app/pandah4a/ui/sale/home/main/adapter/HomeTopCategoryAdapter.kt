/*
 * Binds a horizontal row of store categories, drawing the entry at selPos bold in the theme colour
 * and the others in plain grey, and registers exposure tracking data for each row keyed by its
 * adapter position; getSelItemModel turns the current selection back into its bean.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreCategoryBean
import com.ixrotix.panda.android.lib.tool.ToolList
import com.tmall.wireless.view.tracker.setExposureData

class HomeTopCategoryAdapter : BaseQuickAdapter<StoreCategoryBean, BaseViewHolder>(R.layout.item_recycler_home_top_category) {

    /**
     * convert reads this on every bind, so after changing it the old and new rows must be rebound
     * for their style to update.
     */
    var selPos = 0

    override fun convert(holder: BaseViewHolder, item: StoreCategoryBean) {
        holder.setText(R.id.tv_item_home_top_category, item.marketCategoryName)

        val isSel = selPos == holder.bindingAdapterPosition
        holder.setTextColorRes(R.id.tv_item_home_top_category, if (isSel) R.color.theme_font else R.color.c_666666)
        holder.getView<TextView>(R.id.tv_item_home_top_category).typeface = if (isSel) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        setExposureData(holder.itemView, holder.bindingAdapterPosition) {
            it["module_name"] = "商家分类筛选"
            it["page_name"] = "首页"
            it["location"] = holder.bindingAdapterPosition
            it["category_name"] = item.marketCategoryName
        }
    }

    /**
     * Returns null when selPos is past the end, for example selPos 3 with three items, and also
     * for an empty list.
     */
    fun getSelItemModel(): StoreCategoryBean? {
        if (ToolList.getSize(data) > selPos) {
            return data[selPos]
        }
        return null
    }
}
