/*
 * Suspending callable that hides the given modal bottom sheet and returns only after
 * sheetState.hide() completes. It must be called from a coroutine.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

private class SheetHideCoroutine(
    private val sheetState: ModalBottomSheetState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
