/*
 * Defines two text lambdas with a RowScope receiver, one for a confirm label and one for a cancel
 * label, both drawn through customSpaceTextString at 16sp in the theme font colour.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import widget.customSpaceTextString
import app.resources3.ResourceIds
import app.resources3.StringIds

object RefundTipComposables {
    val confirmButtonContent: @Composable (RowScope.() -> Unit) = {
        customSpaceTextString(
            text = stringResource(StringIds.refund_tip_confirm),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * Matches the confirm label except for its string and its normal, not bold, font weight.
     */
    val cancelButtonContent: @Composable (RowScope.() -> Unit) = {
        customSpaceTextString(
            text = stringResource(StringIds.cancel),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}
