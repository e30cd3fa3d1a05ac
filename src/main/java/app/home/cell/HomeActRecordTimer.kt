/*
 * Drives the home-page activity-record countdown. startRecordTimer restarts a shared
 * CountDownManager countdown from the bean's remainTime and routes each update to onTick. onTick
 * reports whole seconds left to the tick listener once per second and calls onTimeOver at zero.
 */
package app.home.cell

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeActRecordBean
import com.tmall.wireless.tangram.dataparser.concrete.Card
import countdown.CountDownManager

/**
 * 首页活动记录倒计时封装类
 */
internal class HomeActRecordTimer(
    private var homeFragment: HomeFragment,
) {
    private var tickListener: Consumer<Long>? = null
    /**
     * Whole-second value of the previous tick; because it starts at 0, a first tick under 1000 ms
     * is not reported.
     */
    private var lastSecond = 0L

    companion object

    private fun buildTimeCard(): Card = homeFragment.engine.g("34")

    private fun onTimeOver() {
        homeFragment.engine.i().J(buildTimeCard())
        CountDownManager.getInstance().cancel("HomeActRecordTimeSupport")
    }

    fun setTickListener(tickListener: Consumer<Long>?) {
        this.tickListener = tickListener
    }

    fun startRecordTimer(recordBean: HomeActRecordBean) {
        CountDownManager.getInstance().cancel("HomeActRecordTimeSupport")
        CountDownManager.getInstance().start("HomeActRecordTimeSupport", recordBean.remainTime).observe(homeFragment) { onTick(it) }
    }

    private fun onTick(millisUntilFinished: Long) {
        if (millisUntilFinished > 0) {
            // Ticks at 5400 and 5100 ms both give 5, so the listener hears 5 only once.
            if (lastSecond != millisUntilFinished / 1000) {
                if (tickListener != null) {
                    tickListener!!.accept(millisUntilFinished / 1000)
                }
            }
        } else {
            onTimeOver()
        }
        lastSecond = millisUntilFinished / 1000
    }

}
