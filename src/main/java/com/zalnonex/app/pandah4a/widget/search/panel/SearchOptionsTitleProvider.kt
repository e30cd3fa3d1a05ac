/*
 * Binds a group header row in the search panel, showing only the group name of a FilterGroupModel.
 */
package com.zalnonex.app.pandah4a.widget.search.panel

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterGroupModel

class SearchOptionsTitleProvider : BaseItemProvider<Any>() {
    /**
     * This value must not match the option providers' types 2 and 3, because the adapter picks the
     * provider by this number.
     */
    override val itemViewType = 1
    override val layoutId = R.layout.item_recycler_search_panel_options_title

    /**
     * Items of any other type are skipped and keep whatever text the recycled view held.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        val entity = item as? FilterGroupModel
            ?: return
        helper.setText(R.id.tv_group_name, entity.groupName)
    }
}
