package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Lowers the text size by 1sp after each layout that overflows, as long as it is at least 6sp.
internal class TextOverflowShrinker(
    private val state: MutableState<TextUnit>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        shrinkOnOverflow(textLayoutResult)
    }

    private fun shrinkOnOverflow(result: TextLayoutResult) {
        val currentSize = BuyMemberCouponBenefitProvider.readTextSize(state)
        // Runs after every layout pass, so overflowing text loses 1sp per pass until it fits; from
        // 10sp the smallest reachable size is 5sp, since 6sp still passes.
        if (currentSize.value >= 6f && (result.didOverflowHeight || result.didOverflowWidth)) {
            BuyMemberCouponBenefitProvider.writeTextSize(
                state,
                (BuyMemberCouponBenefitProvider.readTextSize(state).value - 1).sp,
            )
        }
    }
}
