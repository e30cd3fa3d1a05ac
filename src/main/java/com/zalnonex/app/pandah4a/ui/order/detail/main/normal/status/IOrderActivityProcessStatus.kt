/*
 * Routes a normal order detail to one of several callbacks by its numeric orderViewStatus.
 * processOrderStatus is the entry point, and implementers supply the callbacks.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.status

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean

interface IOrderActivityProcessStatus {

    /**
     * process order status
     */
    fun processOrderStatus(orderBean: NormalOrderDetailBean) {
        // Statuses 7, 8, 9, 10 and 15 count as finished and 11 as canceled; any other value,
        // including unlisted codes, falls to onDelivering.
        when (orderBean.orderInfo.orderViewStatus) {
            0 -> onWaitPay(orderBean)
            7, 8, 9, 10, 15 -> onFinished(
                orderBean
            )
            11 -> onCanceled(orderBean)
            else -> onDelivering(orderBean)
        }
    }

    /**
     * on wait pay
     */
    fun onWaitPay(orderBean: NormalOrderDetailBean)

    /**
     * on delivering
     */
    fun onDelivering(orderBean: NormalOrderDetailBean)

    /**
     * on unknown order state
     */
    fun onUnknownOrderState(orderBean: NormalOrderDetailBean)

    /**
     * on finish
     */
    fun onFinished(orderBean: NormalOrderDetailBean)

    /**
     * on cancel
     */
    fun onCanceled(orderBean: NormalOrderDetailBean)
}
