/*
 * Turns a Uri's query string into a map from parameter name to value, and returns an empty map for
 * a null Uri.
 */
package com.zalnonex.app.pandah4a.common.utils

import android.net.Uri

object ToolUriExt {
    /**
     * 解析 URL 参数，只保留值不为 null 的参数
     */
    @JvmStatic
    fun uriQueryParamsToMap(uri: Uri?): Map<String, String> {
        val queryParams = mutableMapOf<String, String>()

        if (uri == null) {
            return queryParams
        }

        // getQueryParameter returns only the first value, so a repeated name keeps a single entry.
        uri.queryParameterNames.forEach { queryParamName ->
            uri.getQueryParameter(queryParamName)?.also {
                queryParams[queryParamName] = it
            }
        }

        return queryParams
    }
}
