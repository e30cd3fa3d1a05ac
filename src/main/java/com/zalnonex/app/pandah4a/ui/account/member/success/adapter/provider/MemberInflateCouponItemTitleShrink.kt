/*
 * Text layout callback that makes a shared title font size smaller whenever the measured title
 * overflows its bounds.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

internal class MemberInflateCouponItemTitleShrink(private val titleFontSize: MutableState<TextUnit>) :
    (TextLayoutResult) -> Unit {

    // Shrinks the title by 1sp per layout pass while it overflows, stopping below 8sp.
    override fun invoke(it: TextLayoutResult) {
        // Each write causes a new layout and another call. An overflowing 10sp title goes to 9,
        // then 8, then 7, where the check fails.
        if (titleFontSize.value.value >= 8f) {
            if (it.didOverflowHeight || it.didOverflowWidth) {
                titleFontSize.value = (titleFontSize.value.value - 1).sp
            }
        }
    }
}
