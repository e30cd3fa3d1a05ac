/*
 * A multi-type adapter for group-store orders that chooses a row binder based on each item's
 * class.
 */
package com.zalnonex.app.pandah4a.ui.order.list.group.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.OrderGroupBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.group.entity.GroupStoreOrderBean

class GroupStoreOrderMultiAdapter : BaseBinderAdapter() {

    init {
        // Only these two item classes have binders registered here; original orders and checkout
        // models get different row layouts.
        addItemBinder(GroupStoreOrderBean::class.java, GroupStoreOriginalOrderItemBinder())
        addItemBinder(OrderGroupBinderModel::class.java, GroupStoreCheckoutOrderItemBinder())
    }
}
