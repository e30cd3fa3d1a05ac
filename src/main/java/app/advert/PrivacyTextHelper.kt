/*
 * Holds the privacy, wallet-wording and request helpers used around the app's privacy-policy flow.
 * In AU and NZ it swaps selected string resource ids for their wallet variants before lookup. It
 * also builds highlighted spannable text by replacing keywords and resolves a protocol URL by
 * dialog type. A privacy-popup check runs only for logged-in users; its observer opens
 * PrivacyUpdateDialogFragment under the same route string that isPrivacyDialogShown searches for,
 * and skips the dialog when one is already present. Timestamped GET requests close their response
 * bodies and emit nothing.
 */
package app.advert

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer

import app.config2.PropertiesConfig
import app.config3.CountryConfigHelper
import app.qualalix.AppPreferences
import app.flags.ActivityStack
import app.flags.LoginManager
import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol
import app.request.BasicRequest
import app.resources3.StringIds

import api2.UserApi

import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.entity.DeepLinkParamsModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.other.privacy.PrivacyUpdateDialogFragment
import com.zalnonex.app.pandah4a.ui.other.privacy.entity.PrivacyPopupCheckDataBean
import com.zalnonex.app.pandah4a.ui.other.privacy.entity.PrivacyUpdateViewParams
import com.zalnonex.app.pandah4a.ui.other.start.LoadingActivity

import com.ixrotix.panda.android.lib.tool.MapUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

import io.reactivex.Observable

import net.jalvovia.RequestHelper

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

import scheduler.SchedulerProvider

import okhttp3.ResponseBody

import retrofit2.adapter.rxjava2.Result

/**
 * 隐私文本工具类
 *
 * 负责隐私政策弹窗相关的文本处理和展示，包括：
 * - 钱包相关文案
 * - 高亮文本构建
 * - 隐私政策弹窗状态管理
 */
object PrivacyTextHelper {
    /**
     * 向请求参数添加可见性追踪标识
     */
    @JvmStatic
    fun addVisibleTag(paramsMap: MutableMap<String, Any>) {
        // The key is added only when new tracking is enabled; otherwise the map is left as it was,
        // and an existing "send_visible_tag" entry is overwritten with 1.
        if (PropertiesConfig.isNewTrackingEnabled()) {
            paramsMap["send_visible_tag"] = 1
        }
    }

    /**
     * 获取地区相关字符串（处理钱包文案）
     */
    @JvmStatic
    fun getRegionString(
        context: Context,
        @StringRes id: Int,
    ): String = context.getString(mapWalletStringRes(id))

    /**
     * 获取地区相关格式化字符串（处理钱包文案）
     */
    @JvmStatic
    fun getRegionFormattedString(
        context: Context,
        @StringRes id: Int,
        vararg formatArgs: Any,
    ): String = context.getString(mapWalletStringRes(id), *formatArgs)

