/*
 * Placeholder for the wechat field. The hint text is composed in the given style only while the
 * wechat state holds null or an empty string.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import app.resources3.StringIds

class WechatHintText(
    private val style: TextStyle,
    private val wechat: MutableState<String?>,
) {
    @Composable
    fun WechatHintContent(): Unit {
        // Reading the MutableState value here makes this composable recompose whenever that value
        // changes, so the hint shows or hides accordingly.
        if (isNullOrEmpty(wechat.value)) {
            Text(
                text = stringResource(StringIds.fill_in_contact_wechat_hint),
                style = style,
            )
        }
    }
}
