/*
 * Builds the ordered item list for the account screen's multi-type adapter, then patches that
 * adapter's data in place as user, balance, member and activity data arrive. A build call first
 * adds an optional top model, spacers, an optional notice and a middle model. It then appends the
 * lazily built function entries, passed through a mode filter and then a config filter. The update
 * methods find items by type in the adapter's data, so they expect a list produced by one of the
 * build methods to be loaded already. The guest check, the invoice flag and remote properties
 * decide which entries appear, and wechat status flags are stored per user id in preferences.
 */
package app.account.content

import android.content.Intent

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserBalanceBean
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserBean
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountActivityBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountFunctionBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountMemberBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountMiddleBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountNoticeBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountSpaceBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountTopBinderModel
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.WechatStatusRecordModel
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams
import com.zalnonex.app.pandah4a.ui.order.list.entity.params.OrderListViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.api2.CardApi
import app.analytics.params.MapBuilder
import app.qualalix.AppPreferences
import app.flags.LanguageManager
import app.flags.LoginManager
import app.config2.PropertiesConfig
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.web.WebNavigator

import login.LoginHelper

import net.jalvovia.RequestHelper

import scheduler.SchedulerProvider

import location.LocationCache.AppConfig

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

/**
 * Holds only the view reference, the lazy function list, the invoice flag and a getter over stored
 * wechat records; every other value comes from singletons or from the arguments of each call.
 */
class AccountListBuilder(val baseView: BaseView<*>) {

    // 功能项模型列表（懒加载）
    private val functionModels: List<AccountFunctionBinderModel> by lazy {
        // Each entry gets the current list size as its sort position, so sort follows insertion
        // order: the first entry gets 0, the next 1, and so on. insertFunctionItem relies on this
        // to put a re-added entry back in its place. Labels are read from the activity context
        // once, on first access, and every later build reuses the same instances.
        val list = mutableListOf<AccountFunctionBinderModel>()

        list += AccountFunctionBinderModel(
            baseView.activityCtx.getString(StringIds.en_coupon), DrawableIds.ic_account_function_coupon, 12, "红包优惠",
            list.size, "/app/ui/account/red/main/RedListActivity", RedListViewParams.Builder(0)
                .setDeliveryType(-1).builder()
        )
        list += AccountFunctionBinderModel(
            baseView.activityCtx.getString(StringIds.customer_service),
            DrawableIds.ic_account_function_service, 3, "客服中心", list.size
        )
        list += AccountFunctionBinderModel(
            baseView.activityCtx.getString(StringIds.account_function_language),
            DrawableIds.ic_account_function_language, 10, "切换语言", list.size,
            "/app/ui/other/setting/language/SwitchLanguageActivity"
        )
        list += AccountFunctionBinderModel(
            baseView.activityCtx.getString(StringIds.title_integral_mall),
            DrawableIds.ic_account_function_integral, 6, "积分商城", list.size,
            "/app/ui/account/intergral/main/IntegralMallActivity", DefaultViewParams()
        )
        list += AccountFunctionBinderModel(
            baseView.activityCtx.getString(StringIds.title_comment),
            DrawableIds.ic_account_function_comment, 5, "待评价", list.size,
            "/app/ui/order/list/OrderListActivity", OrderListViewParams(1)
        )
        list += AccountFunctionBinderModel(
            baseView.activityCtx.getString(StringIds.invoice_list_title),
            DrawableIds.ic_account_function_invoice, 7, "电子收据", list.size,
            "/app/ui/account/invoice/main/InvoiceListActivity", DefaultViewParams()
        )
        list += AccountFunctionBinderModel(
            baseView.activityCtx.getString(StringIds.account_function_feedback),
            DrawableIds.ic_account_function_feed_back, 18, "意见反馈", list.size, null, null
        )
        list += AccountFunctionBinderModel(
            baseView.activityCtx.getString(StringIds.panda_card), DrawableIds.ic_account_function_card, 8, "Panda Card", list.size
        )

        // both entries are created with the same sort position before either is added
        val merchantsEnterModel = AccountFunctionBinderModel(
            baseView.activityCtx.getString(StringIds.account_merchants_enter),
            DrawableIds.ic_account_function_merchants_enter, 14, "商家入驻", list.size
        )
        val careerRecruitmentModel = AccountFunctionBinderModel(
            baseView.activityCtx.getString(StringIds.account_career_recruitment),
            DrawableIds.ic_account_function_career_recruitment, 17, "人才招募", list.size
        )
        // Both entries carry sort 8 here; after the two adds the next entry gets 10, so 9 is never
        // used.
        list.add(merchantsEnterModel)
        list.add(careerRecruitmentModel)
        list += AccountFunctionBinderModel(
            baseView.activityCtx.getString(StringIds.account_partner_ship),
            DrawableIds.ic_account_function_agent, 9, "代理商招募", list.size
        )
        list += AccountFunctionBinderModel(
            baseView.activityCtx.getString(StringIds.account_function_advert),
            DrawableIds.ic_account_function_advert, 13, "广告合作", list.size
        )
        list += AccountFunctionBinderModel(
            baseView.activityCtx.getString(StringIds.account_function_scan),
            DrawableIds.ic_account_function_scan, 16, "扫一扫", list.size, "/app/ui/other/scan/ScanCodeActivity"
        )
        list
    }

