/*
 * Binds a tip row to its fixed layout; the Int item value is ignored and nothing inside the row is
 * filled.
 */
package app.checkout.address

import app.resources3.LayoutIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 外卖地址列表-提示 Binder
 */
class GroupTipBinder : QuickItemBinder<Int>() {
    override fun getLayoutId(): Int = LayoutIds.item_recycler_group_address_tip

    override fun convert(holder: BaseViewHolder, data: Int) {
        // 无需绑定数据
    }
}
