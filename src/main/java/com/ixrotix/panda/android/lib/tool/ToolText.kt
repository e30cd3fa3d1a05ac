package com.ixrotix.panda.android.lib.tool

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** Text helpers of the tool library; null and "" count as empty. */
@OptIn(ExperimentalContracts::class)
object ToolText {

    /** Whether [value] has text: not null and not "" (a regex group by its value, anything else by its text). */
    @JvmStatic
    fun isNotEmpty2(value: Any?): Boolean {
        contract { returns(true) implies (value != null) }
        return !isNullOrEmpty2(value)
    }

    @JvmStatic
    fun isNullOrEmpty2(value: Any?): Boolean {
        contract { returns(false) implies (value != null) }
        return when (value) {
            null -> true
            is CharSequence -> value.length == 0
            is MatchGroup -> value.value.length == 0
            else -> value.toString().length == 0
        }
    }

    @JvmStatic
    fun isNotEmpty(str: CharSequence?): Boolean {
        contract { returns(true) implies (str != null) }
        return !str.isNullOrEmpty()
    }

    @JvmStatic
    fun isEmptyOrNull(str: CharSequence?): Boolean {
        contract { returns(false) implies (str != null) }
        return str.isNullOrEmpty()
    }

    @JvmStatic
    fun isNullOrEmpty(str: CharSequence?): Boolean {
        contract { returns(false) implies (str != null) }
        return str.isNullOrEmpty()
    }

    /** The text, or "" for null. */
    @JvmStatic
    fun getSafeText(str: String?): String = str.orEmpty()

    @JvmStatic
    fun equalsIgnoreCase(str1: String?, str2: String?): Boolean = str1.equals(str2, true)

    @JvmStatic
    fun split(str: String?, separator: String?): Array<String>? = str.split(separator)

    @JvmStatic
    fun length(str: CharSequence?): Int = str?.length ?: 0

    @JvmStatic
    fun trim(str: String?): String = str?.trim().orEmpty()

    @JvmStatic
    fun hasChinese(str: String?): Boolean = str.containsChinese()

    @JvmStatic
    fun contains(str: String?, other: String?): Boolean = str contains other
}
