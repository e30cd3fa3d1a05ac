/*
 * Holds one shared composable for row content. It draws the localized commit text through
 * customSpaceTextString at 16sp, bold, in the theme font color. Callers must place it in a
 * RowScope because of its receiver type.
 */
package com.zalnonex.app.pandah4a.ui.order.list.dialog.delivery

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.resources3.ResourceIds
import app.resources3.StringIds
import widget.customSpaceTextString

object DeliveryFeedbackComposables {

    val composable: @Composable (RowScope.() -> Unit) = {
        customSpaceTextString(
            text = stringResource(StringIds.btn_msg_commit),
            fontSize = 16.sp,
            textColor = colorResource(ResourceIds.theme_font),
            fontWeight = FontWeight.Bold
        )
    }
}
