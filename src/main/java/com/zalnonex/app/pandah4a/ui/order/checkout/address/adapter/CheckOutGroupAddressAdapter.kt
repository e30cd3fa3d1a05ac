/*
 * Shows a mixed list where DeliveryAddress items are drawn by one GroupAddressBinder and boxed Int
 * items by a GroupTipBinder.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import app.checkout.address.GroupAddressBinder
import app.checkout.address.GroupTipBinder

class CheckOutGroupAddressAdapter : BaseBinderAdapter() {

    /**
     * Kept as a field so that selectAddress reaches the same binder instance that was registered.
     */
    private val deliveryAddressBinder: GroupAddressBinder

    init {
        deliveryAddressBinder = GroupAddressBinder()
        this.addItemBinder(DeliveryAddress::class.java, deliveryAddressBinder)
        // javaObjectType registers the boxed Integer class, which matches Int values stored in the
        // item list.
        this.addItemBinder(Int::class.javaObjectType, GroupTipBinder())
    }

    fun selectAddress(addressId: Long) {
        deliveryAddressBinder.setSelectedAddressId(addressId)
    }
}
