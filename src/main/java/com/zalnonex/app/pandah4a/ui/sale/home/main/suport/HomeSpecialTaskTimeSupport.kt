/*
 * Runs a countdown stored in the shared TimerManager under TIME_KEY and observed on the home
 * fragment's lifecycle, handing the remaining milliseconds to the consumer set by register.
 * startTime removes the key before starting the countdown again. When the value reaches zero or
 * below, the entry is removed and timeOverAction runs, but only while a consumer is set.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.suport

import androidx.core.util.Consumer
import androidx.lifecycle.LiveData
import com.zalnonex.app.pandah4a.base.tool.lamda.Action
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.ixrotix.panda.android.lib.timer.TimerManager

class HomeSpecialTaskTimeSupport(
    private val homeFragment: HomeFragment,
    private val timeOverAction: Action
) {
    companion object {
        const val TIME_KEY = "HomeSpecialTaskTimeSupport"
        private const val ONE_DAY_MILLISECOND = 24 * 60 * 60 * 1000L
    }

    private var curRecordTime: Long = 0
    private var timeConsumer: Consumer<Long>? = null

    fun startTime(countTime: Long) {
        TimerManager.getInstance().remove(TIME_KEY)
        val timerLiveData: LiveData<Long> = TimerManager.getInstance().start(TIME_KEY, countTime)
        timerLiveData.observe(homeFragment) { aLong: Long? ->
            // Above one day only refresh every second, otherwise every 100 ms
            val countInterval = if (aLong!! > ONE_DAY_MILLISECOND) {
                1000L
            } else {
                100L
            }
            if (aLong > 0) {
                // Ticks are grouped by step: with a 100 ms step, 5,250 and 5,230 both give 52, so
                // the second tick is skipped.
                if (curRecordTime != aLong / countInterval) {
                    if (timeConsumer != null) {
                        timeConsumer!!.accept(aLong)
                    }
                }
            } else {
                processTimeOver()
            }

            curRecordTime = aLong / countInterval
        }
    }

    fun register(timeConsumer: Consumer<Long>?) {
        this.timeConsumer = timeConsumer
        // A consumer registered after the countdown has ended, or before any start, gets
        // timeOverAction at once.
        if (TimerManager.getInstance().containsKey(TIME_KEY).not() && timeConsumer != null) {
            timeOverAction.run()
        }
    }

    fun removeTime() {
        TimerManager.getInstance().remove(TIME_KEY)
    }

    private fun processTimeOver() {
        removeTime()
        if (timeConsumer != null) {
            timeOverAction.run()
        }
    }

}
