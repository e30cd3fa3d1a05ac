/*
 * Fires reissue rules by type and reports a hesitate_trigger analytics event each time one fires.
 * Timed types are delayed handler messages whose what is the rule type, so each type can be
 * cancelled alone: types 1 and 7 are scheduled by setRules2, and types 4, 5 and 6 are armed or
 * disarmed by the toggles. Types 2 and 3 depend on thresholds: updateThresholds compares popType
 * and stayTime with the last recorded value and fires matching rules at once. triggeredCounts
 * holds the last fired value per type, so rules at or below it are not fired again.
 */
package app.popup.reissue

import android.os.Looper
import app.flags.ActivityStack
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedReissueRuleBean

class ReissueRuleScheduler : ReissueTipPopupBase() {
    private val triggeredCounts: MutableMap<Int, Int> by lazy {
        LinkedHashMap<Int, Int>()
    }
    private val handler: ReissueRuleHandler by lazy {
        ReissueRuleHandler(this, Looper.getMainLooper())
    }

    private var rules2: MutableList<ThemeRedReissueRuleBean>? = null

    internal fun handleRuleTriggered(rule: ThemeRedReissueRuleBean) {
        // Types 2 and 3 have their counts written by updateThresholds, so they are skipped here.
        // Example: a type-1 rule with value 30 fires, and a later scheduleRules(1) skips rules
        // with value 30 or less.
        if (rule.getRuleType() != 2 && rule.getRuleType() != 3) {
            triggeredCounts[rule.getRuleType()] = rule.value.toInt()
        }
        // Nothing is reported when no top MVVM activity or analy is available, although the count
        // above has already been recorded.
        ActivityStack.getInstance().topMvvmActivity?.analy?.reportSegment("hesitate_trigger") { builder ->
            builder.put(
                "trigger_mechanism_str",
                ReissueRedManager.getInstance().describeTrigger(rule)
            ).put("activity_id", rule.getReissueIds()?.joinToString(","))
        }
    }

    private fun scheduleRules(ruleType: Int) {
        // Pending messages of this type are removed first, so re-arming a type does not queue the
        // same rules twice.
        handler.removeMessages(ruleType)
        rules2?.filter { rule ->
            rule.getRuleType() == ruleType && rule.value > triggeredCounts.getOrDefault(
                rule.getRuleType(),
                0
            )
        }?.forEach { rule ->
            sendRuleMessage(rule)
        }
    }

    fun setRules2(ruleList: List<ThemeRedReissueRuleBean>) {
        // Clears the old rules, counts and all pending messages before the new list replaces them.
        clearAll()
        rules2 = ruleList.toMutableList()
        scheduleRules(1)
        scheduleRules(7)
    }

    private fun sendRuleMessage(rule: ThemeRedReissueRuleBean) {
        val msg = handler.obtainMessage(rule.getRuleType())
        msg.obj = rule
        // Delay in milliseconds: a rule value of 45 fires after 45000 ms.
        handler.sendMessageDelayed(msg, rule.value.toLong() * 1000)
    }

    fun setRuleType5Active(active: Boolean) {
        if (active) scheduleRules(5)
        else handler.removeMessages(5)
    }

    fun setRuleType6Active(active: Boolean) {
        if (active) scheduleRules(6)
        else handler.removeMessages(6)
    }

    fun setRuleType4Active(active: Boolean) {
        if (active) scheduleRules(4)
        else handler.removeMessages(4)
    }

    fun cancelType6() {
        handler.removeMessages(6)
    }

    fun cancelPrimaryRules() {
        handler.removeMessages(4)
        handler.removeMessages(1)
    }

    fun clearAll() {
        rules2?.clear()
        triggeredCounts.clear()
        handler.removeMessages(4)
        handler.removeMessages(1)
        handler.removeMessages(5)
        handler.removeMessages(6)
        handler.removeMessages(7)
    }

    fun updateThresholds(popType: Int, stayTime: Int) {
        // Example: with popType 3 and a recorded count of 1, type-2 rules with values 2 and 3 fire
        // and 3 is recorded; a popType at or below the recorded count does nothing.
        if ((isHomeContainerReady() || isSearchOnTop()) && triggeredCounts.getOrDefault(
                2,
                0
            ) < popType
        ) {
            // Must run before the count is updated, because the filter reads the old count as its
            // lower bound.
            scheduleMatchingRules(popType, 2)
            triggeredCounts[2] = popType
        }
        if ((isHomeContainerReady() || isStoreDetailOnTop()) && triggeredCounts.getOrDefault(
                3,
                0
            ) < stayTime
        ) {
            scheduleMatchingRules(stayTime, 3)
            triggeredCounts[3] = stayTime
        }
    }

    /**
     * Fires each rule of the type whose value lies above the recorded count and at or below the
     * given value, i.e. in the range (count, value].
     */
    private fun scheduleMatchingRules(value: Int, ruleType: Int) {
        // Matching rules are collected first, then triggered one by one.
        rules2?.filter { rule ->
            rule.getRuleType() == ruleType &&
                value >= rule.value.toInt() &&
                rule.value.toInt() > triggeredCounts.getOrDefault(ruleType, 0)
        }?.forEach { rule ->
            handleRuleTriggered(rule)
        }
    }
}
