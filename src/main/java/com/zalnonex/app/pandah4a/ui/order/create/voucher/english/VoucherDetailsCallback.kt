/*
 * Binds onDetails to one fixed item, giving a no-argument callback that passes that item to
 * onDetails whenever it is invoked.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

private class VoucherDetailsCallback(
    private val onDetails: (VoucherListItem) -> Unit,
    private val item: VoucherListItem,
) : () -> Unit {
    override fun invoke() = runVoucherDetails()

    private fun runVoucherDetails() = onDetails(item)
}
