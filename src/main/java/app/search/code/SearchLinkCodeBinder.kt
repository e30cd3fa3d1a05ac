/*
 * Renders SearchLinkCodeItemBean rows with item_en_recycler_search_code, a different layout from
 * the default one SearchCodeBinder uses.
 */
package app.search.code

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchLinkCodeItemBean

class SearchLinkCodeBinder : QuickItemBinder<SearchLinkCodeItemBean>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_en_recycler_search_code
    }

    override fun convert(holder: BaseViewHolder, data: SearchLinkCodeItemBean) {
        // The bean's word is shown as is, without the prompt formatting SearchCodeBinder applies.
        holder.setText(ViewIds.tv_search_code, data.word)
    }
}
