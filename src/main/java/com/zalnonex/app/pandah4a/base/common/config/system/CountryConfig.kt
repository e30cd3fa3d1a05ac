/*
 * Resolves country-specific settings from the bundled country_config.json through a lazily built
 * JsonArrayFinder and turns them into strings such as currency codes and service URLs. Lookups by
 * the user's selected country either return a caller default or fall back to the app's default
 * country when no entry matches. The URL getters first choose an entry through
 * BaseBusinessCommon.getConfigByEnvironment. They take the replacement URL only when the
 * replace-domain switch in BaseMemoryDataManager is on and that URL is non-empty. A missing entry
 * is reported through throwNullCountryConfigException, and the getter then yields an empty string.
 */
package com.zalnonex.app.pandah4a.base.common.config.system

import com.zalnonex.app.pandah4a.base.common.config.system.entity.CountryConfigModel
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.base.manager.BaseMemoryDataManager
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.ixrotix.panda.android.lib.tool.ToolException
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.finder.JsonArrayFinder
import java.util.function.Function

/**
 * 从 country_config.json 文件中按 key 查找国家配置，
 * 找不到时回退到默认国家的配置。
 */
object CountryConfig {

    private const val COUNTRY_CONFIG_ASSET_FILE_PATH = "country_config.json"

    private const val COUNTRY_CONFIG_KEY_GLOBAL = "global"

    // ================= find ============================
    private val countryFinder: JsonArrayFinder<CountryConfigModel> by lazy {
        JsonArrayFinder(
            ToolAppExt.getAppContext(),
            COUNTRY_CONFIG_ASSET_FILE_PATH,
            CountryConfigModel::class.java
        )
    }

    /**
     * Reads the selected country on every call, so a country change applies to the next lookup; a
     * missing entry returns defaultValue rather than the default country's entry.
     */
    @JvmStatic
    fun findByCountry(
        defaultValue: String?,
        countryConfigTransform: Function<CountryConfigModel, String>
    ): String? {
        return findByKey(UserConfig.getInstance().selCountry, defaultValue, countryConfigTransform)
    }

    /**
     * Unlike the overload with a default value, a missing entry here falls back to the app's
     * default country via findWithDefault instead of yielding null.
     */
    @JvmStatic
    fun findByCountry(countryConfigTransform: Function<CountryConfigModel, String>): String {
        return findByKey(UserConfig.getInstance().selCountry, countryConfigTransform)
    }

    @JvmStatic
    fun findByKey(
        key: String?,
        defaultValue: String? = null,
        countryConfigTransform: Function<CountryConfigModel, String>
    ): String? {
        // An unmatched or null key returns defaultValue without calling the transform.
        val configModel = find(key) ?: return defaultValue
        return countryConfigTransform.apply(configModel)
    }

    @JvmStatic
    fun findByKey(key: String?, countryConfigTransform: Function<CountryConfigModel, String>): String {
        return countryConfigTransform.apply(findWithDefault(key))
    }

    @JvmStatic
    fun findWithDefault(key: String?): CountryConfigModel {
        // Throws a NullPointerException if neither the key nor the configured default country name
        // matches an entry.
        return find(key) ?: find(ToolAppExt.getAppConfig().defaultCountryName)!!
    }

    @JvmStatic
    fun find(key: String?): CountryConfigModel? {
        return countryFinder.find(key)
    }

    // ================= 需要经过域名校验的配置（BASE_URL，H5_URL ...） ============================

    @JvmStatic
    fun getGlobalH5TopicUrl(): String {
        // Chooses between the entry keyed by the run environment and the "global" entry; a null
        // result goes to the elvis branch, which reports it and returns an empty string.
        return BaseBusinessCommon.getConfigByEnvironment({
            find(ToolAppExt.getAppConfig().runEnvironment)
        }, {
            find(COUNTRY_CONFIG_KEY_GLOBAL)
        })?.run {
            // The replacement topic URL wins only when domain replacement is on and it is
            // non-empty; the chosen value is asserted non-null.
            if (BaseMemoryDataManager.isUseReplaceDomain && ToolText.isNotEmpty2(h5TopicReplaceUrl)) {
                h5TopicReplaceUrl
            } else {
                h5TopicUrl
            }!!
        } ?: run {
            throwNullCountryConfigException()
            ""
        }
    }

    @JvmStatic
    fun getH5PackageUrlPrefix(): String {
        return getUrlByDomainChecker({
            it.h5PackageUrlPrefix
        }, {
            it.h5PackageUrlReplacePrefix
        })
    }

