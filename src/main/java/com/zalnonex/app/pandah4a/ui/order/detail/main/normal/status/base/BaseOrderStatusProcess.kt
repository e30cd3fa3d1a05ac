/*
 * Dispatches an order's orderViewStatus code to the matching process step declared by
 * IOrderStatusProcess; subclasses implement the steps and call process. orderBean is a var, so
 * process reads whichever bean is current.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.status.base

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean

abstract class BaseOrderStatusProcess(var orderBean: NormalOrderDetailBean) : IOrderStatusProcess {

    override fun process() {
        // Codes that are not listed, such as 11 or 17, call nothing.
        when (orderBean.orderInfo.orderViewStatus) {
            0 -> processOrderWaitPay()
            1 -> processStoreReceiver()
            2 -> processStorePrepare()
            3 -> processStoreEatOut()
            4 -> processDeliveryTaking()
            5 -> processDeliveryInStore()
            6 -> processOrderInDelivery()
            7 -> processDeliveryFinish()
            8 -> processOrderFinish()
            9 -> processOrderEvaluated()
            10 -> processOrderStoreReply()
            19 -> processStoreReceived()
            16 -> processOrderWaitAllocationDelivery()
            18 -> processOrderDeliveryInUserNearby()
        }
    }

}
