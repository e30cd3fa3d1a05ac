/*
 * Decides when to show reissued red-packet or membership popups and reports them to analytics,
 * using visit counters and three rule controllers. Rule lists are fetched on login and passed to
 * the controllers, and each activity-resume event calls refresh(). refresh() asks the controllers
 * for a rule that matches the current shop and stage counts, collects matching rules under key 0
 * (regular) and key 1 (newcomer), and requests popup data for their sns. The response is routed
 * back to one controller by popup type. Counters, pending rule state and observers live in this
 * one shared instance, and every entry point that could trigger a popup is gated by runIfEnabled.
 */
package app.popup.reissue

import androidx.lifecycle.Observer
import app.advert.PriceFormatter
import app.api2.RedPacketApi
import app.flags.ActivityStack
import app.flags.LanguageManager
import app.flags.LiveDataCache
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.manager.supply.entity.ReissuePrizesPopupDataBean
import com.zalnonex.app.pandah4a.ui.other.entity.GetReissueRedRequestParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedReissueListRuleDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedReissueRuleBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.StoreDetailRevisionFragment
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.MapUtils
import com.ixrotix.panda.android.lib.tool.isNetworkConnected
import net.jalvovia.RequestHelper
import scheduler.SchedulerProvider
import location.LocationCache

/**
 * The private constructor and an eagerly created companion instance mean all callers share one set
 * of counters and controllers.
 */
class ReissueRedManager private constructor() {
    companion object {
        private val instance = ReissueRedManager()

        @JvmStatic
        fun getInstance(): ReissueRedManager = instance
    }

    /**
     * Last rule data applied by fetchNewcomerRules; hasNewcomerRule compares its two lists.
     */
    private var ruleListData: ThemeRedReissueListRuleDataBean? = null
    /**
     * Incremented by nextSession and passed to every findRuleToShow and updateThresholds call;
     * zeroed by resetCounters.
     */
    private var shopCount: Int = 0
    /**
     * Incremented by nextStage and used with shopCount the same way.
     */
    private var stageCount: Int = 0
    private var resumeObserver: Observer<Int>? = null
    /**
     * Store and rule saved in refresh when a ruleType 7 rule is found, then used and cleared by
     * the request in observeUnLogin.
     */
    private var pendingStoreId: Long = 0
    private var pendingRule: ThemeRedReissueRuleBean? = null

    /**
     * Shared by both lazily built controllers, so either one can ask the manager to re-evaluate
     * all rules.
     */
    private val refreshTask = Runnable { refresh() }

    private val ruleController by lazy { ThemeRedReissueManager(refreshTask) }

    private val redPacketController by lazy { ReissuePopupController(refreshTask) }

    private val cacheController by lazy { ReissueRuleScheduler() }

    private fun runIfEnabled(action: Runnable) {
        // The action runs only when the app locale is Chinese or LocationCache.AppConfig is
        // enabled; otherwise it is silently dropped.
        if (!LanguageManager.getInstance().isAppLocaleChinese && !LocationCache.AppConfig.isEnabled()) {
            return
        }
        action.run()
    }

    private fun registerResumeObserver() {
        // Removing the old observer first keeps repeated calls from applyRuleData and
        // fetchRuleList from stacking several observers on the same LiveData.
        unregisterResumeObserver()
        if (resumeObserver == null) {
            resumeObserver = Observer { refresh() }
        }
        LiveDataCache.getInstance().getLiveData<Int>("event_key_activity_resume")
            .observeForever(resumeObserver!!)
    }

    private fun unregisterResumeObserver() {
        resumeObserver?.let {
            LiveDataCache.getInstance().getLiveData<Int>("event_key_activity_resume")
                .removeObserver(it)
        }
        resumeObserver = null
    }

    private fun dispatchPopup(
        data: ReissuePrizesPopupDataBean,
        rules: Map<Int, ThemeRedReissueRuleBean>,
        storeId: Long,
    ) {
        // A member offer or a popupType of 2 goes through the regular controller. For example,
        // with memberVO null and popupType 2 the route is 0, and with popupType 1 it is 1.
        val popupType = when {
            data.memberVO != null -> 0
            data.redPacketVO?.popupType == 2 -> 0
            else -> data.redPacketVO?.popupType
        }
        // Prefers the regular rule at key 0 and falls back to the first entry's value when only
        // key 1 was promoted.
        val firstRule = rules[0] ?: rules.firstNotNullOf { it.value }
        // Other popup types, including a null redPacketVO, show nothing here, but the reach event
        // below is still tracked.
        when (popupType) {
            0 -> {
                ruleController.onRuleMet(data, firstRule, storeId)
            }
            1 -> {
                redPacketController.tryShowPopup(data, firstRule, storeId)
            }
        }
        trackRedEvent("red_packet_reach", firstRule, data)
    }