    /**
     * Returns null in guest mode, so no top model exists there. Balance starts at 0.0 until
     * updateBalance fills it. cashBack is "0" when the cashback switch is 1 and "" otherwise, and
     * updateBalance treats that emptiness as the flag for showing cashback. With a null userBean
     * both counts are 0.
     */
    private fun buildTopModel(userBean: UserBean?): AccountTopBinderModel? {
        return if (isGuestMode()) {
            null
        } else {
            AccountTopBinderModel(
                0.0, userBean?.redPacketNum ?: 0, userBean?.voucherNum ?: 0,
                if (userBean?.cashbackActivitySwitch == 1) "0" else ""
            )
        }
    }

    /**
     * Returns null in guest mode or when isOpenMember is 0, and updateMemberEntry then inserts
     * nothing. The copied fields match the ones updateMemberEntry copies on refresh, so both paths
     * leave the model in the same state.
     */
    private fun buildMemberModel(userBean: UserBean, isFill: Boolean): AccountMemberBinderModel? {
        if (!isGuestMode() && userBean.isOpenMember != 0) {
            val memberBinderModel = AccountMemberBinderModel()
            memberBinderModel.thriftAmount = userBean.thriftAmount
            memberBinderModel.currency = userBean.currency
            memberBinderModel.level = userBean.memberLevel
            memberBinderModel.isMember = userBean.isMember
            memberBinderModel.userMemberBenefitDescList = userBean.userMemberBenefitDescList
            fillMemberModel(userBean, memberBinderModel, isFill)
            return memberBinderModel
        } else {
            return null
        }
    }

