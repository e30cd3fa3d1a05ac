/*
 * Builds and patches the item list that the account page's binder adapter shows: the top module,
 * spacers, the middle module, an optional notice and a grid of function entries.
 * createData4Default and createData4Login assemble a fresh list from the lazily built function
 * template, then drop entries based on language, user flags and remote properties. The insert and
 * update methods later edit the adapter's live data in place by finding marker model types and
 * inserting next to them, so they expect a list that came from createData first. The class also
 * sends click analytics, routes the partnership and card flows, and stores per-user wechat tip
 * flags as JSON in UserConfig.
 */
package com.zalnonex.app.pandah4a.ui.account.main.helper

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.account.common.api.ICardApi
import com.zalnonex.app.pandah4a.ui.account.alvotro.open.entity.EasiOpenInfoDataBean
import com.zalnonex.app.pandah4a.ui.account.login.main.BusinessLogin
import com.zalnonex.app.pandah4a.ui.account.main.BusinessAccount
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserBalanceBean
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserBean
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountActivityBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountFunctionBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountMemberBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountMemberRevisionBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountMiddleBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountNoticeBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountSpaceBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountTopBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.WechatStatusRecordModel
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams
import com.zalnonex.app.pandah4a.ui.order.list.entity.params.OrderListViewParams
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.webview.change.BusinessWebView
import com.ixrotix.panda.android.lib.tool.ToolIntent
import com.ixrotix.panda.android.lib.tool.ToolJson
import com.ixrotix.panda.android.lib.tool.ToolText
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * baseView supplies the activity context for strings, navigation, dialogs, message boxes and
 * analytics to every method here.
 */
class AccountHelper(val baseView: IBaseView<*>) {
    /**
     * Built once on first access, so the same model instances are added to every list that
     * createData builds and are used as templates by processItemFunction.
     */
    private val functionList: List<AccountFunctionBinderModel> by lazy { createFunctionList() }

    /**
     * Read only by processFunctionData. It must be set before createData is called to have any
     * effect, and false drops the type 7 entry (the invoice list route).
     */
    var isShowInvoice = true

    /**
     * 未登录状态下的数据
     */
    fun createData4Default(userBean: UserBean? = null): List<Any> {
        // Order is top (only when the app language is Chinese), spacer, middle, spacer, then the
        // function entries.
        val showList = mutableListOf<Any>()
        createTopModule(userBean)?.let {
            showList.add(it)
        }
        showList.add(AccountSpaceBinderModel())
        showList.add(AccountMiddleBinderModel())
        showList.add(AccountSpaceBinderModel())
        addFunctionData(showList)
        // hide sis card
        showList.removeIf {
            // When logged out, the type 8 entry is always removed, whatever the properties say.
            it is AccountFunctionBinderModel && it.funType == 8
        }
        // Runs after addFunctionData so that it filters the entries that were just added.
        processFunctionData(showList)

        return showList
    }

    /**
     * 登录状态下的数据
     */
    fun createData4Login(userBean: UserBean): List<Any> {
        val showList = mutableListOf<Any>()
        createTopModule(userBean)?.let {
            showList.add(it)
        }
        showList.add(AccountSpaceBinderModel())
        // The notice sits above the middle module in Chinese and below it in other languages. Both
        // branches test the same condition, so at most one of them adds the notice.
        if (!isEnglish()) {
            createNoticeModule(userBean.notice)?.let {
                showList.add(it)
                showList.add(AccountSpaceBinderModel())
            }
        }
        showList.add(AccountMiddleBinderModel())
        showList.add(AccountSpaceBinderModel())
        if (isEnglish()) {
            createNoticeModule(userBean.notice)?.let {
                showList.add(it)
                showList.add(AccountSpaceBinderModel())
            }
        }
        addFunctionData(showList)
        // if no sis card
        if (userBean.isOpenSCIS == 0) {
            showList.removeIf {
                it is AccountFunctionBinderModel && it.funType == 8
            }
        }
        processFunctionData(showList)
        return showList
    }

