/*
 * Binds onSelect to one fixed item, giving a no-argument callback that passes that item to
 * onSelect on each call.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

private class SelectClickCallback(
    private val onSelect: (VoucherListItem) -> Unit,
    private val item: VoucherListItem,
) : () -> Unit {
    override fun invoke() = runSelect()

    private fun runSelect() = onSelect(item)
}
