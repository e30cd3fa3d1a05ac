/*
 * Drives the countdown for a special-price product on the home page. Unlike the other timers here,
 * the consumer receives the raw milliseconds, though it is still called only when the whole second
 * changes. timeOverAction runs when the countdown ends while a consumer is registered. register
 * also runs it when no timer exists under the key, so that one is set up.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.suport

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.ixrotix.panda.android.lib.timer.TimerManager

/**
 * @description 首页商品详情特价商品 倒计时
 */
class HomeProductSpecialTimeSupport(val homeFragment: HomeFragment, val timeOverAction: Runnable) {

    companion object {
        const val TIME_KEY = "HomeProductSpecialTimeSupport"
    }

    private var timeConsumer: Consumer<Long?>? = null

    private var curSecondTime: Long = 0

    fun startTime(countTime: Long) {
        TimerManager.getInstance().remove(TIME_KEY)
        TimerManager.getInstance().start(TIME_KEY, countTime).observe(homeFragment) { timeMilli ->
            if (timeMilli > 0) {
                if (curSecondTime != timeMilli / 1000) {
                    timeConsumer?.accept(timeMilli)
                }
            } else {
                processTimeOver()
            }
            curSecondTime = timeMilli / 1000
        }
    }

    fun register(timeConsumer: Consumer<Long?>?) {
        this.timeConsumer = timeConsumer
        if (!TimerManager.getInstance().containsKey(TIME_KEY) && timeConsumer != null) {
            //倒计时 key 不存在  需要初始化
            timeOverAction.run()
        }
    }

    fun removeTime() {
        TimerManager.getInstance().remove(TIME_KEY)
    }

    private fun processTimeOver() {
        removeTime()
        // With no consumer registered the action is skipped, and a later register runs it because
        // the key has already been removed.
        if (timeConsumer != null) {
            timeOverAction.run()
        }
    }
}
