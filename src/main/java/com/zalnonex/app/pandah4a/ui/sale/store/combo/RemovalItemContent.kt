/*
 * Draws one removal row for a selected combo item. It looks up the display name by position and
 * reports the item's id with that position on removal.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * layout removal item
 */
private class RemovalItemContent(
    private val item: ComboSelectedItem,
    private val names: List<String>,
    private val onItemRemove: (String, Int) -> Unit
) {
    @Composable
    fun LazyItemScope.ItemContent(index: Int) {
        // index must lie within names, or the lookup throws IndexOutOfBoundsException.
        val name = names[index]
        ComboSpecRemovalRow(item, name) {
            onItemRemove.invoke(item.comboItemId, index)
        }
    }
}
