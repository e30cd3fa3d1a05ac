/*
 * Constraint block that stretches a composable over the parent's full height, from the parent's
 * start edge to the start of the divider reference it is given.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class MemberInflateCouponItemDivided(private val vDivide: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // With fillToConstraints, the width is the gap between the start and end links, not
            // the content's own width.
            width = Dimension.fillToConstraints
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(vDivide.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
