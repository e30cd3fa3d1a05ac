package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * onTextLayout callback: while the text overflows and the size is at least 10sp,
 * the text size shrinks by 1sp.
 */
private class OverflowTextShrinker(private val textSize: MutableState<TextUnit>) {
    fun shrinkOverflowingText(it: TextLayoutResult) {
        val current = OpenVipCouponBenefitProvider.readTextSizeStatic(textSize)
        // Nothing shrinks below 10sp, but 10sp still shrinks once more, so the smallest size
        // reached is 9sp.
        if (current.value < 10) return
        if (it.didOverflowHeight || it.didOverflowWidth) {
            // Writing the state causes another layout pass, and the loop stops when the text fits
            // or reaches 9sp.
            OpenVipCouponBenefitProvider.writeTextSizeStatic(textSize, (current.value - 1).sp)
        }
    }
}
