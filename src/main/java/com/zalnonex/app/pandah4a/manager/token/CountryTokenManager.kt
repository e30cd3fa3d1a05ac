/*
 * Keeps one saved login per country in preferences, so the app can switch the signed-in session
 * when the selected country changes. All tokens are stored as one JSON array of CountryTokenModel
 * under a single key. saveCountryToken rewrites the whole array, replacing or adding the entry for
 * the selected country. simulationLogin reads that entry back, parses it as a LoginInfoBean and
 * replays the login side effects, while simulationLogout tears down per-session services. A token
 * must have been saved for a country before simulationLogin can restore anything for it.
 */
package com.zalnonex.app.pandah4a.manager.token

import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.manager.AppFlyerManager
import com.zalnonex.app.pandah4a.manager.MemoryDataManager
import com.zalnonex.app.pandah4a.manager.CylaRaCacheOperateManager
import com.zalnonex.app.pandah4a.manager.token.entity.CountryTokenModel
import com.zalnonex.app.pandah4a.ui.account.main.BusinessAccount
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.common.api.ICommonApi
import com.zalnonex.app.pandah4a.ui.other.common.manager.CommonMessagePollManager
import com.zalnonex.app.pandah4a.ui.other.common.poll.ChatMessagePollManager
import app.chat.notify.ImManager
import com.zalnonex.app.pandah4a.ui.other.udesk.config.UDeskConfig
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.CustomServiceWindowEvent
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper

class CountryTokenManager private constructor() :
    SharedPreferenceHelper(ToolAppExt.getAppContext(), "country_token", 0) {

    companion object {
        private const val KEY_COUNTY_TOKEN: String = "country_token"
        /**
         * Built on first access through lazy, whose default mode is synchronized, so only one
         * instance is ever created.
         */
        val ins: CountryTokenManager by lazy { CountryTokenManager() }
    }

    fun synchronousToken() {
        // Without a logged-in token there is nothing to record, and the stored array is left
        // unchanged.
        if (!UserManager.getInstance().hasToken()) {
            return
        }

        // Records the current user token under the selected country, so a later simulationLogin
        // for that country can restore it.
        saveCountryToken(UserConfig.getInstance().userToken)
    }

    fun clearTokenRecord(){
        // Overwrites the whole array, so the saved tokens of every country are dropped at once.
        setString(KEY_COUNTY_TOKEN, "").apply()
    }

    /**
     * Returns the first entry whose code equals countryCode mapped through CountryConfig.findByKey
     * and whose tokenJson is not empty, or null when there is no such entry.
     */
    fun getTokenModelByCountry(countryCode: String?): CountryTokenModel? {
        // Re-reads and parses the stored array on every call, so the result reflects the latest
        // save.
        return getCountryTokenModelList().find {
            it.countryCode == CountryConfig.findByKey(countryCode) { configModel -> configModel.countryCode }
                    && ToolText.isNotEmpty2(it.tokenJson)
        }
    }

    /**
     * Stops the session-bound services: push binding, bag cache, customer service, IM, polling,
     * analytics and the cached address. It does not clear UserConfig or the saved country tokens.
     */
    fun simulationLogout(){
        BusinessCommon.unBindPushInfo()
        CylaRaCacheOperateManager.getInstance().removeAll()
        GlobalLiveDataManager.getInstance().with<CustomServiceWindowEvent>("CustomServiceWindowEvent")
            .postValue(CustomServiceWindowEvent(false))
        UDeskConfig.getInstance().clearUDeskSession()
        ImManager.logout()
        // Both pollers stop here, but simulationLogin only restarts CommonMessagePollManager.
        ChatMessagePollManager.getInstance().stopPoll()
        CommonMessagePollManager.stopPoll()
        SensorsManager.getInstance().doLogoutThing()
        MemoryDataManager.selectedAddressCache = null
    }

    /**
     * Loads all entries, updates the selected country's entry in place or appends a new one, then
     * writes the whole array back. For example, stored [GB:a] with FR selected becomes [GB:a,
     * FR:b], and saving later with GB selected replaces a. Only the first entry with a matching
     * code is updated.
     */
    fun saveCountryToken(tokenJsonValue: String?) {
        var tokenModelList = getCountryTokenModelList().toMutableList()
        val countryCode = getSelCountryCode()
        var tokenModel = tokenModelList.find {
            it.countryCode == countryCode
        }

        if (tokenModel == null) {
            tokenModel = CountryTokenModel(countryCode)
            tokenModelList.add(tokenModel)
        }

        // A null value is stored as is, and getTokenModelByCountry then treats that country as
        // having no token.
        tokenModel.tokenJson = tokenJsonValue

        setString(KEY_COUNTY_TOKEN, JSON.toJSONString(tokenModelList)).apply()

    }

    /**
     * Restores the session saved for the selected country. Nothing happens if there is no entry,
     * if its tokenJson is null, or if it does not parse as a LoginInfoBean.
     */
    fun simulationLogin(isNotifyRefresh: Boolean = false) {
        var tokenModelInfo = getTokenModelByCountry(getSelCountryCode())
        tokenModelInfo?.apply {
            tokenJson?.let { token ->
                BaseBusinessCommon.parseObject(token, LoginInfoBean::class.java)?.apply {
                    // The stored JSON string itself becomes the user token, which mirrors
                    // synchronousToken saving UserConfig's user token as tokenJson.
                    UserConfig.getInstance()
                        .setUserPhone(username)
                        .setMember(isMember)
                        .setUserId(ToolNumber.toLong(userId))
                        .setUserCountryCode(countryCode)
                        .setUserToken(token)
                        .apply()
                    // Runs only after UserConfig is written, so these requests and analytics calls
                    // see the restored user.
                    BusinessAccount.requestUserInfo()
                    SensorsManager.getInstance().sendLoginEvent()
                    BusinessCommon.syncSensorsProperties()
                    sendSensorsDistinctId()
                    // Here this is the parsed LoginInfoBean, not the CountryTokenModel.
                    UserManager.getInstance().processLogin(this)
                    AppFlyerManager.getInstance().setCustomerUserId()
                    AppFlyerManager.getInstance().register(this)
                    CommonMessagePollManager.startPoll()
                    // The refresh signal is posted last, after every login step has been started.
                    if (isNotifyRefresh) {
                        GlobalLiveDataManager.getInstance().with<Boolean>("simulation_login")
                            .postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Reports the analytics distinct id without waiting for it; a successful response is ignored.
     */
    private fun sendSensorsDistinctId() {
        Http.postBody(
            ICommonApi.sendSensorsUserInfo(SensorsManager.getInstance().getDistinctId())
        ).subscribe(object : NoToastNetObserver<DefaultDataBean>() {
            override fun onSuccess(defaultDataBean: DefaultDataBean) {
                // the response is not used
            }
        })
    }

    private fun getCountryTokenModelList(): List<CountryTokenModel> {
        return BaseBusinessCommon.parseArray(getString(KEY_COUNTY_TOKEN, ""), CountryTokenModel::class.java)
    }

    private fun getSelCountryCode(): String {
        // Maps UserConfig's selected country through CountryConfig.findByKey to the code used to
        // key saved tokens.
        return CountryConfig.findByKey(UserConfig.getInstance().selCountry) { it.countryCode }
    }

}
