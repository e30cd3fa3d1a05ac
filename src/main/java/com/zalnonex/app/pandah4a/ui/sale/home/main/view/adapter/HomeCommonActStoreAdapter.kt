/*
 * Gives each store in a home activity list a label: the showContent of its first shopPromoteList
 * entry, or an empty string when that list is null or empty.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter

import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.ixrotix.panda.android.lib.tool.ToolList

class HomeCommonActStoreAdapter(themeType: Int, themeTitle: String) :
    BaseHomeActStoreAdapter<RecommendStoreBean>(themeType, themeTitle) {

    override fun getLabelValue(item: RecommendStoreBean): String {
        return if (ToolList.isNullOrEmpty(item.shopPromoteList)) {
            ""
        } else {
            item.shopPromoteList[0].showContent
        }
    }

}
