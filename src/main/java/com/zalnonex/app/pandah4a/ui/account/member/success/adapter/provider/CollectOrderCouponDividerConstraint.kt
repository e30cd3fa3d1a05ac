package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope

/**
 * The collect-order coupon's divider, centred on the parent; the price and title link to its
 * edges.
 */
internal object CollectOrderCouponDividerConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.centerTo(constrainScope.parent)
    }
}
