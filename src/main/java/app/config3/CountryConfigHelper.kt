/*
 * Looks up per-country configuration records loaded from "country_config.json" through a single
 * JsonArrayFinder, keyed by a country or environment string. Every lookup goes through
 * getConfigModel. getConfigModelOrFallback and loadCurrentConfig add fallbacks, and
 * loadCurrentConfig lets BaseBusinessCommon.getConfigByEnvironment choose between the
 * run-environment key and the selected country. The URL getters share resolveUrl, which returns
 * the replacement URL only when SearchTracker.enabled is set and that value has content. When no
 * record is found, they toast through logMissingConfig and return an empty string.
 */
package app.config3

import com.zalnonex.app.pandah4a.base.common.config.system.entity.CountryConfigModel
import com.ixrotix.panda.android.lib.tool.ToastUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.other.finder.JsonArrayFinder
import app.flags.SearchTracker
import app.qualalix.AppPreferences
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import app.util3.AppEnvUtil
import java.util.function.Function

object CountryConfigHelper {

    /**
     * The nullable result is what the fallbacks and loadCurrentConfig test to detect a missing
     * record.
     */
    @JvmStatic
    fun getConfigModel(envCountryStr: String?): CountryConfigModel? = getConfigCache().find(envCountryStr)

    /**
     * Keys on the country stored in AppPreferences, so the result follows the user's current
     * selection.
     */
    @JvmStatic
    fun getConfigValue(countryConfigTransform: Function<CountryConfigModel, String>): String =
        transformConfig(AppPreferences.getInstance().getSelectedCountry(), countryConfigTransform)

    @JvmStatic
    fun transformConfig(envCountryStr: String?, countryConfigTransform: Function<CountryConfigModel, String>): String =
        countryConfigTransform.apply(getConfigModelOrFallback(envCountryStr))

    /**
     * Tries the given key first, then the app config's default country name; if neither matches,
     * the !! throws NullPointerException, so getConfigValue and transformConfig never pass null to
     * the transform.
     */
    @JvmStatic
    fun getConfigModelOrFallback(envCountryStr: String?): CountryConfigModel = getConfigModel(envCountryStr) ?: getConfigModel(
        AppEnvUtil.getAppConfig().getDefaultCountryName())!!

    @JvmStatic
    fun getDataShareUrl(): String =
        resolveUrl({ it.dataShareWebViewUrl }, { it.dataShareWebViewReplaceUrl })

    @JvmStatic
    fun getAppUrl(url: String?): String {
        // 依据开关，从 appReplaceUrl/appUrl 中择一获取。
        // 注意：业务侧指定 url、且 URL 为 HTTP 链接的情况下，直接使用传入 url。
        return resolveUrl(
            { config -> BaseBusinessCommon.getConfigByEnvironment({
                    // Only a url starting with "http" overrides appUrl here; a null url or one
                    // like "/home" falls back to config.appUrl, and the second lambda ignores url
                    // entirely.
                    if (url != null && url.startsWith("http"))
                        url
                    else
                        config.appUrl
                } , { config.appUrl })
            },
            { it.appReplaceUrl }
        )
    }

    @JvmStatic
    fun getAliRumWorkspace(): String? =
        loadCurrentConfig()?.aliRumWorkspace?.takeIf { it.hasContent() }

    @JvmStatic
    fun getAliRumServiceId(): String? =
        loadCurrentConfig()?.aliRumServiceId?.takeIf { it.hasContent() }

    @JvmStatic
    fun getAliRumEndpoint(): String? =
        loadCurrentConfig()?.aliRumEndpoint?.takeIf { it.hasContent() }

    @JvmStatic
    fun getH5PackageUrlPrefix(): String =
        resolveUrl({ it.h5PackageUrlPrefix }, { it.h5PackageUrlReplacePrefix })

    @JvmStatic
    fun getH5TopicUrl(): String {
        // Unlike loadCurrentConfig, the second candidate uses the fixed key "global" with no
        // default-country fallback.
        val model = BaseBusinessCommon.getConfigByEnvironment(
            { getConfigModel(AppEnvUtil.getAppConfig().getRunEnvironment()) },
            { getConfigModel("global") }
        )

        // The !! throws if the chosen field is null, including h5TopicUrl whenever the replacement
        // is not used.
        return model?.let {
            (if (SearchTracker.enabled && it.h5TopicReplaceUrl.hasContent()) {
                it.h5TopicReplaceUrl
            } else {
                it.h5TopicUrl
            })!!
        } ?: run {
            logMissingConfig()
            ""
        }
    }

