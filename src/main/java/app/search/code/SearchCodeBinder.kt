/*
 * Fills a search-code row's text view with a localized search prompt built from the model's code.
 */
package app.search.code

import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.model.SearchCodeModel

class SearchCodeBinder : QuickItemBinder<SearchCodeModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_en_recycler_search_code_default
    }

    override fun convert(holder: BaseViewHolder, data: SearchCodeModel) {
        // data.code is a format argument to StringIds.en_search_for, so it shows only where that
        // resource has a placeholder.
        holder.setText(ViewIds.tv_search, context.getString(StringIds.en_search_for, data.code))
    }
}
