/*
 * Tracks the first-visit, store-entry and checkout reissue rules for new users and decides which
 * rule applies right now. processRules resets all state, stores the rules, picks the type 1 visit
 * rule and starts a TimerManager countdown of that rule's value in seconds. When the countdown
 * reaches zero the visit rule counts as met, and startRuleRunnable runs if the app is in the
 * foreground on the home tab or search results. Callers ask getMeetRuleBean for the rule that fits
 * the current page and counters, then pass the returned popup to processReceivedRedReturn.
 * Entering a takeout store stops the countdown and clears the met flag.
 */
package com.zalnonex.app.pandah4a.manager.supply

import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.manager.supply.entity.ReissuePrizesPopupDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedReissueRuleBean
import com.ixrotix.panda.android.lib.timer.TimerManager
import com.ixrotix.panda.android.lib.tool.ToolApp
import com.ixrotix.panda.android.lib.tool.ToolList

/**
 * 首登首逛首购重新发放辅助类
 */
class NewcomerRedSupplyHelper(private val startRuleRunnable: Runnable) : AbsRedSupplyHelper() {

    companion object {
        /**
         * The same key is used to start and remove the countdown, so only one visit timer exists
         * at a time.
         */
        private const val VISIT_TIME_KEY = "visit_time_key"
    }

    /**
     * 是否已命中首逛规则
     */
    private var isMeetVisitRule = false

    /**
     * 首逛规则对象
     */
    var visitRuleBean: ThemeRedReissueRuleBean? = null

    /**
     * 重置所有数据
     */
    fun clearAllData() {
        ToolList.clear2(ruleList)
        visitRuleBean = null
        isReissue = false
        stopVisitRule()
    }

    /**
     * 设置规则列表并开始首逛计时
     */
    fun processRules(ruleList: List<ThemeRedReissueRuleBean>?) {
        // Resetting first stops any previous countdown and met flag; on null or empty input the
        // helper stays empty.
        clearAllData()
        if (ToolList.isNullOrEmpty(ruleList)) return
        // toMutableList stores a new list, so later changes to the caller's list do not affect the
        // rules.
        this.ruleList = ruleList?.toMutableList()
        this.visitRuleBean = getRuleBeanByType(1)
        startVisitRule() // 首逛规则
    }

    /**
     * 去除记录的数据
     */
    fun clearRecord() {
        // 清除记录的首登首逛命中规则结果
        isMeetVisitRule = false
    }

    /**
     * 返回前台时调用，主要是回退到界面继续累计首逛时长
     */
    fun startVisit4ReturnForeground() {
        startVisitRule()
    }

    /**
     * 有进入外卖门店页面调用，进入门店即所有首登首逛都终止
     */
    fun addIntoTakeoutStoreNum() {
        stopVisitRule()
    }

    fun getMeetRuleBean(intoStoreNum: Int, intoCheckoutNum: Int): ThemeRedReissueRuleBean? {
        // Rules are checked in order: visit, then store entry, then checkout. The first one that
        // fits the current page is returned.
        if (isReissue) return null
        if (isMeetVisitRule && (isHomePage4Cur() || isSearchResult4Cur())) {
            return visitRuleBean
        }
        // Example: with intoStoreNum 2, intoCheckoutNum 1 and rule values 2 and 1, on a store page
        // the store rule is skipped because of the page, and the checkout rule is returned.
        getMeetIntoStoreRuleBean(intoStoreNum)?.takeIf {
            (isHomePage4Cur() || isSearchResult4Cur())
        }?.let { return it }
        getMeetIntoCheckoutRuleBean(intoCheckoutNum)?.takeIf {
            (isHomePage4Cur() || isStorePage4Cur())
        }?.let { return it }
        return null
    }

    /**
     * 已收到重新发放后续操作
     * @param popupDataBean [ReissuePrizesPopupDataBean]
     * @param meetRuleBean [ThemeRedReissueRuleBean]
     * @param storeId storeId
     */
    fun processReceivedRedReturn(
        popupDataBean: ReissuePrizesPopupDataBean,
        meetRuleBean: ThemeRedReissueRuleBean,
        storeId: Long,
    ) {
        val redVO = popupDataBean.redPacketVO
        // Without a red packet with a positive id nothing is shown, even when member data is
        // present.
        if (redVO == null || redVO.redPacketId <= 0) return
        when {
            isHomePage4Cur() || isSearchResult4Cur() -> {
                showTipView(popupDataBean, meetRuleBean)
            }
            // On a store page the tip shows, with showType 2, only for the store that the manager
            // has recorded; on any other page nothing is shown.
            isStorePage4Cur() && RedSupplyReminderManager.getInstance().getStoreId4StorePage() == storeId -> {
                showTipView(popupDataBean, meetRuleBean, 2)
            }
        }
    }

    /**
     * 开始统计首逛用户停留时长
     */
    private fun startVisitRule() {
        // Removes any running countdown and clears the met flag before starting one for the rule's
        // full value.
        stopVisitRule()
        // If a takeout store page is already in the stack, the visit rule cannot be earned.
        if (isReissue || visitRuleBean == null || hasStorePageInStack()) return
        TimerManager.getInstance()
            .start(VISIT_TIME_KEY, 1000 * (visitRuleBean?.value ?: 0L), 1000)
            .observeForever {
                // Only a value of 0 acts here; null values and intermediate ticks are ignored.
                if (it == null || it != 0L) return@observeForever
                // Removing the key keeps the completion from being handled twice.
                TimerManager.getInstance().remove(VISIT_TIME_KEY)
                // The flag is set even in the background or on another page, so a later
                // getMeetRuleBean call on home or search can still return the visit rule.
                isMeetVisitRule = true
                if (ToolApp.isAppOnForeground(ToolAppExt.getAppContext())
                    && (isHomePage4Cur() || isSearchResult4Cur())
                ) {
                    startRuleRunnable.run()
                }
            }
    }

    /**
     * 终止所有首登首逛命中规则监听
     */
    private fun stopVisitRule() {
        TimerManager.getInstance().remove(VISIT_TIME_KEY)
        isMeetVisitRule = false
    }
}
