/*
 * Renders a red envelope list with two row kinds, title rows and content rows, each drawn by the
 * binder registered for its model class.
 */
package com.zalnonex.app.pandah4a.ui.order.red.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.order.red.entity.binder.OrderRedContentItemModel
import com.zalnonex.app.pandah4a.ui.order.red.entity.binder.OrderRedTitleItemModel
import app.order.redlist.OrderRedContentBinder
import app.order.redlist.OrderRedTitleAdapter
import app.resources3.ViewIds

class OrderRedListAdapter() : BaseBinderAdapter() {
    init {
        addItemBinder(OrderRedTitleItemModel::class.java, OrderRedTitleAdapter())
        addItemBinder(OrderRedContentItemModel::class.java, OrderRedContentBinder())
        // Only taps on views with these ids reach the adapter's child-click listener; other child
        // views inside rows get no such callback.
        addChildClickViewIds(
            ViewIds.space_bottom,
            ViewIds.tv_swell_btn,
            ViewIds.tv_info_tips_first_line,
            ViewIds.fl_info_tips_first_line
        )
    }
}
