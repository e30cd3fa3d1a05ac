/*
 * Item provider for view type 1 in a multi-type search filter panel list; it writes a filter
 * group's name into the title row.
 */
package app.search.filter

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterGroupModel

class FilterGroupTitleProvider : BaseItemProvider<Any>() {
    override val itemViewType: Int = 1

    override val layoutId: Int = LayoutIds.item_recycler_search_panel_options_title

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items that are not a FilterGroupModel are skipped, so a recycled row keeps the text from
        // its last bind.
        val model = item as? FilterGroupModel ?: return
        helper.setText(ViewIds.tv_group_name, model.groupName)
    }
}
