/*
 * Binds a title row whose Int item value only decides whether the top spacer shows.
 */
package app.checkout.address

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 外卖地址列表-标题 Binder
 */
class GroupTitleBinder : QuickItemBinder<Int>(){
    override fun getLayoutId(): Int = LayoutIds.item_recycler_check_out_address_title

    override fun convert(holder: BaseViewHolder, data: Int) {
        // Value 0 hides the spacer; any other value, such as 1, shows it.
        holder.setGone(ViewIds.v_space, data == 0)
    }
}
