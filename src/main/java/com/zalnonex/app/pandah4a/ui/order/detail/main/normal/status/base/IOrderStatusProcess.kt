/*
 * Declares one callback per order status stage, plus process, the entry point that chooses among
 * them. BaseOrderStatusProcess implements process by mapping orderViewStatus codes to these
 * callbacks, so a concrete class only fills in the stage handlers. Adding a stage means adding a
 * method here and a code branch there; otherwise the new method is never reached through process.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.status.base

interface IOrderStatusProcess {

    /**
     * process
     */
    fun process()

    /**
     * process order storeReceived
     */
    fun processStoreReceived()

    /**
     * process waitPay
     */
    fun processOrderWaitPay()

    /**
     * process order deliveryInUserNearby
     */
    fun processOrderDeliveryInUserNearby()

    /**
     * process order waitAllocationDelivery
     */
    fun processOrderWaitAllocationDelivery()

    /**
     * process storeReceiver
     */
    fun processStoreReceiver()

    /**
     * process storePrepare
     */
    fun processStorePrepare()

    /**
     * process storeEatOut
     */
    fun processStoreEatOut()

    /**
     * process deliveryTaking
     */
    fun processDeliveryTaking()

    /**
     * process deliveryInStore
     */
    fun processDeliveryInStore()

    /**
     * process orderInDelivery
     */
    fun processOrderInDelivery()

    /**
     * process orderStoreReply
     */
    fun processOrderStoreReply()

    /**
     * process deliveryFinish
     */
    fun processDeliveryFinish()

    /**
     * process order finish
     */
    fun processOrderFinish()

    /**
     * process order evaluated
     */
    fun processOrderEvaluated()

    /**
     * process order refund success
     */
    fun processOrderRefundSuccess()
}
