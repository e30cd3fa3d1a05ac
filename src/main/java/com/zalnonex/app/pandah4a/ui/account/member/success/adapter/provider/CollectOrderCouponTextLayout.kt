package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit

/**
 * Shrinks the collect-order coupon's price until it fits its one line: each layout that overflows
 * lowers the size to 90% (10sp, 9sp, 8.1sp, ...), which lays the text out again.
 */
internal class CollectOrderCouponTextLayout(
    private val fontSize: MutableState<TextUnit>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        if (result.hasVisualOverflow) {
            fontSize.value = fontSize.value * 0.9f
        }
    }
}
