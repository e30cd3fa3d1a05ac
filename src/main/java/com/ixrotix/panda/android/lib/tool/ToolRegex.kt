package com.ixrotix.panda.android.lib.tool

import java.util.regex.Pattern

/** Regular expression checks on text; null text never matches. */
object ToolRegex {

    private val EMAIL: Pattern = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$")

    @JvmStatic
    fun isEmail(text: String?): Boolean = text != null && EMAIL.matcher(text).matches()

    /** Whether the whole text matches [regex]. */
    @JvmStatic
    fun isMatches(text: String?, regex: String): Boolean = text != null && Pattern.matches(regex, text)

    /** Every match of [regex] in [text] replaced; null text gives "". */
    @JvmStatic
    fun getReplaceAll(text: String?, regex: String, replacement: String): String =
        text?.let { Pattern.compile(regex).matcher(it).replaceAll(replacement) }.orEmpty()
}
