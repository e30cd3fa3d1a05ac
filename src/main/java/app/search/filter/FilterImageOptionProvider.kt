/*
 * Item provider for view type 3 in the search filter panel, showing a filter option as an image.
 * The selected state sets the row's isSelected flag and decides which image URL is loaded.
 */
package app.search.filter

import android.widget.ImageView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.util3.loadScaledSize
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel
import com.ixrotix.panda.android.lib.tool.isNotEmpty

class FilterImageOptionProvider : BaseItemProvider<Any>() {
    override val itemViewType: Int = 3

    override val layoutId: Int = LayoutIds.item_recycler_search_panel_options_image

    override fun convert(helper: BaseViewHolder, item: Any) {
        val options = item as? FilterItemModel ?: return
        helper.itemView.isSelected = options.isSelected
        // The active image is used only when the option is selected and has one. A selected option
        // without an active URL keeps its normal imgUrl.
        val imgActiveUrl = if (options.isSelected && options.imgActiveUrl.isNotEmpty()) {
            options.imgActiveUrl
        } else {
            options.imgUrl
        }
        val imageView = helper.getView<ImageView>(ViewIds.iv_filter_icon)
        loadScaledSize(
            context,
            imageView,
            imgActiveUrl,
            context.resources.displayMetrics.density / 3,
        )
    }
}
