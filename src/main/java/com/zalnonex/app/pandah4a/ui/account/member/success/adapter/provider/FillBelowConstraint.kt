/*
 * Constraint block that places a layout directly beneath reference, aligned to its start and end
 * and reaching to the parent's bottom. The fill width makes it match reference's width.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillBelowConstraint(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        applyConstraints(constrainScope)
    }

    private fun applyConstraints(constrainScope: ConstrainScope) =
        with(constrainScope) {
            width = Dimension.fillToConstraints
            top.linkTo(reference.bottom)
            start.linkTo(reference.start)
            end.linkTo(reference.end)
            // Height keeps its default, so with both top and bottom linked the layout is centred
            // in the gap below reference.
            bottom.linkTo(parent.bottom)
        }
}
