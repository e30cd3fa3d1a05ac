/*
 * Binds a static group address tip row, so convert has nothing to set. The companion constant is
 * an Int of this binder's item type, usable as the row's item.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R

class CheckOutGroupAddressTipBinder : QuickItemBinder<Int>() {

    override fun convert(holder: BaseViewHolder, data: Int) {
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_group_address_tip
    }

    companion object {
        const val GROUP_ADDRESS_TIP_ITEM = 1
    }
}
