package com.ixrotix.panda.android.lib.tool


/**
 * The string helpers of StringUtilsKt.kt as static members, for callers that name the class.
 */
object StringUtilsKt {

    @JvmStatic
    fun nullToEmpty(str: String?): String = com.ixrotix.panda.android.lib.tool.nullToEmpty(str)

    @JvmStatic
    fun containsChinese(receiver: String?): Boolean = receiver.containsChinese()

    @JvmStatic
    fun allEmpty(receiver: List<String>): Boolean = receiver.allEmpty()

    @JvmStatic
    fun isEmptyAt(receiver: List<String>, index: Int): Boolean = receiver.isEmptyAt(index)

    @JvmStatic
    fun isEmptyOrNull(receiver: String?): Boolean = receiver.isEmptyOrNull()

    @JvmStatic
    fun isNotEmpty(receiver: String?): Boolean = receiver.isNotEmpty()

    @JvmStatic
    fun isNullOrEmpty(receiver: String?): Boolean = receiver.isNullOrEmpty()

    @JvmStatic
    fun length(receiver: String?): Int = receiver.length()

    @JvmStatic
    fun equalsIgnoreCase(receiver: String?, other: String?): Boolean = receiver.equalsIgnoreCase(other)

    @JvmStatic
    fun split(receiver: String?, other: String?): Array<String>? = receiver.split(other)

    @JvmStatic
    fun trim(receiver: String?): String? = receiver.trim()

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = com.ixrotix.panda.android.lib.tool.isEmpty(str)

    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = com.ixrotix.panda.android.lib.tool.isEmpty(collection)

    @JvmStatic
    fun isTextEmpty(str: String?): Boolean = com.ixrotix.panda.android.lib.tool.isTextEmpty(str)

    @JvmStatic
    fun isTextNotEmpty(str: String?): Boolean = com.ixrotix.panda.android.lib.tool.isTextNotEmpty(str)

    @JvmStatic
    fun hasText(str: String?): Boolean = com.ixrotix.panda.android.lib.tool.hasText(str)

    @JvmStatic
    fun hasNoContent(receiver: String?): Boolean = receiver.hasNoContent()

    @JvmStatic
    fun isEmptyText(receiver: String?): Boolean = receiver.isEmptyText()

    @JvmStatic
    fun isNotBlank(str: String?): Boolean = com.ixrotix.panda.android.lib.tool.isNotBlank(str)

    @JvmStatic
    fun length2(str: CharSequence?): Int = com.ixrotix.panda.android.lib.tool.length2(str)

    @JvmStatic
    fun isEqual(str1: String?, str2: String?): Boolean = com.ixrotix.panda.android.lib.tool.isEqual(str1, str2)

    @JvmStatic
    fun replace(str: String?, target: String?, replacement: String?): String? = com.ixrotix.panda.android.lib.tool.replace(str, target, replacement)

    @JvmStatic
    fun formatPrice(price: String?): String = com.ixrotix.panda.android.lib.tool.formatPrice(price)

    @JvmStatic
    fun hasContent(receiver: String?): Boolean = receiver.hasContent()
}
