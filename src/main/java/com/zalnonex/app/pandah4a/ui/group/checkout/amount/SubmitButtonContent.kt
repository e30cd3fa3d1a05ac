/*
 * Draws a full-width, rounded submit button whose background and text colours depend on the
 * enabled flag. A tap is accepted only when enabled: it hides the soft keyboard, then passes the
 * stored submit type to the fragment's doSubmit. All inputs are fixed at construction, so showing
 * a different enabled state needs a new instance.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.amount

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources3.ResourceIds
import app.resources3.StringIds

class SubmitButtonContent(
    private val enabled: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
    private val fragment: GroupCheckoutAmountFragment,
    private val submitType: Int
) {
    /**
     * This is an extension on AnimatedVisibilityScope, so it can only be called inside that scope,
     * for example in an AnimatedVisibility content block, even though the body uses none of the
     * scope's members.
     */
    @Composable
    fun AnimatedVisibilityScope.content() {
        val backgroundColor = colorResource(
            id = if (enabled) {
                ResourceIds.c_ffdb00
            } else {
                ResourceIds.c_cccccc
            }
        )
        // Modifier order matters here. Padding comes first, so the 16dp and 8dp margins sit
        // outside both the background and the tap area. The clip comes before clickable, so the
        // ripple stays inside the 28dp rounded shape.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth()
                .height(48.dp)
                .background(backgroundColor, RoundedCornerShape(28.dp))
                .clip(RoundedCornerShape(28.dp))
                .clickable(enabled = enabled) {
                    // The keyboard is hidden before submitting, so it is already closing when
                    // doSubmit runs.
                    keyboardController?.hide()
                    fragment.doSubmit(submitType)
                },
            contentAlignment = Alignment.Center
        ) {
            // 文本内容
            Text(
                text = stringResource(StringIds.balance_binding_phone_next),
                color = colorResource(id = if (enabled) ResourceIds.theme_font else ResourceIds.c_ffffff),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }

}
