/*
 * Returns key for the item at the given index of items. The index must be a valid position in that
 * list.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

private class ItemKeyLookup(
    private val key: (VoucherListItem) -> Any,
    private val items: List<VoucherListItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
