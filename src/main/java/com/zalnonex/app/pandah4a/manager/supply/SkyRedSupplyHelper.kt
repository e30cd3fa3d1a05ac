/*
 * Runs countdown-based visit rules for red packet supply and decides which met rule and reward tip
 * to show. processRules stores the rule list, picks one rule per visit type and starts the timers
 * that apply; each timer is kept in TimerManager under a fixed key. When a timer reaches zero,
 * startVisitTimer adds its rule to meetVisitRuleList and may run startRuleRunnable.
 * getMeetRuleBean then picks a met rule for the current page, and processReceivedRedReturn shows a
 * tip for the returned prize. Every start method first stops its own timer and drops that type's
 * met entries, so a restart never stacks timers or keeps stale matches.
 */
package com.zalnonex.app.pandah4a.manager.supply

import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.manager.CylaRaCacheOperateManager
import com.zalnonex.app.pandah4a.manager.supply.entity.ReissuePrizesPopupDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedReissueRuleBean
import com.ixrotix.panda.android.lib.timer.TimerManager
import com.ixrotix.panda.android.lib.tool.ToolApp
import com.ixrotix.panda.android.lib.tool.ToolList

/**
 * @description 红包补给助手
 *
 */
class SkyRedSupplyHelper constructor(private val startRuleRunnable: Runnable) : AbsRedSupplyHelper() {

    /**
     * Rule of type 1; its value is the countdown length in seconds, and a null rule or a value of
     * 0 disables its timer.
     */
    private var homeVisitRule: ThemeRedReissueRuleBean? = null

    /**
     * Rule of type 4, only timed while the search result page is current.
     */
    private var searchVisitRule: ThemeRedReissueRuleBean? = null

    /**
     * Rule of type 5, timed on a store page whose cached bag is empty.
     */
    private var unAddCartVisitRule: ThemeRedReissueRuleBean? = null

    /**
     * Rule of type 6, timed on a store page whose cached bag has items.
     */
    private var unCartCheckoutVisitRule: ThemeRedReissueRuleBean? = null

    /**
     * Rule of type 7, timed on any page.
     */
    private var unLoginVisitRule: ThemeRedReissueRuleBean? = null

    /**
     * Rules whose countdown reached zero, in order of completion; each type appears at most once,
     * because its timer is removed on finish and every restart removes that type's entries first.
     */
    private val meetVisitRuleList: MutableList<ThemeRedReissueRuleBean> by lazy {
        mutableListOf()
    }

    /**
     * Timer keys for TimerManager; the start, stop and clear methods must use the same key to
     * cancel a running countdown.
     */
    companion object {
        private const val HOME_VISIT_TIME_KEY = "home_visit_time_key"
        private const val UN_ADD_CART_VISIT_TIME_KEY = "un_add_cart_visit_time_key"
        private const val SEARCH_VISIT_TIME_KEY = "search_visit_time_key"
        private const val UN_CART_CHECKOUT_VISIT_TIME_KEY = "un_cart_checkout_visit_time_key"
        private const val UN_LOGIN_VISIT_TIME_KEY = "un_login_visit_time_key"
    }

    /**
     * clearAllData runs before the new list is stored, so a null or empty list leaves every timer
     * stopped and no rule selected.
     */
    fun processRules(ruleList: List<ThemeRedReissueRuleBean>?) {
        clearAllData()

        this.ruleList = ruleList?.toMutableList()
        if (ToolList.isNullOrEmpty(ruleList)) {
            return
        }

        unLoginVisitRule = getRuleBeanByType(7)
        startUnLoginVisitRule()

        // The home timer is skipped while a store page is in the stack; see startHomeVisitRule.
        homeVisitRule = getRuleBeanByType(1)
        startHomeVisitRule()

        searchVisitRule = getRuleBeanByType(4)
        unAddCartVisitRule = getRuleBeanByType(5)
        unCartCheckoutVisitRule = getRuleBeanByType(6)

        // The search timer starts only if the search result page is already current; otherwise a
        // later startSearchVisitRule call starts it.
        if (isSearchResult4Cur() && searchVisitRule != null) {
            startSearchVisitRule()
        }
    }

    /**
     * Every applicable timer restarts from its full length here, because each start removes the
     * old timer and its met record first.
     */
    fun startVisit4ReturnForeground() {
        startUnLoginVisitRule()

        startHomeVisitRule()
        startSearchVisitRule()

        val storeId = RedSupplyReminderManager.getInstance().getStoreId4StorePage()
        // A store id of 0 skips both store rules; otherwise a non-empty cached bag for that store
        // picks the checkout rule (type 6) over the add-cart rule (type 5).
        if (isStorePage4Cur() && storeId != 0L) {
            val cylaRaList = CylaRaCacheOperateManager.getInstance().getList(storeId)
            val hasBag = ToolList.isNotEmpty2(cylaRaList)

            if (hasBag) {
                startUnCartCheckoutVisitRule()
            } else {
                startUnAddCartVisitRule()
            }
        }
    }

