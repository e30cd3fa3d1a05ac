/*
 * Schedules and sends "hesitate_trigger" analytics events from a list of reissue rules. Timed
 * rules (types 1, 4, 5, 6, 7) are posted to a main-looper Handler, using the rule type as the
 * message code and value seconds as the delay. Count rules (types 2 and 3) fire at once when a
 * reported count reaches their value. recordSendEventMap keeps the last fired value per type, so
 * rules at or below it are skipped. processRuleReturn must run first, because nothing is scheduled
 * while allRuleList is null.
 */
package com.zalnonex.app.pandah4a.manager.supply

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedReissueRuleBean

/**
 *
 * @description  发放规则，事件通知发送
 *
 */
class SendRuleEventHelper : AbsRedSupplyHelper() {
    private var allRuleList: MutableList<ThemeRedReissueRuleBean>? = null
    /**
     * Maps a rule type to the value of the last rule sent for it; a missing key counts as 0.
     */
    private val recordSendEventMap: MutableMap<Int, Int> by lazy { mutableMapOf() }

    private val sendHandler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                sendEvent(msg.obj as ThemeRedReissueRuleBean)
            }
        }
    }

    fun processRuleReturn(ruleList: List<ThemeRedReissueRuleBean>) {
        // Clearing first cancels timers left from the previous list, so old rules cannot fire
        // after the new list replaces them.
        clearAll()
        allRuleList = ruleList.toMutableList()
        registerSendVisit(1)
        registerSendVisit(7)
    }

    fun clearAll() {
        allRuleList?.clear()
        recordSendEventMap.clear()
        sendHandler.removeMessages(4)
        sendHandler.removeMessages(1)
        sendHandler.removeMessages(5)
        sendHandler.removeMessages(6)
        sendHandler.removeMessages(7)
    }

    fun addIntoTakeoutStoreNum() {
        // Cancels every pending type 4 and type 1 timer, because removeMessages matches on the
        // message code alone.
        sendHandler.removeMessages(4)
        sendHandler.removeMessages(1)
    }

    fun addIntoCheckoutNum() {
        sendHandler.removeMessages(6)
    }

    fun processIntoStoreOrCheckout(intoStoreNum: Int, intoCheckoutNum: Int) {
        val homePage4Cur = isHomePage4Cur()
        // Example: if 2 was recorded and intoStoreNum is 3, type 2 rules are checked; a repeated 3
        // does nothing.
        if ((homePage4Cur || isSearchResult4Cur()) && (recordSendEventMap[2] ?: 0) < intoStoreNum) {
            processRulesByNumAndType(intoStoreNum, 2)
            recordSendEventMap[2] = intoStoreNum
        }
        if ((isHomePage4Cur() || isStorePage4Cur()) && (recordSendEventMap[3] ?: 0) < intoCheckoutNum) {
            processRulesByNumAndType(intoCheckoutNum, 3)
            recordSendEventMap[3] = intoCheckoutNum
        }
    }

    fun processSearchVisit(startVisit: Boolean) {
        if (startVisit) {
            registerSendVisit(4)
        } else {
            sendHandler.removeMessages(4)

        }
    }

    fun processUnAddCartVisit(startVisit: Boolean) {
        if (startVisit) {
            registerSendVisit(5)
        } else {
            sendHandler.removeMessages(5)

        }
    }

    fun processUnCartCheckoutVisit(startVisit: Boolean) {
        if (startVisit) {
            registerSendVisit(6)
        } else {
            sendHandler.removeMessages(6)
        }
    }

    private fun processRulesByNumAndType(numValue: Int, ruleType: Int) {
        // Example: count 3 with 1 recorded sends rules valued 2 and 3, but not 1 or 4.
        allRuleList?.filter {
            it.ruleType == ruleType
                    && numValue >= it.value.toInt()
                    && it.value.toInt() > (recordSendEventMap[ruleType] ?: 0)
        }?.forEach {
            sendEvent(it)
        }
    }

    private fun registerSendVisit(type: Int) {
        sendHandler.removeMessages(type)
        // Each matching rule gets its own delayed message, so several rules of one type can fire
        // in turn.
        allRuleList?.filter { it.ruleType == type && it.value > (recordSendEventMap[it.ruleType] ?: 0) }?.forEach {
            startTimer(it)
        }
    }

    private fun startTimer(ruleBean: ThemeRedReissueRuleBean) {
        val message = sendHandler.obtainMessage(ruleBean.ruleType)
        message.obj = ruleBean
        // A value of 30 gives a delay of 30000 ms.
        sendHandler.sendMessageDelayed(message, ruleBean.value * 1000L)
    }

    internal fun sendEvent(ruleBean: ThemeRedReissueRuleBean) {
        if (ruleBean.ruleType != 2 && ruleBean.ruleType != 3) {
            recordSendEventMap[ruleBean.ruleType] = ruleBean.value.toInt() //把值记录下来
        }
        // If there is no current activity, no event is sent, but the value above is still
        // recorded.
        MyActivityManager.getInstance().currentActivity4BaseView?.analy?.sendEvent("hesitate_trigger") {
            it.put("trigger_mechanism_str", RedSupplyReminderManager.getInstance().createTriggerMechanismValue(ruleBean))
                .put("activity_id", ruleBean.reissueIds?.joinToString(","))
        }
    }

}
