/*
 * Binds a suggested search word to a row and attaches an exposure tracker to the row's view.
 */
package sale.search.binder

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchLinkCodeItemBean
import exposure.trackExposure

class SearchLinkCodeBinder : QuickItemBinder<SearchLinkCodeItemBean>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_search_code
    }

    override fun convert(
            holder: BaseViewHolder,
            data: SearchLinkCodeItemBean
    ) {
        holder.setText(ViewIds.tv_search_code, data.word)
        holder.itemView.trackExposure { map ->
            map["page_name"] = "首页搜索中间页"
            map["module_name"] = "联想词"
            map["key_note"] = data.word
            // The word is sent as key_note and the row's adapter position as location, so the same
            // word shown in different slots is reported separately.
            map["location"] = holder.bindingAdapterPosition
        }
    }
}
