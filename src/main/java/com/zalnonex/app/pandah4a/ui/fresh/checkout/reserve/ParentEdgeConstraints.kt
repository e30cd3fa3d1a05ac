/*
 * A shared constraint block for Compose ConstraintLayout. It links a composable's top, bottom and
 * end to its parent and leaves start unconstrained, so the composable is centered vertically
 * against the end edge.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgeConstraints : (ConstrainScope) -> Unit {
    /**
     * 同 invoke: top, bottom and end to the parent.
     */
    fun constrainToParent(constrainAs: ConstrainScope) {
        invoke(constrainAs)
    }

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
