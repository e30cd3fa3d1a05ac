/*
 * Base class for point-order widgets that keeps orderBean and orderModel in step with
 * widgetState.orderModelLive. bindContext copies the current value, then starts observing the
 * LiveData. The first emission repeats the value just copied and is skipped. Later emissions
 * replace the fields and, when the widget is reusable, redraw it through notifyChildren.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.widget

import androidx.compose.runtime.internal.StabilityInferred
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailNewBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.OrderPointDetailViewModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.widget.OrderWidget
import ui.share.context.ShareContextHolder

/**
 * 快领订单详情组件基类
 *
 */
@StabilityInferred(parameters = 0)
abstract class BasePointOrderWidget : OrderWidget<OrderPointDetailViewModel, OrderDetailsViewParams>() {
    /**
     * Both fields are set by syncOrderData in bindContext, so reading them earlier throws.
     */
    lateinit var orderBean: OrderDetailNewBean
    lateinit var orderModel: OrderDetailModel
    /**
     * Set right before observing, so the value LiveData delivers on subscription does not trigger
     * a second, redundant redraw.
     */
    private var skipNextRefresh = false

    /**
     * Fields are re-read from the LiveData before the parent notifies, so children always bind the
     * latest model.
     */
    override fun notifyChildren() {
        syncOrderData()
        super.notifyChildren()
    }

    override fun bindContext(shareContextHolder: ShareContextHolder<OrderPointDetailViewModel, OrderDetailsViewParams>) {
        super.bindContext(shareContextHolder)
        syncOrderData()
        skipNextRefresh = true
        widgetState.orderModelLive.observe(this) {
            orderBean = it.bean
            orderModel = it
            if (skipNextRefresh) {
                skipNextRefresh = false
            } else if (isReusable()) {
                notifyChildren()
            }
        }
    }

    /**
     * Requires orderModelLive to already hold a value; a null value throws here through the
     * non-null assertion.
     */
    private fun syncOrderData() {
        orderModel = widgetState.orderModelLive.value!!
        orderBean = orderModel.bean
    }
}
