/*
 * Binds a text filter option with an optional leading icon. The name, bold weight and selected
 * flag follow isSelected. A resource flag decides whether a selected item may switch to its active
 * icon.
 */
package com.zalnonex.app.pandah4a.widget.search.panel

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

class SearchOptionsNormalProvider : BaseItemProvider<Any>() {

    override val itemViewType = 2
    override val layoutId = R.layout.item_recycler_search_panel_options

    override fun convert(helper: BaseViewHolder, item: Any) {
        val entity = item as? FilterItemModel
            ?: return
        helper.setText(R.id.tv_search_option, entity.filterName)
        helper.itemView.isSelected = entity.isSelected
        ToolView.setTextBold(entity.isSelected, helper.getView<TextView>(R.id.tv_search_option))
        // When this resource is false, iconActiveUrl is never chosen as the URL, even for selected
        // items.
        val isStatusEnable = context.resources.getBoolean(R.bool.main_search_filter_icon_status_enable)
        // Example: with iconUrl empty, the icon counts as present only if the item is selected and
        // iconActiveUrl is set.
        val isIconValid = ToolText.isNotEmpty(entity.iconUrl)
                || (ToolText.isNotEmpty(entity.iconActiveUrl) && entity.isSelected)
        val ivFilterIcon = helper.getView<ImageView>(R.id.iv_filter_icon)
        // All three conditions must hold to pick the active icon. In every other case iconUrl is
        // loaded, even when it is empty.
        val url = if (entity.isSelected && ToolText.isNotEmpty(entity.iconActiveUrl) && isStatusEnable) {
            entity.iconActiveUrl
        } else {
            entity.iconUrl
        }

        // The image is loaded only for a present icon.
        if (isIconValid) {
            ImageLoader.getIns().with(helper.itemView).load(url).into(ivFilterIcon)
        }

        // The same isIconValid flag drives this toggle, so the icon view's state and the load
        // decision always agree.
        ToolView.toggle(isIconValid, ivFilterIcon)

    }
}
