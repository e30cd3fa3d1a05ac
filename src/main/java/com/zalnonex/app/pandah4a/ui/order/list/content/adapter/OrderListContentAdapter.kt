/*
 * Routes each order-list row to a binder by its model class: map-style, normal, group and
 * group-store rows each get their own binder, and the first three share one
 * OrderListButtonHandler. Child-view clicks go to the adapter's item-child click listener, which
 * also receives the action buttons that OrderListBaseBinder creates at bind time.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.order.list.content.adapter.binder.OrderGroupBinder
import com.zalnonex.app.pandah4a.ui.order.list.content.adapter.binder.OrderListNormalContentBinder
import com.zalnonex.app.pandah4a.ui.order.list.content.adapter.binder.OrderMapBinder
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.OrderGroupBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.OrderMapBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.OrderNormalBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.group.entity.GroupStoreOrderBean
import grouporder.GroupStoreOrderAdapter
import app.order.status.OrderListButtonHandler
import app.resources3.ViewIds

class OrderListContentAdapter(orderHelper: OrderListButtonHandler) :
    BaseBinderAdapter() {

    init {
        addItemBinder(OrderMapBinderModel::class.java, OrderMapBinder(orderHelper))
        addItemBinder(OrderNormalBinderModel::class.java, OrderListNormalContentBinder(orderHelper))
        addItemBinder(OrderGroupBinderModel::class.java, OrderGroupBinder(orderHelper), null)
        addItemBinder(GroupStoreOrderBean::class.java, GroupStoreOrderAdapter(), null)
        // Taps on these static views reach the adapter's item-child click listener. The per-order
        // action buttons are added at bind time and forward to that same listener themselves.
        addChildClickViewIds(
            ViewIds.tv_store_name,
            ViewIds.v_border,
            ViewIds.fl_store_label,
            ViewIds.tv_order_delete,
            ViewIds.tv_order_cancel,
        )
    }

}
