package com.lanlatia.risk

internal data class Header2(
    val field: String,
    val value: String
) {
    /**
     * Prints the name as Header rather than Header2.
     */
    override fun toString(): String = "Header(field=$field, value=$value)"
}
