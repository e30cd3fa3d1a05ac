/*
 * Reacts to each text layout by lowering a shared product-title font-size state by 1sp whenever
 * the text overflows. It reads and writes that state through static helpers on
 * OpenVipCouponBenefitProvider.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Auto-shrinks the product title font size when text overflows (min threshold 6sp).
 */
internal class ShrinkTitleFontOnOverflow(
    private val productTextSize: MutableState<TextUnit>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // Shrinking only happens while the raw value is at least 6. Starting from 8sp, three
        // overflows give 7, 6 and then 5, and no further step follows.
        if (OpenVipCouponBenefitProvider.readProductTextSizeStatic(productTextSize).value >= 6) {
            // Overflow in either height or width triggers one step per callback. Repeated layouts
            // keep lowering the size until the title fits or it falls below the floor.
            if (textLayoutResult.didOverflowHeight || textLayoutResult.didOverflowWidth) {
                OpenVipCouponBenefitProvider.writeProductTextSizeStatic(
                    productTextSize,
                    (OpenVipCouponBenefitProvider.readProductTextSizeStatic(productTextSize).value - 1).sp,
                )
            }
        }
    }
}
