/*
 * Supplies the search panel's RecyclerView from one mixed list, picking one of three registered
 * providers for each entry by its type.
 */
package com.zalnonex.app.pandah4a.widget.search.panel

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterGroupModel
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.search.filter.FilterGroupTitleProvider
import app.search.filter.FilterImageOptionProvider
import app.search.filter.FilterOptionProvider

class SearchPanelOptionsAdapter : BaseProviderMultiAdapter<Any>() {

    companion object

    private var itemProvider: FilterOptionProvider? = null

    init {
        addItemProvider(FilterGroupTitleProvider())
        itemProvider = FilterOptionProvider()
        addItemProvider(itemProvider!!)
        addItemProvider(FilterImageOptionProvider())
    }

    /**
     * Group models map to 1 and options with an image URL map to 3; everything else maps to 2. For
     * example, an option with an empty imgUrl gets type 2.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        val item = data[position]
        return when {
            item is FilterGroupModel -> 1
            item is FilterItemModel && StringUtils.hasContent(item.imgUrl) -> 3
            else -> 2
        }
    }
}
