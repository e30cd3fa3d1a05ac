/*
 * Builds the customer-service chat URL by appending query pairs to the base URL from the view
 * params. The pairs describe the user, the app language, the service type, the device, the
 * selected country and city, the order, and the app and OS versions. getChatUrl checks
 * CustomServiceCountdown first: if a window was retained, its stored URL is returned unchanged and
 * no parameters are rebuilt. Every pair goes through appendParam, so encoding and the "/"
 * placeholder behave the same for every field.
 */
package com.zalnonex.app.pandah4a.ui.other.udesk

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import app.util3.AppEnvUtil
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskViewParams
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import customservice.CustomServiceCountdown
import app.flags.LanguageManager
import app.flags.LoginManager
import java.net.URLEncoder
import app.qualalix.AppPreferences

class UDeskViewModel(handle: SavedStateHandle?) :
    BaseActivityViewModel<UDeskViewParams>(handle) {
    // URL 中尚未包含该参数时，追加 param=value（无值时为 param=/）
    private fun appendParam(
        sb: ArrayList<String>,
        param: String,
        value: String?,
    ) {
        // This is a substring test on the whole URL, not a parsed key lookup. If the base URL
        // already contains "c_cf_city=x", the city pair is not added again.
        if (!viewParams.url.contains(param)) {
            if (StringUtils.hasContent(value)) {
                val encoded =
                    URLEncoder.encode(value, "UTF-8")
                // URLEncoder form-encodes spaces as '+', and this replace turns them into %20, so
                // "New York" becomes "New+York" and then "New%20York". A literal '+' in the value
                // was already encoded as %2B, so only spaces are affected.
                sb.add("$param=${encoded.replace("+", "%20")}")
            } else {
                // Null or empty values still send the key, with "/" as the value.
                sb.add("$param=/")
            }
        }
    }

    private fun buildParams(): List<String> {
        val sb = ArrayList<String>()
        // 添加用户基本信息
        appendParam(sb, "c_name", getUserName())
        appendParam(sb, "c_cf_userId", AppPreferences.getInstance().getUserId().toString())
        appendParam(sb, "c_phone", getUserPhone())
        // 获取当前应用语言代码并添加到参数
        val languageCode = LanguageManager.getInstance().getAppLanguageCode()
        appendParam(sb, "c_cf_language", languageCode)
        // 客服问题类型
        appendParam(sb, "c_cf_questionType", getServiceTypeLabel(viewParams.serviceType))
        // 传递设备品牌信息
        appendParam(sb, "c_cf_device", Build.MANUFACTURER)
        // 添加国家和城市信息
        appendParam(sb, "c_cf_country", AppPreferences.getInstance().getSelectedCountry())
        appendParam(sb, "c_cf_city", AppPreferences.getInstance().getCurrentCity())

        // 添加订单相关信息
        val orderParams = viewParams.orderParams
        // When orderParams is null, all three order keys are sent as "/".
        appendParam(sb, "c_cf_orderSn", if (orderParams != null) orderParams.orderSn else null)
        appendParam(
            sb,
            "c_cf_orderStatus",
            if (orderParams != null) orderParams.orderStatusString else null
        )
        appendParam(
            sb,
            "c_cf_orderCreateTime",
            if (orderParams != null) formatOrderTime(orderParams.orderCreateTime) else null
        )
        // 添加应用版本与系统版本
        appendParam(sb, "c_cf_appVersion", AppEnvUtil.getAppConfig().getVersionName())
        appendParam(sb, "c_cf_appSysVersion", Build.VERSION.SDK_INT.toString())

        return sb
    }

    private fun getServiceTypeLabel(serviceType: Int): String {
        // 2：订单投诉，其余为业务咨询
        return if (serviceType == 2) {
            BaseApplication.getInstance().getString(StringIds.customer_service_choose_order_complaint)
        } else {
            BaseApplication.getInstance()
                .getString(StringIds.customer_service_choose_business_consulting)
        }
    }

    /**
     * Numeric text is treated as epoch milliseconds and divided by 1000 before formatting. For
     * example, "1700000000000" becomes 1700000000 seconds and is then formatted as yyyy-MM-dd
     * HH:mm:ss. Null stays null, which makes appendParam write "/".
     */
    private fun formatOrderTime(s: String?): String? {
        if (s == null) return s
        return try {
            if (s.isNotEmpty() && isNumericText(s)) {
                // Text that passes isNumericText but is not a valid long makes toLong throw. The
                // catch below then returns the original text.
                DateUtils.formatUnixTime(s.toLong() / 1000, "yyyy-MM-dd HH:mm:ss")
            } else {
                s
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            s
        }
    }

    // 组装 Udesk 需要的多项用户/订单/运行环境字段
    private fun getUserName(): String {
        val preferences = AppPreferences.getInstance()
        // For a logged-in user the name is the nickname, or else the user name, or else the phone.
        // A guest gets a fixed label followed by the device id.
        return if (LoginManager.getInstance().isLoggedIn()) {
            if (StringUtils.hasContent(preferences.getUserNick())) preferences.getUserNick() else if (
                StringUtils.hasContent(
                    preferences.getUserName(),
                )
            ) {
                preferences.getUserName()
            } else {
                preferences.getUserPhone()
            }!!
        } else {
            "未登录-${preferences.getDeviceId()}"
        }
    }

    private fun getUserPhone(): String {
        // Guests get the same label and device id as getUserName, so the name and phone fields
        // match for them.
        return if (LoginManager.getInstance().isLoggedIn()) {
            AppPreferences.getInstance().getUserPhone()!!
        } else {
            "未登录-${AppPreferences.getInstance().getDeviceId()}"
        }
    }

    private fun isNumericText(text: String): Boolean {
        // Text counts as numeric only when it contains no '-', ':' or '/'. Already formatted dates
        // are therefore passed through unchanged.
        return !text.contains("-") && !text.contains(":") && !text.contains("/")
    }

    fun getChatUrl(): String {
        if (CustomServiceCountdown.getInstance().hasRetainedWindow()) {
            return CustomServiceCountdown.getInstance().getRetainedUrl()!!
        }

        // joinToString uses "&" as both separator and prefix, so even the first pair starts with
        // '&'. For example, "base?a=1" becomes "base?a=1&c_name=...&c_cf_userId=...". An empty
        // list would still add a lone "&".
        return viewParams.url + buildParams().joinToString("&", "&")
    }

}