    @JvmStatic
    fun getFreshAppUrl(): String? {
        // A missing record yields "" here, while a null stored field is still returned as null.
        val configModel = loadCurrentConfig() ?: run {
            logMissingConfig()
            return ""
        }
        // Inline copy of the resolveUrl rule, but without orEmpty, so a null freshAppUrl stays
        // null.
        return if (SearchTracker.enabled && configModel.freshAppReplaceUrl.hasContent()) {
            configModel.freshAppReplaceUrl
        } else {
            configModel.freshAppUrl
        }
    }

    @JvmStatic
    fun getSelfSendExposureUrl(): String? {
        // No replacement URL exists for this value, so the switch is not consulted.
        val configModel = loadCurrentConfig() ?: run {
            logMissingConfig()
            return ""
        }
        return configModel.selfSendExposureUrl
    }

    /**
     * In a sandbox environment this may return countryCodeSandbox instead of countryCode.
     */
    @JvmStatic
    fun getCountryCode(): String = getConfigValue { resolveCountryCode(it) }

    @JvmStatic
    val currencyCode: String
        get() = getConfigValue { it.currencyCode }

    @JvmStatic
    fun getWeChatMiniProgramId(): String =
        getConfigValue(
            countryConfigTransform = {
                it.weChatMiniProgramId
            }
        )

    /**
     * Both a null and an empty sensorsAutoTrackUrl become "".
     */
    @JvmStatic
    fun getSensorsAutoTrackUrl(): String =
        getConfigValue(
            countryConfigTransform = {
                it.sensorsAutoTrackUrl.takeUnless { url -> url.isNullOrEmpty() } ?: ""
            }
        )

    /**
     * One finder is created on first use and shared by every lookup in this object.
     */
    private val configLazy = lazy {
        JsonArrayFinder(AppEnvUtil.getAppContext(), "country_config.json", CountryConfigModel::class.java)
    }

    private fun getConfigCache(): JsonArrayFinder<CountryConfigModel> = configLazy.value

    /**
     * The second candidate can throw NullPointerException through getConfigModelOrFallback when
     * neither the selected nor the default country has a record.
     */
    private fun loadCurrentConfig(): CountryConfigModel? =
        BaseBusinessCommon.getConfigByEnvironment(
            { getConfigModel(AppEnvUtil.getAppConfig().getRunEnvironment()) },
            { getConfigModelOrFallback(AppPreferences.getInstance().getSelectedCountry()) }
        )

    /**
     * Example: with SearchTracker.enabled true and a replacement of "", the default is used, and a
     * null default becomes "" through orEmpty.
     */
    private fun resolveUrl(
        defaultConfig: (CountryConfigModel) -> String?,
        sandboxConfig: (CountryConfigModel) -> String?
    ): String = loadCurrentConfig()?.let { config ->
        if (SearchTracker.enabled && sandboxConfig(config).hasContent())
            // The lambda is called a second time here, so it must return the same value on both
            // calls.
            sandboxConfig(config)!!
        else
            defaultConfig(config).orEmpty()
    } ?: run {
        logMissingConfig()
        ""
    }

    private fun logMissingConfig() {
        // The message names both candidate keys, the run environment and the selected country,
        // whichever lookup actually failed.
        val runEnvironment: String = AppEnvUtil.getAppConfig().getRunEnvironment()
        ToastUtils.toast(message = "无法在 country_config.json 文件中找到 keys属性中含有 $runEnvironment 或 ${AppPreferences.getInstance().getSelectedCountry()} 的值。")
    }

    // 沙盒环境下优先使用 countryCodeSandbox
    @JvmStatic
    fun resolveCountryCode(configModel: CountryConfigModel): String =
        when {
            // Example: in a sandbox with countryCodeSandbox empty and countryCode "XX", the result
            // is "XX"; outside a sandbox, countryCodeSandbox is ignored.
            AppEnvUtil.getAppConfig().isSandBoxEnvironment() -> {
                val countryCode = if (configModel.countryCodeSandbox.hasContent()) {
                    configModel.countryCodeSandbox
                } else {
                    configModel.countryCode
                }

                // Throws NullPointerException when the chosen code is null, and getCountryCode
                // passes that on to its caller.
                countryCode!!
            }

            else -> {
                configModel.countryCode!!
            }
        }
}
