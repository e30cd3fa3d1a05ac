/*
 * Draws one lazy-list row as a VoucherCard that is never shown as selected. Tapping the card does
 * nothing, through NoOpCallback, and only the details action calls onDetails with the row's item.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class DetailsOnlyItemContent(
    private val items: List<VoucherListItem>,
    private val onDetails: (VoucherListItem) -> Unit,
) {
    @Composable
    private fun LazyItemScope.showDetailsOnlyVoucherItem(item: VoucherListItem) {
        VoucherCard(
            item = item,
            isSelected = false,
            onClick = NoOpCallback,
            onDetails = { onDetails(item) },
        )
    }

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must be a valid position in items; an out-of-range index throws
        // IndexOutOfBoundsException.
        scope.showDetailsOnlyVoucherItem(items[index])
    }
}
