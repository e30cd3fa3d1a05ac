/*
 * Keeps biometric-login state in the "biometrics_auth" preferences: a JSON list of
 * "areaCode-phone" entries that chose to enable it, one JSON token model per country, and an
 * app-setting flag. After a login, enableAndProceed checks whether the phone is already listed. If
 * it is not, and the page, remote config, app setting and device checks all pass, it shows the
 * enable dialog, and onEnableResult records or clears the token. Otherwise a listed phone just
 * gets its token rewritten. loadAuthModel and isAuthAvailable read the current country's stored
 * model to decide whether biometric login can be offered.
 */
package biometric

import android.content.Context
import android.content.Intent
import androidx.biometric.BiometricManager
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.config2.PropertiesConfig
import app.config3.CountryConfigHelper
import app.flags.ActivityStack
import app.prefs.PreferencesEditor
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean
import com.zalnonex.app.pandah4a.ui.account.login.biometrics.enable.entity.BiometricsAuthModel
import com.zalnonex.app.pandah4a.ui.account.login.main.LoginActivity
import com.zalnonex.app.pandah4a.ui.other.webview.WebViewActivity
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty

/**
 * 生物识别认证工具管理类，基于Biometric库兼容存在分歧
 * 1.不支持系统/版本/生物识别能力 ，全程不可见入口
 * 2.登录注册成功后弹窗，引导启用，仅一次
 * 3.支持生物识别能力自动登录，全局控制「是否使用生物识别」后，生物识别入口可见
 * 4.「生物识别」没有识别能力（手机没有录入指纹），该入口自动隐藏
 * 5.关闭「是否使用生物识别」部分后台开关 或者 app关闭【设置-生物识别登录】开关，在引导启用与面容识别入口不可使用
 */
