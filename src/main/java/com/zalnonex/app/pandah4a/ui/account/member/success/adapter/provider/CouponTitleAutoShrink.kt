/*
 * Serves as an onTextLayout callback: each overflowing layout lowers the shared font size state,
 * so the caller can lay the text out again until it fits.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * 文本溢出时每次将字号减小 1sp（字号低于 6 时不再缩小）
 */
internal class CouponTitleAutoShrink(
    private val fontSize: MutableState<TextUnit>
) : (TextLayoutResult) -> Unit {
    override fun invoke(r: TextLayoutResult) {
        // Because the test is >= 6, a 6sp size still shrinks to 5sp before shrinking stops.
        if (fontSize.value.value >= 6f && (r.didOverflowHeight || r.didOverflowWidth)) {
            fontSize.value = (fontSize.value.value - 1).sp
        }
    }
}
