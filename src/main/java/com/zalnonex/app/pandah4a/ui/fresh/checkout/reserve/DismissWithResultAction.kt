/*
 * A no-argument function that dismisses the given dialog fragment with result code 2053.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve

internal class DismissWithResultAction(
    private val fragment: ModifyOrderReserveInfoDialogFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.dismissForResult(2053)
    }
}
