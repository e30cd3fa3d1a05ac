/*
 * Runs dwell countdowns for reissue rules and shows the reissue tip when the current page fits a
 * rule's type. updateRules resets all state, caches the first active rule of types 7, 1, 4, 5 and
 * 6, and starts the countdowns that apply. The later check, clear and reset calls rely on those
 * cached rules. When a countdown finishes, its rule goes into pendingRules, and if the app is in
 * the foreground on a matching page, the injected startRuleRunnable runs. findRuleToShow prefers
 * pending rules over the value-capped type 2 and 3 rules, and onRuleMet shows the tip through the
 * base class.
 */
package app.popup.reissue

import countdown.CountDownManager
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.shortcut.CylaRaCache
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.manager.supply.entity.ReissuePrizesPopupDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedReissueRuleBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.isAppInForeground

/**
 * 主题红补发管理器。
 *
 * 按规则类型维护停留倒计时，条件满足时展示补发提示。
 */
class ThemeRedReissueManager(private val startRuleRunnable: Runnable) : ReissueTipPopupBase() {

    companion object

    /**
     * Active rule for each timer type, cached by updateRules; a null rule means its countdown is
     * never started.
     */
    private var unLoginRule: ThemeRedReissueRuleBean? = null
    private var homeRule: ThemeRedReissueRuleBean? = null
    private var searchRule: ThemeRedReissueRuleBean? = null
    private var unAddCartRule: ThemeRedReissueRuleBean? = null
    private var unCheckoutRule: ThemeRedReissueRuleBean? = null


    /**
     * Rules whose countdown reached zero and that still wait to be shown. Each clear method
     * removes only its own type, while clearVisitTimersAndRules empties the whole list.
     */
    private val pendingRules: MutableList<ThemeRedReissueRuleBean> by lazy { mutableListOf() }


    /**
     * 规则满足时的入口。
     */
    fun onRuleMet(
        popupDataBean: ReissuePrizesPopupDataBean,
        meetRuleBean: ThemeRedReissueRuleBean,
        storeId: Long,
    ) {
        // A member payload wins and is shown only on the home tab. Otherwise a positive red packet
        // id is needed; with neither, nothing happens.
        when {
            popupDataBean.memberVO != null -> {
                // 会员：仅首页展示。
                if (isHomeContainerReady()) showTipView(popupDataBean, meetRuleBean)
            }

            (popupDataBean.redPacketVO?.redPacketId ?: 0) > 0 -> {
                dispatchRule(meetRuleBean, popupDataBean, storeId)
            }
        }
    }

    /**
     * 规则按类型分发触发逻辑。
     *
     * 命中当前页面时展示提示。
     */
    private fun dispatchRule(
        rule: ThemeRedReissueRuleBean,
        popupDataBean: ReissuePrizesPopupDataBean,
        storeId: Long,
    ) {
        // 已登录时刷新联盟红包。
        if (LoginManager.getInstance().isLoggedIn()) {
            // Posted before any page check, so logged-in users get the refresh event even when no
            // tip is shown.
            LiveDataCache.getInstance().getLiveData<Boolean>(
                "event_key_refresh_union_red",
            ).postValue(true)
        }
        // Rule types map to pages: 1 is home, 2 is home or search results, 4 is search results,
        // and 5 and 6 are the store page matching storeId. Any other type shows nothing.
        when (rule.ruleType) {
            1 -> if (isHomeContainerReady()) {
                showTipView(popupDataBean, rule)
            }

            2 -> if (isHomeContainerReady() || isSearchOnTop()) {
                showTipView(popupDataBean, rule)
            }

            // Home is tried first with the default red type. Otherwise the store page must be on
            // top and match storeId, and the tip uses red type 2.
            3 -> {
                if (isHomeContainerReady()) {
                    showTipView(popupDataBean, rule)
                } else if (isStoreDetailOnTop() && ReissueRedManager.getInstance().getCurrentStoreId() == storeId) {
                    showTipView(popupDataBean, rule, 2)
                }
            }

            4 -> if (isSearchOnTop()) {
                showTipView(popupDataBean, rule)
            }

            5,
            6,
                -> if (isStoreDetailOnTop() && ReissueRedManager.getInstance().getCurrentStoreId() == storeId) {
                showTipView(popupDataBean, rule, 2)
            }

            // 首页、搜索页或当前商家详情页时触发。
            7 -> if (isHomeContainerReady() || isSearchOnTop() || isStoreDetailOnTop()
                && ReissueRedManager.getInstance().getCurrentStoreId() == storeId
            ) {
                ReissueRedManager.getInstance().observeUnLogin()
                showTipView(popupDataBean, rule)
            }
        }
    }

