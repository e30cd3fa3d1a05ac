/*
 * Counts down for the home special-task activity under its own key, built like
 * ProductSpecialTimer. Raw milliseconds go to the listener, and timeOverAction runs on expiry or
 * when a listener is set while idle, in both cases only if a listener exists. setTimeConsumer and
 * hasTimeConsumer are an alias and a check over the same listener field.
 */
package app.home.cell

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.base.tool.lamda.Action as ActionCallback
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import countdown.CountDownManager

/**
 * 首页倒计时活动
 */
internal class SpecialTaskTimer(
        private var homeFragment: HomeFragment,
        private var timeOverAction: ActionCallback,
) {
    private var tickListener: Consumer<Long>? = null
    private var lastSecond = 0L

    companion object

    private fun handleTimeOver() {
        cancelCountdown()
        tickListener?.let { timeOverAction.run() }
    }

    /**
     * 设置倒计时 listener，若当前没有进行中的倒计时且 listener 不为空，直接执行 timeOverAction。
     */
    fun setTickListener(tickListener: Consumer<Long>?) {
        this.tickListener = tickListener
        if (!CountDownManager.getInstance().isCounting("HomeSpecialTaskTimeSupport")) {
            tickListener?.let { timeOverAction.run() }
        }
    }

    /**
     * 同 {@link #setTickListener}
     */
    fun setTimeConsumer(timeConsumer: Consumer<Long>?) = setTickListener(timeConsumer)

    /**
     * Whether a listener is set.
     */
    fun hasTimeConsumer(): Boolean = tickListener != null

    fun cancelCountdown() {
        CountDownManager.getInstance().cancel("HomeSpecialTaskTimeSupport")
    }

    fun startCountdown(interval: Long) {
        CountDownManager.getInstance().cancel("HomeSpecialTaskTimeSupport")
        CountDownManager.getInstance().start("HomeSpecialTaskTimeSupport", interval)
                .observe(homeFragment) { onTick(it) }
    }

    private fun onTick(millisUntilFinished: Long) {
        //大于1天，以1000为单位,而后者则以100为单位
        val divisor = if (millisUntilFinished > 86400000L) {
            1000
        } else {
            100
        }

        // Example: 90,000,000 ms is over a day, so the bucket is 90,000 and updates come once per
        // second; 3,250 ms gives bucket 32, so updates come every tenth of a second. Crossing the
        // one-day mark changes units, so the next bucket differs and that tick is reported.
        if (millisUntilFinished > 0) {
            if (lastSecond != millisUntilFinished / divisor) {
                tickListener?.accept(millisUntilFinished)
            }
        } else {
            handleTimeOver()
        }
        lastSecond = millisUntilFinished / divisor
    }

}
