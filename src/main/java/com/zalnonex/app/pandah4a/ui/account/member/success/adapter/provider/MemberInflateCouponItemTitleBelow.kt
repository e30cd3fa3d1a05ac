/*
 * Constraint block that places a composable just under the title reference, lines it up with the
 * title's start and end, and stretches it to the parent's bottom.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class MemberInflateCouponItemTitleBelow(private val tvCouponTitle: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Fill-to-constraints sizes the width to the title's span rather than to this item's
            // own content.
            width = Dimension.fillToConstraints
            top.linkTo(tvCouponTitle.bottom)
            start.linkTo(tvCouponTitle.start)
            end.linkTo(tvCouponTitle.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
