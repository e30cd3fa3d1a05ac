/*
 * Shows a static "show all" row; binding does no data work.
 */
package offers

import app.resources3.LayoutIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShowAllBinder : QuickItemBinder<Any>() {
    fun bindShowAll(holder: BaseViewHolder, adapterPosition: Int) {
        // 布局为静态内容，无需绑定数据
    }

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_market_store_show_all
    }

    override fun convert(holder: BaseViewHolder, data: Any) {
        // The item must be a Number or this cast throws; its int value is passed, but bindShowAll
        // ignores it.
        bindShowAll(holder, (data as Number).toInt())
    }
}