    private fun startUnLoginVisitRule() {
        TimerManager.getInstance().remove(UN_LOGIN_VISIT_TIME_KEY)
        meetVisitRuleList.removeAll { it.ruleType == 7 }
        // A missing rule yields 0, which returns early like the reissue state does, so the `!!`
        // below only runs with a rule present; for example, a value of 30 gives a 30000 ms
        // countdown.
        val countTime = unLoginVisitRule?.value ?: 0L
        if (countTime == 0L || isReissue) {
            return
        }
        startVisitTimer(UN_LOGIN_VISIT_TIME_KEY, countTime, unLoginVisitRule!!)
    }

    private fun startHomeVisitRule() {
        stopHomeVisitRule()
        val countTime = homeVisitRule?.value ?: 0L
        if (hasStorePageInStack() || countTime == 0L || isReissue) {
            return
        }
        startVisitTimer(HOME_VISIT_TIME_KEY, countTime, homeVisitRule!!)
    }

    private fun stopHomeVisitRule() {
        TimerManager.getInstance().remove(HOME_VISIT_TIME_KEY)
        meetVisitRuleList.removeAll { it.ruleType == 1 }
    }

    fun startUnAddCartVisitRule() {
        stopUnAddCartVisitRule()
        val countTime = unAddCartVisitRule?.value ?: 0L
        if (countTime == 0L || isReissue) {
            return
        }
        startVisitTimer(UN_ADD_CART_VISIT_TIME_KEY, countTime, unAddCartVisitRule!!)
    }

    fun stopUnAddCartVisitRule() {
        TimerManager.getInstance().remove(UN_ADD_CART_VISIT_TIME_KEY)
        meetVisitRuleList.removeAll { it.ruleType == 5 }
    }

    fun startUnCartCheckoutVisitRule() {
        stopUnCartCheckoutVisitRule()
        val countTime = unCartCheckoutVisitRule?.value ?: 0L
        if (countTime == 0L || isReissue) {
            return
        }
        startVisitTimer(UN_CART_CHECKOUT_VISIT_TIME_KEY, countTime, unCartCheckoutVisitRule!!)
    }

    fun stopUnCartCheckoutVisitRule() {
        TimerManager.getInstance().remove(UN_CART_CHECKOUT_VISIT_TIME_KEY)
        meetVisitRuleList.removeAll { it.ruleType == 6 }
    }

    fun startSearchVisitRule() {
        stopSearchVisitRule()
        // The page check comes after the stop, so calling this away from the search page just
        // cancels the search countdown.
        if (!isSearchResult4Cur() || isReissue) {
            return
        }
        val countTime = searchVisitRule?.value ?: 0L
        if (countTime == 0L) {
            return
        }
        startVisitTimer(SEARCH_VISIT_TIME_KEY, countTime, searchVisitRule!!)
    }

    fun stopSearchVisitRule() {
        TimerManager.getInstance().remove(SEARCH_VISIT_TIME_KEY)
        meetVisitRuleList.removeAll { it.ruleType == 4 }
    }

    /**
     * Entering a store ends the home and search countdowns and discards their met records.
     */
    fun addIntoTakeoutStoreNum() {
        stopHomeVisitRule()
        stopSearchVisitRule()
    }

    fun addIntoCheckoutNum() {
        stopUnCartCheckoutVisitRule()
    }

    /**
     * Returns null once reissued. Met visit rules win: type 1 or 7 on the home page, type 4 or 7
     * on search, otherwise the first met rule. If the page filter finds nothing, the result is
     * null without falling back to the counters.
     */
    fun getMeetRuleBean(intoStoreNum: Int, intoCheckoutNum: Int): ThemeRedReissueRuleBean? {
        if (isReissue) {
            return null
        }
        if (ToolList.isNotEmpty2(meetVisitRuleList)) {
            if (isHomePage4Cur()) {
                return meetVisitRuleList.find { it.ruleType == 1 || it.ruleType == 7 }
            }
            if (isSearchResult4Cur()) {
                return meetVisitRuleList.find { it.ruleType == 4 || it.ruleType == 7 }
            }
            return meetVisitRuleList.first()
        }

        // The counter rules apply only when no visit rule is met. The into-store rule counts only
        // on the home or search page, and the into-checkout rule only on the home or store page.
        val meetIntoStoreRuleBean = getMeetIntoStoreRuleBean(intoStoreNum)
        if (meetIntoStoreRuleBean != null && (isHomePage4Cur() || isSearchResult4Cur())) {
            return meetIntoStoreRuleBean
        }
        val meetIntoCheckoutRuleBean = getMeetIntoCheckoutRuleBean(intoCheckoutNum)
        return if (meetIntoCheckoutRuleBean != null && (isHomePage4Cur() || isStorePage4Cur())) {
            meetIntoCheckoutRuleBean
        } else {
            null
        }
    }

