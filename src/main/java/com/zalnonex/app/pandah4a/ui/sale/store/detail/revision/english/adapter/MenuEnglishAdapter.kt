/*
 * Binds StoreMenuShowModel rows for a RecyclerView. Each row shows the menu name, and the item's
 * isSel flag drives three things at once: the indicator view, the bold state and the text color,
 * so all three always agree for a row.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.adapter

import android.widget.TextView
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.ixrotix.panda.android.lib.tool.ViewUtils

class MenuEnglishAdapter : BaseQuickAdapter<StoreMenuShowModel, BaseViewHolder>(
    LayoutIds.item_recycler_store_detail_english_menu
) {

    override fun convert(holder: BaseViewHolder, item: StoreMenuShowModel) {
        val isSelected = item.isSel
        // setGone with true hides the indicator, so it shows only on the selected row.
        holder.setText(ViewIds.tv_name, item.menuName)
            .setGone(ViewIds.v_indicator, !isSelected)

        ViewUtils.setBoldText(isSelected, holder.getView<TextView>(ViewIds.tv_name))

        holder.setTextColorRes(
            ViewIds.tv_name,
            if (isSelected) {
                ResourceIds.theme_font
            } else {
                ResourceIds.c_666666
            })
    }
}
