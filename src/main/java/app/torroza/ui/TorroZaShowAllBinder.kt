/*
 * Shows the fixed "show all" layout. The Long item is never read, so the row binds nothing from
 * its data.
 */
package app.torroza.ui

import app.resources3.LayoutIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TorroZaShowAllBinder : QuickItemBinder<Long>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_meal_deal_show_all
    }

    override fun convert(holder: BaseViewHolder, data: Long) {
        // Static layout, nothing to bind
    }

}
