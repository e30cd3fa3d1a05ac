/*
 * Binds a store notice row, writing each String item unchanged into tv_store_notice.
 */
package app.store.binder2

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StoreNoticeBinder : QuickItemBinder<String>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_market_store_notice
    }

    override fun convert(holder: BaseViewHolder, data: String) {
        holder.setText(ViewIds.tv_store_notice, data)
    }
}
