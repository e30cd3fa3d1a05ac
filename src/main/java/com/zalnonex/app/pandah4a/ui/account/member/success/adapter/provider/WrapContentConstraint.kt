/*
 * Shared constraint block that stretches a layout over the parent's full height while keeping its
 * content width, placed horizontally between the parent's edges.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object WrapContentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        applyConstraints(constrainScope)
    }

    private fun applyConstraints(constrainScope: ConstrainScope) =
        with(constrainScope) {
            width = Dimension.wrapContent
            height = Dimension.fillToConstraints
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // With a bias of 0.358, about 36% of the free horizontal space lies before the layout
            // and 64% after it, so it sits off centre.
            horizontalBias = 0.358f
        }
}
