/*
 * Keeps the app's dynamically served strings in step with a cached copy and with the server, and
 * injects the selected language's strings into DynamicStringManager. init and changeLanguage each
 * start a background thread. That thread first applies the locally cached payload, but only if it
 * matches the running app version, and then posts the cached updateTime to the server. A
 * successful response is applied and written back to the cache, and a disabled response turns the
 * feature off and is cached as well. The singleton instance holds the selected language type,
 * which decides which language's map is injected.
 */
package com.zalnonex.app.pandah4a.manager.language

import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.http.IAppHost
import com.zalnonex.app.pandah4a.base.net.http.request.Request
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.manager.language.entity.DynamicLanguageBean
import com.zalnonex.app.pandah4a.manager.language.entity.LocalDynamicLanguageModel
import com.ixrotix.panda.android.lib.bug.tracker.BugTrackerHub
import com.ixrotix.panda.android.lib.dynamic.strings.DynamicStringManager
import com.ixrotix.panda.android.lib.dynamic.strings.OnErrorListener
import com.ixrotix.panda.android.lib.tool.ToolException
import com.ixrotix.panda.android.lib.tool.ToolMap
import com.ixrotix.panda.android.lib.tool.ToolText
import java.util.Locale
import kotlin.concurrent.thread

/**
 * @description 动态多语言管理类
 */
class DynamicLanguageManager private constructor() {

    private val localFileHelper: LanguageLocalFileHelper by lazy { LanguageLocalFileHelper() }

    private val languageParser: DynamicLanguageBeanParser by lazy { DynamicLanguageBeanParser() }

    /**
     * Set by changeLanguage; while it is null or empty, getLanguageType falls back to
     * LanguageManager's appLanguage4Server.
     */
    private var currentLanguageType: String? = null

    fun init() {
        thread {
            initByLocalAndRequestNew()
        }
    }

    /**
     * 切换语言
     */
    fun changeLanguage(languageType: String?) {
        // A null language type does nothing. Otherwise the whole local-then-server sequence is
        // rerun, so the newly selected language is injected.
        languageType?.apply {
            thread {
                currentLanguageType = languageType
                initByLocalAndRequestNew()
            }
        }
    }

    companion object {
        val instance by lazy { DynamicLanguageManager() }
    }

    /**
     * 读取本地，存在则初始化;
     *
     * 同时网络请求，获取最新的数据，存在则初始化；
     */
    private fun initByLocalAndRequestNew() {
        val localLanguageModel = localFileHelper.loadLanguageFromLocal()
        // Local data is applied before the request, so cached strings are available without
        // waiting for the network; a server result, if one arrives, replaces them afterwards.
        initByLocal(localLanguageModel)
        // Sends the cached payload's updateTime, or 0 when there is no cache.
        requestDynamicLanguage(getLastUpdateTime(localLanguageModel))

    }

    /**
     * 初始化本地的数据
     */
    private fun initByLocal(localLanguageModel: LocalDynamicLanguageModel?) {
        localLanguageModel?.apply {
            if (isInitLocalLocalLanguage(this)) {
                initDynamicLanguage(this.dynamicLanguageBean)
            }
        }
    }

    /**
     * 本地存在此版本的配置数据
     *
     * 且 isEnable=1 且数据存在, 才初始化
     */
    private fun isInitLocalLocalLanguage(localLanguageModel: LocalDynamicLanguageModel): Boolean {
        return localLanguageModel.run {
            // A cache saved under a different appVersionName is never applied, although its
            // updateTime is still sent with the request.
            ToolAppExt.getAppConfig().appVersionName == this.appVersionName
                    && this.dynamicLanguageBean != null
                    && this.dynamicLanguageBean.isEnable == 1
                    && hasLanguages(this.dynamicLanguageBean?.languages)
        }
    }

    /**
     * 请求动态语言
     */
    private fun requestDynamicLanguage(updateTime: Long) {
        Http.postBody(createDynamicLanguagesRequest(updateTime))
            .subscribe(object : NoToastNetObserver<DynamicLanguageBean>() {
                override fun onSuccess(languageBean: DynamicLanguageBean) {
                    // Only success is handled here; when the request fails, whatever the local
                    // step applied stays in effect.
                    initBySever(languageBean)
                }
            })
    }

