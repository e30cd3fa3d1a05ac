/*
 * Binds onDetails to one fixed item, giving a no-argument callback that passes that item to
 * onDetails each time it is invoked.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

private class DetailsClickCallback(
    private val onDetails: (VoucherListItem) -> Unit,
    private val item: VoucherListItem,
) : () -> Unit {
    override fun invoke() = runDetails()

    private fun runDetails() = onDetails(item)
}
