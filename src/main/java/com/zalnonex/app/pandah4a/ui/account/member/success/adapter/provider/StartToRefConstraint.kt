/*
 * Constraint block that fills the horizontal span from the parent's start to reference's start.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StartToRefConstraint(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        applyConstraints(constrainScope)
    }

    private fun applyConstraints(constrainScope: ConstrainScope) =
        with(constrainScope) {
            width = Dimension.fillToConstraints
            start.linkTo(parent.start)
            end.linkTo(reference.start)
            // Only the bottom is linked vertically and the height keeps its default, so the layout
            // rests on the parent's bottom edge.
            bottom.linkTo(parent.bottom)
        }
}
