package com.ixrotix.panda.android.lib.tool

/** Deep link parameters (see UriUtils.kt). */
object ToolDeepLink {

    /** The value of query parameter [key] in [url]; "" when it is missing. */
    @JvmStatic
    fun queryParamsValue(url: String?, key: String?): String = getQueryParamValue(url, key)
}
