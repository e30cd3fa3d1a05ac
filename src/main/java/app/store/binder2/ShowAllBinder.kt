/*
 * Supplies the layout for a "show all" row in a multi-type recycler list; convert casts each item
 * to Number and passes its int value to bindItem.
 */
package app.store.binder2

import app.resources3.LayoutIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShowAllBinder : QuickItemBinder<Any>() {

    companion object {}

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_market_store_show_all
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, (item as Number).toInt())
    }

    fun bindItem(holder: BaseViewHolder, position: Int) {}

}