    @JvmStatic
    fun getDataShareWebViewUrl(): String {
        return getUrlByDomainChecker({
            it.dataShareWebViewUrl
        }, {
            it.dataShareWebViewReplaceUrl
        })
    }

    @JvmStatic
    fun getServerUrl(serverUrlFromBuildConfig: String?): String {
        return getUrlByDomainChecker({
            BaseBusinessCommon.getConfigByEnvironment({
                // A build-config value starting with "http" (so also "https") overrides the
                // entry's appUrl in the first branch; null or any other value falls back to
                // appUrl.
                if (serverUrlFromBuildConfig != null && serverUrlFromBuildConfig.startsWith("http")) {
                    serverUrlFromBuildConfig
                } else {
                    it.appUrl
                }
            }, {
                it.appUrl
            })
        }, {
            it.appReplaceUrl
        })
    }

    @JvmStatic
    fun getFreshAppUrl(): String? {
        val countryConfig = getCountryConfig()
        return if (countryConfig == null) {
            throwNullCountryConfigException()
            ""
        } else if (BaseMemoryDataManager.isUseReplaceDomain
            && ToolText.isNotEmpty2(countryConfig.freshAppReplaceUrl)
        ) {
            countryConfig.freshAppReplaceUrl
        } else {
            countryConfig.freshAppUrl
        }
    }

    @JvmStatic
    fun getSelfSendExposureUrl(): String? {
        val countryConfig = getCountryConfig()
        return if (countryConfig == null) {
            throwNullCountryConfigException()
            ""
        } else {
            countryConfig.selfSendExposureUrl
        }
    }

    private fun getUrlByDomainChecker(
        urlTransformer: (CountryConfigModel) -> String?,
        replaceUrlTransformer: (CountryConfigModel) -> String?
    ): String {
        val countryConfig = getCountryConfig()
        // Example: with domain replacement on but a blank replacement URL, isNotEmpty2 fails and
        // the plain URL is returned, with null turned into an empty string.
        return if (countryConfig == null) {
            throwNullCountryConfigException()
            ""
        } else if (BaseMemoryDataManager.isUseReplaceDomain
            && ToolText.isNotEmpty2(replaceUrlTransformer(countryConfig))
        ) {
            replaceUrlTransformer(countryConfig)!!
        } else {
            urlTransformer(countryConfig) ?: ""
        }
    }

    private fun getCountryConfig(): CountryConfigModel? {
        // The second branch goes through findWithDefault, so it falls back to the default country
        // instead of returning null.
        return BaseBusinessCommon.getConfigByEnvironment({
            find(ToolAppExt.getAppConfig().runEnvironment)
        }, {
            findWithDefault(UserConfig.getInstance().selCountry)
        })
    }

    private fun throwNullCountryConfigException() {
        val runEnvironment = ToolAppExt.getAppConfig().runEnvironment
        val selCountry = UserConfig.getInstance().selCountry
        // The message names both keys that were tried, the run environment and the selected
        // country.
        ToolException.throwException(
            msg = """
                无法在 ${COUNTRY_CONFIG_ASSET_FILE_PATH} 文件中找到 keys属性中含有 $runEnvironment 或 $selCountry 的值。
                """.trimIndent()
        )
    }

    @JvmStatic
    fun getCurrencyCode(): String {
        return findByCountry {
            it.currencyCode
        }
    }

    @JvmStatic
    fun getCountryCode(): String {
        return findByCountry {
            getCountryCode(it)
        }
    }

    @JvmStatic
    fun getCountryCode(configModel: CountryConfigModel): String {
        // In the sandbox environment countryCodeSandbox is preferred when non-empty; the final !!
        // applies to whichever code was chosen.
        return if (ToolAppExt.getAppConfig().isSandBoxEnvironment) {
            // 沙盒环境
            if (ToolText.isNotEmpty2(configModel.countryCodeSandbox)) {
                configModel.countryCodeSandbox
            } else {
                configModel.countryCode
            }
        } else {
            configModel.countryCode
        }!!
    }

    @JvmStatic
    fun getWeChatMiniProgramId(): String {
        return findByCountry {
            it.weChatMiniProgramId
        }
    }

    @JvmStatic
    fun getSensorsAutoTrackUrl(): String {
        // A null sensorsAutoTrackUrl becomes an empty string.
        return findByCountry { it.sensorsAutoTrackUrl ?: "" }
    }
}
