/*
 * Reacts to each text layout by lowering a shared line-height state by 1sp whenever the text
 * overflows. It reads and writes that state through static helpers on
 * OpenVipCouponBenefitProvider.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Auto-shrinks the description line height when text overflows (min threshold 10sp).
 */
internal class ShrinkDescriptionFontOnOverflow(
    private val lineHeightSize: MutableState<TextUnit>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // Shrinking only happens while the raw value is at least 10. Starting from 12sp, three
        // overflows give 11, 10 and then 9, and no further step follows.
        if (OpenVipCouponBenefitProvider.readLineHeightStatic(lineHeightSize).value >= 10) {
            // Overflow in either height or width triggers one step per callback. Repeated layouts
            // keep shrinking the value until the text fits or it falls below the floor.
            if (textLayoutResult.didOverflowHeight || textLayoutResult.didOverflowWidth) {
                OpenVipCouponBenefitProvider.writeLineHeightStatic(
                    lineHeightSize,
                    (OpenVipCouponBenefitProvider.readLineHeightStatic(lineHeightSize).value - 1).sp,
                )
            }
        }
    }
}
