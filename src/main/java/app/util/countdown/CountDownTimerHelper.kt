/*
 * Wraps Android's CountDownTimer so that ticks and the finish event go to optional lambdas instead
 * of overrides. The private constructor forces creation through createTimer, which builds the
 * timer, runs the init block on it to register listeners, and returns it without starting it.
 */
package app.util.countdown

import android.os.CountDownTimer

/**
 * 倒计时 Helper
 */
class CountDownTimerHelper private constructor(
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Unset listeners are skipped by the safe calls, so ticks with no listener do nothing.
     */
    private var onTickListener: ((Long) -> Unit)? = null
    private var onFinishListener: (() -> Unit)? = null

    fun setOnFinishListener(method: () -> Unit) {
        this.onFinishListener = method
    }

    fun setOnTickListener(method: (Long) -> Unit) {
        this.onTickListener = method
    }

    override fun onFinish() {
        onFinishListener?.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        onTickListener?.invoke(millisUntilFinished)
    }

    companion object Builder {

        fun createTimer(
            millisInFuture: Long,
            countDownInterval: Long,
            init: CountDownTimerHelper.() -> Unit
        ): CountDownTimerHelper {
            val countDownTimerHelper = CountDownTimerHelper(millisInFuture, countDownInterval)
            // Listeners set later still apply, because each callback reads its field when it
            // fires.
            init.invoke(countDownTimerHelper)
            return countDownTimerHelper
        }
    }
}