    /**
     * Safe to call more than once: a second call finds the UserBalanceBean already present and
     * returns, so the balance bean and its spacer are inserted only once.
     */
    fun insertRechargeModule(balanceBean: UserBalanceBean, contentAdapter: BaseBinderAdapter) {
        // 已经有充值模块，不需要再次添加
        if (contentAdapter.data.any { it is UserBalanceBean }) {
            return
        }
        // 找到中间模块，插入到它前面
        val indexOfFirst = contentAdapter.data.indexOfFirst { it is AccountMiddleBinderModel }
        val showList = mutableListOf<Any>()
        showList.add(balanceBean)
        showList.add(AccountSpaceBinderModel())
        contentAdapter.addData(indexOfFirst, showList)
    }

    fun insertMemberModule(userBean: UserBean, contentAdapter: BaseBinderAdapter) {
        // 找到头部信息模块
        val topIndex = contentAdapter.data.indexOfFirst { it is AccountTopBinderModel } + 1
        if (topIndex > 0) {
            // A/B test
            if (PropertiesConfig.isMemberCenterABTest()) {
                createMemberRevisionModule(userBean)?.let { memberModel ->
                    // 插入会员模块
                    contentAdapter.addData(topIndex, memberModel)
                }
            } else {
                createMemberModule(userBean)?.let { memberModel ->
                    // 插入会员模块
                    contentAdapter.addData(topIndex, memberModel)
                }
            }
        }
    }

    fun insertActivityModule(userBean: UserBean, contentAdapter: BaseBinderAdapter) {
        // Updates the activity module if it exists, otherwise inserts it.
        val indexOfActivity = contentAdapter.data.indexOfFirst { it is AccountActivityBinderModel }
        if (indexOfActivity == -1) {
            // 没有这个模块时，使用添加模式
            val indexOfFunction = contentAdapter.data.indexOfFirst { it is AccountFunctionBinderModel }
            val showList = mutableListOf<Any>()
            showList.add(AccountActivityBinderModel(userBean.entranceList))
            showList.add(AccountSpaceBinderModel())
            contentAdapter.addData(indexOfFunction, showList)
        } else {
            // 有这个模块，数据更新
            (contentAdapter.data[indexOfActivity] as? AccountActivityBinderModel)?.apply {
                entranceList = userBean.entranceList
                // The model is changed in place, so only its own position needs to be rebound.
                contentAdapter.notifyItemChanged(indexOfActivity)
            }
        }
    }

    /**
     * Shows or hides one function entry by type. An added entry is the template instance from
     * functionList, so it keeps the position value that insertFunction sorts by.
     */
    fun processItemFunction(isShow: Boolean, funType: Int, contentAdapter: BaseBinderAdapter) {
        val existModel: AccountFunctionBinderModel? =
            contentAdapter.data.firstOrNull {
                it is AccountFunctionBinderModel && it.funType == funType
            } as AccountFunctionBinderModel?
        val exist = existModel != null
        // 都隐藏 不操作
        if (!isShow && !exist) {
            return
        }
        // 显示一个不存在模块，则添加
        if (isShow && !exist) {
            // A type that is not in the template list is ignored.
            functionList.find { it.funType == funType }?.let {
                insertFunction(contentAdapter, it)
            }
        }
        // 不显示 存在模块 则移除
        if (!isShow && existModel != null) {
            contentAdapter.remove(existModel)
        }
    }

    /**
     * Copies the fetched balance into the top module and rebinds that row. If there is no top
     * module (non-Chinese language), nothing happens.
     */
    fun showBalanceValue(balanceBean: UserBalanceBean, contentAdapter: BaseBinderAdapter) {
        val topBinderModel = contentAdapter.data.firstOrNull { it is AccountTopBinderModel } as? AccountTopBinderModel?
        topBinderModel?.let { model ->
            model.balance = balanceBean.balance
            // cashBack also works as a switch. createTopModule sets it to "0" when
            // cashbackActivitySwitch is 1 and to "" otherwise. Only a non-empty value is replaced
            // with the parsed cashbackBalance, so an empty value stays empty and the cashback
            // stays hidden.
            model.cashBack = if (ToolText.isNotEmpty2(model.cashBack)) {
                BusinessPrice.parsePrice(balanceBean.cashbackBalance)
            } else {
                ""
            }
            // indexOf finds the position of this same instance in the adapter data.
            contentAdapter.notifyItemChanged(contentAdapter.data.indexOf(model))
        }
    }

