/*
 * Binds one category cell in the search list: it shows the category name and a rounded image with
 * a placeholder, then finds the group that owns the cell. It does this by walking back through the
 * adapter data to the nearest SearchCategoryGroupBean, which SearchCategoryGroupBinder renders as
 * the group header. The group name is stored as the view tag and sent, with the cell's position
 * inside the group, to ExposureTracker.
 */
package app.search.binder

import android.widget.ImageView
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.SearchCategoryBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.SearchCategoryGroupBean
import com.ixrotix.panda.android.lib.tool.dpToPx
import exposure.ExposureTracker

class SearchCategoryBinder : QuickItemBinder<SearchCategoryBean>() {
    override fun getLayoutId(): Int = LayoutIds.item_recycler_category_name

    override fun convert(holder: BaseViewHolder, data: SearchCategoryBean) {
        holder.setText(ViewIds.tv_category_name, data.getCategoryName())
        ComponentLocator.getInstance().forContext(context)
            .radius(dpToPx(20f))
            .placeholder(DrawableIds.ic_home_category_default_icon)
            .load(data.getCategoryImage())
            .into(holder.getView<ImageView>(ViewIds.iv_category))

        // The backward scan starts at this item, which is a SearchCategoryBean rather than a
        // header, and stops at the first header it meets. With no header above, moduleName stays
        // empty and groupPosition stays 0.
        val itemPosition = adapter.getItemPosition(data)
        var moduleName: String? = ""
        var groupPosition = 0
        // walk back to the nearest group header above this item
        for (i in itemPosition downTo 0) {
            val groupBean = adapter.getItemOrNull(i)
            if (groupBean is SearchCategoryGroupBean) {
                moduleName = groupBean.getGroupName()
                groupPosition = i
                break
            }
        }
        val finalModuleName = moduleName
        val finalGroupPosition = groupPosition

        holder.itemView.tag = moduleName

        ExposureTracker.bindExposure(holder.itemView) {
            it["page_name"] = "首页搜索中间页"
            it["module_name"] = finalModuleName
            // Position counted from the group header. For example, with one adapter header view, a
            // group header at data index 4 and this item at data index 6 (adapter position 7), the
            // value is 7 − 4 − 1 = 2, the second item of the group. bindingAdapterPosition is read
            // when the lambda runs, while finalGroupPosition is fixed at bind time.
            it["location"] = holder.bindingAdapterPosition - finalGroupPosition - adapter.headerLayoutCount
            it["key_note"] = data.getCategoryName()
        }
    }
}
