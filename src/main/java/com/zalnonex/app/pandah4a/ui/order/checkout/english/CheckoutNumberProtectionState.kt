/*
 * Compose-observable holder whose three flags start false and two texts start empty; assigning any
 * property recomposes composables that read it.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class CheckoutNumberProtectionState {
    var showPromotion by mutableStateOf(false)
    var showRedPacket by mutableStateOf(false)
    var showPayDialog by mutableStateOf(false)
    var tipText by mutableStateOf("")
    var couponText by mutableStateOf("")
}
