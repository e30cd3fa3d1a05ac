/*
 * Binds StoreMenuInfoBean stall rows by setting the name. An integer isSelected flag then picks
 * both the background drawable and the bold state of that same TextView.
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

class StallMenuEnglishAdapter : BaseQuickAdapter<StoreMenuInfoBean, BaseViewHolder>(
        LayoutIds.item_recycler_store_detail_english_stall) {
    override fun convert(holder: BaseViewHolder, item: StoreMenuInfoBean) {
        holder.setText(ViewIds.tv_name, item.menuName)
        // Only the value 1 counts as selected, and 0 or any other value gets the unselected style.
        val isSelected = item.isSelected == 1
        // Both branches set a background, so a recycled holder never keeps the previous row's
        // drawable.
        holder.setBackgroundResource(ViewIds.tv_name, if (isSelected) DrawableIds.bg_rect_ffdb00_radius_16 else DrawableIds.bg_rect_f7f7f7_radius_14)
        ViewUtils.setBoldText(isSelected, holder.getView<TextView>(ViewIds.tv_name))
    }
}
