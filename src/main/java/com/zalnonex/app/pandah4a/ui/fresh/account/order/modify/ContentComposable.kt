/*
 * Lays out the modify-address screen as a top-aligned column. The activity's pager title goes
 * first, with its address list screen below it.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.modify

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class ContentComposable(private val activity: FreshModifyOrderAddressActivity) {

    @Composable
    fun Content() = Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        activity.pagerTitle()
        activity.run { modifyOrderInfoAddressListScreen() }
    }
}
