/*
 * Renders one delivery address row in the checkout address list: detail text, contact name and
 * phone joined by a space, and a select icon chosen by matching each row's addressId against the
 * id fixed at construction.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder

class CheckOutAddressContentBinder constructor(private val selAddressId: Long) : QuickItemBinder<DeliveryAddress>() {

    override fun convert(holder: BaseViewHolder, data: DeliveryAddress) {
        holder.setText(R.id.tv_address_detail, BusinessCheckOutOrder.createAddressDetailValue(context, data))
        holder.setText(R.id.tv_address_tel, data.addConnName + " " + data.addConnTel)
        holder.setImageResource(R.id.iv_select_status,
                if (selAddressId == data.addressId) R.drawable.ic_location_address_select else R.drawable.ic_location_address_normal)
        // The mask is hidden only when inRange is exactly 1. Any other value, including 0, leaves
        // it visible over the row.
        holder.setGone(R.id.v_mask, data.inRange == 1)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_check_out_address
    }
}
