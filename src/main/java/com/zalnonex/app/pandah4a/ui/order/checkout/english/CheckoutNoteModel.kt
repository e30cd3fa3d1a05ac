/*
 * Holds Compose snapshot state: each property write notifies composables reading it, so the UI
 * updates without a manual refresh.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class CheckoutNoteModel {
    var showVipBadge by mutableStateOf(false)
    var showVipHint by mutableStateOf(false)
    var vipHintText by mutableStateOf("")
    var vipBadgeText by mutableStateOf("")
    /**
     * Starts at zero, as both texts start empty.
     */
    var vipDays by mutableStateOf(0)
}