    private fun applyRuleData(data: ThemeRedReissueListRuleDataBean) {
        // Rules are stored before they are handed on, so hasNewcomerRule sees the same data that
        // the controllers received.
        ruleListData = data
        ruleController.updateRules(data.ruleList)
        redPacketController.setRuleList(data.newUersRuleList)
        registerResumeObserver()
    }

    fun setBannerVisible(visible: Boolean = true) {
        if (visible) ruleController.checkSearchVisitTimer() else ruleController.clearSearchVisitTimer()
        // Banner visibility drives the search visit timer and rule type 4 in the scheduler; the
        // next two setters pair with types 5 and 6.
        cacheController.setRuleType4Active(visible)
    }

    fun setFloatVisible(visible: Boolean = true) {
        if (visible) ruleController.checkAddCartVisitTimer() else ruleController.clearAddCartVisitTimer()
        cacheController.setRuleType5Active(visible)
    }

    fun setSideVisible(visible: Boolean = true) {
        if (visible) ruleController.checkCheckoutVisitTimer() else ruleController.clearCheckoutVisitTimer()
        cacheController.setRuleType6Active(visible)
    }

    private fun showRedPopup(
        rules: Map<Int, ThemeRedReissueRuleBean>?,
        storeId: Long,
        promoteRedId: Int,
    ) {
        runIfEnabled(Runnable {
            if (rules.isNullOrEmpty()) return@Runnable
            if (!isNetworkConnected(AppEnvUtil.getAppContext())) return@Runnable

            val snList = mutableListOf<String>()
            for ((ruleType, rule) in rules) {
                // Marks which controller's tip is being shown before the request, so that flag is
                // set even if the request later fails.
                if (ruleType == 0) ruleController.tipShown = true
                if (ruleType == 1) redPacketController.tipShown = true
                // The sns from every promoted rule are merged into one request, so one response
                // serves both keys.
                snList.addAll(rule.reissueSns)
            }

            RequestHelper.requestWithHeaders(
                RedPacketApi.getReissuePrizesPopup(
                    GetReissueRedRequestParams(snList, storeId, promoteRedId),
                )
            ).observeOn(SchedulerProvider.mainThread()).subscribe(object :
                SimpleObserver<ReissuePrizesPopupDataBean>() {
                // The callback runs on the main thread, so dispatchPopup touches the controllers
                // from the UI thread.
                override fun onSuccess(t: ReissuePrizesPopupDataBean) {
                    dispatchPopup(t, rules, storeId)
                }
            })
        })
    }

    fun observeUnLogin() {
        // Each emission removes this key from the cache, so a later post goes to a new LiveData
        // and not to this observer.
        LiveDataCache.getInstance().getLiveData<Boolean>("receive_un_login_visit_rule_red")
            .observeForever { isUnLogin ->
                LiveDataCache.getInstance().removeLiveData("receive_un_login_visit_rule_red")
                // Does nothing unless refresh stored a ruleType 7 rule; promoteRedId is sent as 0.
                pendingRule?.let { rule ->
                    RequestHelper.requestWithHeaders(
                        RedPacketApi.getReissuePrizesPopup(
                            GetReissueRedRequestParams(rule.reissueSns, pendingStoreId, 0),
                        )
                    ).observeOn(SchedulerProvider.mainThread()).subscribe(object :
                        SimpleObserver<ReissuePrizesPopupDataBean>() {
                        override fun onLastCall(
                            isSuccess: Boolean,
                            data: ReissuePrizesPopupDataBean?,
                            error: Throwable?,
                        ) {
                            // Pending state is cleared when the request ends, whatever its result,
                            // so a rule is claimed at most once.
                            pendingRule = null
                            pendingStoreId = 0
                        }

                        override fun onSuccess(t: ReissuePrizesPopupDataBean) {
                            t.redPacketVO?.let { redPacket ->
                                if (redPacket.redPacketId > 0) {
                                    LiveDataCache.getInstance()
                                        .getLiveData<Int>("event_auto_received_newcomer_coupon")
                                        .postValue(1)
                                }
                            }
                        }
                    })
                }
            }
    }

    fun refreshOnLogin() {
        runIfEnabled(Runnable {
            // Both requests are started together, and their responses can arrive in either order.
            fetchNewcomerRules()
            fetchRuleList()
        })
    }

