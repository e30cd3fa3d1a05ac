/*
 * Binds a search code item to its default row layout and shows the code wrapped in curly double
 * quotes.
 */
package sale.search.binder

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.model.SearchCodeModel

class SearchCodeBinder : QuickItemBinder<SearchCodeModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_search_code_default
    }

    override fun convert(
            holder: BaseViewHolder,
            data: SearchCodeModel
    ) {
        // The quotes are added here, so the model carries only the bare code.
        holder.setText(ViewIds.tv_search_code, "“${data.code}”")
    }
}
