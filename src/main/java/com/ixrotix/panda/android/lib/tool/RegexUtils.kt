package com.ixrotix.panda.android.lib.tool

/** Regular expression checks (see ToolRegex). */
object RegexUtils {

    @JvmStatic
    fun matches(text: String?, regex: String): Boolean = ToolRegex.isMatches(text, regex)
}