    private fun fetchRuleList() {
        RequestHelper.requestWithHeaders(RedPacketApi.getAllReissueRuleList()).observeOn(SchedulerProvider.mainThread()).subscribe(object : SimpleObserver<ThemeRedReissueListRuleDataBean>() {
            override fun onLastCall(isSuccess: Boolean, data: ThemeRedReissueListRuleDataBean?, error: Throwable?) {
                // A null response or an empty ruleList clears all scheduled rules in the
                // scheduler.
                if (CollectionUtils.isNullOrEmpty(data?.ruleList)) {
                    cacheController.clearAll()
                }
            }

            override fun onSuccess(t: ThemeRedReissueListRuleDataBean) {
                if (CollectionUtils.isNotNullOrEmpty(t.ruleList)) {
                    // Only this request feeds the scheduler, while fetchNewcomerRules feeds the
                    // two popup controllers.
                    cacheController.setRules2(t.ruleList)
                    registerResumeObserver()
                }
            }
        })
    }

    private fun fetchNewcomerRules() {
        RequestHelper.requestWithHeaders(RedPacketApi.getReissueRuleList()).observeOn(SchedulerProvider.mainThread()).subscribe(object : SimpleObserver<ThemeRedReissueListRuleDataBean>() {
            override fun onLastCall(isSuccess: Boolean, data: ThemeRedReissueListRuleDataBean?, error: Throwable?) {
                // State is reset only when both the regular and the newcomer lists are null or
                // empty.
                if (CollectionUtils.isNullOrEmpty(data?.ruleList) &&
                    CollectionUtils.isNullOrEmpty(data?.newUersRuleList)
                ) {
                    resetState()
                }
            }

            override fun onSuccess(t: ThemeRedReissueListRuleDataBean) {
                applyRuleData(t)
            }
        })
    }

    fun refreshAllTimers() {
        ruleController.refreshAllTimers()
        redPacketController.restartVisitTimer()
    }

    private fun hasNewcomerRule(): Boolean {
        val data = ruleListData
        // Returns false unless both lists have entries, and then compares the value of the first
        // ruleType 1 rule in each. For example, 30 and 30 gives true, and if neither list has
        // ruleType 1 both sides are null and it also gives true.
        if (CollectionUtils.isNullOrEmpty(data?.newUersRuleList) || CollectionUtils.isNullOrEmpty(data?.ruleList)) {
            return false
        }
        val ruleVo1 = data?.ruleList?.find { it.ruleType == 1 }
        val ruleVo2 = data?.newUersRuleList?.find { it.ruleType == 1 }
        return ruleVo1?.value == ruleVo2?.value
    }

    /**
     * Also clears controller timers and triggered flags, so the next refresh starts from zero
     * visits.
     */
    fun resetCounters() {
        shopCount = 0
        stageCount = 0
        ruleController.clearVisitTimersAndRules()
        redPacketController.clearTriggered()
    }

    fun describeTrigger(rule: ThemeRedReissueRuleBean): String {
        // Maps rule types 1 to 7 to an analytics text with the rule value inserted, and returns an
        // empty string for any other type.
        return when (rule.ruleType) {
            1 -> "浏览${rule.value}秒不进店时触发"
            2 -> "进店铺${rule.value}次，退出时触发"
            3 -> "进结算页${rule.value}次，退出时触发"
            4 -> "搜索结果页浏览${rule.value}秒未进店时触发"
            5 -> "单店铺浏览${rule.value}秒不加购时触发"
            6 -> "加购${rule.value}秒不进结算页时触发"
            7 -> "启动APP浏览${rule.value}秒不登录时触发"
            else -> ""
        }
    }

    /**
     * Synchronized on the shared instance, because the resume observer and the controllers'
     * refreshTask can both call it.
     */
    @Synchronized
    fun refresh() {
        runIfEnabled(Runnable {
            // key 0 holds the regular rule, key 1 the newcomer rule
            val promoted = mutableMapOf<Int, ThemeRedReissueRuleBean>()
            val hasNewcomerRule = hasNewcomerRule()

            // Key 0 holds the regular rule; a ruleType 1 rule that matches the newcomer rule also
            // pulls in the newcomer controller's current rule at key 1.
            val rule1 = ruleController.findRuleToShow(shopCount, stageCount)
            if (rule1 != null) {
                promoted[0] = rule1
                if (rule1.ruleType == 1 && hasNewcomerRule) {
                    redPacketController.getCurrentRule()?.let {
                        promoted[1] = it
                    }
                }
                // A type 7 rule also stores the store and rule, so observeUnLogin can request the
                // prize once the unlogged-visit event fires.
                if (rule1.ruleType == 7) {
                    pendingStoreId = getCurrentStoreId()
                    pendingRule = rule1
                }
            }

            // A newcomer type 1 rule is skipped when the values match, because that case is
            // already handled through rule1 above.
            redPacketController.findRuleToShow(shopCount, stageCount)
                ?.takeUnless { it.ruleType == 1 && hasNewcomerRule }
                ?.let { promoted[1] = it }

            // The scheduler is updated on every refresh, even when nothing is promoted.
            cacheController.updateThresholds(shopCount, stageCount)

            if (MapUtils.isNotEmpty(promoted)) {
                // The store id and shop-car red id are read at request time from the top activity.
                showRedPopup(promoted, getCurrentStoreId(), getShopCarRedId())
            }
        })
    }