    /**
     * The bubble text, period type and grace tip are cleared first because this also refills a model already
     * in the adapter. The member branch never sets them, so a value left from an earlier state
     * would stay on screen.
     */
    private fun fillMemberModel(userBean: UserBean, memberBinderModel: AccountMemberBinderModel, isFill: Boolean) {
        memberBinderModel.memberCardBubbleText = ""
        memberBinderModel.memberCardPeriodType = ""
        memberBinderModel.graceTipValue = ""
        // Three states are checked in order: active member, then grace period, then not a member.
        // An active member wins even if graceState is also 1.
        if (userBean.isMember == 1) {
            memberBinderModel.btnValue = baseView.activityCtx.getString(StringIds.account_member_is_opened)
            memberBinderModel.thriftDesc = baseView.activityCtx.getString(StringIds.member_user_center_already_save_hint)
        } else if (userBean.graceState == 1) {
            memberBinderModel.btnValue = baseView.activityCtx.getString(StringIds.account_member_renew_now)
            memberBinderModel.thriftDesc = baseView.activityCtx.getString(StringIds.member_user_center_open_save_hint)
            // The level gets a "v" prefix; for example, memberLevel 2 gives "v2".
            memberBinderModel.graceTipValue = baseView.activityCtx.getString(
                StringIds.account_member_grace_tip_value, userBean.graceTime, "v${userBean.memberLevel}"
            )
            memberBinderModel.memberCardBubbleText = when (userBean.defaultSelectedCardType) {
                3 -> baseView.activityCtx.getString(StringIds.member_season_card_exclusive)
                4 -> baseView.activityCtx.getString(StringIds.member_year_card_exclusive)
                else -> ""
            }
            memberBinderModel.memberCardPeriodType = userBean.defaultSelectedCardType.toString()
        } else {
            // Card types 3 and 4 show a per-month price; any other type shows the full purchase
            // price.
            val isSeasonOrYearCard =
                userBean.defaultSelectedCardType == 3 || userBean.defaultSelectedCardType == 4
            val price: Long
            // Renewal prices are used only when auto-renew is on and the caller passed isFill
            // true. Example: type 3, autoRenewOpenFlag 1 and isFill true pick
            // memberPerMonthPriceRenew, formatted with member_per_month_price_value. With isFill
            // false, memberPerMonthPrice is picked instead.
            price = if (userBean.autoRenewOpenFlag == 1 && isFill) {
                if (isSeasonOrYearCard) userBean.memberPerMonthPriceRenew else userBean.memberBuyPriceRenew
            } else {
                if (isSeasonOrYearCard) userBean.memberPerMonthPrice else userBean.memberBuyPrice
            }
            // A zero price shows the free-trial text before the card type is considered.
            memberBinderModel.btnValue = if (price == 0L) {
                baseView.activityCtx.getString(StringIds.member_free_trial_tip)
            } else if (isSeasonOrYearCard) {
                baseView.activityCtx.getString(
                    StringIds.member_per_month_price_value,
                    PriceFormatter.concatPriceText(userBean.currency, price)
                )
            } else {
                baseView.activityCtx.getString(
                    StringIds.member_open_price_value,
                    PriceFormatter.concatPriceText(userBean.currency, price)
                )
            }
            memberBinderModel.thriftDesc = baseView.activityCtx.getString(StringIds.member_user_center_open_save_hint)
            memberBinderModel.memberCardBubbleText = when (userBean.defaultSelectedCardType) {
                3 -> baseView.activityCtx.getString(StringIds.member_season_card_exclusive)
                4 -> baseView.activityCtx.getString(StringIds.member_year_card_exclusive)
                else -> ""
            }
            memberBinderModel.memberCardPeriodType = userBean.defaultSelectedCardType.toString()
        }
    }

    private fun buildNoticeModel(notice: String?): AccountNoticeBinderModel? {
        // A null or empty notice yields no model, so no notice row and no extra spacer are added.
        return if (notice == null || StringUtils.isNullOrEmpty(notice)) {
            null
        } else {
            AccountNoticeBinderModel(notice)
        }
    }

    /**
     * Builds the list without user data: with the default null, the top model (outside guest mode)
     * shows zero counts. The entry of type 8 is always removed here, while buildUserAccountItems
     * keeps it unless isOpenSCIS is 0.
     */
    fun buildAccountItems(userBean: UserBean? = null): MutableList<Any> {
        val list: MutableList<Any> = mutableListOf()
        buildTopModel(userBean)?.let {
            list.add(it)
        }
        list.add(AccountSpaceBinderModel())
        list.add(AccountMiddleBinderModel())
        list.add(AccountSpaceBinderModel())
        // Function entries are appended after the last spacer, so all of them follow the middle
        // model; insertFunctionItem and updateActivityEntrance depend on that layout.
        applyModeFilter(list)
        list.removeIf { it is AccountFunctionBinderModel && it.funType == 8 }
        filterFunctionItems(list)
        return list
    }

    /**
     * Outside guest mode, the notice row goes between the top model and the middle model. In guest
     * mode it goes after the middle model, just before the function entries. Either way a spacer
     * follows it.
     */
    fun buildUserAccountItems(userBean: UserBean): MutableList<Any> {
        val list: MutableList<Any> = mutableListOf()
        buildTopModel(userBean)?.let {
            list.add(it)
        }
        list.add(AccountSpaceBinderModel())
        if (!isGuestMode()) {
            buildNoticeModel(userBean.notice)?.let {
                list.add(it)
                list.add(AccountSpaceBinderModel())
            }
        }
        list.add(AccountMiddleBinderModel())
        list.add(AccountSpaceBinderModel())
        if (isGuestMode()) {
            buildNoticeModel(userBean.notice)?.let {
                list.add(it)
                list.add(AccountSpaceBinderModel())
            }
        }
        applyModeFilter(list)
        // Type 8 stays only when isOpenSCIS is nonzero.
        if (userBean.isOpenSCIS == 0) {
            list.removeIf { it is AccountFunctionBinderModel && it.funType == 8 }
        }
        filterFunctionItems(list)
        return list
    }

