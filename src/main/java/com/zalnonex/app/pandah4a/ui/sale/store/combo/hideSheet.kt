/*
 * Suspends until the given bottom sheet has finished hiding, so it must run inside a coroutine.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideSheet(sheetState : SheetState){
    sheetState.hide()
}
