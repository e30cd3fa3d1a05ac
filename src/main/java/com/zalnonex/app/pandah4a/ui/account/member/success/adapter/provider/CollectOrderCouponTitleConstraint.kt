package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * The collect-order coupon's condition title: the price's mirror on the right half, from the
 * divider's end to the parent's end, centred vertically and filling that span.
 */
internal class CollectOrderCouponTitleConstraint(
    private val vDivide: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) =
        with(constrainScope) {
            start.linkTo(vDivide.end)
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
            width = Dimension.fillToConstraints
        }
}
