/*
 * Text layout callback that makes a shared font size smaller whenever the measured text overflows
 * its bounds.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

internal class MemberInflateCouponItemFontSizeShrink(private val fontSize: MutableState<TextUnit>) :
    (TextLayoutResult) -> Unit {

    // Shrinks the text by 1sp per layout pass while it overflows, stopping below 10sp.
    override fun invoke(it: TextLayoutResult) {
        // Each write causes a new layout and another call. An overflowing 12sp text goes to 11,
        // then 10, then 9, and stops at 9.
        if (fontSize.value.value >= 10f) {
            if (it.didOverflowHeight || it.didOverflowWidth) {
                fontSize.value = (fontSize.value.value - 1).sp
            }
        }
    }
}