class BiometricsAuthManager constructor(private val baseView: BaseView<*>) :
    PreferencesEditor(
        baseView.activityCtx, "biometrics_auth", 0
    ) {

    /**
     * 是否有启用入口权限
     */
    private fun shouldShowBioPrompt(phoneHasEnabled: Boolean): Boolean {
        // 存在含本手机登陆信息，不再提示
        if (phoneHasEnabled) {
            // A phone already in the enabled list never gets the dialog again.
            return false
        }

        // 登录页之前的页面符合条件
        val hasLoginActivity = hasLoginActivity()

        // 「是否使用生物识别登录」,0=开启，其他=关闭
        val closeAuth = (PropertiesConfig.getProperties()?.closeBioAuth ?: 0) == 0

        // closeAuth above is true when closeBioAuth is 0 or the properties are null. All four
        // checks below must hold for the dialog to show.
        val appSettingAllowed = isAppSettingAllowed()
        val canUseBiometrics = canUseBiometrics(baseView.activityCtx)

        // 开启「是否使用生物识别登录」部分且 app「设置中生物识别」开关
        return hasLoginActivity && closeAuth && appSettingAllowed && canUseBiometrics
    }

    /**
     * 是否有登录权限
     * 1.后台「生物识别」没有被关闭
     * 2.手机有只能能力
     * 3.app「设置中生物识别」偏好没有被关闭
     */
    fun isAuthAvailable(biometricsAuthModel: BiometricsAuthModel): Boolean {
        // token 与 phone 都为空
        val hasAvailableCredential =
            isNullOrEmpty(biometricsAuthModel.bioAuthToken) && isNullOrEmpty(biometricsAuthModel.phoneNumber)

        // 没有可用的凭证，还谈什么生物识别器
        if (hasAvailableCredential) {
            // This returns false only when both the token and the phone are empty. One non-empty
            // field is enough to go on to the device and switch checks.
            return false
        }

        // 是否具备生物识别能力，有没有手机具备，有没有被手机禁用
        val canUseBiometrics = canUseBiometrics(baseView.activityCtx)

        // 「是否使用生物识别登录」,0=开启，其他=关闭
        val closeAuth = (PropertiesConfig.getProperties()?.closeBioAuth ?: 0) == 0

        // These are the same switch and device checks as in shouldShowBioPrompt, without the
        // previous-page check.
        val appSettingAllowed = isAppSettingAllowed()

        // 开关启用 + 生物识别能力支持，app的生物识别开关偏好
        return canUseBiometrics && closeAuth && appSettingAllowed
    }

    /**
     * 用户引导弹窗已弹出处理回调
     */
    private fun onEnableResult(
        phone: String?,
        areaCode: String?,
        infoBean: LoginInfoBean,
        loginSuccessAction: Runnable,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // 选择启用生物识别
        if (2098 == resultCode) {
            // 记住当前登录手机
            rememberPhone(areaCode, phone)
            // token记忆
            sendBioAuthRequest(infoBean, areaCode, phone)
        } else if (2099 == resultCode) {
            // 清除当前国家的token
            clearToken(CountryConfigHelper.getCountryCode())
        }
        // This runs for every result code, including codes other than 2098 and 2099, so login
        // continues however the dialog closes.
        loginSuccessAction.run()
    }

    /**
     * 启用生物识别登录
     */
    fun enableAndProceed(
        areaCode: String?,
        phone: String?,
        infoBean: LoginInfoBean,
        loginSuccessAction: Runnable,
    ) {
        // The list is read once here, and both branches use this same result.
        val phoneEnabled = isPhoneEnabled(areaCode, phone)
        // 首次询问全权控制开启识别登录
        if (shouldShowBioPrompt(phoneEnabled)) {
            // loginSuccessAction is deferred until the dialog returns its result to
            // onEnableResult.
            baseView.navi.showDialogForResult("/app/ui/account/login/biometrics/enable/BiometricsAuthEnableDialogFragment") { requestCode, resultCode, data ->
                onEnableResult(phone, areaCode, infoBean, loginSuccessAction, requestCode, resultCode, data)
            }
        } else {
            if (phoneEnabled) { // 已经弹出过，手动重写登录的token
                // This overwrites the current country's stored model with this login's token.
                sendBioAuthRequest(infoBean, areaCode, phone)
            }
            loginSuccessAction.run()
        }
    }

    /**
     * 识别登录记录手机通行
     * @param phone 登录手机号
     * @param areaCode 手机所在地区
     */
    fun authenticateIfEnabled(areaCode: String?, phone: String?, infoBean: LoginInfoBean) {
        // This is also true when areaCode or phone is blank; see containsPhone.
        if (isPhoneEnabled(areaCode, phone)) {
            sendBioAuthRequest(infoBean, areaCode, phone)
        }
    }

    /**
     * 在本地保存token
     */
    private fun sendBioAuthRequest(
        infoBean: LoginInfoBean, areaCode: String?, phone: String?,
    ) {
        val biometricsAuthModel = BiometricsAuthModel()
        biometricsAuthModel.phoneAreaCode = areaCode.orEmpty()
        biometricsAuthModel.phoneNumber = phone.orEmpty()
        biometricsAuthModel.countryCode = CountryConfigHelper.getCountryCode()
        // The model is stored under a key built from the current country code, so each country
        // holds one model and a later save replaces it. A null result from toJson would throw at
        // the !!.
        biometricsAuthModel.bioAuthToken = infoBean.bioAuthToken

        // 按国家保存登录token
        putString(tokenKey(biometricsAuthModel.countryCode), JsonUtils.toJson(biometricsAuthModel)!!).apply()
    }

    /**
     * 记住手机号登录通行
     */
    private fun rememberPhone(areaCode: String?, phone: String?) {
        val phoneList = loadEnabledPhones()
        if (!containsPhone(phoneList, areaCode, phone)) {
            // Entries take the form areaCode-phone, so area code 44 and phone 123 are stored as
            // "44-123". containsPhone compares against this same form.
            phoneList.add("$areaCode-$phone")
            putString("enabled_bio_auth_phones", JsonUtils.listToJson(phoneList)!!).apply()
        }
    }

    /**
     * 保存地区生物识别信息token key
     */
    private fun tokenKey(countryCode: String?) = "bio_auth_token_$countryCode"

    /**
     * 清除该国家保存的生物识别token
     */
    fun clearToken(countryCode: String) {
        // This writes an empty string instead of removing the key; loadAuthModel reads an empty
        // value as a blank model.
        putString(tokenKey(countryCode), "").apply()
    }

    /**
     * 应用内设置支持生物识别登录
     */
    fun setAppSettingEnabled(enabled: Boolean) {
        // The flag is stored as 1 or 0. isAppSettingAllowed defaults to 1, so the setting counts
        // as allowed until this is called with false.
        putInt("allow_bio_auth_by_app_setting", if (enabled) 1 else 0).apply()
    }

    /**
     * 允许在设置中启用生物识别登录
     */
    fun isAppSettingAllowed() = 1 == getInt("allow_bio_auth_by_app_setting", 1)

    /**
     * 读取登录通行名单
     */
    private fun loadEnabledPhones(): MutableList<String> {
        val phoneJson = getString("enabled_bio_auth_phones", "")
        if (isNullOrEmpty(phoneJson)) {
            return ArrayList()
        }

        return runCatching {
            // Because runCatching is inline, this return leaves loadEnabledPhones directly on
            // success. A parse exception, or a null list hitting the !!, goes to onFailure, which
            // wipes the stored list, and then getOrElse returns an empty list.
            return JsonUtils.parseList(phoneJson, String::class.java)!!.toMutableList()
        }.onFailure {
            // 数据异常报废
            putString("enabled_bio_auth_phones", "").apply()
        }.getOrElse {
            ArrayList()
        }
    }

    /**
     * 本机手机号是否需要识别登录通行
     */
    private fun isPhoneEnabled(areaCode: String?, phone: String?): Boolean {
        return containsPhone(loadEnabledPhones(), areaCode, phone)
    }

    /**
     * 本机手机号是否需要识别登录通行
     */
    private fun containsPhone(phoneList: List<String>, areaCode: String?, phone: String?): Boolean {
        // A missing area code or phone counts as already enabled. isPhoneEnabled then returns
        // true, so enableAndProceed skips the dialog and saves the token, and rememberPhone adds
        // nothing.
        if (!hasContent(areaCode) || !hasContent(phone)) {
            return true
        }

        if (phoneList.isEmpty()) {
            return false
        }

        for (pass in phoneList) {
            // Only an exact string match counts: "44-123" does not match area code 440 with phone
            // 123.
            if ("$areaCode-$phone" == pass) {
                return true
            }
        }
        return false
    }

    /**
     * An empty stored value yields a blank BiometricsAuthModel. Unparseable JSON, or a null from
     * parseObject hitting the !!, clears the key and also yields a blank model, so this never
     * returns null.
     */
    fun loadAuthModel(): BiometricsAuthModel {
        val tokenKey = tokenKey(CountryConfigHelper.getCountryCode())
        val jsonInfo = getString(tokenKey, "")

        val biometricsAuthModel = runCatching {
            if (hasContent(jsonInfo)) {
                // 反序列化
                return@runCatching JsonUtils.parseObject(jsonInfo, BiometricsAuthModel::class.java)!!
            }
            return@runCatching BiometricsAuthModel()
        }.onFailure {
            // 数据异常报废
            putString(tokenKey, "").apply()
        }.getOrElse { BiometricsAuthModel() }
        return biometricsAuthModel
    }

    /**
     * 登录页之前的页面是否为网页，或为首页的「首页」「我的」「外卖订单列表」页
     */
    private fun hasLoginActivity(): Boolean {
        var hasLoginActivity = false
        // The result comes from the activity that findPreviousActivityOptional returns for the
        // LoginActivity predicate. If none is present, hasLoginActivity stays false.
        val loginActivity = ActivityStack.getInstance().findPreviousActivityOptional {
            it is LoginActivity
        }
        loginActivity.ifPresent { activity ->
            when (activity) {
                is WebViewActivity -> {
                    hasLoginActivity = true
                }
                is HomeContainerActivity -> {
                    // Only the three listed page names qualify. Any other HomeContainerActivity
                    // page, or any other activity type, leaves the result false.
                    when (activity.page.getPageName()) {
                        "首页", "我的", "外卖订单列表" -> {
                            hasLoginActivity = true
                        }
                    }
                }
            }
        }
        return hasLoginActivity
    }

    companion object {
        /**
         * 手机是否可启用生物识别
         */
        @JvmStatic
        fun canUseBiometrics(context: Context): Boolean {
            val biometricManager = BiometricManager.from(context)
            // Strong or weak biometrics are both accepted. Any status other than
            // BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, returns false.
            return BiometricManager.BIOMETRIC_SUCCESS ==
                    biometricManager.canAuthenticate(
                        BiometricManager.Authenticators.BIOMETRIC_STRONG or
                                BiometricManager.Authenticators.BIOMETRIC_WEAK
                    )
        }
    }
}
