/*
 * Looks up the item at the given index in items and returns contentType for it. The index must lie
 * within items.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

private class ItemContentTypeLookup(
    private val contentType: (VoucherListItem) -> Any?,
    private val items: List<VoucherListItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