    fun doClickPartnerShip() {
        // A non-empty recruit URL from the remote properties opens in the web view. Without one,
        // the dialog with the phone number is shown instead.
        val partneShipUrl = PropertiesConfig.getProperties()?.recruitAgent?.onlineUrlAddress
        // 此地址有值，在进行跳转到webView
        if (ToolText.isNotEmpty2(partneShipUrl)) {
            BusinessWebView.go2WebView(baseView, PropertiesConfig.getProperties()?.recruitAgent?.onlineUrlAddress)
        } else {
            // 没有地址时弹窗显示电话
            callPartnershipPhone()
        }
    }

    /**
     * 记录个人埋点数据
     */
    fun sendClickEvent(eventContent: String) {
        // Every call sends the same element_click event; only element_content changes.
        baseView.analy.sendEvent("element_click") {
            it.put("element_content", eventContent)
        }
    }

    fun collectRedClickEvent(userBean: UserBean?) {
        // A null user sends no event.
        if (userBean != null) {
            baseView.analy.sendEvent("my_red_packet_click") { paramsCollector ->
                paramsCollector.put("red_packet_number", userBean.redPacketNum)
            }
        }
    }

    /**
     * 保存用户信息到本地
     */
    fun saveUserInfoLocal(userBean: UserBean) = BusinessAccount.saveUserInfoLocal(userBean)

