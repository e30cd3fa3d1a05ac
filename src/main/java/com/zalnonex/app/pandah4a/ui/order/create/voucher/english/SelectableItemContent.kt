/*
 * Draws one lazy-list row as a selectable VoucherCard. Clicking the card sends the row's item to
 * onSelect, and the details action sends it to onDetails. The invoke operator reads the item by
 * index from items.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class SelectableItemContent(
    private val items: List<VoucherListItem>,
    private val selectedKey: String?,
    private val onSelect: (VoucherListItem) -> Unit,
    private val onDetails: (VoucherListItem) -> Unit,
) {
    @Composable
    private fun LazyItemScope.showSelectableVoucherItem(item: VoucherListItem) {
        // isSelected compares selectedKey with item.key using ==. A null selectedKey therefore
        // marks no card as selected unless an item's key is also null.
        VoucherCard(
            item = item,
            isSelected = selectedKey == item.key,
            onClick = { onSelect(item) },
            onDetails = { onDetails(item) },
        )
    }

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        scope.showSelectableVoucherItem(items[index])
    }
}