    /**
     * 根据服务端数据初始化
     */
    private fun initBySever(languageBean: DynamicLanguageBean) {
        // A response with no real language content changes something only when it is disabled. An
        // enabled but empty response leaves both the current strings and the cache untouched.
        if (!hasLanguages(languageBean.languages)) {
            stopDynamicLanguage(languageBean)
            return
        }
        initDynamicLanguage(languageBean)
        // The payload is cached whether or not the selected language was found in it, so the next
        // start sends this payload's updateTime.
        localFileHelper.writeLanguageToLocal(languageBean)
    }

    /**
     * 判断是否有语言配置
     */
    private fun hasLanguages(languages: Map<String, String>?): Boolean {
        languages?.values?.forEach {
            // A language whose JSON is exactly "{}" counts as empty. For example,
            // {"en":"{}","zh":"{\"k\":\"v\"}"} gives true, while a null map or a map of only "{}"
            // values gives false.
            if ("{}" != it) {
                return true
            }
        }
        return false
    }

    /**
     * 初始化动态多语言
     */
    private fun initDynamicLanguage(languageBean: DynamicLanguageBean) {
        if (languageBean.isEnable == 1) {
            val map: Map<String, HashMap<String, Array<String>>>? = languageParser.parseToMap(languageBean)
            // The language type is lowercased with Locale.US before lookup, so "EN" finds an "en"
            // entry but never an "EN" one.
            val singleLanguageMap: HashMap<String, Array<String>>? = map?.get(getLanguageType().lowercase(Locale.US))
            if (singleLanguageMap == null || ToolMap.isNullOrEmpty2(singleLanguageMap)) {
                // When the selected language has no strings, dynamic strings are switched off
                // rather than left holding earlier data.
                stopDynamicLanguage()
                return
            }
            initDynamicLanguage(singleLanguageMap)
        } else {
            stopDynamicLanguage()
        }
    }

    /**
     * 初始化动态语言配置
     */
    private fun initDynamicLanguage(singleLanguageMap: HashMap<String, Array<String>>) {
        // Injects the map first, then enables the manager and records the app version. The error
        // listener reports to BugTracker in production and only logs elsewhere.
        DynamicStringManager.inject(ToolAppExt.getAppContext(), singleLanguageMap)
        DynamicStringManager.isEnable = true
        DynamicStringManager.APP_VERSION = ToolAppExt.getAppConfig().appVersionName
        DynamicStringManager.setErrorListener(object : OnErrorListener {
            override fun onError(ex: Throwable) {
                if (ToolAppExt.getAppConfig().isProductionEnvironment) {
                    BugTrackerHub.instance.logThrowableWithMessage(ex, "动态文案异常")
                } else {
                    ToolException.printStackTrace(
                        DynamicLanguageManager::class.java,
                        "initDynamicLanguage",
                        ex
                    )
                }
            }
        })
    }

    /**
     * 停止动态多语言
     */
    private fun stopDynamicLanguage(languageBean: DynamicLanguageBean?) {
        languageBean?.apply {
            // Only an isEnable of exactly 0 stops the feature and caches the disabled payload; any
            // other value returns without changes.
            if (isEnable == 0) {
                stopDynamicLanguage()
                localFileHelper.writeLanguageToLocal(languageBean)
            }
        }
    }

    /**
     * 停止动态多语言
     */
    private fun stopDynamicLanguage() {
        DynamicStringManager.isEnable = false
        DynamicStringManager.clearData()
    }

    /**
     * 获取语言类型
     */
    private fun getLanguageType(): String {
        // Example: a null or "" currentLanguageType uses appLanguage4Server, while "zh" is used as
        // given.
        return currentLanguageType?.let {
            if (ToolText.isNullOrEmpty2(it)) LanguageManager.getInstance()
                .appLanguage4Server else it
        } ?: LanguageManager.getInstance().appLanguage4Server
    }

    /**
     * 创建动态语言请求
     */
    private fun createDynamicLanguagesRequest(updateTime: Long): Request<DynamicLanguageBean> {
        return Request(
            IAppHost.app("/api/user/entry/update"),
            DynamicLanguageBean::class.java
        )
            .add("updateTime", updateTime)
            .setMethodPost()
    }

    /**
     * 获取最后的更新时间
     */
    private fun getLastUpdateTime(dynamicLanguageModel: LocalDynamicLanguageModel?): Long {
        return dynamicLanguageModel?.dynamicLanguageBean?.updateTime ?: 0
    }
}
