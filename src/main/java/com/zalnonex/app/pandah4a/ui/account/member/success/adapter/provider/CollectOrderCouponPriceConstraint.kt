package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * The collect-order coupon's price box: from the parent's start to the divider's start, centred
 * vertically, its width filling that span (as CollectOrderCouponConstraintContent places it).
 */
internal class CollectOrderCouponPriceConstraint(
    private val vDivide: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) =
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(vDivide.start)
            centerVerticallyTo(parent)
            width = Dimension.fillToConstraints
        }
}
