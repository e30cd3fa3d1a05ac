/*
 * Shows each menu's specialTopicMenuName and marks the row at selectedPosition as selected, so
 * only that row picks up the selected state.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.adapter

import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaMenuBean

@StabilityInferred(parameters = 0)
class TorroZaScrollMenuAdapter : BaseQuickAdapter<TorroZaMenuBean, BaseViewHolder>(LayoutIds.item_recycler_meal_deal_menu_scroll) {
    /**
     * Setting this alone does not restyle rows: isSelected is only recomputed in convert, so the
     * caller must rebind the old and new positions.
     */
    var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, item: TorroZaMenuBean) {
        holder.getView<TextView>(ViewIds.tv_meal_deal_menu).text = item.specialTopicMenuName
        holder.itemView.isSelected = (holder.bindingAdapterPosition == selectedPosition)
    }
}
