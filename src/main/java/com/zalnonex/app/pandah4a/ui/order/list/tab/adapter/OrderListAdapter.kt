/*
 * Maps each order-list row model class to the binder that draws it, so the adapter picks a binder
 * by the runtime class of each item. The map, take-out and coupon binders share the one
 * OrderListHelper passed in, and the title binder takes none.
 */
package com.zalnonex.app.pandah4a.ui.order.list.tab.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.order.list.helper.OrderListHelper
import com.zalnonex.app.pandah4a.ui.order.list.tab.adapter.binder.CouponBinder
import com.zalnonex.app.pandah4a.ui.order.list.tab.adapter.binder.MapBinder
import com.zalnonex.app.pandah4a.ui.order.list.tab.adapter.binder.TakeOutBinder
import goods.adapter.TitleBinder
import com.zalnonex.app.pandah4a.ui.order.list.tab.entity.model.OrderHistoryCouponBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.tab.entity.model.OrderHistoryTakeOutBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.tab.entity.model.OrderHistoryTitleBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.OrderMapBinderModel
import app.resources3.ViewIds as IdRes

class OrderListAdapter(orderHelper: OrderListHelper) : BaseBinderAdapter() {

    init {
        addItemBinder(
            OrderMapBinderModel::class.java,
            MapBinder(orderHelper)
        )
        addItemBinder(
            OrderHistoryTakeOutBinderModel::class.java,
            TakeOutBinder(orderHelper)
        )
        addItemBinder(
            OrderHistoryCouponBinderModel::class.java,
            CouponBinder(orderHelper)
        )
        addItemBinder(
            OrderHistoryTitleBinderModel::class.java,
            TitleBinder()
        )
        // Taps on views with these ids inside any row go to the adapter's item child click
        // listener, together with the row position.
        addChildClickViewIds(
            IdRes.tv_shop_name,
            IdRes.fl_order_status,
            IdRes.lfl_shop_tags
        )
    }

}
