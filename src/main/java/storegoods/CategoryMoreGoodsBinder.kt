/*
 * Binds a "see all" row whose string item is put into a formatted resource message and shown in
 * the item's text view, using its own item layout.
 */
package storegoods

import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CategoryMoreGoodsBinder : QuickItemBinder<String>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_category_more_goods
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(
            ViewIds.tv_see_more,
            context.getString(StringIds.market_see_all_searched_goods, item)
        )
    }
}
