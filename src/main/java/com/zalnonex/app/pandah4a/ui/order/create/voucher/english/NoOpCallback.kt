/*
 * Shared callback that does nothing when invoked. DetailsOnlyItemContent uses it to ignore card
 * clicks.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

internal object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
