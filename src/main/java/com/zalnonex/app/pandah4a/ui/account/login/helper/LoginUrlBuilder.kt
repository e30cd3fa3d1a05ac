/*
 * Builds the web page URLs for the login flows. Each URL joins the country H5 prefix with the
 * configured article sub-path, then appends one type query parameter: 1 for the login page and 0
 * for the secondary page.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper

import com.ixrotix.panda.android.lib.tool.appendQueryString
import app.config3.CountryConfigHelper
import app.util3.AppEnvUtil

class LoginUrlBuilder {

    companion object {
        private const val PAGE_TYPE_LOGIN = 1
        private const val PAGE_TYPE_SECONDARY = 0
    }

    private fun buildUrl(type: Int): String {
        val basePath =
            CountryConfigHelper.getH5PackageUrlPrefix() + AppEnvUtil.getAppConfig().getWebArticleSubUrl()

        val params = LinkedHashMap<String, Any?>()
        params["type"] = type

        return basePath.appendQueryString(params)
    }

    fun getLoginUrl(): String {
        return buildUrl(PAGE_TYPE_LOGIN)
    }

    fun getSecondaryUrl(): String {
        return buildUrl(PAGE_TYPE_SECONDARY)
    }
}
