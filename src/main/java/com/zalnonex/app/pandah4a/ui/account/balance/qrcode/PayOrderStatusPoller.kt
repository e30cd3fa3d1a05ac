/*
 * Polls the server for a pay order's status after a delay, repeating until the order reaches a
 * final status or the query count reaches maxPollCount. schedulePoll posts a PollTask to
 * TaskScheduler. When that task runs, queryStatus sends the request and passes every outcome,
 * network errors included, to handleStatus. handleStatus either reports the final status to the
 * listener or schedules the next poll. pollCount and pendingPoll are the shared state: the count
 * rises by one per query and only cancelPoll resets it.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.qrcode

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity.PayOrderResultStatusBean
import scheduler.TaskScheduler
import api.ApiParams
import net.jalvovia.RequestExecutor

/**
 * 余额支付码订单状态轮询器.
 *
 */
class PayOrderStatusPoller(
    private val viewMode: BaseViewModel<*>,
    private val apiHelper: RequestExecutor,
    private val maxPollCount: Int,
    private val listener: PayOrderListener,
) {
    /**
     * Counts queries sent since the last cancelPoll; with maxPollCount 15, a 15th reply that is
     * not final triggers onPollExhausted, so at most 15 queries run per order.
     */
    private var pollCount = 0
    private var pendingPoll: PollTask? = null

    fun schedulePoll(orderSn: String, from: Int) {
        // Cancelling the earlier task first keeps at most one poll pending, so repeated calls
        // cannot start parallel polling chains.
        pendingPoll?.let { TaskScheduler.instance().cancel(it) }
        PollTask(orderSn, from).also {
            pendingPoll = it
            TaskScheduler.instance().schedule(it, 3000L)
        }
    }

    private fun queryStatus(orderSn: String, from: Int) {
        pollCount++
        val observable = apiHelper.dispatch(ApiParams.getPayOrderStatus(orderSn, from))
        observable.subscribe(
            object : ApiObserver<PayOrderResultStatusBean>(viewMode, false) {
                override fun onSuccess(statusBean: PayOrderResultStatusBean) {
                    handleStatus(orderSn, from, statusBean)
                }

                override fun onFailure(statusBean: PayOrderResultStatusBean) {
                    handleStatus(orderSn, from, statusBean)
                }

                override fun onErrors(e: Throwable?) {
                    handleStatus(orderSn, from, null)
                }
            },
        )
    }

    private fun handleStatus(orderSn: String, from: Int, bean: PayOrderResultStatusBean?) {
        // A missing bean (the onErrors path) maps to -1, so it takes the retry branch like any
        // status other than 1, 2 or 3.
        val resultCode = bean?.orderStatus ?: -1
        if (resultCode != 1 && resultCode != 2 && resultCode != 3) {
            if (pollCount >= maxPollCount) {
                listener.onPollExhausted()
                cancelPoll()
            } else {
                schedulePoll(orderSn, from)
            }
        } else if (bean != null) {
            dispatchStatus(resultCode, bean)
            cancelPoll()
        }
    }

    private fun dispatchStatus(code: Int, bean: PayOrderResultStatusBean) {
        when (code) {
            1 -> listener.onPaySucceeded(bean)
            2 -> listener.onPayFailed(bean)
            3 -> listener.onPayClosed(bean)
        }
    }

    fun cancelPoll() {
        pollCount = 0
        pendingPoll?.let { TaskScheduler.instance().cancel(it) }
    }

    inner class PollTask(
        private val orderSn: String,
        private val from: Int,
    ) : Runnable {
        override fun run() {
            queryStatus(orderSn, from)
        }
    }

    interface PayOrderListener {
        fun onPaySucceeded(bean: PayOrderResultStatusBean)

        fun onPayFailed(bean: PayOrderResultStatusBean)

        fun onPayClosed(bean: PayOrderResultStatusBean)

        fun onPollExhausted()
    }
}
