/*
 * Drives red-packet reissue reminders as a process-wide singleton. It fetches two rule sets, feeds
 * them to a sky-red helper and a newcomer helper, and keeps store and checkout visit counters that
 * enforceRules checks against those helpers. Each helper gets a runnable that calls enforceRules,
 * and a forever-observer on the activity-resume key calls it again on every resume. Met rules are
 * merged into one map keyed by module and claimed in a single request. The response goes back to a
 * helper by popup type and is reported as an analytics event. Most entry points do nothing unless
 * the app language is Chinese.
 */
package com.zalnonex.app.pandah4a.manager.supply

import androidx.lifecycle.Observer
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.manager.supply.entity.ReissuePrizesPopupDataBean
import com.zalnonex.app.pandah4a.ui.account.common.api.IRedPacketApi
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.entity.GetReissueRedRequestParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedReissueListRuleDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedReissueRuleBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.StoreDetailRevisionFragment
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolMap
import com.ixrotix.panda.android.lib.tool.ToolNet
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Description 红包补发提醒
 */
class RedSupplyReminderManager private constructor() {
    /**
     * The single instance is created eagerly when the companion is initialised, so every caller
     * shares the same counters, helpers and observers.
     */
    companion object {
        private val instance = RedSupplyReminderManager()

        fun getInstance() = instance

        /**
         * These values are the keys of the met-rule map built in enforceRules. receivedRed and
         * processReceivedRedReturn read that map by key, so 0 and 1 must stay distinct.
         */
        const val RULE_MODULE_SKY_RED = 0
        const val RULE_MODULE_NEWCOMER = 1
        const val RULE_MODULE_URGE_TO_USE = 2
    }

    /**
     * This is shared by both helpers as their callback. Running it goes through enforceRules,
     * which is synchronized and gated by the language check.
     */
    private val meetRuleRunnable: Runnable = Runnable {
        enforceRules()
    }

    /**
     * These are session visit counters. enforceRules passes them to both helpers and to
     * sendEventHelper, and only clearRecord or clearAllData resets them to zero.
     */
    private var intoStoreNum = 0
    private var intoCheckoutNum = 0
    /**
     * The helpers are lazy, so the first call to any method that touches them creates them with
     * meetRuleRunnable.
     */
    private val skyRedHelper by lazy {
        SkyRedSupplyHelper(meetRuleRunnable)
    }
    private val newcomerRedHelper by lazy {
        NewcomerRedSupplyHelper(meetRuleRunnable)
    }
    private val sendEventHelper by lazy {
        SendRuleEventHelper()
    }
    /**
     * This holds the last reissue-rule response and is set only in processRules.
     * checkHomeVisitTimeEquals reads it, and while it is null that check returns false.
     */
    private var ruleDataBean: ThemeRedReissueListRuleDataBean? = null

    /**
     * There is at most one resume observer at a time. listenerPageChanged and
     * removeListenerPageChanged keep this field in step with what is registered.
     */
    private var pageChangedObserver: Observer<Int>? = null

    /**
     * Both requests are sent together, and their responses arrive independently on the main thread
     * in either order.
     */
    fun requestRules() = doAfterMeet {
        requestReissueRule()
        requestAllRule()
    }

    /**
     * This is a full reset: it detaches the resume observer, clears both helpers and zeroes the
     * counters. Only when isFromAddress is true does it also drop the pending key for the
     * not-logged-in claim.
     */
    fun clearAllData(isFromAddress: Boolean = false) {
        removeListenerPageChanged()
        skyRedHelper.clearAllData()
        newcomerRedHelper.clearAllData()
        clearRecord()
        if (isFromAddress) {
            GlobalLiveDataManager.getInstance().removeKey("receive_un_login_visit_rule_red")
        }
    }

    /**
     * Unlike clearAllData, this keeps the loaded rules and the resume observer, and resets only
     * the visit counts.
     */
    fun clearRecord() {
        intoStoreNum = 0
        intoCheckoutNum = 0
        skyRedHelper.clearRecord()
        newcomerRedHelper.clearRecord()
    }

