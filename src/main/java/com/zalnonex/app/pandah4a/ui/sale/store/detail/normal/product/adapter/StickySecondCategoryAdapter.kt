/*
 * Binds second-level menu categories as rows whose layout, grid or horizontal, is fixed by the
 * grid flag at construction. A row shows as selected when its menuInfo.isSelected is 1.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean

/**
 * 菜单二级分类适配器
 *
 */
class StickySecondCategoryAdapter(
    dataList: List<SubMenuContainerBean>? = null,
    private val grid: Boolean = false
) :
    BaseQuickAdapter<SubMenuContainerBean, BaseViewHolder>(
        if (grid) R.layout.item_recycler_market_second_category_grid else R.layout.item_recycler_market_second_category_horizontal,
        dataList?.toMutableList()
    ) {


    override fun convert(holder: BaseViewHolder, item: SubMenuContainerBean) {
        // Only the value 1 counts as selected; any other value gives normal-weight text and the
        // f7f7f7 background.
        val selected: Boolean = item.menuInfo.isSelected == 1
        holder.getView<TextView>(R.id.tv_category_name).apply {
            text = item.menuInfo.menuName
            paint.isFakeBoldText = selected
        }
        holder.itemView.setBackgroundResource(if (selected) R.drawable.bg_rect_ffdb00_radius_4 else R.drawable.bg_rect_f7f7f7_radius_4)
    }
}
