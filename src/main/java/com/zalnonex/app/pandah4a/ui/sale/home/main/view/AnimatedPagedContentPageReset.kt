/*
 * Keeps the current page index of paged content valid when its page list shrinks. An index past
 * the last page goes back to 0 and the previous page is cleared. An empty list leaves both values
 * untouched.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * 当前页超出 itemPages 的范围时，重置为第 0 页，并清空 previousPage。
 */
fun resetCurrentPageIfOutOfRange(
    itemPages: List<*>,
    currentPage: androidx.compose.runtime.MutableIntState,
    previousPage: androidx.compose.runtime.MutableState<Int?>,
) {
    if (itemPages.isEmpty()) return
    if (currentPage.intValue > itemPages.lastIndex) {
        currentPage.intValue = 0
        previousPage.value = null
    }
}

@Composable
internal fun animatedPagedContentPageReset(
    itemPages: List<*>,
    currentPage: MutableIntState,
    previousPage: MutableState<Int?>,
) {
    // Keyed on size, so the check reruns only when the page count changes. Example: the size drops
    // from 5 to 3 while on page 4, which is past lastIndex 2, so the page becomes 0.
    LaunchedEffect(itemPages.size) {
        if (itemPages.isEmpty()) {
            return@LaunchedEffect
        }
        if (currentPage.intValue > itemPages.lastIndex) {
            currentPage.intValue = 0
            previousPage.value = null
        }
    }
}
