/*
 * Stores and checks the state behind fingerprint and face login in a private shared-preferences
 * file named biometrics_auth. After a login, showEnableBiometricsAuthPrompt decides whether to ask
 * the user to enable it. That decision uses the stored phone list, the page the user came from,
 * the server switch, the in-app setting and device support. The dialog result either saves the
 * phone and a per-country auth model or clears that model. On later logins, getBiometricsAuthModel
 * reads the model back and isShowSystemBiometricAuth decides whether to offer the system prompt.
 * Stored JSON that fails to parse is reset to an empty string instead of being thrown.
 */
package com.zalnonex.app.pandah4a.ui.account.login.biometrics

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.biometric.BiometricManager

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.ui.account.login.biometrics.enable.entity.BiometricsAuthModel
import com.zalnonex.app.pandah4a.ui.account.login.main.LoginActivity
import com.zalnonex.app.pandah4a.ui.other.webview.WebViewActivity
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.ixrotix.panda.android.lib.tool.ToolJson
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper

/**
 * 指纹、面容验证相关帮助类
 */
class BiometricsAuthenticationHelper(private val iBaseView: IBaseView<*>) :
    SharedPreferenceHelper(iBaseView.activityCtx,
        "biometrics_auth", Context.MODE_PRIVATE) {

    /**
     * Keys in the biometrics_auth preferences: a JSON list of "areaCode-phone" strings, a prefix
     * for the per-country auth model key, and an int flag for the in-app setting.
     */
    companion object {

        // 支持指纹登录的手机
        private const val KEY_ENABLED_BIOMETRICS_AUTH_PHONES = "enabled_bio_auth_phones"

        // 指纹登录token prefix(bio_auth_token_ + countryCode)
        private const val KEY_BIOMETRICS_AUTH_TOKEN_PREFIX = "bio_auth_token_"

        // 允许使用生物识别
        private const val KEY_ALLOW_BIOMETRICS_AUTH_BY_APP_SETTING = "allow_bio_auth_by_app_setting"

        /**
         * True only when androidx BiometricManager reports BIOMETRIC_SUCCESS for weak-class
         * biometrics; any other status, such as nothing enrolled or no hardware, gives false.
         */
        @JvmStatic
        fun isSystemEnableBiometric(context: Context) =
            BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
                    BiometricManager.BIOMETRIC_SUCCESS

    }

    /**
     * 显示是否启用指纹/面容登录
     * @param phoneAreaCode 手机区号
     * @param phoneNumber 手机号码
     * @param infoBean  登录接口信息里面有指纹登录token
     * @param loginSuccessAction 登录成功之后的回调
     */
    fun showEnableBiometricsAuthPrompt(
        phoneAreaCode: String?,
        phoneNumber: String?,
        infoBean: LoginInfoBean,
        loginSuccessAction: Runnable,
    ) {
        // Read once so both branches act on the same answer; a blank area code or number also
        // counts as enabled here.
        val isEnabledBioAuthPhone = isEnabledBiometricAuthPhone(phoneAreaCode, phoneNumber)
        if (isShowEnableBiometricAuthPrompt(isEnabledBioAuthPhone)) {
            // The login-success callback waits until the dialog returns and then runs whatever the
            // result code, so login completion waits for the user's answer.
            iBaseView.navi
                .showDialogForResult("/app/ui/account/login/biometrics/enable/BiometricsAuthEnableDialogFragment"
                ) { _: Int, resultCode: Int, _: Intent? ->
                    when (resultCode) {
                        // 启用
                        2098 -> {
                            // Enabling records the phone first, then writes the model holding this
                            // login's bioAuthToken under the current country's key.
                            saveEnabledBiometricsAuthPhone(phoneAreaCode, phoneNumber)
                            saveBiometricsAuth(infoBean, phoneAreaCode, phoneNumber)
                        }
                        // 不启用
                        2099 -> {
                            // Declining clears the saved model for the current country, so an
                            // earlier enablement there can no longer be used.
                            clearBiometricsAuth(CountryConfig.getCountryCode())
                        }
                        else -> {
                        }
                    }
                    loginSuccessAction.run()
                }
        } else {
            // Phones already enabled get their stored token refreshed from this login without
            // being asked again; for the rest nothing is saved.
            if (isEnabledBioAuthPhone) {
                saveBiometricsAuth(infoBean, phoneAreaCode, phoneNumber)
            }
            loginSuccessAction.run()
        }
    }

    /**
     * 是否显示指纹登录提示功能
     * true, 需要显示提示， 反之不显示
     */
    private fun isShowEnableBiometricAuthPrompt(isEnabledBioAuthPhone: Boolean): Boolean {
        // A phone already on the list, or a blank area code or number, is never prompted.
        if (isEnabledBioAuthPhone) {
            return false
        }

        val isHitPrevPage = isHitLoginPreviousLPage()

        // 接口 是否允许使用生物认证
        val isAllowBioAuthByServer = (PropertiesConfig.getProperties()?.closeBioAuth ?: 0) == 0

        // 用户是否允许使用生物识别
        val isAllowBioAuthByAppSetting = isAllowBiometricsAuthByAppSetting()

        // 系统是否允许使用生物识别
        val isSystemEnableBio = isSystemEnableBiometric(iBaseView.activityCtx)
        // All four must hold: a matching previous page, a server closeBioAuth of 0 or no
        // properties at all, the in-app flag at 1, and device support.
        return isHitPrevPage && isAllowBioAuthByServer && isAllowBioAuthByAppSetting && isSystemEnableBio
    }

    /**
     * @return true 命中登录页面之前的页面
     */
    private fun isHitLoginPreviousLPage(): Boolean {
        var isHitPrevPage = false
        // Takes the activity found before LoginActivity; true for a WebViewActivity, or a
        // HomeContainerActivity on one of the three named pages, otherwise false, including when
        // none is found.
        val previous = MyActivityManager.getInstance()
            .getPrevious { activity: Activity -> activity is LoginActivity }
        previous.ifPresent { item: Activity? ->
            if (item is WebViewActivity) {
                isHitPrevPage = true
            } else if (item is HomeContainerActivity) {
                // Matches exact page-name strings, so renaming those pages changes which logins
                // can show the prompt.
                when (item.getPage().pageName) {
                    "首页", "我的", "外卖订单列表" -> {
                        isHitPrevPage = true
                    }
                }
            }
        }
        return isHitPrevPage
    }

    /**
     * 保存开启指纹/面容登录的手机号
     */
    private fun saveEnabledBiometricsAuthPhone(areaCode: String?, phoneNumber: String?) {
        val enableBioAuthPhones = getEnableBiometricsAuthPhones()
        if (!isEnabledBiometricAuthPhone(
                enableBioAuthPhones, areaCode, phoneNumber)) {
            // Stored as areaCode + "-" + phoneNumber, e.g. "44" and "123" give "44-123"; the check
            // above skips duplicates.
            enableBioAuthPhones.add(areaCode + "-" + phoneNumber)
            // The whole list is rewritten as one JSON string on every addition.
            val json = ToolJson.list2Json(enableBioAuthPhones)!!
            setString(KEY_ENABLED_BIOMETRICS_AUTH_PHONES, json).apply()
        }
    }

    /**
     * 判断当前手机是否开启了指纹/面容登录
     */
    private fun isEnabledBiometricAuthPhone(areaCode: String?, phoneNumber: String?): Boolean {
        return isEnabledBiometricAuthPhone(getEnableBiometricsAuthPhones(), areaCode, phoneNumber)
    }

    private fun isEnabledBiometricAuthPhone(
        enabledBioAuthPhones: List<String>,
        phoneAreaCode: String?,
        phoneNumber: String?,
    ): Boolean {
        // If either part fails ToolText.isNotEmpty2 the result is true, so callers show no prompt
        // but still save the token.
        if (!ToolText.isNotEmpty2(phoneAreaCode) || !ToolText.isNotEmpty2(phoneNumber)) {
            return true
        }
        // Exact string match against the stored form, so "44" and "+44" are different phones.
        val currentPhone = phoneAreaCode + "-" + phoneNumber
        return enabledBioAuthPhones.any { it == currentPhone }
    }

    /**
     * 支持指纹/面容登录的手机号列表
     */
    private fun getEnableBiometricsAuthPhones(): MutableList<String> {
        val enablePhonesJson = getString(KEY_ENABLED_BIOMETRICS_AUTH_PHONES, "")
        if (ToolText.isNullOrEmpty2(enablePhonesJson)) {
            return ArrayList()
        }
        // A missing value gives an empty list; JSON that fails to parse is wiped and also gives an
        // empty list, so later saves start fresh.
        return try {
            ToolJson.json2List(enablePhonesJson, String::class.java)!!.toMutableList()
        } catch (e: Throwable) {
            setString(KEY_ENABLED_BIOMETRICS_AUTH_PHONES, "").apply()
            ArrayList()
        }
    }

    /**
     * 是否展示系统指纹/面容识别
     */
    fun isShowSystemBiometricAuth(biometricsAuthModel: BiometricsAuthModel): Boolean {
        // Returns false early only when both token and phone number are empty; with either one
        // set, the three switches below decide.
        if (ToolText.isNullOrEmpty2(biometricsAuthModel.bioAuthToken) && ToolText.isNullOrEmpty2(
                biometricsAuthModel.phoneNumber)) {
            return false
        }
        // 设备是否开启指纹/面容
        val isSystemEnableBio = isSystemEnableBiometric(iBaseView.activityCtx)

        // 接口 是否允许使用生物认证
        val isAllowBioAuthByServer = (PropertiesConfig.getProperties()?.closeBioAuth ?: 0) == 0

        // 用户是否允许使用生物识别
        val isAllowBioAuthByAppSetting = isAllowBiometricsAuthByAppSetting()
        return isSystemEnableBio && isAllowBioAuthByServer && isAllowBioAuthByAppSetting
    }

    /**
     * 获取用于指纹/面容登录的model实体
     */
    fun getBiometricsAuthModel(): BiometricsAuthModel {
        // Looked up by the current country, so a model saved under another country is not
        // returned.
        val key = getBiometricsAuthKey(CountryConfig.getCountryCode())
        val bioAuthModelJson = getString(key, "")
        if (ToolText.isNotEmpty2(bioAuthModelJson)) {
            try {
                return ToolJson.json2Object(bioAuthModelJson, BiometricsAuthModel::class.java)!!
            } catch (e: Throwable) {
                // Unparseable JSON is erased and, like a missing value, falls through to an empty
                // BiometricsAuthModel.
                setString(key, "").apply()
            }
        }
        return BiometricsAuthModel()
    }

    /**
     * 清除指纹/面容校验信息
     */
    fun clearBiometricsAuth(countryCode: String) {
        // An empty string is enough, since getBiometricsAuthModel treats an empty value as no
        // model.
        setString(getBiometricsAuthKey(countryCode), "").apply()
    }

    /**
     * 保存生物识别授权信息
     */
    private fun saveBiometricsAuth(
        infoBean: LoginInfoBean,
        phoneAreaCode: String?,
        phoneNumber: String?,
    ) {
        // A null area code or number is stored as an empty string; the token is copied from the
        // login response.
        val model = BiometricsAuthModel()
        model.phoneAreaCode = phoneAreaCode ?: ""
        model.phoneNumber = phoneNumber ?: ""
        model.countryCode = CountryConfig.getCountryCode()
        model.bioAuthToken = infoBean.bioAuthToken
        // The key uses the country just set on the model, the same key getBiometricsAuthModel
        // reads for that country.
        val biometricsAuthKey = getBiometricsAuthKey(model.countryCode)
        setString(biometricsAuthKey, ToolJson.object2Json(model)!!).apply()
    }

    /**
     * 生成校验信息的key
     */
    private fun getBiometricsAuthKey(countryCode: String) =
        KEY_BIOMETRICS_AUTH_TOKEN_PREFIX + countryCode

    /**
     * 是否可以使用生物识别
     */
    fun isAllowBiometricsAuthByAppSetting() =
        1 == getInt(KEY_ALLOW_BIOMETRICS_AUTH_BY_APP_SETTING,
            1)

    /**
     * 保存用户允许/不允许使用生物识别的设置
     */
    fun saveAllowBiometricsAuthByAppSetting(isAllow: Boolean) {
        // Stored as 1 or 0; the reader defaults to 1, so the setting is on until the user turns it
        // off.
        val setting = if (isAllow) 1 else 0
        setInt(KEY_ALLOW_BIOMETRICS_AUTH_BY_APP_SETTING, setting).apply()
    }

}
