/*
 * Binds one filter option that is shown only as an image, with the selected state driving both the
 * item view's selected flag and which image URL Glide loads.
 */
package com.zalnonex.app.pandah4a.widget.search.panel

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolText

class SearchOptionsImageProvider : BaseItemProvider<Any>() {

    /**
     * The multi-type adapter routes items to providers by this value, so it must differ from the
     * other search panel providers (title 1, normal 2).
     */
    override val itemViewType = 3
    override val layoutId = R.layout.item_recycler_search_panel_options_image

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items that are not FilterItemModel return early and leave the recycled view as it was.
        val entity = item as? FilterItemModel
            ?: return
        helper.itemView.isSelected = entity.isSelected
        // The active image is used only when the item is selected and imgActiveUrl is non-empty;
        // otherwise the code falls back to imgUrl.
        val url = if (entity.isSelected && ToolText.isNotEmpty(entity.imgActiveUrl)) entity.imgActiveUrl else entity.imgUrl
        ToolGlide.loadStoreLabel(context, helper.getView<ImageView>(R.id.iv_filter_icon), url, ToolScreen.getScreenDensity(context) / 3)
    }
}
