/*
 * QuickItemBinder that renders a SearchCategoryGroupBean as a group header row, writing its
 * groupName into tv_category_group of the item_recycler_category_group_name layout.
 * CategoryNameBinder scans backwards for these rows to find which group each of its items belongs
 * to.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.search.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.SearchCategoryGroupBean

/**
 * @desc: 类别组名称Binder
 *
 */

 class CategoryGroupNameBinder: QuickItemBinder<SearchCategoryGroupBean>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_category_group_name

    override fun convert(holder: BaseViewHolder, data: SearchCategoryGroupBean) {
        holder.setText(R.id.tv_category_group, data.groupName)
    }
}
