/*
 * Placeholder for the phone field, composed only while the phone held in the shared reference is
 * null or empty.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import kotlin.jvm.internal.Ref
import app.resources3.StringIds

class PhoneHintText(
    private val phone: Ref.ObjectRef<String?>,
    private val style: TextStyle,
) {
    @Composable
    fun PhoneHintContent(): Unit {
        // The reference is a plain holder and not Compose state, so changing its element does not
        // by itself recompose this hint.
        if (isNullOrEmpty(phone.element)) {
            Text(
                text = stringResource(StringIds.fill_in_contact_phone_hint),
                style = style,
            )
        }
    }
}
