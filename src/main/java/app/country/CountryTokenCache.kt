/*
 * Keeps one saved login token per country in a preferences file and can restore a login from it.
 * All entries live as one JSON array under a single key, so each save reads the whole list,
 * changes one entry and writes the list back with a synchronous commit. applyLoginFromToken finds
 * the entry for the selected country, writes its login data into AppPreferences and then starts
 * the post-login work. logout resets session services and leaves the per-country entries in place.
 */
package app.country

import app.advert.AppStartupHelper
import app.chat.notify.ImManager
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import app.config3.CountryConfigHelper
import app.util3.AppEnvUtil
import customservice.CustomServiceCountdown
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import app.qualalix.AppPreferences
import app.flags.LiveDataCache
import app.flags.LoginManager
import lazyinit.LazyFactory
import app.prefs.PreferencesEditor
import app.push.MessagePollManager
import app.shortcut.AppState
import app.shortcut.AppsFlyerTracker
import app.shortcut.CylaRaCache
import api2.UserApi
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.common.config.system.entity.CountryConfigModel
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.manager.token.entity.CountryTokenModel
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.CustomServiceWindowEvent
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import net.jalvovia.RequestHelper
import com.zalnonex.app.pandah4a.ui.other.common.poll.ChatMessagePollManager

/**
 * 按国家分别存储登录 token。
 */
class CountryTokenCache private constructor() :
    PreferencesEditor(AppEnvUtil.getAppContext(), "country_token", 0) {

    companion object {
        private const val KEY_COUNTRY_TOKEN = "country_token"

        /**
         * A single shared instance, created on first access through the private constructor.
         */
        val instance: CountryTokenCache by LazyFactory.create { createInstance() }

        private fun createInstance(): CountryTokenCache {
            return CountryTokenCache()
        }
    }

    /**
     * 获取当前缓存的 token 列表。
     */
    private fun getCachedTokens(): List<CountryTokenModel> {
        val json = getString(KEY_COUNTRY_TOKEN, "")
        return BaseBusinessCommon.parseArray(json, CountryTokenModel::class.java)
    }

    /**
     * Maps the country selected in AppPreferences to a code through CountryConfigHelper, and both
     * saving and restoring key their entries by this value.
     */
    private fun getCurrentCountryCode(): String {
        return CountryConfigHelper.transformConfig(
            AppPreferences.getInstance().selectedCountry,
            CountryConfigModel::getCountryCode
        )
    }

    /**
     * 清空所有已缓存的国家 token。
     */
    fun clearCountryTokens() {
        putString(KEY_COUNTRY_TOKEN, "")
            .commit()
    }

    /**
     * 查找指定国家的已缓存 token，只返回 token 不为空的条目。
     */
    fun findTokenForCountry(countryCode: String?): CountryTokenModel? {
        // Returns the first entry whose code matches and whose tokenJson has content. An entry
        // saved with a null or blank token is skipped, so the result is null.
        for (model in getCachedTokens()) {
            // The argument goes through the same transformConfig mapping with getCountryCode that
            // getCurrentCountryCode uses before it is compared.
            val code = CountryConfigHelper.transformConfig(countryCode, CountryConfigModel::getCountryCode)
            if (model.countryCode == code && hasContent(model.tokenJson)) {
                return model
            }
        }
        return null
    }

    /**
     * 保存 token 到当前国家对应的缓存条目。
     * 如果当前国家还没有条目，自动新建。
     */
    fun saveCountryToken(tokenJson: String?) {
        val models: MutableList<CountryTokenModel> = getCachedTokens().toMutableList()

        val currentCode = getCurrentCountryCode()
        var target: CountryTokenModel? = null
        // Updates the first entry with the current code in place. If there is none, for example at
        // the first login in a new country, a new entry is appended, so this method keeps at most
        // one entry per code.
        for (m in models) {
            if (m.countryCode == currentCode) {
                target = m
                break
            }
        }
        if (target == null) {
            target = CountryTokenModel(currentCode)
            models.add(target)
        }
        // A null tokenJson is stored as it is, and findTokenForCountry then treats the entry as
        // absent.
        target.tokenJson = tokenJson

        putString(KEY_COUNTRY_TOKEN, JSON.toJSONString(models))
            .commit()
    }

    /**
     * 从当前国家的缓存 token 还原登录信息。
     */
    fun applyLoginFromToken(isSimulation: Boolean) {
        val countryCode = getCurrentCountryCode()
        val cachedToken = findTokenForCountry(countryCode)
        // A missing entry, missing token text or login data that parses to null each end the
        // restore with nothing changed.
        if (cachedToken == null) {
            return
        }

        val tokenJson = cachedToken.tokenJson
        if (tokenJson == null) {
            return
        }

        val loginInfo = BaseBusinessCommon.parseObject(tokenJson, LoginInfoBean::class.java)
        if (loginInfo == null) {
            return
        }

        // Preferences are written before the calls below, so those calls run with the restored
        // token already stored.
        AppPreferences.getInstance().setUserPhone(loginInfo.username)
            .setIsMember(loginInfo.isMember)
            .setUserId(NumberUtils.toLong(loginInfo.userId))
            .setCountryCode(loginInfo.countryCode)
            .setToken(tokenJson)
            .apply()

        AccountMainUtil.fetchAndSaveUser()
        SensorsManager.getInstance().sendLoginEvent()
        AppStartupHelper.requestDefaultData()
        refreshRemoteTokens()

        LoginManager.getInstance().notifyLoginSuccess(loginInfo)
        AppsFlyerTracker.getInstance().updateCustomerUserIdAsync()
        AppsFlyerTracker.getInstance().trackRegistrationAsync(loginInfo)
        MessagePollManager.startPolling()
        // 通知模拟登录状态
        if (isSimulation) {
            // Only simulated logins announce themselves, by posting true to the shared
            // simulation_login LiveData.
            val simulatorLiveData = LiveDataCache.getInstance().getLiveData<Boolean>("simulation_login")
            simulatorLiveData.postValue(true) // 当前线程数据发送到主线程
        }
    }

    /**
     * 退出登录时清理相关状态，已缓存的国家 token 保留。
     */
    fun logout() {
        // Stops chat, message polling and the customer-service countdown and clears cached state.
        // The stored country tokens are left for a later applyLoginFromToken.
        AppStartupHelper.requestCommonConfigForced()
        CylaRaCache.getInstance().clearAll()
        LiveDataCache.getInstance().getLiveData<CustomServiceWindowEvent>("CustomServiceWindowEvent")
            .postValue(CustomServiceWindowEvent(false))
        CustomServiceCountdown.getInstance().cancel()
        ImManager.logout()
        ChatMessagePollManager.getInstance().stopPoll()
        MessagePollManager.stopPolling()
        SensorsManager.getInstance().doLogoutThing()
        AppState.addressCache = null
    }

    /**
     * 已登录时同步当前 token 到当前国家缓存。
     */
    fun updateTokenIfLoggedIn() {
        // Copies the AppPreferences token into the current country's entry, but only while the
        // user is logged in.
        if (!LoginManager.getInstance().isLoggedIn) {
            return
        }

        saveCountryToken(AppPreferences.getInstance().token)
    }

    private fun refreshRemoteTokens() {
        // Sends the analytics distinct id to the server, and the response is ignored.
        val sensorsId: String = SensorsManager.getInstance().distinctId
        RequestHelper.requestWithHeaders(
            UserApi.sendSensorsUserInfo(sensorsId)
        ).subscribe(
            object : SimpleObserver<DefaultDataBean>() {
                override fun onSuccess(defaultDataBean: DefaultDataBean) {
                }
            }
        )
    }
}
