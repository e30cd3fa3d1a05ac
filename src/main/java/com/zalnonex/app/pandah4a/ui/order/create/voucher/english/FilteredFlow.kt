package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the false values of the source flow.
private class FilteredFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> by source {
    /**
     * Each call collects source anew, so a cold source restarts for every collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(FilteringCollector(collector))
    }
}
