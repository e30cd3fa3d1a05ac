/*
 * Runs the product-special countdown under its own key and, unlike the per-second timers, passes
 * the raw milliseconds left to the listener, still at most once per whole second. When the count
 * reaches zero, or when a listener is set while nothing is counting, the constructor's
 * timeOverAction runs, but only if a listener is present.
 */
package app.home.cell

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import countdown.CountDownManager

/**
 * 首页商品专场活动倒计时器，内部使用
 */
internal class ProductSpecialTimer(
        private val homeFragment: HomeFragment,
        private val timeOverAction: Runnable,
) {
    private var tickListener: Consumer<Long>? = null
    private var lastSecond = 0L

    companion object

    private fun handleTimeOver() {
        cancelCountdown()
        // With no listener attached, expiry only cancels the countdown and the action is skipped.
        tickListener?.let { timeOverAction.run() }
    }

    /**
     * 设置倒计时 listener，若当前没有进行中的倒计时且 listener 不为空，直接执行 timeOverAction。
     */
    fun setTickListener(tickListener: Consumer<Long>?) {
        this.tickListener = tickListener
        if (!CountDownManager.getInstance().isCounting("HomeProductSpecialTimeSupport")) {
            tickListener?.let { timeOverAction.run() }
        }
    }

    fun cancelCountdown() {
        CountDownManager.getInstance().cancel("HomeProductSpecialTimeSupport")
    }

    fun startCountdown(interval: Long) {
        CountDownManager.getInstance().cancel("HomeProductSpecialTimeSupport")
        CountDownManager.getInstance().start("HomeProductSpecialTimeSupport", interval)
                .observe(homeFragment) { onTick(it) }
    }

    private fun onTick(millisUntilFinished: Long) {
        if (millisUntilFinished > 0) {
            if (lastSecond != millisUntilFinished / 1000) {
                // Passes millisUntilFinished itself, for example 5400, not the seconds bucket 5.
                tickListener?.accept(millisUntilFinished)
            }
        } else {
            handleTimeOver()
        }
        lastSecond = millisUntilFinished / 1000
    }

}
