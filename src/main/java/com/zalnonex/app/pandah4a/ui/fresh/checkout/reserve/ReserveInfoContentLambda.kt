/*
 * Lays out the reserve-info dialog body as a top-aligned column: the fragment's title, the email,
 * phone and wechat rows, a hint text, and then the submit row. The rows are composables on the
 * dialog fragment, so this class sets only their order and the hint's styling.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.resources3.ResourceIds
import app.resources3.StringIds

internal class ReserveInfoContentLambda(
    private val fragment: ModifyOrderReserveInfoDialogFragment,
) {
    @Composable
    fun renderContent() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            fragment.DialogTitle()
            fragment.ContactEmailItem()
            fragment.ContactPhoneItem()
            fragment.ContactWechatItem()
            // The hint sits between the contact rows and the submit row, with 12dp padding at the
            // sides and 16dp above, in 12sp text.
            Text(
                text = stringResource(StringIds.modify_order_reserve_info_hint),
                modifier = Modifier.padding(
                    start = 12.dp,
                    top = 16.dp,
                    end = 12.dp,
                ),
                color = colorResource(ResourceIds.c_999999),
                fontSize = 12.sp,
            )
            fragment.SubmitInfoItem()
        }
    }
}
