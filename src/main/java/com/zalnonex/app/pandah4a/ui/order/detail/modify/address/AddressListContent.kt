package com.zalnonex.app.pandah4a.ui.order.detail.modify.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Page body of [ModifyOrderInfoAddressListActivity]: a column, kept clear of the navigation bar,
 * holding the activity's title and its address list.
 *
 * @param activity The activity whose composables are drawn
 */
class AddressListContent(private val activity: ModifyOrderInfoAddressListActivity) {

    @Composable
    fun Content() {
        Column(
            modifier = Modifier.navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is emitted before the list, so the Column stacks it above the list.
            // Swapping these two calls swaps their order on screen.
            activity.PagerTitle()
            activity.ModifyOrderInfoAddressListScreen()
        }
    }

}
