/*
 * Fills the strip right of the divider, from the parent's top down to the top of the threshold
 * text, kept 12dp from the divider and 12dp from the parent's end.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 分割线右侧、门槛文本上方的约束条件
 */
internal class SybeZaThresholdConstraints(
    private val vDivide: ConstrainedLayoutReference,
    private val tvCouponThreshold: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Width is the span left after both margins; for example, 200dp between the divider's
            // end and the parent's end leaves 176dp.
            width = Dimension.fillToConstraints
            top.linkTo(parent.top)
            start.linkTo(vDivide.end, margin = 12.dp)
            end.linkTo(parent.end, margin = 12.dp)
            bottom.linkTo(tvCouponThreshold.top)
        }
    }
}
