/*
 * Reusable ConstraintLayout constraint block. It pins a composable to its parent's top and bottom,
 * which centres it vertically, and to the parent's end with a 12dp margin.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class ConstrainTopEndBottomLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        constrainTopEndBottom(scope)
    }

    private fun constrainTopEndBottom(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            end.linkTo(parent.end, margin = 12.dp)
            bottom.linkTo(parent.bottom)
        }
    }

    companion object {
        /**
         * The block holds no state, so one shared instance serves every caller.
         */
        val instance = ConstrainTopEndBottomLambda()
    }
}
