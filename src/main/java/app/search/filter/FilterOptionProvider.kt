/*
 * Item provider for view type 2 in the search filter panel: a text option with an optional icon.
 * Selection sets the row's isSelected flag and bold text. A boolean resource decides whether a
 * selected option may switch to its active icon. The icon is loaded only when there is a URL to
 * show, and its visibility is set afterwards.
 */
package app.search.filter

import android.widget.ImageView
import android.widget.TextView
import app.resources3.BoolRes
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.isNotEmpty
import app.provider.ComponentLocator

class FilterOptionProvider : BaseItemProvider<Any>() {
    override val itemViewType: Int = 2

    override val layoutId: Int = LayoutIds.item_recycler_search_panel_options

    override fun convert(helper: BaseViewHolder, item: Any) {
        val options = item as? FilterItemModel
        options?.let {
            helper.setText(ViewIds.tv_search_option, it.filterName)
            helper.itemView.isSelected = it.isSelected
            ViewUtils.setBoldText(it.isSelected, helper.getView<TextView>(ViewIds.tv_search_option))
            // This flag only affects the URL choice below; it does not affect whether the icon is
            // shown.
            val isEnable = context.resources.getBoolean(BoolRes.main_search_filter_icon_status_enable)
            // The icon shows if there is a normal icon, or if the option is selected and has an
            // active icon.
            val showIcon = (it.iconUrl.isNotEmpty() || (it.iconActiveUrl.isNotEmpty() && it.isSelected))
            val ivIcon = helper.getView<ImageView>(ViewIds.iv_filter_icon)
            if (showIcon) {
                // The active icon is picked only when the option is selected, the URL is present
                // and the resource flag allows it; otherwise iconUrl is used.
                val url = if (it.isSelected && it.iconActiveUrl.isNotEmpty() && isEnable) {
                    it.iconActiveUrl
                } else {
                    it.iconUrl
                }
                ComponentLocator.getInstance().forView(helper.itemView)
                    .load(url)
                    .into(ivIcon)
            }
            // When showIcon is false no load happens, so the ImageView may still hold an earlier
            // row's image; hiding it here keeps that image off screen.
            ViewUtils.setViewsVisibleIf(showIcon, ivIcon)
        }
    }
}
