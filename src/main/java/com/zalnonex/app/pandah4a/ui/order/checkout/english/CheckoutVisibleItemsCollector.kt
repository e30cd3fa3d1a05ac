/*
 * Watches which lazy list rows are on screen and fires a one-off exposure callback when the pay
 * method row or the number protection row becomes visible while its content is present. A
 * snapshotFlow bundles the visible keys with the two presence flags. Because it emits only when
 * that Triple changes, each scroll or flag change is checked once against shownKeys. The function
 * suspends until its coroutine is cancelled.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

internal suspend fun collectCheckoutVisibleItems(
    listState: LazyListState,
    uiState: CheckoutUiState,
    actions: CheckOutEnglishActions,
) {
    // Keys already reported while they stay on screen, so each appearance is exposed once
    val shownKeys = mutableSetOf<Any>()
    snapshotFlow {
        val visibleKeys = listState.layoutInfo.visibleItemsInfo.map { it.key }.toSet()
        Triple(
            visibleKeys,
            uiState.paymentState.titleText.isNotEmpty(),
            uiState.numberProtectionState.showPromotion,
        )
    }.collect { (visibleKeys, hasPayMethod, hasNumberProtection) ->
        if (hasPayMethod && visibleKeys.contains("checkoutPayMethod") && !shownKeys.contains("checkoutPayMethod")) {
            actions.onPayMethodMarketingDiscountExpose()
            shownKeys.add("checkoutPayMethod")
        }
        if (hasNumberProtection && visibleKeys.contains("checkoutNumberProtection") && !shownKeys.contains("checkoutNumberProtection")) {
            actions.onNumberProtectionExpose()
            shownKeys.add("checkoutNumberProtection")
        }
        // Forgetting keys that left the screen re-arms them, so a row scrolled away and back is
        // reported again. A flag turning false also clears the key, so reappearing content reports
        // again.
        shownKeys.retainAll(visibleKeys)
        if (!hasPayMethod) {
            shownKeys.remove("checkoutPayMethod")
        }
        if (!hasNumberProtection) {
            shownKeys.remove("checkoutNumberProtection")
        }
    }
}
