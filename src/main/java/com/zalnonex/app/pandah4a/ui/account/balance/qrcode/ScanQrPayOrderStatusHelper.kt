/*
 * Polls the server for the result of a scan-to-pay order and reports the outcome through a
 * listener. postDelayedCheckOrderStatus queues a task on the main handler that sends one request
 * after 3000 ms, and every reply, failure or error goes to startRequest. That method either ends
 * the loop with a status callback or queues the next poll. A counter caps requests at
 * loopRequestMaxCount before onTimeOut fires, and cancelCheckOrderStatus resets the counter and
 * drops the queued task.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.qrcode

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.net.http.HttpApiHelper
import com.zalnonex.app.pandah4a.base.net.observer.NetObserver
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity.PayOrderResultStatusBean
import com.zalnonex.app.pandah4a.ui.pay.common.api.IPayApi
import com.ixrotix.panda.android.lib.tool.other.MainHandler

/**
 * 扫码支付结果状态查询
 *
 */
class ScanQrPayOrderStatusHelper(
    private val viewMode: BaseViewModel<*>,
    private val apiHelper: HttpApiHelper, private val loopRequestMaxCount: Int,
    private val listener: QueryOrderStatusListener) {

    /**
     * Counts requests sent in the current loop; with loopRequestMaxCount 5, a fifth reply that is
     * still not final triggers onTimeOut.
     */
    private var checkPayStatusCount: Int = 0
    /**
     * Only the latest task is kept, so it can be removed from the handler before rescheduling or
     * on cancel.
     */
    private var requestCheckOrderStatusTask: CheckPayOrderStatusTask? = null

    companion object {
        const val CHECK_PAY_ORDER_DELAYED = 3000L
    }

    interface QueryOrderStatusListener {
        fun onPaySuccess(statusBean: PayOrderResultStatusBean)
        fun onPayFail(statusBean: PayOrderResultStatusBean)
        fun onOrderClose(statusBean: PayOrderResultStatusBean)
        fun onTimeOut()
    }

    private fun requestCheckOrderStatus(orderSn: String, orderType: Int) {
        checkPayStatusCount ++
        val task = requestCheckOrderStatusTask
        apiHelper.sendRequest(IPayApi.checkOrderPayStatus(orderSn, orderType))
                .subscribe(object : NetObserver<PayOrderResultStatusBean>(viewMode, false) {

                    override fun onErrors(e: Throwable?) {
                        // A network error is handled like an unfinished status: the null bean maps
                        // to -1 and polling continues.
                        if (task !== requestCheckOrderStatusTask) return
                        startRequest(orderSn, orderType, null)
                    }

                    override fun onSuccess(statusBean: PayOrderResultStatusBean) {
                        if (task !== requestCheckOrderStatusTask) return
                        startRequest(orderSn, orderType, statusBean)
                    }

                    override fun onFailure(statusBean: PayOrderResultStatusBean) {
                        if (task !== requestCheckOrderStatusTask) return
                        startRequest(orderSn, orderType, statusBean)
                    }

                })
    }

    @Suppress("all")
    private fun startRequest(orderSn: String, orderType: Int, statusBean: PayOrderResultStatusBean?) {
        //订单状态：1支付成功，2支付不成功，3订单关闭，其他继续轮询
        when (if (statusBean == null) -1 else statusBean.orderStatus) {
            // Final statuses notify the listener and reset the counter; a null bean never reaches
            // this branch because it maps to -1.
            1, 2, 3 -> {
                statusBean?.run {
                    processOrderOverStatus(orderStatus, this)
                    cancelCheckOrderStatus()
                }
            }

            else -> {
                // The limit is checked only after a non-final reply, so if the last allowed
                // request returns a final status, that status is still reported.
                if (checkPayStatusCount >= loopRequestMaxCount) {
                    listener.onTimeOut()
                    cancelCheckOrderStatus()
                } else postDelayedCheckOrderStatus(orderSn, orderType)
            }
        }
    }

    private fun processOrderOverStatus(orderStatus: Int, statusBean: PayOrderResultStatusBean) {
        when (orderStatus) {
            1 -> listener.onPaySuccess(statusBean)
            2 -> listener.onPayFail(statusBean)
            3 -> listener.onOrderClose(statusBean)
        }
    }

    fun postDelayedCheckOrderStatus(orderSn: String, orderType: Int) {

        // Removing the previous task first keeps at most one poll queued on the handler, so
        // repeated calls do not stack delayed requests.
        requestCheckOrderStatusTask?.run {
            MainHandler.get().removeCallbacks(this)
        }

        requestCheckOrderStatusTask = CheckPayOrderStatusTask(orderSn, orderType)
        requestCheckOrderStatusTask?.run {
            MainHandler.get().postDelayed(this, CHECK_PAY_ORDER_DELAYED)
        }
    }

    fun cancelCheckOrderStatus() {
        checkPayStatusCount = 0
        requestCheckOrderStatusTask?.run {
            MainHandler.get().removeCallbacks(this)
        }
        requestCheckOrderStatusTask = null
    }

    inner class CheckPayOrderStatusTask internal constructor(val orderSn: String,
                                                             val orderType: Int) : Runnable {
        override fun run() {
            requestCheckOrderStatus(orderSn, orderType)
        }
    }


}
