package com.ixrotix.panda.android.lib.tool

/** URL query parameters (see UriUtils.kt). */
object UrlParamUtils {

    /** The value of query parameter [key] in [url]; "" when it is missing. */
    @JvmStatic
    fun getParam(url: String?, key: String?): String = getQueryParamValue(url, key)
}
