package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

@Composable
internal fun animatedPagedContentPageReset(
    itemPages: List<*>,
    currentPage: MutableIntState,
    previousPage: MutableState<Int?>,
) {
    // Keyed on size alone, so this reruns only when the page count changes.
    LaunchedEffect(itemPages.size) {
        if (itemPages.isEmpty()) {
            return@LaunchedEffect
        }
        // E.g. index 4 after shrinking to 3 pages restarts at 0 and drops the previous page.
        if (currentPage.intValue > itemPages.lastIndex) {
            currentPage.intValue = 0
            previousPage.value = null
        }
    }
}
