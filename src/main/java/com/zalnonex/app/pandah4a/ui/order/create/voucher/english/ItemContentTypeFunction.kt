/*
 * Turns the per-item contentType function into one that takes an index, by looking the item up in
 * items. An out-of-range index throws.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

private class ItemContentTypeFunction(
    private val contentType: (VoucherListItem) -> Any?,
    private val items: List<VoucherListItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
