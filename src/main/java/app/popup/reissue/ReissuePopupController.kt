/*
 * Decides when a reissue red-packet tip may appear, combining a visit-time countdown with the
 * second and third rule lookups from the base class. setRuleList resets all state, stores the
 * rules, picks the active type-1 rule and starts a countdown of its value in seconds. When the
 * countdown reaches zero, visitTimeReached is set, and startRuleRunnable runs if the app is in the
 * foreground with home or search on top. findRuleToShow then checks the rules in order of
 * precedence. tryShowPopup picks the tip style from the screen on top.
 */
package app.popup.reissue

import countdown.CountDownManager
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.manager.supply.entity.ReissuePrizesPopupDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedReissueRuleBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.isAppInForeground

class ReissuePopupController(private val startRuleRunnable: Runnable) : ReissueTipPopupBase() {
    /**
     * Set only when the countdown reaches zero; clearVisitTime and clearTriggered reset it.
     */
    private var visitTimeReached = false
    private var currentRule: ThemeRedReissueRuleBean? = null

    private fun observeVisitTime() {
        clearVisitTime()
        // No countdown starts if a tip was already shown, no rule is active, or store detail is in
        // the stack; the timer then stays cleared by the line above.
        if (!tipShown && currentRule != null && !hasStoreDetailInStack()) {
            // Rule value is in seconds: a value of 30 gives a 30000 ms countdown that ticks every
            // 1000 ms.
            val seconds = if (currentRule != null) currentRule!!.value else 0L
            CountDownManager.getInstance().countDown(KEY_VISIT_TIME, seconds * 1000, 1000)
                .observeForever { onVisitTimeChanged(it) }
        }
    }

    private fun onVisitTimeChanged(l: Long?) {
        // Intermediate ticks are ignored; only the tick that reaches zero acts.
        if (l != null && 0L == l) {
            CountDownManager.getInstance().cancel(KEY_VISIT_TIME)
            visitTimeReached = true
            // If the app is in the background or the wrong screen is on top, the flag stays set,
            // so a later findRuleToShow can still return currentRule.
            if (isAppInForeground(AppEnvUtil.getAppContext()) && (isHomeContainerReady() || isSearchOnTop())) {
                startRuleRunnable.run()
            }
        }
    }

    private fun clearVisitTime() {
        CountDownManager.getInstance().cancel(KEY_VISIT_TIME)
        visitTimeReached = false
    }

    fun resetVisitTime() {
        clearVisitTime()
    }

    fun dismissRule() {
        CollectionUtils.clear(rules)
        currentRule = null
        tipShown = false
        clearVisitTime()
    }

    fun clearTriggered() {
        visitTimeReached = false
    }

    /**
     * Order of precedence: a reached visit time, then a second rule, then a third rule. Home
     * readiness allows all three; search on top allows the first two; store detail on top allows
     * only the third.
     */
    fun findRuleToShow(popType: Int, stayTime: Int): ThemeRedReissueRuleBean? {
        if (tipShown) return null
        if (visitTimeReached && (isHomeContainerReady() || isSearchOnTop())) {
            return currentRule
        }
        val secondRule = findSecondRuleUpTo(popType)
        if (secondRule != null && (isHomeContainerReady() || isSearchOnTop())) {
            return secondRule
        }
        val thirdRule = findThirdRuleUpTo(stayTime)
        return if (thirdRule == null || !(isHomeContainerReady() || isStoreDetailOnTop())) null else thirdRule
    }

    fun getCurrentRule(): ThemeRedReissueRuleBean? {
        return currentRule
    }

    fun tryShowPopup(
        popupDataBean: ReissuePrizesPopupDataBean,
        meetRuleBean: ThemeRedReissueRuleBean,
        storeId: Long
    ) {
        // A missing red packet, or an id of zero or less, cancels the popup.
        if ((popupDataBean.getRedPacketVO()?.getRedPacketId() ?: 0) <= 0L) return
        // Home or search uses the default tip style; store detail gets style 2, but only when its
        // store matches the current store id.
        if (isHomeContainerReady() || isSearchOnTop()) {
            showTipView(popupDataBean, meetRuleBean)
        } else if (isStoreDetailOnTop() && ReissueRedManager.getInstance().getCurrentStoreId() == storeId) {
            showTipView(popupDataBean, meetRuleBean, 2)
        }
    }

    fun setRuleList(ruleList: List<ThemeRedReissueRuleBean>?) {
        // Clearing first stops any previous countdown, so a null or empty list leaves no rules and
        // no timer.
        dismissRule()
        if (CollectionUtils.isEmpty(ruleList)) return
        rules = ruleList?.toMutableList()
        currentRule = findActiveRule(1)
        observeVisitTime()
    }

    fun restartVisitTimer() {
        observeVisitTime()
    }

    companion object {
        private const val KEY_VISIT_TIME: String = "visit_time_key"
    }
}
