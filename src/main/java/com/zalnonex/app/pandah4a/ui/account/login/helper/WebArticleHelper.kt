/*
 * Builds the H5 article URLs for the user agreement and the privacy policy. Both share one base
 * URL and differ only in a numeric type parameter.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper

import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.ixrotix.panda.android.lib.tool.ToolUri

/**
 * @desc: 用于获取隐私协议或用户协议相关的 url
 */
class WebArticleHelper {

    /**
     * A computed getter, so the URL is rebuilt from the current country config on every read.
     */
    val privacyUrl: String
        get() = getWebArticleUrl(H5_ARTICLE_TYPE_PRIVACY_URL)

    val userAgreementUrl: String
        get() = getWebArticleUrl(H5_ARTICLE_TYPE_USER_PROTOCOL)


    /**
     * 根据 H5 文章 type 获取对应的 url
     */
    private fun getWebArticleUrl(h5ArticleType: Int): String {

        // The base is the country's H5 package prefix plus the app's article sub-path. The article
        // type is then added by ToolUri.appendUrl under the key "type".
        val url = CountryConfig.getH5PackageUrlPrefix() + ToolAppExt.getAppConfig().webArticleSubUrl

        return ToolUri.appendUrl(
            url,
            linkedMapOf(
                "type" to h5ArticleType
            )
        )
    }

    companion object {
        private const val H5_ARTICLE_TYPE_USER_PROTOCOL = 0
        private const val H5_ARTICLE_TYPE_PRIVACY_URL = 1
    }
}
