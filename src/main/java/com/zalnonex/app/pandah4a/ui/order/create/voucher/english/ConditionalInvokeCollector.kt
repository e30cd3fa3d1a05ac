/*
 * Calls action once for every emitted Boolean, true or false, but only while text is non-null. The
 * emitted value itself is never read.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

import kotlinx.coroutines.flow.FlowCollector

private class ConditionalInvokeCollector(
    private val text: String?,
    private val action: () -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (text != null) {
            action()
        }
    }
}
