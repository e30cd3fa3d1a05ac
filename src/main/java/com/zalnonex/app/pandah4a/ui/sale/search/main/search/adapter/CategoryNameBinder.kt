/*
 * Binds one SearchCategoryBean row: sets its name, then loads its image with rounded corners and a
 * placeholder. It finds the item's group by scanning the adapter backwards for the nearest
 * SearchCategoryGroupBean. The group name is stored as the view tag and, with the item's position
 * inside the group, attached as exposure tracking data.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.search.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.SearchCategoryBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.SearchCategoryGroupBean
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.tmall.wireless.view.tracker.setExposureData

/**
 * @desc: 类别名称Binder
 *
 */

 class CategoryNameBinder: QuickItemBinder<SearchCategoryBean>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_category_name

    override fun convert(holder: BaseViewHolder, data: SearchCategoryBean) {
        holder.setText(R.id.tv_category_name, data.categoryName)

        ImageLoader.getIns()
            .with(context)
            .cornerAngle(ToolSize.dp2px(20f))
            .placeholder(R.drawable.ic_home_category_default_icon)
            .load(data.categoryImage)
            .into(holder.getView<ImageView>(R.id.iv_category))

        // Defaults used when no group header precedes the item: index 0 and an empty group name.
        // If itemPosition is below zero, the loop below never runs and these defaults are kept.
        var index = 0
        var groupName: String? = ""
        val itemPosition = adapter.getItemPosition(data)

        // Walk back to the nearest group header to find this item's group
        for (i in itemPosition downTo 0) {
            val categoryGroupBean = adapter.getItemOrNull(i)
            if (categoryGroupBean is SearchCategoryGroupBean) {
                index = i
                groupName = categoryGroupBean.groupName
                break
            }
        }

        holder.itemView.tag = groupName
        holder.itemView.setExposureData {
            it.put("page_name", "首页搜索中间页")
            groupName?.let { name -> it.put("module_name", name) }
            // Position within the group: with a group header at data index 2, one header layout
            // and this item at data index 4, bindingAdapterPosition is 5, giving 5 - 2 - 1 = 2.
            it.put("location", holder.bindingAdapterPosition - index - adapter.headerLayoutCount)
            it.put("key_note", data.categoryName)
        }
    }

}
