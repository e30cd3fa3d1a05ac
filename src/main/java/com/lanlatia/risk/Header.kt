package com.lanlatia.risk

internal data class Header(
    val field: String,
    val value: String
) {
    /**
     * Prints the class name and both fields, as a data class does.
     */
    override fun toString(): String = "Header(field=$field, value=$value)"
}
