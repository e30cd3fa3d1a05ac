/*
 * Runs the same per-second countdown pattern for the newcomer urge broadcast, started from the
 * bean's diffTime. It reports whole seconds left and hands the card from buildUrgeCard to the
 * engine when time runs out.
 */
package app.home.cell

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeNewcomerUrgeBroadcastBean
import com.tmall.wireless.tangram.dataparser.concrete.Card
import countdown.CountDownManager

/**
 * 首页新人催促倒计时封装类
 */
internal class NewcomerUrgeTimer(
        private var homeFragment: HomeFragment,
) {
    private var tickListener: Consumer<Long>? = null
    private var lastSecond = 0L

    companion object

    private fun buildUrgeCard(): Card = homeFragment.engine.g("59")

    private fun onUrgeTimeOver() {
        homeFragment.engine.i().J(buildUrgeCard())
        CountDownManager.getInstance().cancel("HomeActRecordTimeSupport")
    }

    fun setUrgeTickListener(tickListener: Consumer<Long>?) {
        this.tickListener = tickListener
    }

    fun startUrgeTimer(urgeBroadcastBean: HomeNewcomerUrgeBroadcastBean) {
        // This uses the same key string as HomeActRecordTimer, so this cancel and start act on the
        // countdown slot that HomeActRecordTimer also uses.
        CountDownManager.getInstance().cancel("HomeActRecordTimeSupport")
        CountDownManager.getInstance().start("HomeActRecordTimeSupport", urgeBroadcastBean.diffTime).observe(homeFragment) { onUrgeTick(it) }
    }

    private fun onUrgeTick(millisUntilFinished: Long) {
        if (millisUntilFinished > 0) {
            if (lastSecond != millisUntilFinished / 1000) {
                // With no listener set, ticks are dropped while lastSecond still advances.
                tickListener?.accept(millisUntilFinished / 1000)
            }
        } else {
            onUrgeTimeOver()
        }
        lastSecond = millisUntilFinished / 1000
    }
}