    /** 检查首页访问倒计时是否合适启动。 */
    private fun checkHomeVisitTimer() {
        // Cancelling first restarts the countdown from its full length and drops any pending type
        // 1 rule, so repeated calls never stack timers.
        clearHomeVisitTimer()
        val value = homeRule?.value ?: 0L
        // Not started while a takeout store page is anywhere in the stack, or after a tip has been
        // shown.
        if (!hasStoreDetailInStack() && value != 0L && !tipShown) {
            startCountdown("home_visit_time_key", value, homeRule!!)
        }
    }

    /** 检查未登录浏览倒计时是否合适启动。 */
    private fun checkUnLoginVisitTimer() {
        CountDownManager.getInstance().cancelCountDown("un_login_visit_time_key")
        pendingRules.removeAll { it.ruleType == 7 }
        val value = unLoginRule?.value ?: 0L
        if (value != 0L && !tipShown) {
            startCountdown("un_login_visit_time_key", value, unLoginRule!!)
        }
    }

    /**
     * 通用倒计时创建方法。
     *
     * 按秒数启动倒计时，结束时记录待触发规则并按当前页面触发。
     */
    private fun startCountdown(key: String, seconds: Long, bean: ThemeRedReissueRuleBean) {
        // Seconds become milliseconds with one-second ticks; for example, a value of 30 gives
        // 30000 ms.
        val data = CountDownManager.getInstance().startCountDown(
            key,
            seconds * 1000,
            1000,
        )
        data.observeForever { millis ->
            if (millis == 0L) {
                // The rule is queued before the foreground and page checks. If the app is in the
                // background or on another page, the rule stays pending for findRuleToShow.
                pendingRules.add(bean)
                CountDownManager.getInstance().cancelCountDown(key)
                if (isAppInForeground(AppEnvUtil.getAppContext())) {
                    // Only types 1, 4, 5, 6 and 7 can run the runnable here, and the store page
                    // check for 5 and 6 does not compare store ids.
                    when (bean.ruleType) {
                        1 -> {
                            if (isHomeContainerReady()) startRuleRunnable.run()
                        }

                        4 -> {
                            if (isSearchOnTop()) startRuleRunnable.run()
                        }

                        5,
                        6,
                            -> {
                            if (isStoreDetailOnTop()) startRuleRunnable.run()
                        }

                        7 -> {
                            if (isHomeContainerReady() ||
                                isSearchOnTop() ||
                                isStoreDetailOnTop()
                            ) {
                                startRuleRunnable.run()
                            }
                        }
                    }
                }
            }
        }
    }

    /** 清除首页访问倒计时。 */
    private fun clearHomeVisitTimer() {
        CountDownManager.getInstance().cancelCountDown("home_visit_time_key")
        pendingRules.removeAll { it.ruleType == 1 }
    }

    /** 清除搜索页倒计时并移除待触发的搜索规则。 */
    fun clearSearchVisitTimer() {
        CountDownManager.getInstance().cancelCountDown("search_visit_time_key")
        pendingRules.removeAll { it.ruleType == 4 }
    }

    /** 清除加购未付款倒计时并移除相关规则。 */
    fun clearAddCartVisitTimer() {
        CountDownManager.getInstance().cancelCountDown("un_add_cart_visit_time_key")
        pendingRules.removeAll { it.ruleType == 5 }
    }

    /** 清除购物车结算倒计时并移除相关规则。 */
    fun clearCheckoutVisitTimer() {
        CountDownManager.getInstance().cancelCountDown("un_cart_checkout_visit_time_key")
        pendingRules.removeAll { it.ruleType == 6 }
    }

    /** 清除所有触发类倒计时。 */
    private fun clearVisitTimers() {
        // Cancels all five countdown keys but leaves pendingRules as it is;
        // clearVisitTimersAndRules also empties that list.
        CountDownManager.getInstance().cancelCountDown("home_visit_time_key")
        CountDownManager.getInstance().cancelCountDown("un_add_cart_visit_time_key")
        CountDownManager.getInstance().cancelCountDown("search_visit_time_key")
        CountDownManager.getInstance().cancelCountDown("un_cart_checkout_visit_time_key")
        CountDownManager.getInstance().cancelCountDown("un_login_visit_time_key")
    }

