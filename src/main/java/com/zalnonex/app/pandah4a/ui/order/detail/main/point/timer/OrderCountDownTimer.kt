/*
 * Wraps Android's CountDownTimer so callers supply tick and finish handlers as lambdas instead of
 * subclassing it. The overridden callbacks forward to whichever lambda is currently set and do
 * nothing when it is null.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.timer

import android.os.CountDownTimer

class OrderCountDownTimer private constructor(
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    var onTick: ((millisUntilFinished: Long) -> Unit)? = null
    var onFinish: (() -> Unit)? = null

    fun onTick(method: (millisUntilFinished: Long) -> Unit) {
        onTick = method
    }

    fun onFinish(method: () -> Unit) {
        onFinish = method
    }

    override fun onTick(millisUntilFinished: Long) {
        onTick?.invoke(millisUntilFinished)
    }

    override fun onFinish() {
        onFinish?.invoke()
    }

    companion object {
        fun createTimer(
            millisInFuture: Long,
            countDownInterval: Long,
            init: OrderCountDownTimer.() -> Unit
        ): OrderCountDownTimer {
            val timer = OrderCountDownTimer(millisInFuture, countDownInterval)
            // The init block runs on the new instance before it is returned, so handlers
            // registered through onTick(method) and onFinish(method) are in place before the
            // caller calls start(). createTimer never starts the timer itself.
            timer.init()
            return timer
        }
    }
}
