/*
 * Binds the checkout address title row. Its Int item only controls the top spacer, which is hidden
 * when the value is 0 and shown for any other value.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R

class CheckOutAddressTitleBinder : QuickItemBinder<Int>() {

    override fun convert(holder: BaseViewHolder, data: Int) {
        holder.setGone(R.id.v_space, data == 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_check_out_address_title
    }
}