    /**
     * Guest mode drops types 6, 16 and 18; otherwise only type 12 is dropped. The kept entries are
     * the shared functionModels instances, so changing one changes it in every list that holds it.
     */
    private fun applyModeFilter(list: MutableList<Any>) {
        if (isGuestMode()) {
            val result_list: MutableList<Any> = mutableListOf()
            functionModels.forEach {
                if (it.funType != 6 && it.funType != 16 && it.funType != 18) {
                    result_list += it
                }
            }
            list.addAll(result_list)
        } else {
            val result_list: MutableList<Any> = mutableListOf()
            functionModels.forEach {
                if (it.funType != 12) {
                    result_list += it
                }
            }
            list.addAll(result_list)
        }
    }

    /**
     * Runs after the mode filter, so an entry must pass both to appear. Type 7 needs
     * invoiceVisible, which is read only here, so setInvoiceVisible must be called before a build
     * to affect it. Type 6 stays only when isPointsMall is exactly true, so missing properties
     * remove it. Types 13 and 14 need a non-empty advertisementUrl and merchantEnterUrl
     * respectively.
     */
    private fun filterFunctionItems(list: MutableList<Any>) {
        if (!invoiceVisible) {
            list.removeIf { it is AccountFunctionBinderModel && it.funType == 7 }
        }
        if (PropertiesConfig.getProperties()?.isPointsMall != true) {
            list.removeIf { it is AccountFunctionBinderModel && it.funType == 6 }
        }
        if (StringUtils.isNullOrEmpty(PropertiesConfig.getProperties()?.advertisementUrl)) {
            list.removeIf { it is AccountFunctionBinderModel && it.funType == 13 }
        }
        if (StringUtils.isNullOrEmpty(PropertiesConfig.getProperties()?.merchantEnterUrl)) {
            list.removeIf { it is AccountFunctionBinderModel && it.funType == 14 }
        }
    }

    /**
     * Guest mode needs both a non-Chinese app locale and a disabled AppConfig; either condition
     * failing turns it off.
     */
    private fun isGuestMode(): Boolean =
        !LanguageManager.getInstance().isAppLocaleChinese() && !AppConfig.isEnabled()

    /**
     * Defaults to true, so the invoice entry shows unless it is hidden before a build.
     */
    private var invoiceVisible: Boolean = true

    /**
     * Returns at once if a balance bean is already in the data, so repeated calls add it only
     * once. Otherwise the bean and a spacer go directly before the middle model, which must be
     * present for the index to be valid.
     */
    fun insertBalanceItem(oData: UserBalanceBean, mAdapter: BaseBinderAdapter) {
        if (mAdapter.data.any { it is UserBalanceBean }) {
            return
        }

        val index = mAdapter.data.indexOfFirst { it is AccountMiddleBinderModel }
        mAdapter.addData(index, mutableListOf<Any>().apply {
            add(oData)
            add(AccountSpaceBinderModel())
        })
    }

    /**
     * With no member entry, the new model goes right after the top model. When there is no top
     * model, indexOfFirst returns -1, so headPos becomes 0 and nothing is inserted, as in guest
     * mode. A null from buildMemberModel also returns early. An existing entry is refreshed in
     * place and redrawn through notifyItemChanged, so this method adds at most one member entry.
     */
    fun updateMemberEntry(oData: UserBean, mAdapter: BaseBinderAdapter, autoRenewShowFlag: Boolean) {
        val pos = mAdapter.data.indexOfFirst { it is AccountMemberBinderModel }
        if (pos < 0) {
            val headPos = mAdapter.data.indexOfFirst { it is AccountTopBinderModel } + 1
            if (headPos > 0) {
                mAdapter.addData(headPos, buildMemberModel(oData, autoRenewShowFlag)?: return)
            }
        } else {
            (mAdapter.data[pos] as? AccountMemberBinderModel)?.let {
                it.thriftAmount = oData.thriftAmount
                it.currency = oData.currency
                it.level = oData.memberLevel
                it.isMember = oData.isMember
                it.userMemberBenefitDescList = oData.userMemberBenefitDescList
                fillMemberModel(oData, it, autoRenewShowFlag)
            }
            mAdapter.notifyItemChanged(pos)
        }
    }

