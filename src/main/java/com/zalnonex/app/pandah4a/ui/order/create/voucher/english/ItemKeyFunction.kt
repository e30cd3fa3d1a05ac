/*
 * Turns the per-item key function into one that takes an index, by reading items at that index. An
 * out-of-range index throws.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

private class ItemKeyFunction(
    private val key: (VoucherListItem) -> Any,
    private val items: List<VoucherListItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
