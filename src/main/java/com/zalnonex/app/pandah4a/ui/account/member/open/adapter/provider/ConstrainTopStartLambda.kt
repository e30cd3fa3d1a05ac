/*
 * Reusable constraint block that pins a composable to its parent's top-start corner.
 * CouponContentLayout uses it for the quantity tag.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope

internal class ConstrainTopStartLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        constrainTopStart(scope)
    }

    private fun constrainTopStart(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }

    companion object {
        /**
         * It holds no state, so one instance is shared.
         */
        val instance = ConstrainTopStartLambda()
    }
}
