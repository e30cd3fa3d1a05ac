package com.zalnonex.app.pandah4a.ui.sale.store.combo

import androidx.compose.material3.SheetState

private suspend fun hideSheet(sheetState : SheetState){
    // Suspends until the hide animation finishes, so call it from a coroutine.
    sheetState.hide()
}
