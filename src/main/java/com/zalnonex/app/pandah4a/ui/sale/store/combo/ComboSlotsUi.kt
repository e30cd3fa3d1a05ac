/*
 * Wraps the list of combo slot UI entries as one immutable value.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.runtime.Immutable

@Immutable
data class ComboSlotsUi(
    val slots: List<ComboSlotUi>
)