    /**
     * Only the first top model is touched; with none, as in guest mode, nothing happens. cashBack
     * keeps its empty state: a model built with cashback on has "0" replaced by the formatted
     * cashbackBalance cents, while "" stays "".
     */
    fun updateBalance(oData: UserBalanceBean, mAdapter: BaseBinderAdapter) {
        (mAdapter.data.firstOrNull { it is AccountTopBinderModel } as? AccountTopBinderModel)?.also {
            it.balance = oData.balance
            it.cashBack = if (StringUtils.hasContent(it.cashBack)) {
                PriceFormatter.formatCentsInt(oData.cashbackBalance)
            } else {
                ""
            }
            mAdapter.notifyItemChanged(mAdapter.data.indexOf(it))
        }
    }

    /**
     * A missing activity entry is inserted with a spacer right before the first function entry, so
     * at least one function entry must be present. Otherwise the existing entry gets the new
     * entrance list and is redrawn.
     */
    fun updateActivityEntrance(userBean: UserBean, mAdapter: BaseBinderAdapter) {
        val pos = mAdapter.data.indexOfFirst { it is AccountActivityBinderModel }
        if (pos == -1) {
            // 添加活动入口
            val functionPos = mAdapter.data.indexOfFirst { it is AccountFunctionBinderModel }
            mAdapter.addData(functionPos, mutableListOf<Any>().apply {
                add(AccountActivityBinderModel(userBean.entranceList))
                add(AccountSpaceBinderModel())
            })
        } else {
            (mAdapter.data[pos] as? AccountActivityBinderModel)?.also {
                it.entranceList = userBean.entranceList
                mAdapter.notifyItemChanged(pos)
            }
        }
    }

    fun openUserProfile(userBean: UserBean) {
        AccountMainUtil.saveUserInfo(userBean)
    }

    fun trackElementClick(eventContent: String) {
        baseView.analy.track("element_click") { addElementContent(eventContent, it) }
    }

    private fun addElementContent(eventContent: String, map: MapBuilder<String, Any>) {
        map.put("element_content", eventContent)
    }

    /**
     * Nothing is tracked when userBean is null.
     */
    fun trackRedPacketClick(userBean: UserBean?) {
        userBean?.also { bean ->
            baseView.analy.track("my_red_packet_click") { addRedPacketNumber(bean, it) }
        }
    }

    private fun addRedPacketNumber(userBean: UserBean, map: MapBuilder<String, Any>) {
        map.put("red_packet_number", userBean.redPacketNum)
    }

    fun setInvoiceVisible(invoiceVisible: Boolean) {
        this.invoiceVisible = invoiceVisible
    }

    /**
     * Both checks match only the record for the currently stored user id, so flags set for another
     * account are ignored.
     */
    fun hasWechatBind(): Boolean {
        return wechatStatusRecords.any {
            it.isShowBind && it.userId == AppPreferences.getInstance().userId
        }
    }

    fun hasWechatFollow(): Boolean {
        return wechatStatusRecords.any {
            it.isShowFollow && it.userId == AppPreferences.getInstance().userId
        }
    }

    /**
     * Finds or creates the current user's record, sets one flag and writes the whole list back as
     * JSON. Flags are only ever set to true here. The write-back is needed because
     * wechatStatusRecords returns a freshly parsed copy on every read, so changes to it are
     * otherwise lost.
     */
    fun updateWechatStatus(isBind: Boolean) {
        val record = wechatStatusRecords
        var model = record.find { it.userId == AppPreferences.getInstance().userId }
        if (model == null) {
            model = WechatStatusRecordModel(AppPreferences.getInstance().userId)
            record.add(model)
        }
        if (isBind) model.isShowBind = true else model.isShowFollow = true
        AppPreferences.getInstance().setAccountWechatStatusRecord(JsonUtils.toJson(record)).apply()
    }

