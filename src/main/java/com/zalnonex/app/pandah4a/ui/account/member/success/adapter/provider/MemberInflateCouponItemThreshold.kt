/*
 * Constraint block for a composable that sits to the right of the divider and above the threshold
 * text, with a 12dp inset on each side.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class MemberInflateCouponItemThreshold(
    private val vDivide: ConstrainedLayoutReference,
    private val tvCouponThreshold: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The width fills the space from the divider's end to the parent's end, less both 12dp
            // margins, so the text wraps instead of running over the divider.
            width = Dimension.fillToConstraints
            top.linkTo(parent.top)
            start.linkTo(vDivide.end, margin = 12.dp)
            end.linkTo(parent.end, margin = 12.dp)
            bottom.linkTo(tvCouponThreshold.top)
        }
    }
}
