package com.ixrotix.panda.android.lib.tool

/** URL building (see UrlUtilsKt.kt). */
object UrlUtils {

    /** [url] with key=value appended to its query. */
    @JvmStatic
    fun appendParam(url: String?, key: String?, value: Any?): String = buildUrlWithParams(url, key, value)
}
