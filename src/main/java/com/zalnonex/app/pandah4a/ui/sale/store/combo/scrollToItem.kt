/*
 * Animates the list to the given index, suspending until scrolling ends.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToItem(listState: LazyListState, index: Int) {
    listState.animateScrollToItem(index)
}