    /**
     * Parsed from preferences on every access, so each caller gets its own mutable list.
     */
    private val wechatStatusRecords: MutableList<WechatStatusRecordModel>
        get() {
            return AppStartupHelper.jsonToList(
                AppPreferences.getInstance().accountWechatStatusRecord,
                WechatStatusRecordModel::class.java
            ).toMutableList()
        }

    /**
     * There are four cases. Hidden and absent, or shown and present, do nothing. Shown and absent
     * inserts the matching functionModels entry. Hidden and present removes it. A funType not in
     * functionModels is never inserted, and this can bring back an entry that the build filters
     * removed.
     */
    fun toggleFunctionItem(implemented: Boolean, funType: Int, adapter: BaseBinderAdapter) {
        val existing = adapter.data.firstOrNull { 
            it is AccountFunctionBinderModel && it.funType == funType 
        }

        if (!implemented && existing == null) return

        if (implemented && existing == null) {
            functionModels.find { it.funType == funType }?.let {
                insertFunctionItem(adapter, it)
            }
        }

        if (!implemented && existing != null) {
            adapter.remove(existing)
        }
    }

    /**
     * Inserts before the first function entry with a larger sort, which keeps entries in their
     * functionModels creation order. Example: with sorts 0, 3 and 5 present, an entry with sort 4
     * lands before 5. With no larger sort, it is appended at the end of the data.
     */
    private fun insertFunctionItem(adapter: BaseBinderAdapter, binderModel: AccountFunctionBinderModel) {
        val existingItems = adapter.data.filterIsInstance<AccountFunctionBinderModel>()
        val position = existingItems.firstOrNull { it.sort > binderModel.sort }

        if (position != null) {
            adapter.addData(adapter.data.indexOf(position), binderModel)
        } else {
            adapter.addData(binderModel)
        }
    }

    /**
     * Results are observed on the main scheduler because the observer shows messages through the
     * view, and the callback navigates. onSuccess runs only after a logically OK response.
     */
    private fun requestEasiOpenInfo(onSuccess: () -> Unit) {
        RequestHelper.dispatch(CardApi.requests.getEasiOpenAccountInfo())
            .observeOn(SchedulerProvider.main())
            .subscribe(EasiOpenObserver(onSuccess, this))
    }

    private fun openAlvoTroPage() {
        baseView.navi.navigate("/app/ui/account/alvotro/open/AlvoTroOpenActivity")
    }

    /**
     * Not logged in goes to login, and hasSCISCard 1 opens the detail screen directly. Anything
     * else, including a null bean, first requests the opening info and opens the opening page only
     * if that request succeeds.
     */
    fun onAlvoTroClick(uBean: UserBean?) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginHelper.navigateToLogin(baseView)
        } else if (uBean?.hasSCISCard == 1) {
            baseView.navi.navigate("/app/ui/account/alvotro/detail/AlvoTroDetailActivity")
        } else {
            requestEasiOpenInfo {
                openAlvoTroPage()
            }
        }
    }

    /**
     * A configured online URL opens in a web view; otherwise, including when properties are
     * missing, the call prompt is shown.
     */
    fun onRecruitAgentClick() {
        if (StringUtils.hasContent(PropertiesConfig.getProperties()?.recruitAgent?.onlineUrlAddress)) {
            WebNavigator.openWebView(baseView,
                PropertiesConfig.getProperties()?.recruitAgent?.onlineUrlAddress)
        } else {
            showCallDialog()
        }
    }

    /**
     * The call is placed only when the dialog returns result code 2052; any other result does
     * nothing.
     */
    private fun showCallDialog() {
        baseView.navi.navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContentStrRes(StringIds.account_partner_ship)
                .setDescription("Tel: " + "0061400000000")
                .setNegativeBtnTextRes(StringIds.cancel)
                .setPositiveBtnTextRes(StringIds.call)) { requestCode: Int, resultCode: Int, data: Intent? ->
            if (resultCode == 2052) {
                // 调用系统电话功能，拨打电话
                PhoneUtils.callPhone(baseView.activityCtx, "0061400000000")
            }
        }
    }

}
