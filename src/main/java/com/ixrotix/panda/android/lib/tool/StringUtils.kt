package com.ixrotix.panda.android.lib.tool

import java.util.regex.Pattern
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Null-tolerant string helpers of the tool library: null and "" count as empty, blank checks also
 * treat whitespace-only text as empty.
 */
@OptIn(ExperimentalContracts::class)
object StringUtils {

    private val EMAIL_PATTERN: Pattern =
        Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$")

    @JvmStatic
    fun hasContent(str: CharSequence?): Boolean {
        contract { returns(true) implies (str != null) }
        return !str.isNullOrEmpty()
    }

    @JvmStatic
    fun hasContent(collection: Collection<*>?): Boolean {
        contract { returns(true) implies (collection != null) }
        return !collection.isNullOrEmpty()
    }

    @JvmStatic
    fun isNotEmpty(str: CharSequence?): Boolean {
        contract { returns(true) implies (str != null) }
        return !str.isNullOrEmpty()
    }

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean {
        contract { returns(false) implies (str != null) }
        return str.isNullOrEmpty()
    }

    @JvmStatic
    fun isNullOrEmpty(str: CharSequence?): Boolean {
        contract { returns(false) implies (str != null) }
        return str.isNullOrEmpty()
    }

    @JvmStatic
    fun isEmptyOrNull(str: CharSequence?): Boolean {
        contract { returns(false) implies (str != null) }
        return str.isNullOrEmpty()
    }

    @JvmStatic
    fun hasValue(str: CharSequence?): Boolean {
        contract { returns(true) implies (str != null) }
        return !str.isNullOrEmpty()
    }

    @JvmStatic
    fun hasText(str: CharSequence?): Boolean {
        contract { returns(true) implies (str != null) }
        return !str.isNullOrEmpty()
    }

    @JvmStatic
    fun isBlank(str: CharSequence?): Boolean {
        contract { returns(false) implies (str != null) }
        return str.isNullOrBlank()
    }

    @JvmStatic
    fun isNotBlank(str: CharSequence?): Boolean {
        contract { returns(true) implies (str != null) }
        return !str.isNullOrBlank()
    }

    @JvmStatic
    fun nullToEmpty(str: String?): String = str.orEmpty()

    @JvmStatic
    fun emptyIfNull(str: String?): String = str.orEmpty()

    /** Both null counts as equal; otherwise the texts must match exactly. */
    @JvmStatic
    fun isEqual(str1: String?, str2: String?): Boolean = str1 == str2

    @JvmStatic
    fun equals(str1: String?, str2: String?): Boolean = str1 == str2

    @JvmStatic
    fun equalsIgnoreCase(str1: String?, str2: String?): Boolean = str1.equals(str2, true)

    /** Trimmed text; null gives "". */
    @JvmStatic
    fun trim(str: String?): String = str?.trim().orEmpty()

    @JvmStatic
    fun split(str: String?, separator: String?): Array<String>? = str.split(separator)

    /** Replaces every occurrence of [target]; null text stays null, a null or empty target changes nothing. */
    @JvmStatic
    fun replace(str: String?, target: String?, replacement: String?): String? {
        if (str == null || target.isNullOrEmpty()) {
            return str
        }
        return str.replace(target, replacement.orEmpty())
    }

    @JvmStatic
    fun contains(str: String?, other: String?): Boolean = str contains other

    @JvmStatic
    fun length2(str: CharSequence?): Int = str?.length ?: 0

    @JvmStatic
    fun getLength(str: CharSequence?): Int = str?.length ?: 0

    @JvmStatic
    fun isEmail(str: String?): Boolean = !str.isNullOrEmpty() && EMAIL_PATTERN.matcher(str).matches()

    @JvmStatic
    fun isValidEmail(str: String?): Boolean = isEmail(str)

    /** Whether the whole text matches [regex]; null text never matches. */
    @JvmStatic
    fun isMatch(str: String?, regex: String): Boolean = str != null && Pattern.matches(regex, str)
}
