/*
 * Binds group address rows. A row gets the select icon when its addressId equals the id last
 * passed to setSelectAddress, and shows addressAppShow, or addLocation when that is null or empty.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress

class CheckOutGroupAddressBinder : QuickItemBinder<DeliveryAddress>() {

    /**
     * Starts at 0, so no row matches until setSelectAddress is called. A new id only appears once
     * rows are rebound.
     */
    private var selAddressId = 0L

    override fun convert(holder: BaseViewHolder, data: DeliveryAddress) {
        holder.setImageResource(R.id.iv_check, if (selAddressId == data.addressId) R.drawable.ic_location_address_select else R.drawable.ic_location_address_normal)
        holder.setText(R.id.tv_address,
            if (data.addressAppShow.isNullOrEmpty()) data.addLocation else data.addressAppShow)
        // Hides the divider on the row at the adapter's last index. For example, with three items
        // the row at position 2 has no line.
        holder.setGone(R.id.line, adapter.getItemPosition(data) == this.data.size - 1)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_group_address
    }

    fun setSelectAddress(addressId: Long) {
        selAddressId = addressId
    }
}