    fun processReceivedRedReturn(
        popupDataBean: ReissuePrizesPopupDataBean,
        meetRuleBean: ThemeRedReissueRuleBean,
        storeId: Long,
    ) {
        // When memberVO is present, the tip shows only on the home page, and the red packet checks
        // are always skipped.
        popupDataBean.memberVO?.let {
            if (isHomePage4Cur()) {
                showTipView(popupDataBean, meetRuleBean)
            }
            return
        }

        // A missing red packet, or an id of 0 or less, shows nothing.
        if ((popupDataBean.redPacketVO?.redPacketId ?: 0) <= 0) {
            return
        }

        showNormalRedView(meetRuleBean, popupDataBean, storeId)
    }

    private fun showNormalRedView(
        meetRuleBean: ThemeRedReissueRuleBean,
        popupDataBean: ReissuePrizesPopupDataBean,
        storeId: Long,
    ) {
        // Logged-in users get the refresh event even when no tip ends up shown for the current
        // page.
        if (UserManager.getInstance().hasToken()) {
            GlobalLiveDataManager.getInstance().with<Boolean>("event_key_refresh_union_red").postValue(true)
        }
        // Each type shows its tip only on its listed pages. A tip on a store page needs that
        // page's store id to equal storeId and passes 2 as the third showTipView argument.
        when (meetRuleBean.ruleType) {
            1 -> {
                if (isHomePage4Cur()) {
                    showTipView(popupDataBean, meetRuleBean)
                }
            }
            2 -> {
                if (isHomePage4Cur() || isSearchResult4Cur()) {
                    showTipView(popupDataBean, meetRuleBean)
                }
            }
            3 -> {
                if (isHomePage4Cur()) {
                    showTipView(popupDataBean, meetRuleBean)
                } else if (isStorePage4Cur() && RedSupplyReminderManager.getInstance()
                        .getStoreId4StorePage() == storeId
                ) {
                    showTipView(popupDataBean, meetRuleBean, 2)
                }
            }
            4 -> {
                if (isSearchResult4Cur()) {
                    showTipView(popupDataBean, meetRuleBean)
                }
            }
            5, 6 -> {
                if (isStorePage4Cur() && RedSupplyReminderManager.getInstance().getStoreId4StorePage() == storeId) {
                    showTipView(popupDataBean, meetRuleBean, 2)
                }
            }
            7 -> {
                // The store id match applies only to the store page branch.
                if (isHomePage4Cur() || isSearchResult4Cur()) {
                    // The unlogin receipt is registered only when a tip is actually shown.
                    RedSupplyReminderManager.getInstance().registerReceiveRed4UnLogin()
                    showTipView(popupDataBean, meetRuleBean)
                } else if (isStorePage4Cur() && RedSupplyReminderManager.getInstance().getStoreId4StorePage() == storeId) {
                    RedSupplyReminderManager.getInstance().registerReceiveRed4UnLogin()
                    showTipView(popupDataBean, meetRuleBean, 2)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Full reset: rules, reissue flag, selected rules, timers and met records.
     */
    fun clearAllData() {
        ToolList.clear2(ruleList)
        isReissue = false
        unLoginVisitRule = null
        homeVisitRule = null
        searchVisitRule = null
        unAddCartVisitRule = null
        unCartCheckoutVisitRule = null
        clearRecord()
    }

    /**
     * Keeps the rules and reissue flag but stops all timers and forgets met rules, so later start
     * calls time again from scratch.
     */
    fun clearRecord() {
        clearAllRecord()
        ToolList.clear2(meetVisitRuleList)
    }

    private fun clearAllRecord(){
        TimerManager.getInstance().remove(HOME_VISIT_TIME_KEY)
        TimerManager.getInstance().remove(UN_ADD_CART_VISIT_TIME_KEY)
        TimerManager.getInstance().remove(SEARCH_VISIT_TIME_KEY)
        TimerManager.getInstance().remove(UN_CART_CHECKOUT_VISIT_TIME_KEY)
        TimerManager.getInstance().remove(UN_LOGIN_VISIT_TIME_KEY)
    }

    // Counts down countTime seconds; on finish records the rule as met and triggers the start runnable on the matching page
    private fun startVisitTimer(timeKey: String, countTime: Long, ruleBean: ThemeRedReissueRuleBean) {
        // The timer emits the time left; only an exact 0 counts as finished, and the timer is
        // removed right after so the rule is recorded once.
        TimerManager.getInstance().start(timeKey, countTime * 1000, 1000).observeForever {
            if (it != null && it == 0L) {
                meetVisitRuleList.add(ruleBean)
                TimerManager.getInstance().remove(timeKey)
                // In the background the rule is still recorded; the runnable runs only in the
                // foreground and on a page matching the rule type.
                if (ToolApp.isAppOnForeground(ToolAppExt.getAppContext())) {
                    when (ruleBean.ruleType) {
                        1 -> {
                            if (isHomePage4Cur()) {
                                startRuleRunnable.run()
                            }
                        }
                        4 -> {
                            if (isSearchResult4Cur()) {
                                startRuleRunnable.run()
                            }
                        }
                        5, 6 -> {
                            if (isStorePage4Cur()) {
                                startRuleRunnable.run()
                            }
                        }
                        7 -> {
                            if (isHomePage4Cur() || isSearchResult4Cur() || isStorePage4Cur()) {
                                startRuleRunnable.run()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
