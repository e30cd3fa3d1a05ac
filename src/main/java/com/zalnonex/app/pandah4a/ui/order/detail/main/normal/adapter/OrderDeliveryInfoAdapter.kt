/*
 * Multi-type delivery adapter: NormalDeliverBinderModel items are drawn by NormalDeliverBinder and
 * OrderDetailDeliveryInfoBean items by DriverRemarkBinder.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailDeliveryInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.NormalDeliverBinderModel
import delivery.DriverRemarkBinder
import delivery.NormalDeliverBinder

class OrderDeliveryInfoAdapter : BaseBinderAdapter() {


    init {
        addItemBinder(NormalDeliverBinderModel::class.java, NormalDeliverBinder())
        addItemBinder(OrderDetailDeliveryInfoBean::class.java, DriverRemarkBinder())
        // Taps on the value text and the remark icon go to the adapter's child-click listener.
        addChildClickViewIds(focus.R.id.tv_delivery_value,focus.R.id.iv_delivery_remark)
    }
}
