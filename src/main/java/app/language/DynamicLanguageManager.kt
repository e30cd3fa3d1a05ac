/*
 * Keeps runtime string overrides in line with the selected language. Each switch or reload runs on
 * a new thread under this manager's lock. It applies the cached bean only if that bean was saved
 * by the same app version and is enabled with translations, then sends the cached update time to
 * the server. A reply with translations is applied and cached. A reply without translations clears
 * the overrides and is cached only when its isEnable is 0. Applying picks the current language's
 * map from the parser and hands it to DynamicStringManager, or clears the strings when no such map
 * exists.
 */
package app.language

import androidx.annotation.WorkerThread
import app.dynamic.string.DynamicStringManager
import app.flags.LanguageManager
import app.request.DataRequest
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.manager.language.entity.DynamicLanguageBean
import com.zalnonex.app.pandah4a.manager.language.entity.LocalDynamicLanguageModel
import com.ixrotix.panda.android.lib.tool.MapUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import net.jalvovia.RequestHelper
import net.jalvovia.UrlHelper
import java.util.Locale
import kotlin.concurrent.thread

/**
 * 动态多语言管理者
 */
class DynamicLanguageManager private constructor() {

    /**
     * 当前已经设置的语言编码
     */
    private var currentLanguage: String? = null

    /**
     * 本地文件操作单例
     */
    private val localStoreLazy = lazy { LocalLanguageStore() }

    /**
     * 解析器单例
     */
    private val parserLazy = lazy { DynamicLanguageParser() }

    private val parser get() = parserLazy.value
    private val localStore get() = localStoreLazy.value

    /**
     * The success callback may run on another thread; applyRemoteBean is synchronized on this
     * manager, the same lock that setLanguage and reload take.
     */
    @WorkerThread
    private fun requestRemoteUpdate(localUpdateTime: Long) {
        RequestHelper.requestWithHeaders(buildUpdateRequest(localUpdateTime)).subscribe(object : SimpleObserver<DynamicLanguageBean>() {
            override fun onSuccess(languageBean: DynamicLanguageBean) {
                applyRemoteBean(languageBean)
            }
        })
    }

    /**
     * 处理不可用状态
     */
    @WorkerThread
    private fun handleDisabledBean(languageBean: DynamicLanguageBean?) {
        // Only an explicit 0 resets and caches; any other isEnable value leaves the current
        // strings and the cached file as they are.
        if (languageBean != null && languageBean.isEnable == 0) {
            resetLanguageState()
            localStore.saveToLocal(languageBean)
        }
    }

    /**
     * 构建更新请求
     */
    @WorkerThread
    private fun buildUpdateRequest(localUpdateTime: Long): DataRequest<DynamicLanguageBean> {
        return DataRequest(UrlHelper.absoluteUrl(API_UPDATE_ENTRY), DynamicLanguageBean::class.java)
            .putField(PARAM_UPDATE_TIME, localUpdateTime)
            .withPostBody()
    }

    @WorkerThread
    private fun getCurrentLanguage(): String = if (currentLanguage == null || StringUtils.isEmpty(currentLanguage)) {
        LanguageManager.getInstance().getAppLanguageCode()
    } else currentLanguage!!

    @WorkerThread
    private fun getLocalUpdateTime(localModel: LocalDynamicLanguageModel?): Long {
        // Zero when there is no cache or no bean in it, and that zero is what gets sent as
        // updateTime.
        return localModel?.getDynamicLanguageBean()?.updateTime ?: 0L
    }

    @WorkerThread
    private fun hasTranslations(languages: Map<String, String>?): Boolean {
        languages.orEmpty().forEach {
            // True as soon as any value differs from the literal "{}", so {en: "{}", fr:
            // "{\"a\":\"b\"}"} gives true; a null map, an empty map or all "{}" values give false.
            if ("{}" != it.value) {
                return true
            }
        }

        return false
    }

    @WorkerThread
    private fun applyLocalModel(localModel: LocalDynamicLanguageModel?) {
        if (localModel != null && isLocalModelValid(localModel)) {
            applyBean(localModel.getDynamicLanguageBean()!!)
        }
    }

    @WorkerThread
    private fun loadLocalAndSync() {
        val localModel = localStore.loadLanguageFromLocal()
        applyLocalModel(localModel)
        val localUpdateTime = getLocalUpdateTime(localModel)
        requestRemoteUpdate(localUpdateTime)
    }

    @WorkerThread
    @Synchronized
    private fun applyRemoteBean(languageBean: DynamicLanguageBean) {
        if (!hasTranslations(languageBean.languages)) {
            handleDisabledBean(languageBean)
            return
        }

        applyBean(languageBean)
        // Saved even when applyBean cleared the strings because the current language had no usable
        // map.
        localStore.saveToLocal(languageBean)
    }

    @WorkerThread
    private fun applyBean(languageBean: DynamicLanguageBean) {
        if (languageBean.isEnable != 1) {
            resetLanguageState()
            return
        }

        // The current code is lowercased with Locale.US, so "zh-CN" becomes "zh-cn" and only
        // lowercase language keys in the bean can match.
        val languageMap = parser.buildLanguageMap(languageBean)?.get(getCurrentLanguage().lowercase(Locale.US))
        if (languageMap == null || MapUtils.isEmpty(languageMap)) {
            resetLanguageState()
            return
        }

        applyLanguageMap(languageMap)
    }

    @WorkerThread
    private fun applyLanguageMap(languageMap: HashMap<String, Array<String>>) {
        DynamicStringManager.apply {
            init(AppEnvUtil.getAppContext(), languageMap)
            debugMode = true
            appVersion = AppEnvUtil.getAppConfig().getVersionName()
            setErrorListener(LanguageErrorCallback())
        }
    }

    @WorkerThread
    private fun resetLanguageState() {
        DynamicStringManager.apply {
            debugMode = false
            clearStringResources()
        }
    }

    private fun isLocalModelValid(model: LocalDynamicLanguageModel): Boolean {
        // A cache written under a different app version name is ignored, as is one that is
        // disabled or holds only "{}" values.
        return AppEnvUtil.getAppConfig().getVersionName() == model.appVersionName
                && model.dynamicLanguageBean != null
                && model.dynamicLanguageBean!!.isEnable == 1
                && hasTranslations(model.dynamicLanguageBean?.languages)
    }

    /**
     * 切换语言
     */
    fun setLanguage(language: String?) {
        if (language == null) return

        // Each call starts its own thread, and the lock keeps two loads from interleaving, though
        // the order in which queued calls run is not fixed.
        thread {
            synchronized(this) {
                currentLanguage = language
                loadLocalAndSync()
            }
        }
    }

    /**
     * 重新加载
     */
    fun reload() {
        thread { synchronized(this) { loadLocalAndSync() } }
    }

    companion object {
        /**
         * 更新字段
         */
        private const val PARAM_UPDATE_TIME = "updateTime"

        private const val API_UPDATE_ENTRY = "/api/user/entry/update"

        private val instanceLazy = lazy { DynamicLanguageManager() }

        fun getInstance() = instanceLazy.value
    }
}
