package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.collect

/**
 * File-private pair of colour resource ids, used for a tag's border and text.
 */
private data class SaleTagColorRes(
    val borderColorRes: Int,
    val textColorRes: Int,
)