    fun startVisit4ReturnForeground() {
        skyRedHelper.startVisit4ReturnForeground()
        newcomerRedHelper.startVisit4ReturnForeground()
    }

    /**
     * 进入外卖门店次数加一
     */
    fun addIntoTakeoutStoreNum() = doAfterMeet {
        // The counter is bumped before the helpers are told. A later enforceRules then compares
        // the new total, for example 3 after a third store visit, with each helper's rule.
        intoStoreNum++
        skyRedHelper.addIntoTakeoutStoreNum()
        newcomerRedHelper.addIntoTakeoutStoreNum()

        sendEventHelper.addIntoTakeoutStoreNum()
    }

    /**
     * 进入结算页次数加一
     */
    fun addIntoCheckoutNum() = doAfterMeet {
        // Only the sky helper tracks checkout visits here. The newcomer helper still receives
        // intoCheckoutNum when enforceRules asks it for a met rule.
        intoCheckoutNum++
        skyRedHelper.addIntoCheckoutNum()

        sendEventHelper.addIntoCheckoutNum()
    }

    /**
     * These three visit toggles are not language-gated. They always forward the start or stop to
     * the sky helper and to sendEventHelper.
     */
    fun processSearchVisit(startVisit: Boolean = true) {
        if (startVisit) {
            skyRedHelper.startSearchVisitRule()
        } else {
            skyRedHelper.stopSearchVisitRule()
        }

        sendEventHelper.processSearchVisit(startVisit)
    }

    fun processUnAddCartVisit(startVisit: Boolean = true) {
        if (startVisit) {
            skyRedHelper.startUnAddCartVisitRule()
        } else {
            skyRedHelper.stopUnAddCartVisitRule()
        }

        sendEventHelper.processUnAddCartVisit(startVisit)
    }

    fun processUnCartCheckoutVisit(startVisit: Boolean = true) {
        if (startVisit) {
            skyRedHelper.startUnCartCheckoutVisitRule()
        } else {
            skyRedHelper.stopUnCartCheckoutVisitRule()
        }
        sendEventHelper.processUnCartCheckoutVisit(startVisit)
    }

    /**
     * 处理两种规则
     */
    private fun processRules(ruleDataBean: ThemeRedReissueListRuleDataBean) {
        // The bean is stored first so that checkHomeVisitTimeEquals sees these lists. The observer
        // is attached last, after both helpers hold their rules.
        this.ruleDataBean = ruleDataBean
        skyRedHelper.processRules(ruleDataBean.ruleList)
        newcomerRedHelper.processRules(ruleDataBean.newUersRuleList)
        listenerPageChanged()
    }

    /**
     * 判断规则是否满足，满足时领取红包
     */
    @Synchronized
    fun enforceRules() = doAfterMeet {
        // The map holds at most one rule per module. A later write for the same key replaces the
        // earlier one.
        val meetRuleMap = mutableMapOf<Int, ThemeRedReissueRuleBean>()
        // This is computed once up front. Both the sky branch and the newcomer branch below must
        // agree on it, or the shared home-visit rule could be claimed twice or not at all.
        val homeVisitEquals = checkHomeVisitTimeEquals()
        skyRedHelper.getMeetRuleBean(intoStoreNum, intoCheckoutNum)?.also {
            // 天上规则
            meetRuleMap[RULE_MODULE_SKY_RED] = it
            // 首页浏览规则与天下新人相同时，一并领取天下新人规则
            if (it.ruleType == 1 && homeVisitEquals) {
                // The newcomer rule is added from the helper's visitRuleBean even when the
                // newcomer helper has not reported it as met itself.
                newcomerRedHelper.visitRuleBean?.also { b ->
                    meetRuleMap[RULE_MODULE_NEWCOMER] = b
                }
            }

            // 记录未登录浏览规则，登录后领取
            if (it.ruleType == 7) {
                // The current store is captured now because the claim for a type-7 rule is
                // repeated after login. By then the user may be on a different page. The rule is
                // still added to the map and claimed right away below.
                receiveRed4UnLoginStoreId = getStoreId4StorePage()
                receiveRed4UnLoginRuleBean = it
            }
        }

        // 天下新人规则
        newcomerRedHelper.getMeetRuleBean(intoStoreNum,intoCheckoutNum)?.also {
            // 首页浏览达标时两个规则是一样的，只需要保存一种规则
            if (it.ruleType != 1 || !homeVisitEquals) {
                // Example: the sky rule is type 1 and both home-visit values are 30. The newcomer
                // rule was already added above, so the newcomer's own type-1 result is skipped
                // here.
                meetRuleMap[RULE_MODULE_NEWCOMER] = it
            }
        }

        // Event processing runs on every enforcement, including when no rule is met.
        sendEventHelper.processIntoStoreOrCheckout(intoStoreNum, intoCheckoutNum)

        // The claim uses the store and red-packet ids of the page in front at this moment. On any
        // other page both ids are 0.
        if (ToolMap.isNotEmpty2(meetRuleMap)) {
            receivedRed(meetRuleMap, getStoreId4StorePage(), getRedId4StorePage())
        }
    }

