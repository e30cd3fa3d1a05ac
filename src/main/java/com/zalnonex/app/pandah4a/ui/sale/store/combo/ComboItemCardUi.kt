/*
 * Bundles the flags, action count and strings for one combo item card into a single immutable
 * value.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.runtime.Immutable

@Immutable
internal data class ComboItemCardUi(
    val actionCount: Int,
    val isFixed: Boolean,
    val fixedPending: Boolean,
    val stacked: Boolean,
    val isSingleSelect: Boolean,
    val reachedMax: Boolean,
    val compactPrice: Boolean,
    val cardSelectable: Boolean,
    val selected: Boolean,
    val specDesc: String,
    val currency: String,
)
