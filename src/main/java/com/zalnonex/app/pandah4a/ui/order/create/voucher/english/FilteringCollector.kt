/*
 * Wraps a downstream collector and passes on only false values, dropping every true. For example,
 * emitting true, false, true passes on a single false.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            downstream.emit(value)
        }
    }
}