    /**
     * 弹窗展示合作电话，确认后跳转拨号
     */
    private fun callPartnershipPhone() {
        // The same string is shown in the dialog description and passed to the dialer, so the two
        // always match.
        val tel = "0061400000000"
        // The dialog has cancel and call buttons. Only response code 2052 opens the phone panel;
        // any other result does nothing.
        baseView.navi.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContentStrRes(R.string.account_partner_ship)
                .setDescription("Tel: $tel")
                .setNegativeBtnTextRes(R.string.cancel)
                .setPositiveBtnTextRes(R.string.call)
        ) { _, responseCode, _ ->
            if (responseCode == 2052) {
                ToolIntent.jumpToPhonePanel(baseView.activityCtx, tel)
            }
        }
    }

    private fun createNoticeModule(notice: String?): AccountNoticeBinderModel? {
        // Returns a model only for a notice that is non-null and not empty according to
        // ToolText.isNullOrEmpty2, so callers add no notice and no extra spacer otherwise.
        if (notice != null && !ToolText.isNullOrEmpty2(notice)) {
            return AccountNoticeBinderModel(notice)
        }
        return null
    }

    /**
     * 创建顶部资产和红包模块
     */
    private fun createTopModule(userBean: UserBean? = null): AccountTopBinderModel? {
        // Returns null when the app language is not Chinese, so the list has no top module. A null
        // user gives 0 red packets, 0 vouchers and an empty cashBack, and balance always starts at
        // 0.0 until showBalanceValue fills it.
        if (isEnglish()) {
            return null
        }
        return AccountTopBinderModel(
            0.0,
            userBean?.redPacketNum ?: 0,
            userBean?.voucherNum ?: 0,
            if (userBean != null && 1 == userBean.cashbackActivitySwitch) "0" else "",
        )
    }

    private fun createMemberRevisionModule(userBean: UserBean): AccountMemberRevisionBinderModel? {
        // isOpenMember 0 turns the member module off for this user.
        if (isEnglish() || userBean.isOpenMember == 0) {
            return null
        }
        val model = AccountMemberRevisionBinderModel()
        model.benefitDesc = userBean.memberDesc
        model.benefitCount = userBean.benefitCount
        model.thriftAmount = userBean.thriftAmount
        model.currency = userBean.currency

        // A member whose redPacketNum is above 0 gets the use-now button; other members get the
        // look button. Non-members get the free-trial text only when the chosen price is 0L.
        if (userBean.isMember == 1) {
            model.btnValue = baseView.activityCtx.getString(if (userBean.redPacketNum > 0) R.string.use_immediately else R.string.go_look)
            model.thriftDesc = baseView.activityCtx.getString(R.string.member_user_center_already_save_hint)
        } else {
            // The renewal price is used when autoRenewOpenFlag is 1. For example, flag 1 with
            // memberBuyPriceRenew 0 shows free trial even if memberBuyPrice is not zero.
            val memberPrice = if (userBean.autoRenewOpenFlag == 1) userBean.memberBuyPriceRenew else userBean.memberBuyPrice
            model.btnValue = baseView.activityCtx.getString(if (memberPrice == 0L) R.string.member_free_trial_tip else R.string.join_now)
            model.thriftDesc = baseView.activityCtx.getString(R.string.member_user_center_open_save_hint)
        }
        return model
    }

    private fun createMemberModule(userBean: UserBean): AccountMemberBinderModel? {
        // Uses the same gate and button rules as createMemberRevisionModule, but fills a single
        // memberTip in place of the benefit and saving fields.
        if (isEnglish() || userBean.isOpenMember == 0) {
            return null
        }
        val model = AccountMemberBinderModel()
        if (userBean.isMember == 1) {
            model.btnValue = baseView.activityCtx.getString(if (userBean.redPacketNum > 0) R.string.use_immediately else R.string.go_look)
            model.thriftDesc = userBean.memberDesc
        } else {
            val memberPrice = if (userBean.autoRenewOpenFlag == 1) userBean.memberBuyPriceRenew else userBean.memberBuyPrice
            model.btnValue = baseView.activityCtx.getString(if (memberPrice == 0L) R.string.member_free_trial_tip else R.string.join_now)
            // Non-members with an empty memberDesc fall back to the generic no-membership text.
            model.thriftDesc = if (ToolText.isNotEmpty(userBean.memberDesc)) {
                userBean.memberDesc
            } else {
                baseView.activityCtx.getString(R.string.hm_me_no_open_vip)
            }
        }
        return model
    }

    /**
     * 插入模块
     * 判断当前需要插入的下标
     */
    private fun insertFunction(contentAdapter: BaseBinderAdapter, functionModel: AccountFunctionBinderModel) {
        // Looks through the function entries in adapter order for the first one with a sort
        // greater than the new one, and inserts the new one at that entry's index. For example,
        // adding sort 5 while entries with sort 4 and 6 are shown places it before the sort-6
        // entry. This keeps the order correct only while the shown entries are already in
        // ascending order.
        val afterModel = contentAdapter.data.filterIsInstance<AccountFunctionBinderModel>().find {
            it.sort > functionModel.sort
        }
        if (afterModel != null) {
            contentAdapter.addData(contentAdapter.data.indexOf(afterModel), functionModel)
        } else {
            // With no later entry, the model is appended to the end of the whole adapter data,
            // after any item that follows the function entries.
            contentAdapter.addData(functionModel)
        }
    }

    private fun addFunctionData(showList: MutableList<Any>) {
        // Any language other than Chinese drops types 6 and 16. Chinese drops type 12.
        if (isEnglish()) {
            // 英文下不显示积分商城和扫一扫
            showList.addAll(functionList.filter { it.funType != 6 && it.funType != 16 })
        } else {
            // 中文下不显示红包优惠
            showList.addAll(functionList.filter { it.funType != 12 })
        }
    }

    /**
     * 判断 bank 是否开通
     */
    fun go2ActivityForBankCard(currentUser: UserBean?) {
        // Without a token the user is sent to login and no card screen opens.
        if (!UserManager.getInstance().hasToken()) {
            // 未登录时跳转登录
            BusinessLogin.goToLogin(baseView)
            return
        }
        // Users who already hold the card go straight to its detail screen. Everyone else must
        // first pass the server's open-info check.
        if (currentUser != null && currentUser.hasSCISCard == 1) {
            baseView.navi.go("/app/ui/account/alvotro/detail/AlvoTroDetailActivity")
        } else {
            checkPandaCardServiceStatus {
                baseView.navi.go("/app/ui/account/alvotro/open/AlvoTroOpenActivity")
            }
        }
    }

    private fun checkPandaCardServiceStatus(callback: () -> Unit) {
        // The request uses the no-toast variant, and results are delivered on the main thread
        // because the callback navigates and the error path shows a message.
        Http.sendRequest4NoToast(ICardApi.Companion.openInfo())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<EasiOpenInfoDataBean>() {
                override fun onSuccess(t: EasiOpenInfoDataBean) {
                    // 结果统一在 onLastCall 中处理
                }

                // onLastCall is the single place where results are handled, on both success and
                // error. The callback runs only when a bean arrived and isLogicOk is true.
                // Otherwise the message is the bean's errorMsg, then the exception message, then
                // an empty string.
                override fun onLastCall(isErrorCall: Boolean, bean: EasiOpenInfoDataBean?, e: Throwable?) {
                    if (bean != null && bean.isLogicOk()) {
                        callback()
                    } else {
                        // 展示错误信息
                        val msg = bean?.errorMsg ?: e?.message ?: ""
                        baseView.msgBox.showMsg(msg)
                    }
                }
            })
    }

    /**
     * Each check removes one entry type. If the properties are null, the points-mall check (!=
     * true) removes type 6, and the URL checks treat the missing URLs as empty and remove types
     * 13, 14 and 15. Types 9 and 17 are never filtered here.
     */
    private fun processFunctionData(dataList: MutableList<Any>) {
        // verify invoice function
        if (!isShowInvoice) {
            dataList.removeIf { it is AccountFunctionBinderModel && it.funType == 7 }
        }
        // verify points mall function
        if (PropertiesConfig.getProperties()?.isPointsMall() != true) {
            dataList.removeIf { it is AccountFunctionBinderModel && it.funType == 6 }
        }
        // verify adv function
        if (ToolText.isNullOrEmpty2(PropertiesConfig.getProperties()?.advertisementUrl)) {
            dataList.removeIf { it is AccountFunctionBinderModel && it.funType == 13 }
        }
        // verify merchant enter function
        if (ToolText.isNullOrEmpty2(PropertiesConfig.getProperties()?.merchantEnterUrl)) {
            dataList.removeIf { it is AccountFunctionBinderModel && it.funType == 14 }
        }
        // verify dispatcher recruit function
        if (ToolText.isNullOrEmpty2(PropertiesConfig.getProperties()?.dispatcherRecruitUrl)) {
            dataList.removeIf { it is AccountFunctionBinderModel && it.funType == 15 }
        }
    }

    private fun createFunctionList(): List<AccountFunctionBinderModel> {
        // The order of the adds here is the display order. The fifth argument is the list size at
        // the moment each model is built, which gives positions coupon 0, service 1, language 2,
        // points 3, comment 4, invoice 5 and card 6.
        val showList = arrayListOf<AccountFunctionBinderModel>()
        AccountFunctionBinderModel(
            baseView.activityCtx.getString(R.string.en_coupon),
            R.drawable.ic_account_function_coupon,
            12,
            "红包优惠",
            showList.size,
            "/app/ui/account/red/main/RedListActivity",
            RedListViewParams.Builder(0)
                .setDeliveryType(-1)
                .builder()
        ).apply {
            showList.add(this)
        }
        AccountFunctionBinderModel(
            baseView.activityCtx.getString(R.string.customer_service),
            R.drawable.ic_account_function_service,
            3,
            "客服中心",
            showList.size,
        ).apply {
            showList.add(this)
        }
        AccountFunctionBinderModel(
            baseView.activityCtx.getString(R.string.account_function_language),
            R.drawable.ic_account_function_language,
            10,
            "切换语言",
            showList.size,
            "/app/ui/other/setting/language/SwitchLanguageActivity"
        ).apply {
            showList.add(this)
        }
        AccountFunctionBinderModel(
            baseView.activityCtx.getString(R.string.title_integral_mall),
            R.drawable.ic_account_function_integral,
            6,
            "积分商城",
            showList.size,
            "/app/ui/account/intergral/main/IntegralMallActivity",
            DefaultViewParams()
        ).apply {
            showList.add(this)
        }
        AccountFunctionBinderModel(
            baseView.activityCtx.getString(R.string.title_comment),
            R.drawable.ic_account_function_comment,
            5,
            "待评价",
            showList.size,
            "/app/ui/order/list/OrderListActivity",
            OrderListViewParams(1)
        ).apply {
            showList.add(this)
        }
        AccountFunctionBinderModel(
            baseView.activityCtx.getString(R.string.invoice_list_title),
            R.drawable.ic_account_function_invoice,
            7,
            "电子收据",
            showList.size,
            "/app/ui/account/invoice/main/InvoiceListActivity",
            DefaultViewParams()
        ).apply {
            showList.add(this)
        }
        AccountFunctionBinderModel(
            baseView.activityCtx.getString(R.string.panda_card),
            R.drawable.ic_account_function_card,
            8,
            "Panda Card",
            showList.size,
        ).apply {
            showList.add(this)
        }

        // These three are built before any of them is added, so all share the value 7. Their
        // relative order comes from the add order chosen below, and the agent entry that follows
        // gets 10.
        val merchantsEnter = AccountFunctionBinderModel(
            baseView.activityCtx.getString(R.string.account_merchants_enter),
            R.drawable.ic_account_function_merchants_enter,
            14,
            "商家入驻",
            showList.size
        )

        val careerRecruitment = AccountFunctionBinderModel(
            baseView.activityCtx.getString(R.string.account_career_recruitment),
            R.drawable.ic_account_function_career_recruitment,
            17,
            "人才招募",
            showList.size
        )

        val dispatcherRecruitment = AccountFunctionBinderModel(
            baseView.activityCtx.getString(R.string.account_distributor_recruitment),
            R.drawable.ic_account_function_distributor_recruitment,
            15,
            "配送员招募",
            showList.size
        )

        // JP and KR put dispatcher recruitment first; other countries put it last of the three.
        if (isKrAndJp()) {
            showList.add(dispatcherRecruitment)
            showList.add(merchantsEnter)
            showList.add(careerRecruitment)
        } else {
            showList.add(merchantsEnter)
            showList.add(careerRecruitment)
            showList.add(dispatcherRecruitment)
        }
        AccountFunctionBinderModel(
            baseView.activityCtx.getString(R.string.account_partner_ship),
            R.drawable.ic_account_function_agent,
            9,
            "代理商招募",
            showList.size,
        ).apply {
            showList.add(this)
        }
        AccountFunctionBinderModel(
            baseView.activityCtx.getString(R.string.account_function_advert),
            R.drawable.ic_account_function_advert,
            13,
            "广告合作",
            showList.size,
        ).apply {
            showList.add(this)
        }
        AccountFunctionBinderModel(
            baseView.activityCtx.getString(R.string.account_function_scan),
            R.drawable.ic_account_function_scan,
            16,
            "扫一扫",
            showList.size,
            "/app/ui/other/scan/ScanCodeActivity"
        ).apply {
            showList.add(this)
        }
        return showList
    }

    private fun isKrAndJp(): Boolean {
        // Compares against the raw country code, so the match is exact and case-sensitive.
        return CountryConfig.getCountryCode() == "JP" ||
                CountryConfig.getCountryCode() == "KR"
    }

    /**
     * Any language other than Chinese counts as English here.
     */
    private fun isEnglish() = !LanguageManager.getInstance().isAppChineseLanguage

    fun isShowBindWechatTip(): Boolean {
        // True only when a stored record belongs to the current userId and has isShowBind set.
        return getWechatStatusRecordList().any { it.isShowBind && it.userId == UserConfig.getInstance().userId }
    }

    fun isShowFollowWechatTip(): Boolean {
        // Same lookup as isShowBindWechatTip, but it checks isShowFollow.
        return getWechatStatusRecordList().any { it.isShowFollow && it.userId == UserConfig.getInstance().userId }
    }

    /**
     * Finds or creates the current user's record and sets one flag to true. Flags are never
     * cleared here, so once a tip is recorded it stays recorded.
     */
    fun recordShowWechatTip(isShowBind: Boolean) {
        val recordModelList = getWechatStatusRecordList()
        var curRecordModel = recordModelList.find { it.userId == UserConfig.getInstance().userId }
        if (curRecordModel == null) {
            curRecordModel = WechatStatusRecordModel(UserConfig.getInstance().userId)
            recordModelList.add(curRecordModel)
        }
        if (isShowBind) {
            curRecordModel.isShowBind = true
        } else {
            curRecordModel.isShowFollow = true
        }
        // The whole list is written back, so records for other users are kept alongside the
        // current one.
        UserConfig.getInstance().setAccountWechatRecord(ToolJson.list2Json(recordModelList)).apply()
    }

    private fun getWechatStatusRecordList(): MutableList<WechatStatusRecordModel> {
        // The JSON is parsed again on every call. toMutableList returns a list that
        // recordShowWechatTip can append a new record to before saving.
        return BusinessCommon.parseArray(UserConfig.getInstance().accountWechatRecordJson, WechatStatusRecordModel::class.java).toMutableList()
    }
}
