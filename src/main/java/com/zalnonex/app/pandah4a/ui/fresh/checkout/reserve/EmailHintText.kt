/*
 * Placeholder for the email field. The hint is composed in the caller's style only while the email
 * captured at construction is null or empty.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import app.resources3.StringIds

class EmailHintText(
    private val email: String?,
    private val style: TextStyle,
) {
    @Composable
    fun EmailHintContent(): Unit {
        if (isNullOrEmpty(email)) {
            Text(
                text = stringResource(StringIds.please_input_email),
                style = style,
            )
        }
    }
}
