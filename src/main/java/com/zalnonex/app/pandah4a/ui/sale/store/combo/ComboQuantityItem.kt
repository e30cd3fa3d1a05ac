/*
 * Lays out the quantity stepper for a combo. It keeps no state of its own: the quantity and
 * whether it may go up or down all come from the shared combo UI state. User changes go back to
 * the caller through its callbacks.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnonex.app.pandah4a.ui.sale.store.combo.CustomComboUiState as CustomComboState

/**
 *layout quantity
 */
private class ComboQuantityItem(
    private val state : CustomComboState,
    private val onQuantityChange: (quantity: Int) -> Unit,
    private val onAddClick: () -> Unit
) {
    @Composable
    fun ItemContent(scope : LazyItemScope){
        // Hitting the limit calls onAddClick, so the add handler also gets limit events. The zero
        // bottom padding leaves no gap below the row.
        ComboQuantityRow(
            quantity = state.quantity,
            canDecrement = state.isAboveMinQuantity(),
            canIncrement = state.canIncreaseQuantity(),
            onQuantityChanged = onQuantityChange,
            onLimitReached = onAddClick,
            modifier = Modifier.padding(
                start = 12.dp,
                top = 16.dp,
                end = 12.dp,
                bottom = 0.dp
            )
        )
    }
}
