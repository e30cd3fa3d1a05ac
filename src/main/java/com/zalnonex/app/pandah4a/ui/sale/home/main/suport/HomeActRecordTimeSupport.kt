/*
 * Runs the countdown for the home activity-record card through the shared TimerManager under one
 * fixed key. startTime restarts the timer and observes it with the fragment as owner. Each
 * millisecond tick is cut to whole seconds and passed to the consumer given to register, but only
 * when the second changes. When the value reaches zero or below, the card is removed from the
 * Tangram group adapter and the timer entry is dropped.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.suport

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeActRecordBean
import com.ixrotix.panda.android.lib.timer.TimerManager
import com.tmall.wireless.tangram.dataparser.concrete.Card

/**
 * @description 首页活动记录合并卡片倒计时
 */
class HomeActRecordTimeSupport(var homeFragment : HomeFragment) {
    companion object {
        const val TIME_KEY = "HomeActRecordTimeSupport"
    }

    private var secondTime : Long = 0L
    private var timeConsumer: Consumer<Long?>? = null

    /**
     * 初始化 & 启动倒计时
     * @param recordBean
     */
    fun startTime(recordBean : HomeActRecordBean){
        // Clears any earlier countdown under this key before a new one is started.
        TimerManager.getInstance().remove(TIME_KEY)
        val data = TimerManager.getInstance().start(TIME_KEY, recordBean.remainTime)
        data.observe(homeFragment){
            if (it > 0){
                // For example, ticks of 5400 then 5100 ms both give 5 s, so only the first reaches
                // the consumer.
                if (secondTime != it/1000){
                    timeConsumer?.accept(it/1000)
                }
            }else {
                processTimeOver()
            }
            secondTime = it/1000
        }

    }

    /**
     * 注册倒计时秒数回调
     */
    fun register(timeConsumer: Consumer<Long?>?) {
        this.timeConsumer = timeConsumer
    }

    /**
     * 执行结束方法
     */
    private fun processTimeOver() {
        homeFragment.engine.groupBasicAdapter.removeGroup(getActRecordCard())
        TimerManager.getInstance().remove(TIME_KEY)
    }

    /**
     * 获取活动记录卡片
     */
    private fun getActRecordCard(): Card? {
        return homeFragment.engine.getCardById("34")
    }
}