    /**
     * 拉取规则数据，用于判断何时触发提醒
     */
    private fun requestReissueRule() {
        // The response is observed on the main thread, so processRules and clearAllData run there.
        Http.postBody(IRedPacketApi.requestReissueRule())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<ThemeRedReissueListRuleDataBean>() {
                override fun onSuccess(ruleDataBean: ThemeRedReissueListRuleDataBean) {
                    // Applies the rules to both helpers and attaches the resume observer.
                    processRules(ruleDataBean)
                }

                override fun onLastCall(
                    isErrorCall: Boolean,
                    ruleDataBean: ThemeRedReissueListRuleDataBean?,
                    e: Throwable?
                ) {
                    // Lists are read null-safely, so a missing bean counts as empty. When neither
                    // list has entries, all reminder state is cleared, including the resume
                    // observer.
                    if (ToolList.isNullOrEmpty(ruleDataBean?.ruleList) &&
                        ToolList.isNullOrEmpty(ruleDataBean?.newUersRuleList)
                    ) {
                        clearAllData()
                    }
                }
            })
    }

    /**
     * 拉取所有规则数据
     */
    private fun requestAllRule() {
        // This second rule set feeds only the event helper, not the reissue helpers.
        Http.postBody(IRedPacketApi.requestAllRule())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<ThemeRedReissueListRuleDataBean>() {
                override fun onSuccess(ruleDataBean: ThemeRedReissueListRuleDataBean) {
                    if (ToolList.isNotEmpty2(ruleDataBean.ruleList)) {
                        sendEventHelper.processRuleReturn(ruleDataBean.ruleList)
                        // Attaching the observer here as well means resumes still trigger
                        // enforceRules when only this request returns rules.
                        listenerPageChanged()
                    }
                }

                override fun onLastCall(
                    isErrorCall: Boolean,
                    ruleDataBean: ThemeRedReissueListRuleDataBean?,
                    e: Throwable?
                ) {
                    // An empty or missing ruleList resets only the event helper. The reissue
                    // helpers are left as they are.
                    if (ToolList.isNullOrEmpty(ruleDataBean?.ruleList)) {
                        sendEventHelper.clearAll()
                    }
                }
            })
    }

    /**
     * 天下新人是否与天上首页浏览达标相同。
     */
    private fun checkHomeVisitTimeEquals(): Boolean {
        // Both lists must be non-empty, or the answer is false. Otherwise the first type-1 rule of
        // each list is compared by value, and if neither list has a type-1 rule, both sides are
        // null and the result is true.
        return if (!ToolList.isNullOrEmpty(ruleDataBean?.newUersRuleList) && !ToolList.isNullOrEmpty(ruleDataBean?.ruleList)) {
            val skyHomeVisitRuleBean =
                ruleDataBean?.ruleList?.firstOrNull { it.ruleType == 1 }
            val newcomerHomeVisitRuleBean =
                ruleDataBean?.newUersRuleList?.firstOrNull { it.ruleType == 1 }
            skyHomeVisitRuleBean?.value == newcomerHomeVisitRuleBean?.value
        } else {
            false
        }
    }

    /**
     * 向服务器请求领取红包
     * @param meetRuleMap key 是规则位置，value是满足的规则实体bean
     * @param storeId 来源门店id
     * @param redPacketId 红包id
     */
    private fun receivedRed(
        meetRuleMap: Map<Int, ThemeRedReissueRuleBean>? = null,
        storeId: Long = 0,
        redPacketId: Int = 0
    ) = doAfterMeet {
        // Nothing is claimed, and neither helper is marked, when the map is empty or the device is
        // offline.
        if (meetRuleMap.isNullOrEmpty() || !ToolNet.isConnected(ToolAppExt.getAppContext())) {
            return@doAfterMeet
        }

        // Every reissue serial number from every met rule goes into one request. For example, a
        // sky rule with two serials and a newcomer rule with one give three serials.
        val reissueSnList = mutableListOf<String>()
        meetRuleMap.forEach { (rulePosition, ruleBean) ->
            // position有两个值，一个是天上规则，一个是天下规则
            if (rulePosition == RULE_MODULE_SKY_RED) {
                // Each helper is marked as reissued before the request is sent, and the mark is
                // not undone here if the request fails.
                skyRedHelper.isReissue = true
            }

            if (rulePosition == RULE_MODULE_NEWCOMER) {
                newcomerRedHelper.isReissue = true
            }

            // Serials are appended in the map's insertion order, so sky serials come first when
            // both modules are present.
            reissueSnList.addAll(ruleBean.reissueSns)
        }

        Http.postBody(
            IRedPacketApi.getReissuePrizesPopup(
                GetReissueRedRequestParams(
                    reissueSnList,
                    storeId,
                    redPacketId
                )
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                NoToastNetObserver<ReissuePrizesPopupDataBean>() {
                override fun onSuccess(popupDataBean: ReissuePrizesPopupDataBean) {
                    // The same map and storeId are passed on, so the response handler knows which
                    // rule caused the claim.
                    processReceivedRedReturn(popupDataBean, meetRuleMap, storeId)
                }
            })
    }

    /**
     * 处理领取红包后的返回数据。
     * 注：popupType为0表示的系统发放【补发】红包。popupType为2表示系统发放【促使使用】红包
     */
    internal fun processReceivedRedReturn(
        popupDataBean: ReissuePrizesPopupDataBean,
        meetRuleMap: Map<Int, ThemeRedReissueRuleBean>,
        storeId: Long
    ) {
        // 会员和催用红包都交给天上规则处理
        val popupType =
            if (popupDataBean.memberVO != null) 0 else if (popupDataBean.redPacketVO?.popupType == 2) 0 else popupDataBean.redPacketVO?.popupType

        // 满足多个规则时优先选择天上规则
        val ruleBean = meetRuleMap[RULE_MODULE_SKY_RED] ?: meetRuleMap.firstNotNullOf { it.value }
        // The value is first normalised: a member prize or popupType 2 becomes 0, and anything
        // else keeps redPacketVO's popupType. So 0 goes to the sky helper, 1 goes to the newcomer
        // helper, and null or other values go to neither.
        when (popupType) {
            0 -> {
                skyRedHelper.processReceivedRedReturn(popupDataBean, ruleBean, storeId)
            }

            1 -> {
                newcomerRedHelper.processReceivedRedReturn(popupDataBean, ruleBean, storeId)
            }
        }

        // The analytics event is sent for every successful claim response, even when no helper
        // handled it.
        sendEvent("red_packet_reach", ruleBean, popupDataBean)
    }

    /**
     * The event is sent only when a current activity exposes a base view. Otherwise nothing is
     * recorded.
     */
    fun sendEvent(
        eventName: String,
        ruleBean: ThemeRedReissueRuleBean,
        popupDataBean: ReissuePrizesPopupDataBean
    ) {
        val baseView = MyActivityManager.getInstance().currentActivity4BaseView
        // The builder fills properties in order: the trigger description, then member or coupon
        // fields, then the equity type, the store id and the trigger type.
        baseView?.analy?.sendEvent(eventName) {
            it.put(
                "trigger_mechanism_str",
                createTriggerMechanismValue(ruleBean)
            )
            popupDataBean.memberVO?.also { b ->
                it.put("member_open_price", BusinessPrice.parsePrice(b.memberOpenPrice))
            }
            popupDataBean.redPacketVO?.also { b ->
                it.put("coupon_discount_id", b.redPacketId)
                    .put("coupon_name", b.redPacketName)
                    .put(
                        "coupon_discount_s",
                        if (b.redPacketType == 12) b.discountRate else "-"
                    )
                    .put(
                        "coupon_price_s",
                        if (b.redPacketType == 12) "-" else BusinessPrice.parsePrice(
                            b.redPacketPrice
                        )
                    )
                    .put(
                        "coupon_threshold_s",
                        BusinessPrice.parsePrice(b.thresholdPrice)
                    )
                    .put("coupon_type_str", b.redPacketType)
                    .put("pop_type", b.popupType)
                    .put("god_packet_ornot", if (b.redPacketLabel == 3) 1 else 0) // 红包类型为神券时，为1
                    .put("red_packet_score", b.redPacketScore.toString())
                    .put("activity_id", b.reissueId)
            }

            // equity_type is added only for member prizes or popupType 0. It is left out for
            // popupType 2.
            if (popupDataBean.memberVO != null || popupDataBean.redPacketVO?.popupType == 0) {
                it.put("equity_type", popupDataBean.prizesType)
            }
            (baseView as? StoreDetailContainerActivity)?.also { b ->
                it.put("merchant_id", b.viewParams.storeId)
            }

            // The member case wins over the popup type. A coupon with a popupType other than 0 or
            // 2 gets an empty trigger_type.
            val triggerType =
                if (popupDataBean.memberVO != null) {
                    "会员引导"
                } else if (popupDataBean.redPacketVO?.popupType == 0) {
                    "红包补发"
                } else if (popupDataBean.redPacketVO?.popupType == 2) {
                    "红包催用"
                } else {
                    ""
                }
            it.put("trigger_type", triggerType)
        }
    }

    /**
     * This is the language gate. Calls wrapped in it silently do nothing in other languages, and
     * so do the counters and claims.
     */
    private fun doAfterMeet(doRun: Runnable) {
        if (LanguageManager.getInstance().isAppChineseLanguage()) {
            doRun.run()
        }
    }

    /**
     * Removing first means repeated calls never leave more than one observer registered. Each call
     * still creates a new observer, because the remove step sets the field to null.
     */
    private fun listenerPageChanged() {
        removeListenerPageChanged()
        if (pageChangedObserver == null) {
            pageChangedObserver = Observer {
                enforceRules()
            }
        }
        GlobalLiveDataManager.getInstance().with<Int>("event_key_activity_resume").observeForever(
            pageChangedObserver!!
        )
    }

    /**
     * The field is cleared even when there was no observer, so a later listenerPageChanged always
     * starts from null.
     */
    private fun removeListenerPageChanged() {
        pageChangedObserver?.also {
            GlobalLiveDataManager.getInstance().with<Int>("event_key_activity_resume")
                .removeObserver(it)
        }
        pageChangedObserver = null
    }

    /**
     * 没有登录的visitRule时，登录拉取到的补发规则。
     */
    internal var receiveRed4UnLoginRuleBean: ThemeRedReissueRuleBean? = null

    /**
     * 没有登录的visitRule时，当前所在门店storeId
     */
    internal var receiveRed4UnLoginStoreId: Long = 0

    /**
     * This returns 0 unless the current activity is a store detail page.
     */
    fun getStoreId4StorePage(): Long {
        val currentActivity4BaseView = MyActivityManager.getInstance().currentActivity4BaseView
        return when (currentActivity4BaseView) {
            is StoreDetailContainerActivity -> {
                currentActivity4BaseView.viewParams?.storeId ?: 0
            }

            else -> 0
        }
    }

    /**
     * The lookup goes from the store detail page to its first StoreDetailRevisionFragment. If that
     * fragment is active, it returns the newcomerPromoteRedId of its first child
     * StoreShopCarFragment; any missing link yields 0.
     */
    private fun getRedId4StorePage(): Int {
        val currentActivity4BaseView = MyActivityManager.getInstance().currentActivity4BaseView
        return when (currentActivity4BaseView) {
            is StoreDetailContainerActivity -> {
                currentActivity4BaseView.supportFragmentManager?.fragments?.filterIsInstance<StoreDetailRevisionFragment>()
                    ?.firstOrNull()?.let { fragment ->
                        if (fragment.isActive) {
                            fragment.childFragmentManager.fragments.filterIsInstance<StoreShopCarFragment>().firstOrNull()?.newcomerPromoteRedId ?: 0
                        } else {
                            0
                        }
                    } ?: 0
            }

            else -> 0
        }
    }

    /**
     * Each call adds another forever-observer on this key. The pending rule and store id it uses
     * are the ones enforceRules recorded for a type-7 rule.
     */
    fun registerReceiveRed4UnLogin() {
        GlobalLiveDataManager.getInstance()
            .with<Boolean>("receive_un_login_visit_rule_red")
            .observeForever {
                // The key is removed before claiming, and the claim proceeds only if a pending
                // rule exists.
                GlobalLiveDataManager.getInstance()
                    .removeKey("receive_un_login_visit_rule_red")
                receiveRed4UnLoginRuleBean?.let { b ->
                    Http.postBody(
                        IRedPacketApi.getReissuePrizesPopup(
                            GetReissueRedRequestParams(
                                b.reissueSns,
                                receiveRed4UnLoginStoreId,
                                0
                            )
                        )
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object :
                            NoToastNetObserver<ReissuePrizesPopupDataBean>() {
                            override fun onSuccess(
                                popupDataBean: ReissuePrizesPopupDataBean
                            ) {
                                // The coupon event is posted only when the response holds a red
                                // packet with a positive id.
                                if ((popupDataBean.redPacketVO?.redPacketId
                                        ?: 0) > 0
                                ) {
                                    GlobalLiveDataManager.getInstance()
                                        .with<Int>("event_auto_received_newcomer_coupon")
                                        .postValue(1)
                                }
                            }

                            override fun onLastCall(
                                isErrorCall: Boolean,
                                t: ReissuePrizesPopupDataBean?,
                                e: Throwable?
                            ) {
                                // The pending rule and store are reset after the call finishes, so
                                // the recorded claim is attempted only once.
                                receiveRed4UnLoginRuleBean = null
                                receiveRed4UnLoginStoreId = 0
                            }
                        })
                }
            }
    }

    /**
     * 生成“事件触发机制”的value
     */
    fun createTriggerMechanismValue(ruleBean: ThemeRedReissueRuleBean) =
        when (ruleBean.ruleType) {
            // Each rule type maps to a description with the rule's value filled in. For example,
            // type 2 with value 3 gives "进店铺3次，退出时触发". Unknown types give an empty string.
            1 -> "浏览" + ruleBean.value + "秒不进店时触发"
            2 -> "进店铺" + ruleBean.value + "次，退出时触发"
            3 -> "进结算页" + ruleBean.value + "次，退出时触发"
            4 -> "搜索结果页浏览" + ruleBean.value + "秒未进店时触发"
            5 -> "单店铺浏览" + ruleBean.value + "秒不加购时触发"
            6 -> "加购" + ruleBean.value + "秒不进结算页时触发"
            7 -> "启动APP浏览" + ruleBean.value + "秒不登录时触发"
            else -> ""
        }
}
