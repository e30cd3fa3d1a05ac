/*
 * Observable Compose state for a search keyword and a list of delivery time options, both empty at
 * first.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class CheckoutListState {
    var keyword by mutableStateOf("")
    var items by mutableStateOf<List<DeliveryTimeOption>>(emptyList())
}