    fun getCurrentStoreId(): Long {
        // Returns 0 unless the top activity is a store detail screen with non-null viewParams.
        val topActivity = ActivityStack.getInstance().topMvvmActivity
        if (topActivity is StoreDetailContainerActivity) {
            val params = topActivity.viewParams
            if (params != null) {
                return params.storeId
            }
        }
        return 0
    }

    private fun getShopCarRedId(): Int {
        var redId = 0
        val topActivity = ActivityStack.getInstance().topMvvmActivity
        // Yields a non-zero id only when the first StoreDetailRevisionFragment is active and its
        // child StoreShopCarFragment has a non-null newcomerPromoteRedId.
        if (topActivity is StoreDetailContainerActivity) {
            topActivity.supportFragmentManager.fragments
                .filterIsInstance<StoreDetailRevisionFragment>()
                .firstOrNull()
                ?.takeIf { it.isActive }
                ?.let {
                    val shopCar = it.childFragmentManager.fragments.filterIsInstance<StoreShopCarFragment>().firstOrNull()
                    if (shopCar != null) {
                        val id = shopCar.newcomerPromoteRedId
                        if (id != null) {
                            redId = id
                        }
                    }
                }
        }
        return redId
    }

    fun nextStage() {
        runIfEnabled(Runnable {
            // Counting a checkout stage also restarts the checkout timer and cancels pending type
            // 6 scheduling.
            stageCount++
            ruleController.resetCheckoutTimer()
            cacheController.cancelType6()
        })
    }

    fun nextSession() {
        runIfEnabled(Runnable {
            // A new shop visit resets the home and search timers and the newcomer visit time, and
            // cancels the primary scheduled rules.
            shopCount++
            ruleController.resetHomeAndSearchTimers()
            redPacketController.resetVisitTime()
            cacheController.cancelPrimaryRules()
        })
    }

    fun trackRedEvent(
        eventName: String,
        rule: ThemeRedReissueRuleBean,
        data: ReissuePrizesPopupDataBean,
    ) {
        val topActivity = ActivityStack.getInstance().topMvvmActivity
        // Nothing is reported when there is no top activity or it has no analy.
        topActivity?.analy?.let {
            it.reportSegment(eventName) { mb ->
                mb.put("trigger_mechanism_str", describeTrigger(rule))
                data.memberVO?.let { memberVO ->
                    mb.put("member_open_price", PriceFormatter.formatCents(memberVO.memberOpenPrice))
                }
                data.redPacketVO?.let { redPacketVO ->
                    mb.put("coupon_discount_id", redPacketVO.redPacketId)
                        .put("coupon_name", redPacketVO.redPacketName)
                        .put(
                            "coupon_discount_s",
                            if (redPacketVO.redPacketType == 12) redPacketVO.discountRate else "-"
                        )
                        .put(
                            "coupon_price_s",
                            if (redPacketVO.redPacketType == 12) "-"
                            else PriceFormatter.formatCents(redPacketVO.redPacketPrice)
                        )
                        .put("coupon_threshold_s", PriceFormatter.formatCents(redPacketVO.thresholdPrice))
                        .put("coupon_type_str", redPacketVO.redPacketType)
                        .put("pop_type", redPacketVO.popupType)
                        .put("god_packet_ornot", if (redPacketVO.redPacketLabel == 3) 1 else 0)
                        .put("red_packet_score", redPacketVO.redPacketScore.toString())
                        .put("activity_id", redPacketVO.reissueId)
                }
                // equity_type is sent only for member offers or popupType 0.
                if (data.memberVO != null || (data.redPacketVO?.popupType == 0)) {
                    mb.put("equity_type", data.prizesType)
                }
                if (topActivity is StoreDetailContainerActivity) {
                    mb.put(
                        "merchant_id",
                        topActivity.viewParams.storeId
                    )
                }
                // Member offers take priority over the red-packet popup type when the trigger text
                // is chosen.
                mb.put(
                    "trigger_type",
                    when {
                        data.memberVO != null -> "会员引导"
                        data.redPacketVO?.popupType == 0 -> "红包补发"
                        data.redPacketVO?.popupType == 2 -> "红包催用"
                        else -> ""
                    }
                )
            }
        }
    }

    fun resetState(includeLogin: Boolean = false) {
        // Stops resume-driven refreshes first, then clears the controllers and counters.
        unregisterResumeObserver()
        ruleController.clearAll()
        redPacketController.dismissRule()
        resetCounters()
        // Only a full reset also drops the cached unlogged-visit event.
        if (includeLogin) {
            LiveDataCache.getInstance().removeLiveData("receive_un_login_visit_rule_red")
        }
    }

}
