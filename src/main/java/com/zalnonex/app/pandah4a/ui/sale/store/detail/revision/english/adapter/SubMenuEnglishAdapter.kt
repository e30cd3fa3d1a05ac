/*
 * Binds StoreMenuInfoBean sub-menu rows in the same way as the stall adapter. The name is set, and
 * the integer isSelected flag picks the background drawable and the bold state of the name view.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.adapter

import android.widget.TextView
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.ixrotix.panda.android.lib.tool.ViewUtils

class SubMenuEnglishAdapter : BaseQuickAdapter<StoreMenuInfoBean, BaseViewHolder>(
     LayoutIds.item_recycler_store_detail_english_sub_menu) {

    override fun convert(holder: BaseViewHolder, item: StoreMenuInfoBean) {
        holder.setText(ViewIds.tv_name, item.menuName)
        // Only 1 means selected, and any other value falls to the unselected drawable and normal
        // weight.
        val isSelected = item.isSelected == 1
        // Each bind sets one of the two drawables, so recycled rows are always restyled.
        holder.setBackgroundResource(ViewIds.tv_name, if (isSelected) DrawableIds.bg_rect_ffdb00_radius_16 else DrawableIds.bg_rect_f7f7f7_radius_12)
        ViewUtils.setBoldText(isSelected, holder.getView<TextView>(ViewIds.tv_name))
    }
}
