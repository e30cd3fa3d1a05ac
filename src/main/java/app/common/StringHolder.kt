package app.common

/**
 * 字符串持有者，持有一个可空字符串
 */
class StringHolder(private val value: String?) {}