    fun updateRules(newRules: List<ThemeRedReissueRuleBean>?) {
        // clearAll runs before the new list is stored, so a null or empty input leaves every
        // cached rule null and no timer running. The stored list is a fresh copy, so clearing it
        // later does not touch the caller's list.
        clearAll()
        this.rules = newRules?.toMutableList()
        if (newRules == null || CollectionUtils.isEmpty(newRules)) return
        // Each cached rule is set right before its check, which reads that field. The add-cart and
        // checkout rules are only cached; their timers wait for checkAddCartVisitTimer or
        // checkCheckoutVisitTimer.
        unLoginRule = findActiveRule(7)
        checkUnLoginVisitTimer()
        homeRule = findActiveRule(1)
        checkHomeVisitTimer()
        searchRule = findActiveRule(4)
        unAddCartRule = findActiveRule(5)
        unCheckoutRule = findActiveRule(6)
        if (isSearchOnTop() && searchRule != null) {
            checkSearchVisitTimer()
        }
    }

    /**
     * 清除所有定时器和触发标记。
     */
    fun clearAll() {
        // Also resets tipShown, so timers can start again once new rules arrive.
        rules?.clear()
        tipShown = false
        unLoginRule = null
        homeRule = null
        searchRule = null
        unAddCartRule = null
        unCheckoutRule = null
        clearVisitTimersAndRules()
    }
    /**
     * Clear visit timers and pending rules.
     */
    fun clearVisitTimersAndRules() {
        clearVisitTimers()
        pendingRules.clear()
    }

    //**************************************检查**************************************

    fun checkSearchVisitTimer() {
        clearSearchVisitTimer()
        val value = searchRule?.value ?: 0L
        // Unlike the other timers, the search countdown also needs search results on top at the
        // time of the check.
        if (isSearchOnTop() && !tipShown && value != 0L) {
            startCountdown("search_visit_time_key", value, searchRule!!)
        }
    }

    fun checkAddCartVisitTimer() {
        clearAddCartVisitTimer()
        val value = unAddCartRule?.value ?: 0L
        if (value != 0L && !tipShown) {
            startCountdown("un_add_cart_visit_time_key", value, unAddCartRule!!)
        }
    }

    fun checkCheckoutVisitTimer() {
        clearCheckoutVisitTimer()
        val value = unCheckoutRule?.value ?: 0L
        if (value != 0L && !tipShown) {
            startCountdown("un_cart_checkout_visit_time_key", value, unCheckoutRule!!)
        }
    }

    fun refreshAllTimers() {
        checkUnLoginVisitTimer()
        checkHomeVisitTimer()
        checkSearchVisitTimer()
        val storeId = ReissueRedManager.getInstance().getCurrentStoreId()
        // On a store page with a nonzero current store id, cart items for that shop select the
        // checkout timer and an empty cart selects the add-cart timer. On any other page, neither
        // timer starts.
        if (isStoreDetailOnTop() && storeId != 0L) {
            val cylaRa = CylaRaCache.getInstance().getItemsByShop(storeId)
            if (CollectionUtils.isNotEmpty(cylaRa)) {
                checkCheckoutVisitTimer()
            } else {
                checkAddCartVisitTimer()
            }
        }
    }

    fun resetCheckoutTimer() {
        clearCheckoutVisitTimer()
    }

    fun resetHomeAndSearchTimers() {
        clearHomeVisitTimer()
        clearSearchVisitTimer()
    }

    // ======================
    // Rule matching
    // ======================

    /**
     * 根据阈值查找满足条件的规则。优先待触发规则，再依次匹配第二、第三规则。
     */
    fun findRuleToShow(secondValue: Int, thirdValue: Int): ThemeRedReissueRuleBean? {
        // Returns null once a tip has been shown. With pending rules, home takes the first type 1
        // or 7 rule, search results take the first type 4 or 7 rule, and any other page takes the
        // first pending rule of any type.
        if (tipShown) return null
        return if (CollectionUtils.isNotEmpty(pendingRules)) {
            when {
                isHomeContainerReady() -> {
                    pendingRules.firstOrNull { it.ruleType == 1 || it.ruleType == 7 }
                }

                isSearchOnTop() -> {
                    pendingRules.firstOrNull { it.ruleType == 4 || it.ruleType == 7 }
                }

                else -> pendingRules.firstOrNull()
            }
        } else {
            // Without pending rules, the caps decide. For example, take a type 2 rule of value 3,
            // a type 3 rule of value 5, secondValue 2 and thirdValue 6 on the home tab: 3 > 2
            // rejects the second rule, and 5 <= 6 returns the third.
            val secondRule = findSecondRuleUpTo(secondValue)
            if (secondRule != null &&
                (isHomeContainerReady() || isSearchOnTop())
            ) {
                secondRule
            } else {
                val thirdRule = findThirdRuleUpTo(thirdValue)
                if (thirdRule != null &&
                    (isHomeContainerReady() || isStoreDetailOnTop())
                ) {
                    thirdRule
                } else {
                    null
                }
            }
        }
    }

}