    /**
     * 映射钱包相关的字符串资源ID
     * 在AU和NZ地区使用Wallet文案
     */
    @JvmStatic
    fun mapWalletStringRes(
        @StringRes id: Int,
    ): Int {
        // 在AU和NZ地区使用Wallet文案
        val isWallet = CountryConfigHelper.getCountryCode() == "AU" || CountryConfigHelper.getCountryCode() == "NZ"

        // In AU or NZ each listed id is swapped for its _wallet counterpart. Any other id falls
        // through to else and comes back unchanged, so callers may pass any string id.
        return if (isWallet) {
            when (id) {
                StringIds.balance -> StringIds.balance_wallet
                StringIds.pay_un_set_pay_password_tip -> StringIds.pay_un_set_pay_password_tip_wallet
                StringIds.balance_recharge -> StringIds.balance_recharge_wallet
                StringIds.recharge_my_balance -> StringIds.recharge_my_balance_wallet
                StringIds.pay_enter_payment_password -> StringIds.pay_enter_payment_password_wallet
                StringIds.pay_account_balance_payment_fee -> StringIds.pay_account_balance_payment_fee_wallet
                StringIds.pay_account_balance_payment_discount -> StringIds.pay_account_balance_payment_discount_wallet
                StringIds.pay_member_payment_balance_un_enough -> StringIds.pay_member_payment_balance_un_enough_wallet
                StringIds.pay_balance_is_not_enough_tip -> StringIds.pay_balance_is_not_enough_tip_wallet
                StringIds.pay_paid_account_balance -> StringIds.pay_paid_account_balance_wallet
                StringIds.pay_order_get_status_failed_go_balance -> StringIds.pay_order_get_status_failed_go_balance_wallet
                StringIds.front_pay_recharge_balance -> StringIds.front_pay_recharge_balance_wallet
                StringIds.gift_card_exchange_success -> StringIds.gift_card_exchange_success_wallet
                StringIds.gift_card_go_to_balance -> StringIds.gift_card_go_to_balance_wallet
                StringIds.front_pay_merge_pay -> StringIds.front_pay_merge_pay_wallet
                StringIds.refund_my_balance -> StringIds.refund_my_balance_wallet
                StringIds.refund_create_pay_fun_desc -> StringIds.refund_create_pay_fun_desc_wallet
                StringIds.refund_balance_backtrack_dialog_tips -> StringIds.refund_balance_backtrack_dialog_tips_wallet
                StringIds.group_checkout_type_save_cash_title_balance -> StringIds.group_checkout_type_save_cash_title_balance_wallet
                StringIds.group_checkout_recharge_balance_deduction -> StringIds.group_checkout_recharge_balance_deduction_wallet
                StringIds.group_checkout_order_balance_deduction -> StringIds.group_checkout_order_balance_deduction_wallet
                StringIds.refund_gift_card_desc_reminder -> StringIds.refund_gift_card_desc_reminder_wallet
                StringIds.refund_gift_card_to_balance_tip -> StringIds.refund_gift_card_to_balance_tip_wallet
                StringIds.gift_card_protocol_reminder_other -> StringIds.gift_card_protocol_reminder_other_wallet
                else -> id
            }
        } else {
            // Outside AU and NZ every id is returned as given.
            id
        }
    }

    /**
     * 栈顶页面为BaseView且不是启动页时，以类型1调用showProtocolDialog
     */
    @JvmStatic
    fun showPrivacyUpdateDialog() {
        // The top activity can be null, for example when no activity is on the stack.
        val topAbility = ActivityStack.getInstance().topActivity

        // The method returns quietly when there is no top page, when the page is not a BaseView,
        // or when it is the LoadingActivity.
        if (topAbility ==
            null ||
            topAbility !is BaseView<*> ||
            topAbility is LoadingActivity
        ) {
            return
        }
        // Type 1 has no branch in showProtocolDialog, so the URL it passes on stays empty and url
        // and param are unused.
        showProtocolDialog(topAbility, 1, null, null)
    }

    /**
     * 显示协议弹窗
     *
     * @param baseView 页面
     * @param type 弹窗类型
     * @param url 协议链接
     * @param param 协议参数
     */
    @JvmStatic
    fun showProtocolDialog(
        baseView: BaseView<*>,
        type: Int,
        url: String?,
        param: String?,
    ) {
        // The empty default applies to type 1 and to any type other than 2 or 3.
        var protocolUrl: String? = ""
        when (type) {
            // Type 2 takes the caller's URL as is, which may be null.
            2 -> protocolUrl = url
            3 -> {
                // Type 3 parses param as protocol JSON, reads its params, converts them to
                // DeepLinkParamsModel and takes its url; a null at any step gives an empty string,
                // and an empty param leaves the default.
                if (!StringUtils.isEmpty(param)) {
                    val jsonElement = ToolH5Protocol.parseProtocolModelJsonString(param)
                    val params = ToolH5Protocol.transformProtocol2Model(jsonElement, param)?.params.orEmpty()
                    protocolUrl =
                        AppStartupHelper
                            .jsonToObject(
                                params,
                                DeepLinkParamsModel::class.java,
                            )?.url
                            .orEmpty()
                }
            }
        }
        // The page, the type and the resolved URL are handed on together, so the URL is whatever
        // the branch above chose.
        AnalyticsEvents.trackAppStartSource(baseView, type, protocolUrl)
    }

