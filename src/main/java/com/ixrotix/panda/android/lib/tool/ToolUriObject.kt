package com.ixrotix.panda.android.lib.tool

/**
 * The URL building of ToolUri.kt as static members, for callers that name the class.
 */
object ToolUri {

    @JvmStatic
    fun appendUrl(url: String?, key: String?, value: Any?): String = com.ixrotix.panda.android.lib.tool.appendUrl(url, key, value)

    @JvmStatic
    fun appendUrl(url: String?, paramMap: Map<String, Any?>?): String = com.ixrotix.panda.android.lib.tool.appendUrl(url, paramMap)
}
