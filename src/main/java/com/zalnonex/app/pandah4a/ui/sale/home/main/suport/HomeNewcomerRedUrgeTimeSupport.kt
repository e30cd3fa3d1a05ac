/*
 * Counts down until the newcomer red packet reminder expires, using TimerManager with the
 * remaining time taken from diffTime. Ticks from the observed timer are in milliseconds. The
 * consumer set by register gets whole seconds, once per change of second, and secondTime keeps the
 * last second seen. At zero or below, the reminder card is removed from the Tangram group adapter
 * and the timer entry is removed.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.suport

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeNewcomerUrgeBroadcastBean
import com.ixrotix.panda.android.lib.timer.TimerManager
import com.tmall.wireless.tangram.dataparser.concrete.Card

/**
 * @description 新人红包到期提醒倒计时
 */
class HomeNewcomerRedUrgeTimeSupport(var homeFragment : HomeFragment) {
    companion object {
        const val TIME_KEY = "HomeActRecordTimeSupport"
    }

    private var secondTime : Long = 0L
    private var timeConsumer: Consumer<Long?>? = null

    /**
     * 初始化 & 启动倒计时
     * @param urgeBroadcastBean
     */
    fun startTime(urgeBroadcastBean : HomeNewcomerUrgeBroadcastBean){
        TimerManager.getInstance().remove(TIME_KEY)
        val data = TimerManager.getInstance().start(TIME_KEY, urgeBroadcastBean.diffTime)
        data.observe(homeFragment){
            if (it > 0){
                if (secondTime != it/1000){
                    timeConsumer?.accept(it/1000)
                }
            }else {
                processTimeOver()
            }
            // Updated after the check on every tick, including the final one, so the next tick
            // compares against it.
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
        homeFragment.engine.groupBasicAdapter.removeGroup(getNewcomerRedToUsedCard())
        TimerManager.getInstance().remove(TIME_KEY)
    }

    /**
     * 获取新人红包提醒卡片
     */
    private fun getNewcomerRedToUsedCard(): Card? {
        return homeFragment.engine.getCardById("59")
    }
}