    /**
     * 构建高亮文本
     *
     * 将文本中的关键词替换为对应文本，并为替换后的文本设置高亮样式（颜色、字体大小及加粗、自定义样式）。
     *
     * @param context 上下文
     * @param text 原始文本
     * @param descriptionMap 需要替换的文本映射（key-待替换的文本，value-替换后的文本）
     * @param foregroundColorId 前景色资源ID
     * @param textSize 文字大小
     * @param span 自定义span样式
     * @return 处理后的文本
     */
    fun buildHighlightedText(
        context: Context,
        text: String?,
        descriptionMap: Map<String, String>?,
        foregroundColorId: Int = 0,
        textSize: Int = 0,
        span: CharacterStyle? = null,
    ): CharSequence {
        // A null text gives an empty string, and an empty or null map returns the text unchanged
        // with no spans.
        if (text == null) return ""
        if (MapUtils.isEmpty(descriptionMap)) return text

        // All replacements and spans are applied to this one builder in place.
        val spanText = SpannableStringBuilder(text)
        var customSpanUsed = false
        // Only the first occurrence of each key is replaced, in the map's iteration order, and
        // each search runs over the already-edited text. Example: "Read {p}" with key "{p}" and
        // value "Privacy Policy" finds index 5 and styles 5 to 19.
        descriptionMap?.entries?.forEach { (key, value) ->
            if (StringUtils.isNotEmpty(key) &&
                StringUtils.isNotEmpty(value)
            ) {
                val startIndex = spanText.indexOf(key)
                if (startIndex != -1) {
                    spanText.replace(startIndex, startIndex + key.length, value)
                    // A color id of 0, the default, means no color span.
                    if (foregroundColorId > 0) {
                        spanText.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(context, foregroundColorId),
                            ),
                            startIndex,
                            startIndex + value.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                        )
                    }
                    // A positive size sets a dip-based size, and bold is applied only in this
                    // branch, so bold never appears without a size.
                    if (textSize > 0) {
                        spanText.setSpan(
                            AbsoluteSizeSpan(textSize, true),
                            startIndex,
                            startIndex + value.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                        )
                        spanText.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            startIndex + value.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                        )
                    }
                    // The caller's span instance is attached only on its first use; later matches
                    // get copies, because setting an attached span again would move it off the
                    // earlier range.
                    if (span != null) {
                        spanText.setSpan(
                            if (customSpanUsed) copyCustomSpan(span) else span.also { customSpanUsed = true },
                            startIndex,
                            startIndex + value.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                        )
                    }
                }
            }
        }

        return spanText
    }

    /**
     * 检查隐私政策弹窗是否正在显示
     *
     * @param context 页面
     * @return 弹窗是否正在显示
     */
    fun isPrivacyDialogShown(context: BaseView<*>?): Boolean {
        // With no page there is nothing to inspect, so the result is false.
        val ability = context ?: return false

        // A page without a fragment manager also reports false.
        val fm = ability.currentFragmentManager ?: return false

        // This tag is the same route string that PrivacyCheckObserver passes to openDialog.
        val privacyFragment = fm.findFragmentByTag("/app/ui/other/privacy/PrivacyUpdateDialogFragment")

        if (privacyFragment != null) {
            return true
        }

        // As a fallback, each fragment in this manager is checked for an added
        // PrivacyUpdateDialogFragment; nested child fragments are not searched.
        fm.fragments.forEach { fragment ->
            if (fragment is PrivacyUpdateDialogFragment && fragment.isAdded) {
                return true
            }
        }

        return false
    }

    /**
     * 在美区翻译开关检查后执行回调
     *
     * @param overRunnable 翻译开关检查完成后的回调
     */
    fun runAfterTranslateSwitch(overRunnable: Runnable) {
        AppStartupHelper.checkShowItem("US_I18N_TRANSLATE_SWITCH") { isValid: Boolean ->
            AppPreferences.getInstance().setUsI18nTranslateSwitch(isValid).apply()
            // The switch value is stored before the callback runs, so the callback can read the
            // updated preference; it runs only if checkShowItem calls back.
            overRunnable.run()
        }
    }

    /**
     * 检查隐私弹窗更新状态
     * 仅在已登录时发起请求
     */
    fun checkPrivacyPopup(
        openType: Int,
        privacyPolicyViewOperate: Consumer<PrivacyPopupCheckDataBean?>? = null,
    ) {
        // Logged-out users get no request, and the consumer is never called.
        if (!LoginManager.getInstance().isLoggedIn()) {
            return
        }

        // Results are observed on the main thread so the observer can open a dialog directly.
        RequestHelper
            .requestWithHeaders(UserApi.getPrivacyPopupPublished())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(
                PrivacyCheckObserver(privacyPolicyViewOperate, openType),
            )
    }

    /**
     * 将url中的[timestamp]替换为当前时间戳后发起GET请求，并忽略公共参数拦截器
     */
    fun sendIgnoreParamRequest(url: String?) {
        // Null or empty URLs send nothing.
        if (url == null || StringUtils.isEmpty(url)) return

        // Every "[timestamp]" occurrence is replaced with the current epoch time in milliseconds.
        val requestUrl = url.replace("[timestamp]", System.currentTimeMillis().toString())

        // The header marks the request to skip the common-parameter interceptor. The converter
        // closes the bodies and emits nothing, so TimestampRequestObserver never receives data.
        RequestHelper
            .dispatch(
                BasicRequest(
                    requestUrl,
                    StringRemoteBean::class.java,
                ).withGet()
                    .putHeader("key_ignore_common_parameter_interceptor", 1)
                    .withConverter { result ->
                        closeResponseBodies(result)
                    },
            ).subscribe(TimestampRequestObserver())
    }


    /**
     * 隐私政策检查观察者
     */
    private class PrivacyCheckObserver(
        private val privacyPolicyViewOperate: Consumer<PrivacyPopupCheckDataBean?>?,
        private val openType: Int,
    ) : SimpleObserver<PrivacyPopupCheckDataBean?>() {

        /**
         * This method decides between opening the built-in dialog and handing the result to the
         * caller's consumer.
         */
        override fun onLastCall(
            isSuccess: Boolean,
            data: PrivacyPopupCheckDataBean?,
            errorThrowable: Throwable?,
        ) {
            // The top page is read when the result arrives, not when the request was made.
            val baseAbility = ActivityStack.getInstance().topAbilityActivity

            // Only without a consumer and with a pending agreement and a popup does the helper act
            // itself. Otherwise the consumer, if any, gets the data.
            if (privacyPolicyViewOperate == null && data != null &&
                data.isHasPendingAgreement && data.popup != null
            ) {
                // The dialog opens when popupType is 1 or openType is 0, no privacy dialog is
                // already shown, and a page exists. Example: openType 2 with popupType 2 opens
                // nothing.
                if ((data.popup.popupType == 1 || openType == 0) &&
                    !isPrivacyDialogShown(baseAbility) &&
                    baseAbility != null
                ) {
                    // If the page has no navi, nothing opens.
                    baseAbility.navi?.openDialog(
                        "/app/ui/other/privacy/PrivacyUpdateDialogFragment",
                        PrivacyUpdateViewParams(data.popup),
                    )
                }
            } else {
                // The consumer is called whether or not the request succeeded, so data may be null
                // here.
                privacyPolicyViewOperate?.accept(data)
            }
        }
    }

    /**
     * 时间戳请求观察者
     */
    private class TimestampRequestObserver : SimpleObserver<StringRemoteBean>()

    /**
     * 关闭响应资源
     */
    private fun <T> closeResponseBodies(result: Result<*>): Observable<T> {
        (result.response()?.body() as ResponseBody?)?.close()
        /**
         * Both the success body and the error body are closed so neither stays open.
         */
        result.response()?.errorBody()?.close()
        /**
         * An empty observable completes without emitting, so downstream sees no value.
         */
        return Observable.empty()
    }

    /**
     * 为同一样式生成新的span实例
     */
    private fun copyCustomSpan(span: CharacterStyle): CharacterStyle =
        if (span is ClickableSpan) {
            // The copy stays a ClickableSpan and forwards both clicks and drawing to the original,
            // so click handling still finds it.
            object : ClickableSpan() {
                override fun onClick(widget: View) = span.onClick(widget)

                override fun updateDrawState(ds: TextPaint) = span.updateDrawState(ds)
            }
        } else {
            // CharacterStyle.wrap gives a new delegating instance, so the same style can cover
            // another range.
            CharacterStyle.wrap(span)
        }
}
