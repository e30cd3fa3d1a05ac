/*
 * Binds a group header row of the search category list by putting the group name into its text
 * view; SearchCategoryBinder scans back to these rows to find each category's module.
 */
package app.search.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.SearchCategoryGroupBean
import app.resources3.LayoutIds
import app.resources3.ViewIds

class SearchCategoryGroupBinder : QuickItemBinder<SearchCategoryGroupBean>() {
    override fun getLayoutId(): Int = LayoutIds.item_recycler_category_group_name

    override fun convert(holder: BaseViewHolder, data: SearchCategoryGroupBean) {
        holder.setText(ViewIds.tv_category_group, data.getGroupName())
    }
}
