package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.collect

/**
 * File-private, so only code in this file can build it; plain tags keep the default level 0.
 */
private data class SaleTag(
    val text: String,
    val isMemberLabel: Boolean = false,
    val memberLevel: Int = 0,
)
